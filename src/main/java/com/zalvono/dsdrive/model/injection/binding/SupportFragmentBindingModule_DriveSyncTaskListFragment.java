/*
 * Maps DriveSyncTaskListFragment, from the sync fragment package, to a subcomponent factory in the
 * dagger-android injector map so the fragment can be member-injected.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.sync.fragment.DriveSyncTaskListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_DriveSyncTaskListFragment.DriveSyncTaskListFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_DriveSyncTaskListFragment {
  private SupportFragmentBindingModule_DriveSyncTaskListFragment() {
  }

  /**
   * Without this entry the fragment has no injector, and dagger-android throws at injection time
   * because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(DriveSyncTaskListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriveSyncTaskListFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class
      }
  )
  public interface DriveSyncTaskListFragmentSubcomponent extends AndroidInjector<DriveSyncTaskListFragment> {
    // Extends the generic injector factory so it can be stored under AndroidInjector.Factory<?>.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriveSyncTaskListFragment> {
    }
  }
}
