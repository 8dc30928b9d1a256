/*
 * Wires BackupTargetPathFragment into the parent component's class-keyed injector map. Injection
 * builds a subcomponent around the fragment instance with three modules: a fragment-specific
 * instance module and a shared support-fragment instance module, both nested in
 * SupportFragmentBindingModule, plus ManagerModule.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.BackupTargetPathFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowBackupTargetPathFragment.BackupTargetPathFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowBackupTargetPathFragment {
  private SupportFragmentBindingModule_ShowBackupTargetPathFragment() {
  }

  /**
   * The factory is stored as a wildcard AndroidInjector.Factory, so the dispatcher casts it back
   * by the fragment's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(BackupTargetPathFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupTargetPathFragmentSubcomponent.Factory factory);

  /**
   * Both instance modules live inside SupportFragmentBindingModule; any key they share would
   * clash, so they must bind different types.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.BackupTargetPathFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class
      }
  )
  public interface BackupTargetPathFragmentSubcomponent extends AndroidInjector<BackupTargetPathFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BackupTargetPathFragment> {
    }
  }
}
