/*
 * Exposes the server work environment and the objects derived from it for injection. One
 * WorkEnvironmentManager is created on first request and then reused. The drive environment and
 * the work executor factory are read from that manager, while ApiManager is taken from whatever
 * WorkEnvironment binding the graph supplies.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.App;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import javax.inject.Singleton;

import dagger.Provides;

@dagger.Module
public class DriveWorkEnvironmentModule {
    /**
     * Static, so the cached manager is shared by every module instance and component in the
     * process, not held per module.
     */
    private static WorkEnvironmentManager sWorkEnvironmentManager;

    // The app has one server environment, whichever injector asks for it.
    @Singleton
    @Provides
    WorkEnvironmentManager provideWorkEnvironmentManager(StatusManager statusManager) {
        // Locking on the class object matches the static field, so two module instances cannot
        // each create a manager.
        synchronized (DriveWorkEnvironmentModule.class) {
            if (sWorkEnvironmentManager == null) {
                // The statusManager argument is used only on this first creation; later calls
                // ignore it.
                sWorkEnvironmentManager = new WorkEnvironmentManager(App.Companion.getContext(), statusManager);
            }
            return sWorkEnvironmentManager;
        }
    }

    @Provides
    DriveWorkEnvironment provideDriveWorkEnvironment(WorkEnvironmentManager workEnvironmentManager) {
        return workEnvironmentManager.getDriveWorkEnvironment();
    }

    @Provides
    WorkExecutorFactory providerWorkExecutorFactory(WorkEnvironmentManager workEnvironmentManager) {
        return workEnvironmentManager.getWorkExecutorFactory();
    }

    @Provides
    ApiManager provideApiManager(WorkEnvironment workEnvironment) {
        return workEnvironment.getApiManager();
    }
}
