/*
 * Makes ShowPdfFragment injectable through the parent component's class-keyed injector map. The
 * registered factory creates a subcomponent per injection holding the fragment and eight modules,
 * then injects the fragment's members. The modules are fragment-instance, sharing-token,
 * support-fragment-instance, manager, error-handling, exception-interpreter, context-based and the
 * sharing-token work environment. The set mirrors the other viewer fragments apart from the
 * fragment-specific instance module.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ShowPdfFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowPdfFragment.ShowPdfFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowPdfFragment {
  private SupportFragmentBindingModule_ShowPdfFragment() {
  }

  /**
   * The dispatcher selects this factory when the fragment's runtime class equals ShowPdfFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowPdfFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowPdfFragmentSubcomponent.Factory factory);

  /**
   * The sharing-token work environment replaces WorkEnvironmentModule here; swapping them changes
   * which work environment the fragment receives.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.ShowPdfFragmentInstanceModule.class,
          SupportFragmentSharingTokenModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          SharingTokenWorkEnvironmentModule.class
      }
  )
  public interface ShowPdfFragmentSubcomponent extends AndroidInjector<ShowPdfFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShowPdfFragment> {
    }
  }
}
