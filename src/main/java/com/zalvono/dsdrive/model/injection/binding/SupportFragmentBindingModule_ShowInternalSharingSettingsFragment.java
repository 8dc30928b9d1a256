/*
 * Registers a subcomponent factory for injecting ShowInternalSharingSettingsFragment in the
 * AndroidInjector factory map, keyed by that fragment's class. dagger.android finds it by the
 * fragment's runtime class, and the subcomponent draws its bindings from three modules.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ShowInternalSharingSettingsFragment;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        SupportFragmentBindingModule_ShowInternalSharingSettingsFragment
            .ShowInternalSharingSettingsFragmentSubcomponent.class)
public abstract class SupportFragmentBindingModule_ShowInternalSharingSettingsFragment {
  /**
   * Instantiation is blocked because the class exists only for its annotations and its abstract
   * binding.
   */
  private SupportFragmentBindingModule_ShowInternalSharingSettingsFragment() {}

  /**
   * Binds the subcomponent's Factory into the map under ShowInternalSharingSettingsFragment.class,
   * and the class key must be unique in that map.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowInternalSharingSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ShowInternalSharingSettingsFragmentSubcomponent.Factory builder);

  /**
   * Unlike the protection-link subcomponent, this one lists no SharingModule, so only the two
   * fragment modules and WorkEnvironmentModule are available during injection.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          SupportFragmentBindingModule.ShowInternalSharingSettingsFragmentInstanceModule.class,
          WorkEnvironmentModule.class
      })
  public interface ShowInternalSharingSettingsFragmentSubcomponent
      extends AndroidInjector<ShowInternalSharingSettingsFragment> {
    // Receives the fragment and produces the subcomponent that injects it; this type is what the
    // map entry above refers to.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowInternalSharingSettingsFragment> {}
  }
}
