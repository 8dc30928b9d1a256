/*
 * Registers ShowUVFragment with class-keyed injection. The module declares the subcomponent, and
 * its binding puts the subcomponent's factory into the map the dispatching injector consults by
 * the fragment's class. The listed modules, together with the parent component, supply every
 * dependency of the fragment.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ShowUVFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowUVFragment.ShowUVFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowUVFragment {
  private SupportFragmentBindingModule_ShowUVFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ShowUVFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowUVFragmentSubcomponent.Factory factory);

  /**
   * These bindings exist only inside this subcomponent. Removing a module here leaves any
   * dependency it alone provided unresolved, which Dagger reports at build time.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.ShowUVFragmentInstanceModule.class,
          SupportFragmentSharingTokenModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          SharingTokenWorkEnvironmentModule.class
      }
  )
  public interface ShowUVFragmentSubcomponent extends AndroidInjector<ShowUVFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShowUVFragment> {
    }
  }
}
