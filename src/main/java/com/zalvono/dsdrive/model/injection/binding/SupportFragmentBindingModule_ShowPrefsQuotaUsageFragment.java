/*
 * Registers a child injector for PrefsQuotaUsageFragment. The abstract module declares a
 * subcomponent and puts that subcomponent's factory into the class-keyed map of injector
 * factories. When a PrefsQuotaUsageFragment instance is injected, the dispatcher finds this
 * factory and builds a subcomponent around that instance. The fragment's members are then filled
 * from the listed modules plus the parent component's bindings.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.PrefsQuotaUsageFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment.PrefsQuotaUsageFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment {
  /**
   * Private so the module is never instantiated; Dagger only reads its abstract binding
   * declarations.
   */
  private SupportFragmentBindingModule_ShowPrefsQuotaUsageFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PrefsQuotaUsageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrefsQuotaUsageFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.PrefsQuotaUsageFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportPreferenceFragmentInstanceModule.class,
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface PrefsQuotaUsageFragmentSubcomponent extends AndroidInjector<PrefsQuotaUsageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrefsQuotaUsageFragment> {
    }
  }
}
