/*
 * Contributes PhotoBackupFragment's injector to the parent component's class-keyed map. The
 * subcomponent created per injection installs ManagerModule and WorkEnvironmentModule, binds the
 * fragment instance, and fills its members from those bindings plus the parent's.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.backup.PhotoBackupFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowPhotoBackupFragment.PhotoBackupFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowPhotoBackupFragment {
  private SupportFragmentBindingModule_ShowPhotoBackupFragment() {
  }

  /**
   * The factory is bound by type into the map; Dagger generates the subcomponent implementation
   * behind this interface.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoBackupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoBackupFragmentSubcomponent.Factory factory);

  /**
   * These two modules match the BackupCenterFragment and ChooseFolderFragment subcomponents.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface PhotoBackupFragmentSubcomponent extends AndroidInjector<PhotoBackupFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhotoBackupFragment> {
    }
  }
}
