/*
 * Registers the FileBrowserFragment injector in the parent component's class-keyed injector map.
 * Its subcomponent installs only the two instance modules nested in SupportFragmentBindingModule,
 * so every other dependency comes from the parent component.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.FileBrowserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowFileBrowserFragment.FileBrowserFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowFileBrowserFragment {
  private SupportFragmentBindingModule_ShowFileBrowserFragment() {
  }

  /**
   * Without this map entry, injecting FileBrowserFragment would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(FileBrowserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FileBrowserFragmentSubcomponent.Factory factory);

  /**
   * No ManagerModule appears here, unlike most siblings; anything of that kind must come from the
   * parent.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.FileBrowserFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class
      }
  )
  public interface FileBrowserFragmentSubcomponent extends AndroidInjector<FileBrowserFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FileBrowserFragment> {
    }
  }
}
