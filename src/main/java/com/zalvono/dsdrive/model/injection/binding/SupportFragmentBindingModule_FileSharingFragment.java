/*
 * Lets FileSharingFragment be injected through dagger-android. A class-keyed map entry points to
 * its subcomponent factory, and the subcomponent adds manager, exception-interpreter and
 * work-environment bindings.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.FileSharingFragment;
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
    subcomponents = SupportFragmentBindingModule_FileSharingFragment.FileSharingFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_FileSharingFragment {
  private SupportFragmentBindingModule_FileSharingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FileSharingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FileSharingFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface FileSharingFragmentSubcomponent extends AndroidInjector<FileSharingFragment> {
    // Bound as the map value through the @Binds method above.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FileSharingFragment> {
    }
  }
}
