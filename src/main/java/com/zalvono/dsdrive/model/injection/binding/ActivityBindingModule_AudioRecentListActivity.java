/*
 * Registers AudioRecentListActivity the same way as the audio player: a class key, a subcomponent
 * factory, and WorkEnvironmentModule plus ManagerModule.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.AudioRecentListActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_AudioRecentListActivity.AudioRecentListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AudioRecentListActivity {
  private ActivityBindingModule_AudioRecentListActivity() {
  }

  /**
   * The key is the exact activity class; an injection request for a subclass instance would not
   * find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioRecentListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudioRecentListActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          WorkEnvironmentModule.class,
          ManagerModule.class
      }
  )
  public interface AudioRecentListActivitySubcomponent extends AndroidInjector<AudioRecentListActivity> {
    // Dagger creates the subcomponent through this factory, binding the passed activity as an
    // instance in it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AudioRecentListActivity> {
    }
  }
}
