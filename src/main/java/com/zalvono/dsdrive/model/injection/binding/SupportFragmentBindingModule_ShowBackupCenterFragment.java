/*
 * Registers a per-injection subcomponent for BackupCenterFragment in the parent's class-keyed
 * injector map. That subcomponent sees the parent graph plus ManagerModule and
 * WorkEnvironmentModule, and it injects the fragment when the dispatcher looks it up by class.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.BackupCenterFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowBackupCenterFragment.BackupCenterFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowBackupCenterFragment {
  private SupportFragmentBindingModule_ShowBackupCenterFragment() {
  }

  /**
   * The map key is the exact fragment class; subclasses of it would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(BackupCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupCenterFragmentSubcomponent.Factory factory);

  /**
   * Unlike several siblings, this subcomponent installs no fragment-instance module, only these
   * two.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface BackupCenterFragmentSubcomponent extends AndroidInjector<BackupCenterFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BackupCenterFragment> {
    }
  }
}
