/*
 * Gives PrefsSettingsAdvFragment its own injector. The subcomponent's factory is added to the
 * class-keyed map of injector factories. Injection of that fragment then runs through a
 * subcomponent that sees its six modules and everything the parent component binds.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.PrefsSettingsAdvFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment.PrefsSettingsAdvFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment {
  private SupportFragmentBindingModule_ShowPrefsSettingsAdvFragment() {
  }

  /**
   * The key is the exact fragment class. A second map entry with the same key in the same graph
   * makes Dagger reject the build, and an instance of a subclass does not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PrefsSettingsAdvFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrefsSettingsAdvFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.PrefsSettingsAdvFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule.class,
          ManagerModule.class,
          WorkEnvironmentModule.class,
          ExceptionInterpreterModule.class,
          ReLoginExceptionInterpreterModule.class
      }
  )
  public interface PrefsSettingsAdvFragmentSubcomponent extends AndroidInjector<PrefsSettingsAdvFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrefsSettingsAdvFragment> {
    }
  }
}
