/*
 * Yields the Fragment binding for a BSMUserSheet. get() fetches the sheet from the provider and
 * passes it through provideFragment to the module's provideFragment method. A null return from the
 * module is turned into an exception.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.BSMUserSheet;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule.BSMUserSheetInstanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_BSMUserSheetInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final BSMUserSheetInstanceModule module;

  private final Provider<BSMUserSheet> bsmUserSheetProvider;

  public SupportFragmentBindingModule_BSMUserSheetInstanceModule_ProvideFragmentFactory(
      BSMUserSheetInstanceModule module, Provider<BSMUserSheet> bsmUserSheetProvider) {
    this.module = module;
    this.bsmUserSheetProvider = bsmUserSheetProvider;
  }

  @Override
  public Fragment get() {
    // The provider is resolved anew on each call; any sharing of one sheet comes from the
    // provider's scope.
    return provideFragment(module, bsmUserSheetProvider.get());
  }

  public static SupportFragmentBindingModule_BSMUserSheetInstanceModule_ProvideFragmentFactory create(
      BSMUserSheetInstanceModule module, Provider<BSMUserSheet> bsmUserSheetProvider) {
    return new SupportFragmentBindingModule_BSMUserSheetInstanceModule_ProvideFragmentFactory(module, bsmUserSheetProvider);
  }

  public static Fragment provideFragment(BSMUserSheetInstanceModule instance,
      BSMUserSheet bsmUserSheet) {
    // A null from instance.provideFragment throws NullPointerException with this message instead
    // of being returned.
    return Preconditions.<Fragment>checkNotNull(instance.provideFragment(bsmUserSheet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
