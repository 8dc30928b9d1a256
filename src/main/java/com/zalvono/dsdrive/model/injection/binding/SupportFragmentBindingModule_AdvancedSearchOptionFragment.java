/*
 * Registers the injector for AdvancedSearchOptionFragment. Each injected fragment gets its own
 * subcomponent, which supplies ManagerModule, ErrorHandlingModule, ContextBasedModule and
 * WorkEnvironmentModule bindings in addition to those of the parent graph.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.AdvancedSearchOptionFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_AdvancedSearchOptionFragment.AdvancedSearchOptionFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_AdvancedSearchOptionFragment {
  private SupportFragmentBindingModule_AdvancedSearchOptionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AdvancedSearchOptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdvancedSearchOptionFragmentSubcomponent.Factory factory);

  /**
   * ErrorHandlingModule appears here in place of an exception interpreter module.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class,
          ErrorHandlingModule.class,
          ContextBasedModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface AdvancedSearchOptionFragmentSubcomponent extends AndroidInjector<AdvancedSearchOptionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdvancedSearchOptionFragment> {
    }
  }
}
