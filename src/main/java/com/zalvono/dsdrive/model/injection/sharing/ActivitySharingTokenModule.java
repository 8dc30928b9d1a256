/*
 * Reads the named sharing token from the string extra of the injected Activity's intent. Without
 * that extra, the binding yields null.
 */
package com.zalvono.dsdrive.model.injection.sharing;

import android.app.Activity;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitySharingTokenModule {

    @Provides
    @Named("sharing_token")
    String sharingToken(Activity activity) {
        return activity.getIntent().getStringExtra("sharing_token");
    }
}
