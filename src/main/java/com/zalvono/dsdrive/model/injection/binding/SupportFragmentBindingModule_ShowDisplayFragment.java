/*
 * Registers an injector for the fragment nested in DisplayPreferenceActivity, keyed by that nested
 * class in the parent's injector map. Its subcomponent combines ManagerModule and
 * WorkEnvironmentModule with the parent graph and injects the fragment's members.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.DisplayPreferenceActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowDisplayFragment.DisplayFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowDisplayFragment {
  private SupportFragmentBindingModule_ShowDisplayFragment() {
  }

  /**
   * The key is the nested class DisplayPreferenceActivity.DisplayFragment, not the activity.
   * Injecting the activity would need a separate entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DisplayPreferenceActivity.DisplayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DisplayFragmentSubcomponent.Factory factory);

  /**
   * There is no fragment-instance module; the fragment itself is still bound through the factory's
   * create argument.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface DisplayFragmentSubcomponent extends AndroidInjector<DisplayPreferenceActivity.DisplayFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DisplayPreferenceActivity.DisplayFragment> {
    }
  }
}
