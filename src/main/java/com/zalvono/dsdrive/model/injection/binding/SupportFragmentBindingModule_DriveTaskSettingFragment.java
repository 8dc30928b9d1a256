/*
 * Wires DriveTaskSettingFragment into dagger-android. The class-keyed map entry leads to a
 * subcomponent that pairs the fragment's instance module and the shared fragment module with
 * ManagerModule and WorkEnvironmentModule.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.sync.fragment.DriveTaskSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_DriveTaskSettingFragment.DriveTaskSettingFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_DriveTaskSettingFragment {
  /**
   * Only annotation metadata is used, so the constructor stays private.
   */
  private SupportFragmentBindingModule_DriveTaskSettingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DriveTaskSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriveTaskSettingFragmentSubcomponent.Factory factory);

  /**
   * Instance modules here can depend on the fragment object itself, since create binds it into
   * this subcomponent's graph.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.DriveTaskSettingFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface DriveTaskSettingFragmentSubcomponent extends AndroidInjector<DriveTaskSettingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriveTaskSettingFragment> {
    }
  }
}
