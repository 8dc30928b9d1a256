/*
 * Registers PhotoBackupActiveFragment in the parent's class-keyed injector map with a subcomponent
 * that installs no modules at all. Its fragment can therefore use only the instance passed to
 * create and bindings inherited from the parent component.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.backup.PhotoBackupActiveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowPhotoBackupActiveFragment.PhotoBackupActiveFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowPhotoBackupActiveFragment {
  private SupportFragmentBindingModule_ShowPhotoBackupActiveFragment() {
  }

  /**
   * Keyed by PhotoBackupActiveFragment; the dispatcher resolves this entry from the fragment's
   * runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoBackupActiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoBackupActiveFragmentSubcomponent.Factory factory);

  /**
   * With no modules listed, any dependency the fragment injects that the parent cannot supply
   * fails when the graph is compiled.
   */
  @Subcomponent
  public interface PhotoBackupActiveFragmentSubcomponent extends AndroidInjector<PhotoBackupActiveFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhotoBackupActiveFragment> {
    }
  }
}
