/*
 * Registers AppLinkActivity for injection: a map entry keyed by its class points to the factory of
 * a subcomponent built from the modules listed for it in ActivityBindingModule. Injecting an
 * AppLinkActivity finds that factory by the activity's exact class, creates a subcomponent seeded
 * with the activity and fills its fields from that graph.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.AppLinkActivity;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.sharing.ActivitySharingTokenModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_AppLinkActivity.AppLinkActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AppLinkActivity {
  private ActivityBindingModule_AppLinkActivity() {
  }

  /**
   * Puts the subcomponent factory into the class-keyed map; a second entry for the same class
   * would fail when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(AppLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppLinkActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ActivityBindingModule.AppLinkActivityInstanceModule.class,
          ActivitySharingTokenModule.class,
          SharingTokenWorkEnvironmentModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class
      }
  )
  public interface AppLinkActivitySubcomponent extends AndroidInjector<AppLinkActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AppLinkActivity> {
    }
  }
}
