/*
 * Provides the dagger-android injector for PlayQueueListFragment, keyed by its class. Its
 * subcomponent installs only the fragment's instance module and the shared fragment module.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.media.fragment.PlayQueueListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_PlayQueueListFragment.PlayQueueListFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_PlayQueueListFragment {
  private SupportFragmentBindingModule_PlayQueueListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlayQueueListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayQueueListFragmentSubcomponent.Factory factory);

  /**
   * No manager or work-environment module is installed, so those bindings are available only if
   * the parent supplies them.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.PlayQueueListFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class
      }
  )
  public interface PlayQueueListFragmentSubcomponent extends AndroidInjector<PlayQueueListFragment> {
    // create binds the fragment instance.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlayQueueListFragment> {
    }
  }
}
