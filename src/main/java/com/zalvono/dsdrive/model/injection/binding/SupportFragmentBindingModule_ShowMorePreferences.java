/*
 * Registers an injector for MoreNavigationFragment.Preferences, a class nested in
 * MoreNavigationFragment, in the parent component's class-keyed map. On injection, a subcomponent
 * bound to the Preferences instance merges six modules with the parent graph and injects its
 * members. The modules are its own instance module, the support-fragment instance module, manager,
 * both exception-interpreter modules and work-environment.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.MoreNavigationFragment;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowMorePreferences.PreferencesSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowMorePreferences {
  private SupportFragmentBindingModule_ShowMorePreferences() {
  }

  /**
   * The key is the nested Preferences class. Injecting the enclosing MoreNavigationFragment uses
   * its own, distinct entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreNavigationFragment.Preferences.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreferencesSubcomponent.Factory factory);

  /**
   * ExceptionInterpreterModule and ReLoginExceptionInterpreterModule sit together, as for
   * CollectionFragment, so they must not bind the same key.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.MorePreferencesInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          ReLoginExceptionInterpreterModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface PreferencesSubcomponent extends AndroidInjector<MoreNavigationFragment.Preferences> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MoreNavigationFragment.Preferences> {
    }
  }
}
