/*
 * Root dependency graph: it joins the application-wide modules with the binding modules that
 * register one injector subcomponent per Android component type, and it injects App itself. The
 * Android injection support module supplies the maps keyed by class that those binding modules
 * fill.
 */
package com.zalvono.dsdrive.model.injection;

import com.zalvono.dsdrive.App;
import com.zalvono.dsdrive.model.injection.binding.ActivityBindingModule;
import com.zalvono.dsdrive.model.injection.binding.BroadcastReceiverBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ContentProviderBindingModule;
import com.zalvono.dsdrive.model.injection.binding.ServiceBindingModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule;
import com.zalvono.dsdrive.model.injection.module.ApplicationModule;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule;
import com.zalvono.dsdrive.model.injection.module.ViewModelModule;
import com.zalvono.dsdrive.model.injection.module.WorkModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * Bindings scoped as singletons get one instance for the life of this component, shared with every
 * subcomponent under it.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ApplicationModule.class,
        WorkModule.class,
        DatabaseModule.class,
        ViewModelModule.class,
        ActivityBindingModule.class,
        SupportFragmentBindingModule.class,
        ServiceBindingModule.class,
        BroadcastReceiverBindingModule.class,
        ContentProviderBindingModule.class
})
public interface ApplicationInjector extends AndroidInjector<App> {
}
