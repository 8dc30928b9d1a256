package com.zalvono.dsdrive.model.injection.module;

/**
 * the modules that used in Work Layer
 */
@dagger.Module(includes = {
        DriveWorkEnvironmentModule.class,
        StatusManagerModule.class
})
public class WorkModule {
}
