/*
 * Registers the injector for DriveFileWatchService with the same module pair as
 * AudioPlayBackService, but as a separate subcomponent created for each injected service.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.sync.DriveFileWatchService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ServiceBindingModule_DriveFileWatchService.DriveFileWatchServiceSubcomponent.class
)
public abstract class ServiceBindingModule_DriveFileWatchService {
  private ServiceBindingModule_DriveFileWatchService() {
  }

  @Binds
  @IntoMap
  @ClassKey(DriveFileWatchService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriveFileWatchServiceSubcomponent.Factory factory);

  /**
   * The dispatcher finds this factory by the service's exact runtime class and passes the service
   * to create before injecting it.
   */
  @Subcomponent(
      modules = {
          WorkEnvironmentModule.class,
          ManagerModule.class
      }
  )
  public interface DriveFileWatchServiceSubcomponent extends AndroidInjector<DriveFileWatchService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriveFileWatchService> {
    }
  }
}
