/*
 * Registers an injector for EditSharedUserPermissionSheet: a subcomponent factory is placed into a
 * map keyed by that class, so looking up the injector by the sheet's class finds it. The
 * subcomponent is built with three modules that together supply its bindings.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.EditSharedUserPermissionSheet;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SupportFragmentBindingModule_EditSharedUserPermissionSheet.EditSharedUserPermissionSheetSubcomponent.class
)
public abstract class SupportFragmentBindingModule_EditSharedUserPermissionSheet {
  /**
   * Private constructor blocks instantiation; the class only carries binding declarations.
   */
  private SupportFragmentBindingModule_EditSharedUserPermissionSheet() {}

  /**
   * Keyed by EditSharedUserPermissionSheet.class, so the map holds this factory under the sheet's
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(EditSharedUserPermissionSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditSharedUserPermissionSheetSubcomponent.Factory builder);

  /**
   * Installs the sheet's instance module, the shared support-fragment module and
   * WorkEnvironmentModule, so injected fields of the sheet can draw on all three.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.EditSharedUserPermissionSheetInstanceModule.class, SupportFragmentBindingModule.SupportFragmentInstanceModule.class, WorkEnvironmentModule.class
      }
  )
  public interface EditSharedUserPermissionSheetSubcomponent extends AndroidInjector<EditSharedUserPermissionSheet> {
    // Factory bound into the map above; it creates the subcomponent that injects one sheet.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditSharedUserPermissionSheet> {
    }
  }
}
