/*
 * Registers PhotoBackupSettingsFragment's injector factory in the parent component's class-keyed
 * map. On injection, a subcomponent wraps the fragment and installs four modules before filling
 * the fragment's members. They are its instance module, the shared support-fragment instance
 * module, ManagerModule and WorkEnvironmentModule, with the parent graph supplying the rest.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.backup.PhotoBackupSettingsFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment.PhotoBackupSettingsFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment {
  private SupportFragmentBindingModule_ShowPhotoBackupSettingsFragment() {
  }

  /**
   * The key is the fragment class, distinct from PhotoBackupFragment's and
   * PhotoBackupActiveFragment's, so all three coexist in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoBackupSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoBackupSettingsFragmentSubcomponent.Factory factory);

  /**
   * The module set is the same as for MoreNavigationFragment, except for the fragment-specific
   * instance module.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.PhotoBackupSettingsFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface PhotoBackupSettingsFragmentSubcomponent extends AndroidInjector<PhotoBackupSettingsFragment> {
    // create binds the fragment as an instance, which the instance modules above can depend on.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhotoBackupSettingsFragment> {
    }
  }
}
