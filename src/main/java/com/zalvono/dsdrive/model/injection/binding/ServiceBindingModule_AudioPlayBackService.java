/*
 * Registers the injector for AudioPlayBackService. The factory goes into the class-keyed injector
 * map, and each injection creates a subcomponent around the service, adding WorkEnvironmentModule
 * and ManagerModule to the parent bindings.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.media.service.AudioPlayBackService;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ServiceBindingModule_AudioPlayBackService.AudioPlayBackServiceSubcomponent.class
)
public abstract class ServiceBindingModule_AudioPlayBackService {
  private ServiceBindingModule_AudioPlayBackService() {
  }

  /**
   * Two contributions under AudioPlayBackService.class would be a duplicate map key, which Dagger
   * rejects when building the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioPlayBackService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudioPlayBackServiceSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          WorkEnvironmentModule.class,
          ManagerModule.class
      }
  )
  public interface AudioPlayBackServiceSubcomponent extends AndroidInjector<AudioPlayBackService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AudioPlayBackService> {
    }
  }
}
