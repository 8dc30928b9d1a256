/*
 * Registers DriveAllConnectionActivity for injection. Its subcomponent installs
 * DriveAllConnectionActivityInstanceModule, so a plain Activity request there resolves to this
 * screen, plus WorkEnvironmentModule and ExceptionInterpreterModule; no ManagerModule is listed.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.weblogin.DriveAllConnectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_DriveAllConnectionActivity.DriveAllConnectionActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DriveAllConnectionActivity {
  private ActivityBindingModule_DriveAllConnectionActivity() {
  }

  /**
   * One entry per activity class in the shared map; a duplicate key for this class would fail when
   * the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(DriveAllConnectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriveAllConnectionActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ActivityBindingModule.DriveAllConnectionActivityInstanceModule.class,
          WorkEnvironmentModule.class,
          ExceptionInterpreterModule.class
      }
  )
  public interface DriveAllConnectionActivitySubcomponent extends AndroidInjector<DriveAllConnectionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriveAllConnectionActivity> {
    }
  }
}
