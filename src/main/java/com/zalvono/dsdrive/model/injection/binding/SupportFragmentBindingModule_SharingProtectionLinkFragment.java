/*
 * Puts an injector for SharingProtectionLinkFragment into the parent component's class-keyed
 * injector map. When the fragment is injected, the registered factory creates a subcomponent bound
 * to that fragment instance, assembles bindings from the six listed modules and the parent graph,
 * and injects the fragment's members. A new subcomponent is built for each injection request.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.SharingProtectionLinkFragment;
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
    subcomponents = SupportFragmentBindingModule_SharingProtectionLinkFragment.SharingProtectionLinkFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_SharingProtectionLinkFragment {
  /**
   * Never instantiated: the class holds only an abstract binding and a nested subcomponent.
   */
  private SupportFragmentBindingModule_SharingProtectionLinkFragment() {
  }

  /**
   * Binding the subcomponent's factory into the map is what lets a dispatcher find it by the
   * fragment's class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SharingProtectionLinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharingProtectionLinkFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.SharingProtectionLinkFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface SharingProtectionLinkFragmentSubcomponent extends AndroidInjector<SharingProtectionLinkFragment> {
    // The inherited create method takes the fragment as a bound instance, so modules here can
    // depend on it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SharingProtectionLinkFragment> {
    }
  }
}
