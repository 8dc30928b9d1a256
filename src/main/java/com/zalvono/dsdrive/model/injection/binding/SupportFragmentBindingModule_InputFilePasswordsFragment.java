/*
 * Maps InputFilePasswordsFragment to a dagger-android subcomponent factory keyed by its class,
 * with ManagerModule and WorkEnvironmentModule added to the subcomponent.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.InputFilePasswordsFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_InputFilePasswordsFragment.InputFilePasswordsFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_InputFilePasswordsFragment {
  private SupportFragmentBindingModule_InputFilePasswordsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InputFilePasswordsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InputFilePasswordsFragmentSubcomponent.Factory factory);

  /**
   * Unlike the sharing-related subcomponents, ExceptionInterpreterModule is not installed here.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface InputFilePasswordsFragmentSubcomponent extends AndroidInjector<InputFilePasswordsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InputFilePasswordsFragment> {
    }
  }
}
