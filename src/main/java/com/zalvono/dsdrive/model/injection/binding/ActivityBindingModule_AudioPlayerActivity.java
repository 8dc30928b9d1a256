/*
 * Registers AudioPlayerActivity for injection under its class key, pointing to a subcomponent
 * built from WorkEnvironmentModule and ManagerModule. With no instance module in that list, this
 * registration adds no binding of plain Activity; the activity is seeded under its own type.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.media.activity.AudioPlayerActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AudioPlayerActivity {
  private ActivityBindingModule_AudioPlayerActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AudioPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudioPlayerActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          WorkEnvironmentModule.class,
          ManagerModule.class
      }
  )
  public interface AudioPlayerActivitySubcomponent extends AndroidInjector<AudioPlayerActivity> {
    // Its create method takes the activity and returns the injector that fills that activity's
    // fields.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AudioPlayerActivity> {
    }
  }
}
