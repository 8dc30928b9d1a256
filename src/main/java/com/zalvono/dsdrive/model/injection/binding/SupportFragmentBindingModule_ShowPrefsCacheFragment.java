/*
 * Makes PrefsCacheFragment injectable through the parent component's class-keyed injector map. Its
 * subcomponent installs only ManagerModule; everything else the fragment needs must come from the
 * parent component.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.PrefsCacheFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowPrefsCacheFragment.PrefsCacheFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowPrefsCacheFragment {
  private SupportFragmentBindingModule_ShowPrefsCacheFragment() {
  }

  /**
   * The dispatcher finds this factory by PrefsCacheFragment's exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(PrefsCacheFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrefsCacheFragmentSubcomponent.Factory factory);

  /**
   * This is the only local module; the fragment instance itself is bound through the factory's
   * create argument.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class
      }
  )
  public interface PrefsCacheFragmentSubcomponent extends AndroidInjector<PrefsCacheFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrefsCacheFragment> {
    }
  }
}
