/*
 * Registers DriveLoginActivity for injection, keyed by its class, with a subcomponent of
 * DriveLoginActivityInstanceModule, WorkEnvironmentModule and ExceptionInterpreterModule; the
 * instance module lets classes there receive this screen when they ask for Activity.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.weblogin.DriveLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_DriveLoginActivity.DriveLoginActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DriveLoginActivity {
  /**
   * Private, so the abstract module is never constructed.
   */
  private ActivityBindingModule_DriveLoginActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DriveLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriveLoginActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ActivityBindingModule.DriveLoginActivityInstanceModule.class,
          WorkEnvironmentModule.class,
          ExceptionInterpreterModule.class
      }
  )
  public interface DriveLoginActivitySubcomponent extends AndroidInjector<DriveLoginActivity> {
    // Injection creates the subcomponent through this factory, passing the activity it will fill.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriveLoginActivity> {
    }
  }
}
