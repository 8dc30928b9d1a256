/*
 * Registers NotificationFragment with dagger-android. The class key picks this subcomponent
 * factory, and the subcomponent installs the fragment's instance module, the shared fragment
 * module, and manager, exception-interpreter and work-environment modules.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.NotificationFragment;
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
    subcomponents = SupportFragmentBindingModule_NotificationFragment.NotificationFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_NotificationFragment {
  private SupportFragmentBindingModule_NotificationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationFragmentSubcomponent.Factory factory);

  /**
   * NotificationFragmentInstanceModule is the module whose provideFragment the matching factory
   * wraps, turning a NotificationFragment into a Fragment binding within this subcomponent.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.NotificationFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    // The dispatching injector passes the fragment to create.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationFragment> {
    }
  }
}
