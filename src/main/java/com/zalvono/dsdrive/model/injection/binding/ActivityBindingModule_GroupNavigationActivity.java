/*
 * Lets GroupNavigationActivity be injected through dagger.android. The subcomponent's factory is
 * added to a map keyed by the activity class. An injection request looks up that key, builds a
 * fresh subcomponent around the activity, and fills its fields from WorkEnvironmentModule,
 * ManagerModule and the parent graph.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.GroupNavigationActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_GroupNavigationActivity.GroupNavigationActivitySubcomponent.class
)
public abstract class ActivityBindingModule_GroupNavigationActivity {
  /**
   * Private so callers cannot instantiate the module; Dagger only reads its abstract declarations
   * and annotations.
   */
  private ActivityBindingModule_GroupNavigationActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(GroupNavigationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupNavigationActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          WorkEnvironmentModule.class,
          ManagerModule.class
      }
  )
  public interface GroupNavigationActivitySubcomponent extends AndroidInjector<GroupNavigationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GroupNavigationActivity> {
    }
  }
}
