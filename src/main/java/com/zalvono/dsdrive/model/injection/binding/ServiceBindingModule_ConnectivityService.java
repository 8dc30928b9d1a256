/*
 * Registers the injector for ConnectivityService, whose graph adds only WorkEnvironmentModule to
 * the parent bindings. Anything from ManagerModule is unavailable to it unless the parent provides
 * it.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.service.ConnectivityService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ServiceBindingModule_ConnectivityService.ConnectivityServiceSubcomponent.class
)
public abstract class ServiceBindingModule_ConnectivityService {
  private ServiceBindingModule_ConnectivityService() {
  }

  @Binds
  @IntoMap
  @ClassKey(ConnectivityService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectivityServiceSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          WorkEnvironmentModule.class
      }
  )
  public interface ConnectivityServiceSubcomponent extends AndroidInjector<ConnectivityService> {
    // create takes the ConnectivityService being injected and binds it into the new graph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConnectivityService> {
    }
  }
}
