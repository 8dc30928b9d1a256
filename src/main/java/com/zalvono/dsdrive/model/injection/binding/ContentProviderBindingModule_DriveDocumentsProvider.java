/*
 * Registers the injector for DriveDocumentsProvider. Among the three provider graphs, this is the
 * only one that includes NullSharingTokenModule and ExceptionInterpreterModule alongside
 * WorkEnvironmentModule and ManagerModule.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.sharing.NullSharingTokenModule;
import com.zalvono.dsdrive.provider.DriveDocumentsProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ContentProviderBindingModule_DriveDocumentsProvider.DriveDocumentsProviderSubcomponent.class
)
public abstract class ContentProviderBindingModule_DriveDocumentsProvider {
  private ContentProviderBindingModule_DriveDocumentsProvider() {
  }

  @Binds
  @IntoMap
  @ClassKey(DriveDocumentsProvider.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriveDocumentsProviderSubcomponent.Factory factory);

  /**
   * Each injection builds a new subcomponent, so unscoped module bindings are created anew for
   * every provider injected.
   */
  @Subcomponent(
      modules = {
          NullSharingTokenModule.class,
          WorkEnvironmentModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class
      }
  )
  public interface DriveDocumentsProviderSubcomponent extends AndroidInjector<DriveDocumentsProvider> {
    // create receives the provider instance being injected and binds it for this graph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriveDocumentsProvider> {
    }
  }
}
