/*
 * Maps RequestPermissionFragment to its dagger-android subcomponent factory by class key. The
 * subcomponent adds ManagerModule, ExceptionInterpreterModule and WorkEnvironmentModule.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.RequestPermissionFragment;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_RequestPermissionFragment.RequestPermissionFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_RequestPermissionFragment {
  private SupportFragmentBindingModule_RequestPermissionFragment() {
  }

  /**
   * Dagger rejects two entries with the same ClassKey in one map, so this fragment class can be
   * registered only once across all binding modules in the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestPermissionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequestPermissionFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface RequestPermissionFragmentSubcomponent extends AndroidInjector<RequestPermissionFragment> {
    // Dagger implements this interface; create builds a new subcomponent for the fragment it
    // receives.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RequestPermissionFragment> {
    }
  }
}
