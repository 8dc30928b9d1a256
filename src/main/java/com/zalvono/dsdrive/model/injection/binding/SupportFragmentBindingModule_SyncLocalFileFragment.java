/*
 * Registers DriveLocalFileFragment for class-keyed injection. When the fragment is injected, its
 * subcomponent's factory binds the instance. SyncLocalFileFragmentInstanceModule then exposes it
 * as a Fragment through the ProvideFragmentFactory class, while the manager, context and
 * work-environment modules and the parent supply the rest.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.sync.fragment.DriveLocalFileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_SyncLocalFileFragment.DriveLocalFileFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_SyncLocalFileFragment {
  private SupportFragmentBindingModule_SyncLocalFileFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DriveLocalFileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriveLocalFileFragmentSubcomponent.Factory factory);

  /**
   * The instance module's provider takes DriveLocalFileFragment as its argument. That argument is
   * satisfied by the instance bound when the Factory's create runs for the fragment being
   * injected.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.SyncLocalFileFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ContextBasedModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface DriveLocalFileFragmentSubcomponent extends AndroidInjector<DriveLocalFileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriveLocalFileFragment> {
    }
  }
}
