/*
 * Registers, in the AndroidInjector factory map, a subcomponent that injects
 * ProtectionLinkSettingsFragment, keyed by that fragment's class. dagger.android picks the factory
 * by the fragment's runtime class and builds a subcomponent from four modules to inject it.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ProtectionLinkSettingsFragment;
import com.zalvono.dsdrive.model.injection.module.SharingModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        SupportFragmentBindingModule_ProtectionLinkSettingsFragment
            .ProtectionLinkSettingsFragmentSubcomponent.class)
public abstract class SupportFragmentBindingModule_ProtectionLinkSettingsFragment {
  /**
   * The class only carries annotations and an abstract binding, so it is never instantiated.
   */
  private SupportFragmentBindingModule_ProtectionLinkSettingsFragment() {}

  /**
   * Puts the subcomponent's Factory into the map under ProtectionLinkSettingsFragment.class.
   * Dagger rejects a second entry with the same class key when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ProtectionLinkSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ProtectionLinkSettingsFragmentSubcomponent.Factory builder);

  /**
   * Builds bindings from the shared fragment module, the fragment-specific module,
   * WorkEnvironmentModule and SharingModule, so all four are available while this fragment is
   * injected.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          SupportFragmentBindingModule.ProtectionLinkSettingsFragmentInstanceModule.class,
          WorkEnvironmentModule.class,
          SharingModule.class
      })
  public interface ProtectionLinkSettingsFragmentSubcomponent
      extends AndroidInjector<ProtectionLinkSettingsFragment> {
    // Takes the fragment instance and returns the subcomponent that injects it; this is the type
    // bound into the map above.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProtectionLinkSettingsFragment> {}
  }
}
