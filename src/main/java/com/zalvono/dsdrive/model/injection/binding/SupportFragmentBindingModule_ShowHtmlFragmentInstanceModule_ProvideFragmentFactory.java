/*
 * Supplies ShowHtmlFragment as a Fragment by resolving it from a Provider and passing it to the
 * module's provideFragment. get() delegates to the static provideFragment, which throws rather
 * than return null. Only the module and the provider are stored.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.ShowHtmlFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_ShowHtmlFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final SupportFragmentBindingModule.ShowHtmlFragmentInstanceModule module;

  /**
   * Asked for the fragment on each get(); nothing is memoized here.
   */
  private final Provider<ShowHtmlFragment> showHtmlFragmentProvider;

  public SupportFragmentBindingModule_ShowHtmlFragmentInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.ShowHtmlFragmentInstanceModule module,
      Provider<ShowHtmlFragment> showHtmlFragmentProvider) {
    this.module = module;
    this.showHtmlFragmentProvider = showHtmlFragmentProvider;
  }

  @Override
  public Fragment get() {
    // Resolves, then delegates, so every value returned from get() has passed the null check.
    return provideFragment(module, showHtmlFragmentProvider.get());
  }

  public static SupportFragmentBindingModule_ShowHtmlFragmentInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.ShowHtmlFragmentInstanceModule module,
      Provider<ShowHtmlFragment> showHtmlFragmentProvider) {
    return new SupportFragmentBindingModule_ShowHtmlFragmentInstanceModule_ProvideFragmentFactory(module, showHtmlFragmentProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.ShowHtmlFragmentInstanceModule instance,
      ShowHtmlFragment showHtmlFragment) {
    // If the module yields null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideFragment(showHtmlFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
