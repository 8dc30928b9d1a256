/*
 * Maps BSDriveV1WizardFragment to its own subcomponent factory in the dagger-android injector map.
 * Each injection builds that subcomponent, which adds ManagerModule to the bindings inherited from
 * the parent.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.BSDriveV1WizardFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_BsdriveV1WizardFragment.BSDriveV1WizardFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_BsdriveV1WizardFragment {
  /**
   * Never instantiated; Dagger needs only the annotations and the abstract binding method.
   */
  private SupportFragmentBindingModule_BsdriveV1WizardFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BSDriveV1WizardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BSDriveV1WizardFragmentSubcomponent.Factory factory);

  /**
   * ManagerModule's bindings are visible only inside this subcomponent, not to the parent graph.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class
      }
  )
  public interface BSDriveV1WizardFragmentSubcomponent extends AndroidInjector<BSDriveV1WizardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BSDriveV1WizardFragment> {
    }
  }
}
