/*
 * Registers BSDriveLoginActivity for injection; its subcomponent installs
 * BSDriveLoginActivityInstanceModule, so classes in it that ask for Activity receive this login
 * screen, together with the work environment, manager and exception interpreter modules.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.weblogin.BSDriveLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_BsDriveLoginActivity.BSDriveLoginActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BsDriveLoginActivity {
  /**
   * Private: nothing creates this holder of abstract bindings.
   */
  private ActivityBindingModule_BsDriveLoginActivity() {
  }

  /**
   * Places the factory in the class-keyed injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(BSDriveLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BSDriveLoginActivitySubcomponent.Factory factory);

  /**
   * Same module list as bSDriveLoginActivity in ActivityBindingModule.
   */
  @Subcomponent(
      modules = {
          ActivityBindingModule.BSDriveLoginActivityInstanceModule.class,
          WorkEnvironmentModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class
      }
  )
  public interface BSDriveLoginActivitySubcomponent extends AndroidInjector<BSDriveLoginActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BSDriveLoginActivity> {
    }
  }
}
