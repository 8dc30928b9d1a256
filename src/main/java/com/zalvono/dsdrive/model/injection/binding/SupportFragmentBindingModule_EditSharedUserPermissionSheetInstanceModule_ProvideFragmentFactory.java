/*
 * Exposes an EditSharedUserPermissionSheet as a Fragment for dependency injection. The factory
 * holds an EditSharedUserPermissionSheetInstanceModule and a provider for the sheet; get() fetches
 * the sheet and passes both to the static provideFragment, which returns the module's Fragment and
 * throws if it is null.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.EditSharedUserPermissionSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_EditSharedUserPermissionSheetInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  /**
   * Module whose provideFragment turns the sheet into the Fragment result; the same module serves
   * every get().
   */
  private final SupportFragmentBindingModule.EditSharedUserPermissionSheetInstanceModule module;

  private final Provider<EditSharedUserPermissionSheet> editSharedUserPermissionSheetProvider;

  public SupportFragmentBindingModule_EditSharedUserPermissionSheetInstanceModule_ProvideFragmentFactory(
      SupportFragmentBindingModule.EditSharedUserPermissionSheetInstanceModule module,
      Provider<EditSharedUserPermissionSheet> editSharedUserPermissionSheetProvider) {
    this.module = module;
    this.editSharedUserPermissionSheetProvider = editSharedUserPermissionSheetProvider;
  }

  @Override
  public Fragment get() {
    // Provider is queried on each call, so whether repeated calls share one sheet depends on that
    // provider.
    return provideFragment(module, editSharedUserPermissionSheetProvider.get());
  }

  public static SupportFragmentBindingModule_EditSharedUserPermissionSheetInstanceModule_ProvideFragmentFactory create(
      SupportFragmentBindingModule.EditSharedUserPermissionSheetInstanceModule module,
      Provider<EditSharedUserPermissionSheet> editSharedUserPermissionSheetProvider) {
    return new SupportFragmentBindingModule_EditSharedUserPermissionSheetInstanceModule_ProvideFragmentFactory(module, editSharedUserPermissionSheetProvider);
  }

  public static Fragment provideFragment(
      SupportFragmentBindingModule.EditSharedUserPermissionSheetInstanceModule instance,
      EditSharedUserPermissionSheet editSharedUserPermissionSheet) {
    // A null from the module is stopped here by checkNotNull, which throws NullPointerException
    // with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideFragment(editSharedUserPermissionSheet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
