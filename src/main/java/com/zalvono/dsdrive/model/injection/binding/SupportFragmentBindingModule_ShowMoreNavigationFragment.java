/*
 * Contributes MoreNavigationFragment's injector factory to the parent's class-keyed map. Injection
 * creates a subcomponent around the fragment with four modules: its own instance module, the
 * shared support-fragment instance module, ManagerModule and WorkEnvironmentModule. The fragment's
 * members are then filled from those bindings plus the parent's.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.MoreNavigationFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowMoreNavigationFragment.MoreNavigationFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowMoreNavigationFragment {
  private SupportFragmentBindingModule_ShowMoreNavigationFragment() {
  }

  /**
   * This key is MoreNavigationFragment itself. Its nested Preferences class has a separate key, so
   * the two entries never collide.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreNavigationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreNavigationFragmentSubcomponent.Factory factory);

  /**
   * The fragment-specific instance module comes from SupportFragmentBindingModule, like the shared
   * one below it.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.MoreNavigationFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface MoreNavigationFragmentSubcomponent extends AndroidInjector<MoreNavigationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MoreNavigationFragment> {
    }
  }
}
