/*
 * Registers SettingsFragment with class-keyed injection. A subcomponent limited to the manager and
 * work-environment modules is declared, and its factory is contributed to the map of injector
 * factories under the fragment's class.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.SettingsFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowSettingsFragment {
  private SupportFragmentBindingModule_ShowSettingsFragment() {
  }

  /**
   * Dagger implements this binding, and the method is never called directly. Its return type must
   * stay AndroidInjector.Factory<?> so the entry joins the same map as every other fragment
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsFragment> {
    }
  }
}
