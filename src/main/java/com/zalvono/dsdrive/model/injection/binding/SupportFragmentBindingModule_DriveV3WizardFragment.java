/*
 * Gives DriveV3WizardFragment a dagger-android injector. Its class key maps to a subcomponent
 * factory, and the subcomponent extends the parent bindings with ManagerModule.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.DriveV3WizardFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_DriveV3WizardFragment.DriveV3WizardFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_DriveV3WizardFragment {
  private SupportFragmentBindingModule_DriveV3WizardFragment() {
  }

  /**
   * The parameter type is the nested Factory; Dagger supplies its implementation, and this method
   * just exposes it under the map's wildcard type.
   */
  @Binds
  @IntoMap
  @ClassKey(DriveV3WizardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriveV3WizardFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class
      }
  )
  public interface DriveV3WizardFragmentSubcomponent extends AndroidInjector<DriveV3WizardFragment> {
    // Empty body: create is inherited.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DriveV3WizardFragment> {
    }
  }
}
