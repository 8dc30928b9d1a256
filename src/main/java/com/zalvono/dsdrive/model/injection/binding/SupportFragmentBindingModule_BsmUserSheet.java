/*
 * Registers the BSMUserSheet injector with dagger.android. It binds the subcomponent's factory
 * into the map of AndroidInjector factories under the BSMUserSheet class key. The subcomponent
 * combines three modules for injecting a single sheet.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.BSMUserSheet;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule.BSMUserSheetInstanceModule;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule.SupportFragmentInstanceModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_BsmUserSheet.BSMUserSheetSubcomponent.class
)
public abstract class SupportFragmentBindingModule_BsmUserSheet {
  /**
   * With a private constructor and only an abstract binding, the class is never instantiated and
   * serves only as a module declaration.
   */
  private SupportFragmentBindingModule_BsmUserSheet() {
  }

  @Binds
  @IntoMap
  @ClassKey(BSMUserSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BSMUserSheetSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          BSMUserSheetInstanceModule.class,
          SupportFragmentInstanceModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface BSMUserSheetSubcomponent extends AndroidInjector<BSMUserSheet> {
    // dagger.android calls create with the sheet instance to build the subcomponent that injects
    // that sheet.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BSMUserSheet> {
    }
  }
}
