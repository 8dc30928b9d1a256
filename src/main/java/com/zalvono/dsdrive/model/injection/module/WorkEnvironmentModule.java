/*
 * Binds the WorkEnvironment interface to the injected DriveWorkEnvironment, so consumers of
 * WorkEnvironment receive that same object, with no sharing-token handling.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.Provides;

@dagger.Module
public class WorkEnvironmentModule {

    @Provides
    WorkEnvironment provideWorkEnvironment(DriveWorkEnvironment driveWorkEnvironment) {
        return driveWorkEnvironment;
    }
}
