/*
 * Declares a subcomponent for the slide fragment class named in the ClassKey and places its
 * factory in the class-keyed injector map. On injection, the factory binds the fragment instance
 * and the subcomponent supplies its dependencies from the eight modules listed and from the parent
 * component.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ShowSynoSlideFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowSynoSlideFragment.ShowSynoSlideFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowSynoSlideFragment {
  /**
   * Private so the module cannot be instantiated; it only holds abstract declarations.
   */
  private SupportFragmentBindingModule_ShowSynoSlideFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ShowSynoSlideFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowSynoSlideFragmentSubcomponent.Factory factory);

  /**
   * Module order here carries no meaning to Dagger. A binding contributed twice, or one the
   * fragment needs that no module or parent provides, fails the build.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.ShowSynoSlideFragmentInstanceModule.class,
          SupportFragmentSharingTokenModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          SharingTokenWorkEnvironmentModule.class
      }
  )
  public interface ShowSynoSlideFragmentSubcomponent extends AndroidInjector<ShowSynoSlideFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShowSynoSlideFragment> {
    }
  }
}
