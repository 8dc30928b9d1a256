/*
 * Registers the injector for SplashActivity. Injecting a SplashActivity looks up
 * SplashActivity.class in the injector map, runs this factory to build a subcomponent around the
 * instance, and injects it from WorkEnvironmentModule, ManagerModule and the parent graph.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.SplashActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SplashActivity {
  private ActivityBindingModule_SplashActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          WorkEnvironmentModule.class,
          ManagerModule.class
      }
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    // The lookup uses the instance's exact class, so a subclass of SplashActivity finds no entry
    // through this factory.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }
}
