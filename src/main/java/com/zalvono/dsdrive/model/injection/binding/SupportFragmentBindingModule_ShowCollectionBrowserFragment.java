/*
 * Registers the injector for CollectionBrowserFragment in the parent component's class-keyed
 * injector map. Injecting the fragment goes through the registered factory, which creates a
 * subcomponent bound to that fragment instance and assembles eight modules: fragment-instance,
 * sharing-token, manager, error-handling, exception-interpreter, context-based and
 * work-environment. The members are then injected from that graph. This is the largest module set
 * in the group together with the viewer fragments, and the only one to pair the sharing-token
 * module with the plain WorkEnvironmentModule.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.CollectionBrowserFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowCollectionBrowserFragment.CollectionBrowserFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowCollectionBrowserFragment {
  private SupportFragmentBindingModule_ShowCollectionBrowserFragment() {
  }

  /**
   * An entry is placed under the CollectionBrowserFragment class so that the dispatcher can
   * resolve it at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectionBrowserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectionBrowserFragmentSubcomponent.Factory factory);

  /**
   * The list pairs SupportFragmentSharingTokenModule with WorkEnvironmentModule. The viewer
   * subcomponents instead use SharingTokenWorkEnvironmentModule; installing both work-environment
   * modules would be a duplicate if they bind the same key.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.CollectionBrowserFragmentInstanceModule.class,
          SupportFragmentSharingTokenModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface CollectionBrowserFragmentSubcomponent extends AndroidInjector<CollectionBrowserFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CollectionBrowserFragment> {
    }
  }
}
