/*
 * Registers CertificateManageActivity for injection with the smallest graph of these activities:
 * only WorkEnvironmentModule, so this list brings no managers, exception interpreter or plain
 * Activity binding.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.activity.CertificateManageActivity;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_CertificateManagerActivity.CertificateManageActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CertificateManagerActivity {
  private ActivityBindingModule_CertificateManagerActivity() {
  }

  /**
   * Maps the class key to the subcomponent factory; the dispatching injector looks up that key
   * when an instance of this class is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CertificateManageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CertificateManageActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          WorkEnvironmentModule.class
      }
  )
  public interface CertificateManageActivitySubcomponent extends AndroidInjector<CertificateManageActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CertificateManageActivity> {
    }
  }
}
