/*
 * Registers the injector for DriveProvider with the narrowest provider graph: ManagerModule plus
 * whatever the parent already binds.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.provider.DriveProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ContentProviderBindingModule_DriveProvider.DriveProviderSubcomponent.class
)
public abstract class ContentProviderBindingModule_DriveProvider {
  /**
   * Private so callers cannot instantiate it.
   */
  private ContentProviderBindingModule_DriveProvider() {
  }

  /**
   * Puts the factory into the map under DriveProvider.class, which is the exact runtime class the
   * dispatcher looks up on injection.
   */
  @Binds
  @IntoMap
  @ClassKey(DriveProvider.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriveProviderSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class
      }
  )
  public interface DriveProviderSubcomponent extends AndroidInjector<DriveProvider> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriveProvider> {
    }
  }
}
