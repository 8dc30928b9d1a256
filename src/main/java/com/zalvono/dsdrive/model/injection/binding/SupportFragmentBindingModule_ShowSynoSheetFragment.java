/*
 * Declares a subcomponent for the sheet fragment class named in the ClassKey and maps its factory
 * under that class. Injecting such a fragment builds the subcomponent around the instance. The
 * fields are filled from the eight listed modules and the parent component.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowSynoSheetFragment.ShowSynoSheetFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowSynoSheetFragment {
  private SupportFragmentBindingModule_ShowSynoSheetFragment() {
  }

  /**
   * The map entry is keyed by the exact class. Two entries with one key stop the build, and a
   * subclass instance finds no factory through this key.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowSynoSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowSynoSheetFragmentSubcomponent.Factory factory);

  /**
   * These modules are visible only within this subcomponent, not to the parent or to other
   * fragment subcomponents. Adding a dependency to the fragment means one of these modules or the
   * parent must provide it.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.ShowSynoSheetFragmentInstanceModule.class,
          SupportFragmentSharingTokenModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          SharingTokenWorkEnvironmentModule.class
      }
  )
  public interface ShowSynoSheetFragmentSubcomponent extends AndroidInjector<ShowSynoSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShowSynoSheetFragment> {
    }
  }
}
