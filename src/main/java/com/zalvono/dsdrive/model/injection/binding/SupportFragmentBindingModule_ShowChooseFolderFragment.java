/*
 * Contributes ChooseFolderFragment's injector factory to the parent component's class-keyed
 * injector map. Each injection builds a subcomponent around the fragment that combines
 * ManagerModule and WorkEnvironmentModule with the parent's bindings before filling the fragment's
 * members.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ChooseFolderFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowChooseFolderFragment.ChooseFolderFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowChooseFolderFragment {
  private SupportFragmentBindingModule_ShowChooseFolderFragment() {
  }

  /**
   * The class key determines which fragment type this entry serves; looking up any other class
   * misses it.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseFolderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseFolderFragmentSubcomponent.Factory factory);

  /**
   * Only these two modules are installed locally; every other dependency must come from the parent
   * component.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface ChooseFolderFragmentSubcomponent extends AndroidInjector<ChooseFolderFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseFolderFragment> {
    }
  }
}
