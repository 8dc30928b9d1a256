/*
 * Registers the injector for AudioPlayerFragment, which has the largest module set of the
 * fragments here. Besides manager, error handling, exception interpreter and context-based
 * bindings, it pulls in two instance modules from SupportFragmentBindingModule. It also uses
 * ActivitySharingTokenModule with SharingTokenWorkEnvironmentModule in place of the plain
 * WorkEnvironmentModule. Each injection builds this subcomponent around the fragment passed to the
 * factory.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.media.fragment.AudioPlayerFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.sharing.ActivitySharingTokenModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_AudioPlayerFragment.AudioPlayerFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_AudioPlayerFragment {
  private SupportFragmentBindingModule_AudioPlayerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AudioPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudioPlayerFragmentSubcomponent.Factory factory);

  /**
   * The two instance modules can take the AudioPlayerFragment bound by the factory as input;
   * removing them drops whatever bindings they derive from it.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.AudioPlayerFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          ActivitySharingTokenModule.class,
          SharingTokenWorkEnvironmentModule.class
      }
  )
  public interface AudioPlayerFragmentSubcomponent extends AndroidInjector<AudioPlayerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AudioPlayerFragment> {
    }
  }
}
