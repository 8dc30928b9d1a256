/*
 * Sets up injection for ChooseSharingPermissionPolicyFragment. The class key selects this
 * subcomponent factory, and the subcomponent combines the fragment's instance module with shared
 * fragment, manager, exception-interpreter and work-environment modules. The fragment object
 * handed to the factory is bound into the subcomponent's graph, so these modules can build values
 * from it.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ChooseSharingPermissionPolicyFragment;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment.ChooseSharingPermissionPolicyFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment {
  private SupportFragmentBindingModule_ChooseSharingPermissionPolicyFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChooseSharingPermissionPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseSharingPermissionPolicyFragmentSubcomponent.Factory factory);

  /**
   * Every binding must come from exactly one of these modules or the parent; the same type
   * provided twice in this list is a build error.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.ChooseSharingPermissionPolicyFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface ChooseSharingPermissionPolicyFragmentSubcomponent extends AndroidInjector<ChooseSharingPermissionPolicyFragment> {
    // create takes the fragment itself and binds it as an instance in the new subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseSharingPermissionPolicyFragment> {
    }
  }
}
