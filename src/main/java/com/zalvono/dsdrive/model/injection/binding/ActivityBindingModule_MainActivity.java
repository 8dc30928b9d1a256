/*
 * Wires injection for MainActivity, whose subcomponent carries more modules than most activities
 * here. Besides the work-environment and manager bindings, it adds both exception interpreter
 * modules and MainActivityInstanceModule. Creating the subcomponent binds the MainActivity
 * instance itself, which that instance module can then consume.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.MainActivity;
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
    subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBindingModule_MainActivity {
  private ActivityBindingModule_MainActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory factory);

  /**
   * Listing MainActivityInstanceModule here lets its methods see the MainActivity bound when the
   * subcomponent was created. One such method is the Activity-returning one called by
   * ActivityBindingModule_MainActivityInstanceModule_ActivityFactory.
   */
  @Subcomponent(
      modules = {
          ActivityBindingModule.MainActivityInstanceModule.class,
          WorkEnvironmentModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          ReLoginExceptionInterpreterModule.class
      }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
