/*
 * Connects CreateLabelFragment to dagger-android. Its class key maps to a subcomponent factory,
 * and the subcomponent installs five modules (manager, constant, error handling, exception
 * interpreter, context-based) whose bindings join the parent's for each injection.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.CreateLabelFragment;
import com.zalvono.dsdrive.model.injection.module.ConstantModule;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_CreateLabelFragment.CreateLabelFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_CreateLabelFragment {
  private SupportFragmentBindingModule_CreateLabelFragment() {
  }

  /**
   * The map key is the exact fragment class, and lookup uses the injected object's runtime class,
   * so a subclass of CreateLabelFragment does not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateLabelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateLabelFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class,
          ConstantModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class
      }
  )
  public interface CreateLabelFragmentSubcomponent extends AndroidInjector<CreateLabelFragment> {
    // The factory receives the fragment instance when injection starts.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateLabelFragment> {
    }
  }
}
