/*
 * Declares dagger.android injectors for four services, each with its own module set.
 * AudioPlayBackService and DriveFileWatchService get WorkEnvironmentModule and ManagerModule,
 * ConnectivityService gets only WorkEnvironmentModule, and DownloadService gets ManagerModule with
 * ContextBasedModule. Each method becomes a subcomponent whose factory is registered under the
 * service's class.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.download.DownloadService;
import com.zalvono.dsdrive.media.service.AudioPlayBackService;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.service.ConnectivityService;
import com.zalvono.dsdrive.sync.DriveFileWatchService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceBindingModule {

    @ContributesAndroidInjector(
            modules = {
                    WorkEnvironmentModule.class,
                    ManagerModule.class
            }
    )
    abstract AudioPlayBackService audioPlayBackService();

    @ContributesAndroidInjector(
            modules = {
                    WorkEnvironmentModule.class
            }
    )
    abstract ConnectivityService connectivityService();

    /**
     * DownloadService is the only service here given ContextBasedModule, and the only one without
     * WorkEnvironmentModule.
     */
    @ContributesAndroidInjector(
            modules = {
                    ManagerModule.class,
                    ContextBasedModule.class
            }
    )
    abstract DownloadService downloadService();

    @ContributesAndroidInjector(
            modules = {
                    WorkEnvironmentModule.class,
                    ManagerModule.class
            }
    )
    abstract DriveFileWatchService driveFileWatchService();
}
