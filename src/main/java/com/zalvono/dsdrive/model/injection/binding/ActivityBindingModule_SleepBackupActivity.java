/*
 * Registers the injector for SleepBackupActivity. Its subcomponent is created per injected
 * instance and adds SleepBackupActivityInstanceModule to the work-environment and manager
 * bindings, so that module can depend on the SleepBackupActivity passed to the factory.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.SleepBackupActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SleepBackupActivity {
  private ActivityBindingModule_SleepBackupActivity() {
  }

  /**
   * Abstract and never called; Dagger reads it to put the SleepBackupActivitySubcomponent.Factory
   * into the injector map under SleepBackupActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SleepBackupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SleepBackupActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ActivityBindingModule.SleepBackupActivityInstanceModule.class,
          WorkEnvironmentModule.class,
          ManagerModule.class
      }
  )
  public interface SleepBackupActivitySubcomponent extends AndroidInjector<SleepBackupActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SleepBackupActivity> {
    }
  }
}
