/*
 * Exposes an AudioPlayerFragment as the general Fragment binding. get() obtains the fragment from
 * the provider, and provideFragment hands it to the module's provideFragment method, failing on a
 * null return. The factory keeps only the module and the provider, and it does no work until get()
 * is called.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.media.fragment.AudioPlayerFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule.AudioPlayerFragmentInstanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_AudioPlayerFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final AudioPlayerFragmentInstanceModule module;

  private final Provider<AudioPlayerFragment> audioPlayerFragmentProvider;

  public SupportFragmentBindingModule_AudioPlayerFragmentInstanceModule_ProvideFragmentFactory(
      AudioPlayerFragmentInstanceModule module,
      Provider<AudioPlayerFragment> audioPlayerFragmentProvider) {
    this.module = module;
    this.audioPlayerFragmentProvider = audioPlayerFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Each call goes back to the provider, so this factory does not decide whether repeated calls
    // share one fragment; the provider's scope does.
    return provideFragment(module, audioPlayerFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_AudioPlayerFragmentInstanceModule_ProvideFragmentFactory create(
      AudioPlayerFragmentInstanceModule module,
      Provider<AudioPlayerFragment> audioPlayerFragmentProvider) {
    return new SupportFragmentBindingModule_AudioPlayerFragmentInstanceModule_ProvideFragmentFactory(module, audioPlayerFragmentProvider);
  }

  public static Fragment provideFragment(AudioPlayerFragmentInstanceModule instance,
      AudioPlayerFragment audioPlayerFragment) {
    // If the module method returns null, NullPointerException is thrown with this message, so a
    // Fragment consumer never receives null.
    return Preconditions.checkNotNull(instance.provideFragment(audioPlayerFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
