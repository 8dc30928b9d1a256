/*
 * Declares a graph built from a Context alone whose only output is filling the injected members of
 * an existing UserLoginInitialization from work environment, status, utility and manager bindings.
 */
package com.zalvono.dsdrive.model.injection.component;

import android.content.Context;

import com.zalvono.dsdrive.model.UserLoginInitialization;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = {
        DriveWorkEnvironmentModule.class,
        StatusManagerModule.class,
        WorkEnvironmentModule.class,
        UtilModule.class,
        ManagerModule.class
})
public interface UserLoginInitializationComponent {
    // Sets the injected fields and methods of the given object, which must already exist.
    void inject(UserLoginInitialization userLoginInitialization);

    @Component.Builder
    interface Builder {
        /**
         * Required: build() fails without it.
         */
        @BindsInstance
        Builder context(Context context);

        UserLoginInitializationComponent build();
    }
}
