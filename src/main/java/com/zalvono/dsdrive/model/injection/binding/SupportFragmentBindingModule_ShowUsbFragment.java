/*
 * Registers UsbFragment for injection. The subcomponent declared here sees only the manager and
 * work-environment modules plus the parent's bindings, and its factory is contributed to the
 * class-keyed map of injector factories under UsbFragment.class.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.UsbFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowUsbFragment.UsbFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowUsbFragment {
  /**
   * Private: the module is never created, since Dagger only reads its annotations.
   */
  private SupportFragmentBindingModule_ShowUsbFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(UsbFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UsbFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface UsbFragmentSubcomponent extends AndroidInjector<UsbFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UsbFragment> {
    }
  }
}
