/*
 * Registers the injector for BackgroundTaskFragment. Its subcomponent pairs
 * BackgroundTaskFragmentInstanceModule with the shared SupportFragmentInstanceModule and adds
 * manager and exception interpreter bindings, with no work-environment or context-based module.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.BackgroundTaskFragment;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_BackgroundTaskFragment.BackgroundTaskFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_BackgroundTaskFragment {
  private SupportFragmentBindingModule_BackgroundTaskFragment() {
  }

  /**
   * Never called; Dagger reads it to map BackgroundTaskFragment.class to this subcomponent's
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BackgroundTaskFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackgroundTaskFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.BackgroundTaskFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class
      }
  )
  public interface BackgroundTaskFragmentSubcomponent extends AndroidInjector<BackgroundTaskFragment> {
    // create binds the fragment being injected, which the two instance modules can then receive.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BackgroundTaskFragment> {
    }
  }
}
