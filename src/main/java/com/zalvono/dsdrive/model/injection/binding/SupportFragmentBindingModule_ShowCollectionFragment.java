/*
 * Contributes CollectionFragment's subcomponent factory to the parent component's class-keyed
 * injector map. On injection, a subcomponent holding the fragment draws on seven modules and then
 * injects the fragment. Those modules are fragment-instance, support-fragment-instance, manager,
 * error-handling, two exception-interpreter modules and work-environment.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.CollectionFragment;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowCollectionFragment.CollectionFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowCollectionFragment {
  private SupportFragmentBindingModule_ShowCollectionFragment() {
  }

  /**
   * The ClassKey has to name CollectionFragment exactly for the dispatcher to match the fragment
   * instance.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectionFragmentSubcomponent.Factory factory);

  /**
   * ExceptionInterpreterModule and ReLoginExceptionInterpreterModule are both installed. Any
   * binding key they share would be a duplicate that stops the graph compiling, so they must
   * provide distinct keys.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.CollectionFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ReLoginExceptionInterpreterModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface CollectionFragmentSubcomponent extends AndroidInjector<CollectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CollectionFragment> {
    }
  }
}
