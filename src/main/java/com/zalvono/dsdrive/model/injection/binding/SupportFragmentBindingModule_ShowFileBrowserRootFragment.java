/*
 * Contributes FileBrowserRootFragment's injector factory to the parent's class-keyed map. The
 * subcomponent it creates installs only ManagerModule and otherwise inherits the parent's
 * bindings, injecting the fragment instance passed to create.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.FileBrowserRootFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowFileBrowserRootFragment.FileBrowserRootFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowFileBrowserRootFragment {
  private SupportFragmentBindingModule_ShowFileBrowserRootFragment() {
  }

  /**
   * The entry is keyed by FileBrowserRootFragment, a different key from FileBrowserFragment's, so
   * both can live in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(FileBrowserRootFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FileBrowserRootFragmentSubcomponent.Factory factory);

  /**
   * The single local module adds manager bindings on top of whatever the parent component
   * provides.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class
      }
  )
  public interface FileBrowserRootFragmentSubcomponent extends AndroidInjector<FileBrowserRootFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FileBrowserRootFragment> {
    }
  }
}
