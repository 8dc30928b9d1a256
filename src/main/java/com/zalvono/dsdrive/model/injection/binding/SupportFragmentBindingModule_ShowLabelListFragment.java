/*
 * Registers an injector for LabelListFragment in the parent component's class-keyed map. The
 * subcomponent built on injection installs ManagerModule, ErrorHandlingModule and
 * ExceptionInterpreterModule, binds the fragment instance, and fills its members from that graph
 * and the parent's.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.LabelListFragment;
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
    subcomponents = SupportFragmentBindingModule_ShowLabelListFragment.LabelListFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowLabelListFragment {
  private SupportFragmentBindingModule_ShowLabelListFragment() {
  }

  /**
   * Keyed by LabelListFragment exactly; the dispatcher misses this entry for any other class.
   */
  @Binds
  @IntoMap
  @ClassKey(LabelListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LabelListFragmentSubcomponent.Factory factory);

  /**
   * There is no fragment-instance module and no work-environment module here, so dependencies of
   * those kinds must come from the parent component.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class
      }
  )
  public interface LabelListFragmentSubcomponent extends AndroidInjector<LabelListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LabelListFragment> {
    }
  }
}
