/*
 * Provides the sharing_token binding by reading that string from the fragment's arguments,
 * returning null when there are no arguments or no such key.
 */
package com.zalvono.dsdrive.model.injection.sharing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SupportFragmentSharingTokenModule {

    @Provides
    @Named("sharing_token")
    String sharingToken(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments != null && arguments.containsKey("sharing_token")) {
            return arguments.getString("sharing_token");
        }
        return null;
    }
}
