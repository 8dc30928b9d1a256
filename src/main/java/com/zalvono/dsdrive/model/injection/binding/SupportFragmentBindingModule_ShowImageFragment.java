/*
 * Wires ShowImageFragment into the parent component's class-keyed injector map. Each injection
 * creates a subcomponent around the fragment that installs eight modules before injecting its
 * members. They are a fragment-specific instance module, the sharing-token and support-fragment
 * instance modules, manager, error-handling, exception-interpreter, context-based and the
 * sharing-token work environment. Only the first module differs from the HTML, PDF and player
 * fragments' lists.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ShowImageFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowImageFragment.ShowImageFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowImageFragment {
  private SupportFragmentBindingModule_ShowImageFragment() {
  }

  /**
   * The map entry lets the dispatcher find this factory by ShowImageFragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowImageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowImageFragmentSubcomponent.Factory factory);

  /**
   * The order of modules has no effect on resolution; what matters is that no two of them bind the
   * same key.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.ShowImageFragmentInstanceModule.class,
          SupportFragmentSharingTokenModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          SharingTokenWorkEnvironmentModule.class
      }
  )
  public interface ShowImageFragmentSubcomponent extends AndroidInjector<ShowImageFragment> {
    // Extending AndroidInjector.Factory is what lets the @Binds method above store this factory in
    // the wildcard-typed map.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShowImageFragment> {
    }
  }
}
