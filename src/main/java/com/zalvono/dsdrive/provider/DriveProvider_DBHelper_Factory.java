package com.zalvono.dsdrive.provider;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;

/**
 * Builds the default-database helper through its injected constructor; each call opens a new
 * helper on the database AppInfoHelper names.
 */
public final class DriveProvider_DBHelper_Factory {
  public static DriveProvider.DBHelper newInstance(Context context, AppInfoHelper appInfoHelper) {
    return new DriveProvider.DBHelper(context, appInfoHelper);
  }
}
