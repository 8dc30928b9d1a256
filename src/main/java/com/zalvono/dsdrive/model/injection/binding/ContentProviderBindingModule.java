/*
 * Declares injectors for three content providers, each with its own module set.
 * DriveDocumentsProvider gets the fullest set, including NullSharingTokenModule and the exception
 * interpreter; DriveProvider gets only ManagerModule; ExternalAccessProvider gets the
 * work-environment and manager bindings. Dagger turns each method into a subcomponent plus a
 * class-keyed factory entry.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.sharing.NullSharingTokenModule;
import com.zalvono.dsdrive.provider.DriveDocumentsProvider;
import com.zalvono.dsdrive.provider.DriveProvider;
import com.zalvono.dsdrive.provider.ExternalAccessProvider;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ContentProviderBindingModule {

    /**
     * Has no body and is never invoked; its return type names the provider class to inject.
     */
    @ContributesAndroidInjector(
            modules = {
                    NullSharingTokenModule.class,
                    WorkEnvironmentModule.class,
                    ManagerModule.class,
                    ExceptionInterpreterModule.class
            }
    )
    abstract DriveDocumentsProvider driveDocumentsProvider();

    @ContributesAndroidInjector(
            modules = {
                    ManagerModule.class
            }
    )
    abstract DriveProvider driveProvider();

    @ContributesAndroidInjector(
            modules = {
                    WorkEnvironmentModule.class,
                    ManagerModule.class
            }
    )
    abstract ExternalAccessProvider externalAccessProvider();
}
