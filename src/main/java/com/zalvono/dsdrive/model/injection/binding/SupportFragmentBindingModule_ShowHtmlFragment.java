/*
 * Registers how ShowHtmlFragment is injected. Its factory sits in the parent component's
 * class-keyed injector map. When the fragment requests injection, the factory makes a subcomponent
 * bound to that fragment and merges eight modules with the parent graph before filling its
 * members. The modules are fragment-instance, sharing-token, support-fragment-instance, manager,
 * error-handling, exception-interpreter, context-based and sharing-token work environment. The set
 * matches the other viewer fragments except for the first, fragment-specific module.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ShowHtmlFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowHtmlFragment.ShowHtmlFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowHtmlFragment {
  private SupportFragmentBindingModule_ShowHtmlFragment() {
  }

  /**
   * ShowHtmlFragment's class is the map key; a duplicate key elsewhere in the component would fail
   * at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowHtmlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowHtmlFragmentSubcomponent.Factory factory);

  /**
   * Uses SharingTokenWorkEnvironmentModule rather than WorkEnvironmentModule, alongside
   * SupportFragmentSharingTokenModule.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.ShowHtmlFragmentInstanceModule.class,
          SupportFragmentSharingTokenModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          SharingTokenWorkEnvironmentModule.class
      }
  )
  public interface ShowHtmlFragmentSubcomponent extends AndroidInjector<ShowHtmlFragment> {
    // The inherited create method binds the fragment instance into the subcomponent it returns.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShowHtmlFragment> {
    }
  }
}
