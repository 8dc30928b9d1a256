/*
 * Registers the injector for AddSharingAccountPermissionFragment. Its factory enters the
 * class-keyed injector map, and injecting a fragment builds a subcomponent around it with manager,
 * exception interpreter, context-based and work-environment bindings.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.AddSharingAccountPermissionFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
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
    subcomponents = SupportFragmentBindingModule_AddSharingAccountPermissionFragment.AddSharingAccountPermissionFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_AddSharingAccountPermissionFragment {
  private SupportFragmentBindingModule_AddSharingAccountPermissionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddSharingAccountPermissionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddSharingAccountPermissionFragmentSubcomponent.Factory factory);

  /**
   * Unlike AdvancedSearchOptionFragment's graph, this one uses ExceptionInterpreterModule rather
   * than ErrorHandlingModule; the other three modules match.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface AddSharingAccountPermissionFragmentSubcomponent extends AndroidInjector<AddSharingAccountPermissionFragment> {
    // create binds the fragment being injected into this subcomponent only.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddSharingAccountPermissionFragment> {
    }
  }
}
