/*
 * Registers the injector for ShareExtensionActivity with the same module set as MainActivity, its
 * own instance module taking the place of MainActivity's: work environment, managers and both
 * exception interpreters. Injection looks up ShareExtensionActivity.class in the injector map,
 * builds this subcomponent around the activity and injects it.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.ShareExtensionActivity;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_ShareExtensionActivity.ShareExtensionActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ShareExtensionActivity {
  private ActivityBindingModule_ShareExtensionActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ShareExtensionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareExtensionActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ActivityBindingModule.ShareExtensionActivityInstanceModule.class,
          WorkEnvironmentModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          ReLoginExceptionInterpreterModule.class
      }
  )
  public interface ShareExtensionActivitySubcomponent extends AndroidInjector<ShareExtensionActivity> {
    // The factory's create method takes the ShareExtensionActivity and binds it into the new
    // subcomponent; that is how ShareExtensionActivityInstanceModule receives the instance.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShareExtensionActivity> {
    }
  }
}
