/*
 * Makes ExoPlayerFragment injectable through the parent component's class-keyed injector map. Its
 * subcomponent is built per injection around the fragment and installs eight modules. These are a
 * fragment-instance module, the sharing-token module, the shared support-fragment instance module,
 * manager, error-handling, exception-interpreter, context-based, and
 * SharingTokenWorkEnvironmentModule in place of WorkEnvironmentModule. ShowHtmlFragment,
 * ShowImageFragment and ShowPdfFragment use the same module set, differing only in their instance
 * module.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ExoPlayerFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowExoPlayerFragment.ExoPlayerFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowExoPlayerFragment {
  private SupportFragmentBindingModule_ShowExoPlayerFragment() {
  }

  /**
   * The entry is keyed by ExoPlayerFragment's class; the dispatcher looks up the runtime class of
   * the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ExoPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExoPlayerFragmentSubcomponent.Factory factory);

  /**
   * SharingTokenWorkEnvironmentModule stands where CollectionBrowserFragment's list has
   * WorkEnvironmentModule. Adding the plain one as well could duplicate bindings.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.ExoPlayerFragmentInstanceModule.class,
          SupportFragmentSharingTokenModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          SharingTokenWorkEnvironmentModule.class
      }
  )
  public interface ExoPlayerFragmentSubcomponent extends AndroidInjector<ExoPlayerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExoPlayerFragment> {
    }
  }
}
