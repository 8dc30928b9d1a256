/*
 * Declares a subcomponent for the fragment class named in the ClassKey and contributes its factory
 * to the class-keyed map of injector factories. When such a fragment is injected, the factory
 * binds that instance into a new subcomponent. The instance module and the sharing-token,
 * error-handling, exception, context and work-environment modules supply the rest of the
 * fragment's dependencies, alongside the parent component's bindings.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowSynoDocumentFragment.ShowSynoDocumentFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowSynoDocumentFragment {
  private SupportFragmentBindingModule_ShowSynoDocumentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ShowSynoDocumentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowSynoDocumentFragmentSubcomponent.Factory factory);

  /**
   * Bindings come from these eight modules plus the parent. A type provided by two of them, or
   * needed but provided by none, is reported by Dagger at build time.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.ShowSynoDocumentFragmentInstanceModule.class,
          SupportFragmentSharingTokenModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          SharingTokenWorkEnvironmentModule.class
      }
  )
  public interface ShowSynoDocumentFragmentSubcomponent extends AndroidInjector<ShowSynoDocumentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShowSynoDocumentFragment> {
    }
  }
}
