/*
 * Registers how SharingPermissionFragment gets its dependencies injected. The abstract method
 * below adds this fragment's subcomponent factory to the parent component's injector map, keyed by
 * the fragment's class. When the fragment is injected, the factory builds a new subcomponent
 * holding that fragment instance plus bindings from six modules, then fills its injected members.
 * The entry only exists once a component installs this module.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.SharingPermissionFragment;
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
    subcomponents = SupportFragmentBindingModule_SharingPermissionFragment.SharingPermissionFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_SharingPermissionFragment {
  /**
   * The private constructor blocks instances; Dagger only reads the abstract declarations and
   * never needs an object of this class.
   */
  private SupportFragmentBindingModule_SharingPermissionFragment() {
  }

  /**
   * The class key means lookup matches only SharingPermissionFragment's exact runtime class. A
   * second contribution under the same key would stop the graph from compiling.
   */
  @Binds
  @IntoMap
  @ClassKey(SharingPermissionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharingPermissionFragmentSubcomponent.Factory factory);

  /**
   * These six modules plus the parent's bindings are everything the fragment's injected fields can
   * draw on.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.SharingPermissionFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface SharingPermissionFragmentSubcomponent extends AndroidInjector<SharingPermissionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SharingPermissionFragment> {
    }
  }
}
