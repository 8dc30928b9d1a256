/*
 * Registers the injector for ShowFolderActivity. Its subcomponent factory goes into the
 * class-keyed map, so a ShowFolderActivity instance can be injected from ManagerModule,
 * WorkEnvironmentModule and the parent bindings.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.ShowFolderActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_ShowFolderActivity.ShowFolderActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ShowFolderActivity {
  private ActivityBindingModule_ShowFolderActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ShowFolderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowFolderActivitySubcomponent.Factory factory);

  /**
   * The order of modules in this list does not change which bindings exist; it differs from
   * sibling activities without effect.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface ShowFolderActivitySubcomponent extends AndroidInjector<ShowFolderActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShowFolderActivity> {
    }
  }
}
