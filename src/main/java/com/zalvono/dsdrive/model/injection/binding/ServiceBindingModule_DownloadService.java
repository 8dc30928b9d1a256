/*
 * Registers the injector for DownloadService. Each injection builds a subcomponent around the
 * service, with ManagerModule and ContextBasedModule bindings on top of the parent graph.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.download.DownloadService;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ServiceBindingModule_DownloadService.DownloadServiceSubcomponent.class
)
public abstract class ServiceBindingModule_DownloadService {
  /**
   * Private: the class is only read for its annotations.
   */
  private ServiceBindingModule_DownloadService() {
  }

  /**
   * Abstract and never called; only its parameter type and key matter, mapping
   * DownloadService.class to this subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadServiceSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class,
          ContextBasedModule.class
      }
  )
  public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadService> {
    }
  }
}
