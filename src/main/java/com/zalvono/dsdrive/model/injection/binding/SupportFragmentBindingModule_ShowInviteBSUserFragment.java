/*
 * Adds a subcomponent factory under the ShowInviteBSUserFragment class key in Dagger's map of
 * AndroidInjector factories. Injecting that fragment then builds a
 * ShowInviteBSUserFragmentSubcomponent from the three listed modules.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ShowInviteBSUserFragment;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SupportFragmentBindingModule_ShowInviteBSUserFragment.ShowInviteBSUserFragmentSubcomponent.class)
public abstract class SupportFragmentBindingModule_ShowInviteBSUserFragment {
  /**
   * The class only carries annotations and an abstract binding, so it is never instantiated.
   */
  private SupportFragmentBindingModule_ShowInviteBSUserFragment() {}

  /**
   * The subcomponent Factory becomes the map value for ShowInviteBSUserFragment. A second binding
   * with the same class key in the same map makes Dagger report a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowInviteBSUserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowInviteBSUserFragmentSubcomponent.Factory builder);

  /**
   * Bindings from these modules are visible only inside this fragment's injection graph. This
   * includes the Fragment produced by the instance module that SupportFragmentInstanceModule
   * consumes.
   */
  @Subcomponent(
      modules = {
        SupportFragmentBindingModule.ShowInviteBSUserFragmentInstanceModule.class,
        SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
        WorkEnvironmentModule.class
          }
  )
  public interface ShowInviteBSUserFragmentSubcomponent extends AndroidInjector<ShowInviteBSUserFragment> {
    // The fragment passed to this factory's create method becomes a bound instance in the
    // subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowInviteBSUserFragment> {}
  }
}
