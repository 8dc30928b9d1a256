/*
 * Supplies null as the "sharing_token" string to any component that installs this module.
 */
package com.zalvono.dsdrive.model.injection.sharing;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class NullSharingTokenModule {

    @Provides
    @Named("sharing_token")
    String sharingToken() {
        return null;
    }
}
