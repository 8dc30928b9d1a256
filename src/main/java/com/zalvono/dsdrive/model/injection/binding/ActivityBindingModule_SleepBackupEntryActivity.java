/*
 * Registers the injector for SleepBackupEntryActivity with the same three-part module set as
 * SleepBackupActivity, but with SleepBackupEntryActivityInstanceModule as its own instance module.
 * The two activities therefore get separate, independently built graphs.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.SleepBackupEntryActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SleepBackupEntryActivity {
  /**
   * Private so callers cannot instantiate it; the class is only read for its annotations.
   */
  private ActivityBindingModule_SleepBackupEntryActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SleepBackupEntryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SleepBackupEntryActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ActivityBindingModule.SleepBackupEntryActivityInstanceModule.class,
          WorkEnvironmentModule.class,
          ManagerModule.class
      }
  )
  public interface SleepBackupEntryActivitySubcomponent extends AndroidInjector<SleepBackupEntryActivity> {
    // create binds the SleepBackupEntryActivity being injected, and that binding is visible only
    // inside the subcomponent it creates.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SleepBackupEntryActivity> {
    }
  }
}
