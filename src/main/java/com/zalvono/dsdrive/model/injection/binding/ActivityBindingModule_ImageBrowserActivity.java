/*
 * Registers the injector for ImageBrowserActivity. The bound factory enters the parent's
 * class-keyed injector map, and each injection of an ImageBrowserActivity creates a new
 * subcomponent whose graph adds WorkEnvironmentModule and ManagerModule to the parent bindings.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.ImageBrowserActivity;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_ImageBrowserActivity.ImageBrowserActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ImageBrowserActivity {
  private ActivityBindingModule_ImageBrowserActivity() {
  }

  /**
   * The key must be unique across all contributions to the map; a second binding under
   * ImageBrowserActivity.class is a duplicate key, which Dagger rejects when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ImageBrowserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImageBrowserActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          WorkEnvironmentModule.class,
          ManagerModule.class
      }
  )
  public interface ImageBrowserActivitySubcomponent extends AndroidInjector<ImageBrowserActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ImageBrowserActivity> {
    }
  }
}
