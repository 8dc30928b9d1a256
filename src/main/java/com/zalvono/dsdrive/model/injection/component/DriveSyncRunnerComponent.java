/*
 * Declares a child graph with nothing bound on its builder; its only job is filling the injected
 * members of a DriveSyncToolProvider from work environment and manager bindings.
 */
package com.zalvono.dsdrive.model.injection.component;

import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.sync.data.DriveSyncToolProvider;

import dagger.Subcomponent;

@Subcomponent(modules = {
        WorkEnvironmentModule.class,
        ManagerModule.class
})
public interface DriveSyncRunnerComponent {
    void inject(DriveSyncToolProvider object);

    @Subcomponent.Builder
    interface Builder {
        DriveSyncRunnerComponent build();
    }
}
