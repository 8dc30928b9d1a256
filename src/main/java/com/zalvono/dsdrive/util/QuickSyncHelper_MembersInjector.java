/*
 * Fills the two injectable fields of a QuickSyncHelper that already exists. injectMembers takes
 * one value from each stored provider and hands it to a static setter that assigns the field
 * directly. The factory calls these same setters, so both paths set the same fields in the same
 * order, activity first.
 */
package com.zalvono.dsdrive.util;

import android.app.Activity;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickSyncHelper_MembersInjector implements MembersInjector<QuickSyncHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public QuickSyncHelper_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  public static MembersInjector<QuickSyncHelper> create(Provider<Activity> mActivityProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new QuickSyncHelper_MembersInjector(mActivityProvider, mPreferenceUtilitiesProvider);
  }

  @Override
  public void injectMembers(QuickSyncHelper instance) {
    injectMActivity(instance, mActivityProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. No null check is
   * made, and a null activity is stored as is.
   */
  public static void injectMActivity(QuickSyncHelper instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  /**
   * Like the activity setter, it overwrites whatever value the field held before.
   */
  public static void injectMPreferenceUtilities(QuickSyncHelper instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
