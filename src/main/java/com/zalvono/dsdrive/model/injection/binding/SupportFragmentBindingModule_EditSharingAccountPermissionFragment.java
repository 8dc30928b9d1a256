/*
 * Registers EditSharingAccountPermissionFragment with dagger-android by class key. The resulting
 * subcomponent installs ManagerModule, ExceptionInterpreterModule and WorkEnvironmentModule, the
 * same three used for the file-sharing and permission-request fragments.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.EditSharingAccountPermissionFragment;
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
    subcomponents = SupportFragmentBindingModule_EditSharingAccountPermissionFragment.EditSharingAccountPermissionFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_EditSharingAccountPermissionFragment {
  private SupportFragmentBindingModule_EditSharingAccountPermissionFragment() {
  }

  /**
   * Dagger assembles this map at build time, so a binding the fragment needs but no module
   * supplies surfaces as a build error, not at runtime injection.
   */
  @Binds
  @IntoMap
  @ClassKey(EditSharingAccountPermissionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditSharingAccountPermissionFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface EditSharingAccountPermissionFragmentSubcomponent extends AndroidInjector<EditSharingAccountPermissionFragment> {
    // Its create method is what the dispatching injector calls with the fragment being injected.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditSharingAccountPermissionFragment> {
    }
  }
}
