/*
 * Binds two things for screens that may carry a sharing token: a UseCase that reports the token,
 * and a WorkEnvironment that is the injected DriveWorkEnvironment itself.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import javax.inject.Named;

import dagger.Provides;

@dagger.Module
public class SharingTokenWorkEnvironmentModule {

    @Provides
    UseCase provideUseCase(@Named("sharing_token") String sharingToken) {
        // A null token reads as no token: isWithSharingToken returns false and getSharingToken
        // returns null. Any non-null string, whatever its content, counts as present.
        return new UseCase() {
            @Override
            public boolean isWithSharingToken() {
                return sharingToken != null;
            }

            @Override
            public String getSharingToken() {
                return sharingToken;
            }
        };
    }

    // The token goes with each request that needs it, so the connection is the signed-in one.
    @Provides
    WorkEnvironment provideWorkEnvironment(DriveWorkEnvironment driveWorkEnvironment, UseCase useCase) {
        return driveWorkEnvironment;
    }
}
