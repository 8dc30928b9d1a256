/*
 * Registers ShowSharingPermissionAccountSettingFragment for injection. The subcomponent declared
 * here receives the fragment instance from its factory. It resolves the fragment's dependencies
 * from the manager, exception-interpreter and work-environment modules and from the parent
 * component. The factory is found through the class-keyed map entry below.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ShowSharingPermissionAccountSettingFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowSharingPermissionAccountSettingFragment.ShowSharingPermissionAccountSettingFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowSharingPermissionAccountSettingFragment {
  /**
   * Private constructor: nothing creates this module, because Dagger only reads its annotations.
   */
  private SupportFragmentBindingModule_ShowSharingPermissionAccountSettingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ShowSharingPermissionAccountSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowSharingPermissionAccountSettingFragmentSubcomponent.Factory factory);

  /**
   * Module order in this list does not matter to Dagger. A type provided by two of these modules,
   * or by one of them and the parent, is a duplicate-binding error at build time.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface ShowSharingPermissionAccountSettingFragmentSubcomponent extends AndroidInjector<ShowSharingPermissionAccountSettingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShowSharingPermissionAccountSettingFragment> {
    }
  }
}
