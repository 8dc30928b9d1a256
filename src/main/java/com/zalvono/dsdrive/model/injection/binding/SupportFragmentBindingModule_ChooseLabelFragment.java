/*
 * Registers ChooseLabelFragment for dagger-android member injection by binding its subcomponent
 * factory into the map keyed by fragment class.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ChooseLabelFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ChooseLabelFragment.ChooseLabelFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ChooseLabelFragment {
  private SupportFragmentBindingModule_ChooseLabelFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChooseLabelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseLabelFragmentSubcomponent.Factory factory);

  /**
   * dagger-android creates a fresh subcomponent with ManagerModule for each injection call.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class
      }
  )
  public interface ChooseLabelFragmentSubcomponent extends AndroidInjector<ChooseLabelFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseLabelFragment> {
    }
  }
}
