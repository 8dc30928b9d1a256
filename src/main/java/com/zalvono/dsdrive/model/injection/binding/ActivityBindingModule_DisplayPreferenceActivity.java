/*
 * Registers DisplayPreferenceActivity for injection through a subcomponent holding
 * WorkEnvironmentModule and ManagerModule, created anew from the factory below for each injected
 * instance.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.DisplayPreferenceActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_DisplayPreferenceActivity.DisplayPreferenceActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DisplayPreferenceActivity {
  /**
   * Never instantiated; Dagger reads only the annotations and the abstract method.
   */
  private ActivityBindingModule_DisplayPreferenceActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DisplayPreferenceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DisplayPreferenceActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          WorkEnvironmentModule.class,
          ManagerModule.class
      }
  )
  public interface DisplayPreferenceActivitySubcomponent extends AndroidInjector<DisplayPreferenceActivity> {
    // Its create method receives the activity and binds it as an instance in the new subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DisplayPreferenceActivity> {
    }
  }
}
