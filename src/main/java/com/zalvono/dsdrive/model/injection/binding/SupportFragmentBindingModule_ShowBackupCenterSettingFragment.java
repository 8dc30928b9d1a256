/*
 * Makes BackupCenterSettingFragment injectable through the parent component's class-keyed injector
 * map. Its subcomponent installs only ManagerModule and otherwise relies on bindings inherited
 * from the parent component.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.BackupCenterSettingFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowBackupCenterSettingFragment.BackupCenterSettingFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowBackupCenterSettingFragment {
  private SupportFragmentBindingModule_ShowBackupCenterSettingFragment() {
  }

  /**
   * A duplicate ClassKey for this fragment anywhere else in the same component would be a
   * compile-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(BackupCenterSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupCenterSettingFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class
      }
  )
  public interface BackupCenterSettingFragmentSubcomponent extends AndroidInjector<BackupCenterSettingFragment> {
    // create receives the fragment instance and returns the injector that fills its members.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BackupCenterSettingFragment> {
    }
  }
}
