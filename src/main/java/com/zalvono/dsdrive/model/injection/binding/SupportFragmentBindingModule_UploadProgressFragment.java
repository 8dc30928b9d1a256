/*
 * Registers UploadProgressFragment with class-keyed injection. Its subcomponent combines an
 * instance module, which exposes the fragment as a Fragment through the ProvideFragmentFactory
 * class, with upload-progress, manager, exception-interpreter and work-environment bindings. The
 * subcomponent's factory is stored in the injector map under UploadProgressFragment.class.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.UploadProgressModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_UploadProgressFragment.UploadProgressFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_UploadProgressFragment {
  /**
   * Private so nothing instantiates the module; only its abstract binding is used.
   */
  private SupportFragmentBindingModule_UploadProgressFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(UploadProgressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UploadProgressFragmentSubcomponent.Factory factory);

  /**
   * UploadProgressModule is listed only here, so its bindings are visible only inside this
   * subcomponent. A duplicate or missing binding among these modules fails the build.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.UploadProgressFragmentInstanceModule.class,
          UploadProgressModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ExceptionInterpreterModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface UploadProgressFragmentSubcomponent extends AndroidInjector<UploadProgressFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UploadProgressFragment> {
    }
  }
}
