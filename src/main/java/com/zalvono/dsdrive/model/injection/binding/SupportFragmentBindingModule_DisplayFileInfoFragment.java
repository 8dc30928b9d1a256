/*
 * Provides the dagger-android injector for DisplayFileInfoFragment. Its subcomponent installs the
 * fragment's instance module and the shared fragment module, a sharing-token module, and manager,
 * error-handling, exception-interpreter and context-based modules. It also installs
 * SharingTokenWorkEnvironmentModule.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.DisplayFileInfoFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_DisplayFileInfoFragment.DisplayFileInfoFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_DisplayFileInfoFragment {
  private SupportFragmentBindingModule_DisplayFileInfoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DisplayFileInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DisplayFileInfoFragmentSubcomponent.Factory factory);

  /**
   * SharingTokenWorkEnvironmentModule is listed here in place of the WorkEnvironmentModule that
   * several sibling subcomponents install.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.DisplayFileInfoFragmentInstanceModule.class,
          SupportFragmentSharingTokenModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          SharingTokenWorkEnvironmentModule.class
      }
  )
  public interface DisplayFileInfoFragmentSubcomponent extends AndroidInjector<DisplayFileInfoFragment> {
    // Dagger implements this factory. Calling create with the fragment builds one subcomponent,
    // and the injector then fills the fragment's @Inject members.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DisplayFileInfoFragment> {
    }
  }
}
