/*
 * Registers DriveLoginPortalActivity for injection with the same module shape as the other two web
 * login screens without ManagerModule: its own instance module, WorkEnvironmentModule and
 * ExceptionInterpreterModule.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.weblogin.DriveLoginPortalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_DriveLoginPortalActivity.DriveLoginPortalActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DriveLoginPortalActivity {
  private ActivityBindingModule_DriveLoginPortalActivity() {
  }

  /**
   * Adds the subcomponent factory to the injector map under this activity's exact class, so a
   * subclass instance would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DriveLoginPortalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriveLoginPortalActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ActivityBindingModule.DriveLoginPortalActivityInstanceModule.class,
          WorkEnvironmentModule.class,
          ExceptionInterpreterModule.class
      }
  )
  public interface DriveLoginPortalActivitySubcomponent extends AndroidInjector<DriveLoginPortalActivity> {
    // Creating through it binds the portal activity as an instance of the new graph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriveLoginPortalActivity> {
    }
  }
}
