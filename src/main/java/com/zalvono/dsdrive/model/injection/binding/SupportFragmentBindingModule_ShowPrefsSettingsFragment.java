/*
 * Registers PrefsSettingsFragment for class-keyed injection. This module declares the
 * subcomponent, and its one binding places the subcomponent's factory in the map the dispatching
 * injector reads when the fragment asks to be injected.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.PrefsSettingsFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowPrefsSettingsFragment.PrefsSettingsFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowPrefsSettingsFragment {
  private SupportFragmentBindingModule_ShowPrefsSettingsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PrefsSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrefsSettingsFragmentSubcomponent.Factory factory);

  /**
   * Bindings from these six modules exist only inside this subcomponent. Anything else the
   * fragment needs must come from the parent component that installs this module; otherwise graph
   * validation fails at build time.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.PrefsSettingsFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule.class,
          ManagerModule.class,
          WorkEnvironmentModule.class,
          ExceptionInterpreterModule.class,
          ReLoginExceptionInterpreterModule.class
      }
  )
  public interface PrefsSettingsFragmentSubcomponent extends AndroidInjector<PrefsSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrefsSettingsFragment> {
    }
  }
}
