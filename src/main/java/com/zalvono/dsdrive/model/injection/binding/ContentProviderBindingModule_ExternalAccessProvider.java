/*
 * Registers the injector for ExternalAccessProvider. Injecting it builds a subcomponent around the
 * provider instance and supplies WorkEnvironmentModule and ManagerModule bindings alongside the
 * parent graph's.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.provider.ExternalAccessProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ContentProviderBindingModule_ExternalAccessProvider.ExternalAccessProviderSubcomponent.class
)
public abstract class ContentProviderBindingModule_ExternalAccessProvider {
  private ContentProviderBindingModule_ExternalAccessProvider() {
  }

  @Binds
  @IntoMap
  @ClassKey(ExternalAccessProvider.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExternalAccessProviderSubcomponent.Factory factory);

  /**
   * Unlike the DriveDocumentsProvider graph, this one adds no sharing-token or exception
   * interpreter modules, so fields needing those must be satisfied by the parent graph.
   */
  @Subcomponent(
      modules = {
          WorkEnvironmentModule.class,
          ManagerModule.class
      }
  )
  public interface ExternalAccessProviderSubcomponent extends AndroidInjector<ExternalAccessProvider> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExternalAccessProvider> {
    }
  }
}
