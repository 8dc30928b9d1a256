/*
 * Gives PrefsUsbFragment its own injector. The factory of a subcomponent without modules is added
 * to the class-keyed factory map, so the fragment is injected only from the parent component's
 * bindings plus the fragment instance itself.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.PrefsUsbFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowPrefsUsbFragment.PrefsUsbFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowPrefsUsbFragment {
  /**
   * Private; the module only carries abstract declarations that Dagger implements.
   */
  private SupportFragmentBindingModule_ShowPrefsUsbFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PrefsUsbFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrefsUsbFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PrefsUsbFragmentSubcomponent extends AndroidInjector<PrefsUsbFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrefsUsbFragment> {
    }
  }
}
