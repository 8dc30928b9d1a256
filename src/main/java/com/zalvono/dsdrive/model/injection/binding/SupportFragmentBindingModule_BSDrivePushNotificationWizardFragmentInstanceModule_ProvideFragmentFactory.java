/*
 * Produces the Fragment binding for a BSDrivePushNotificationWizardFragment. The constructor, or
 * create, stores the module and a provider. get() then asks the provider for the wizard fragment
 * and passes it to the module's provideFragment through the static provideFragment helper. That
 * helper wraps the call in a null check, so a null from the module becomes an exception rather
 * than an injected value.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.BSDrivePushNotificationWizardFragment;
import com.zalvono.dsdrive.model.injection.binding.SupportFragmentBindingModule.BSDrivePushNotificationWizardFragmentInstanceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_BSDrivePushNotificationWizardFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final BSDrivePushNotificationWizardFragmentInstanceModule module;

  /**
   * The source of the concrete wizard fragment, read lazily on each get() rather than at
   * construction.
   */
  private final Provider<BSDrivePushNotificationWizardFragment> bsdrivePushNotificationWizardFragmentProvider;

  public SupportFragmentBindingModule_BSDrivePushNotificationWizardFragmentInstanceModule_ProvideFragmentFactory(
      BSDrivePushNotificationWizardFragmentInstanceModule module,
      Provider<BSDrivePushNotificationWizardFragment> bsdrivePushNotificationWizardFragmentProvider) {
    this.module = module;
    this.bsdrivePushNotificationWizardFragmentProvider = bsdrivePushNotificationWizardFragmentProvider;
  }

  @Override
  public Fragment get() {
    // The order of steps matters: the provider is resolved before the module method, so a failure
    // in the provider stops the module call.
    return provideFragment(module, bsdrivePushNotificationWizardFragmentProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it stores the arguments as given without checking them.
   */
  public static SupportFragmentBindingModule_BSDrivePushNotificationWizardFragmentInstanceModule_ProvideFragmentFactory create(
      BSDrivePushNotificationWizardFragmentInstanceModule module,
      Provider<BSDrivePushNotificationWizardFragment> bsdrivePushNotificationWizardFragmentProvider) {
    return new SupportFragmentBindingModule_BSDrivePushNotificationWizardFragmentInstanceModule_ProvideFragmentFactory(module, bsdrivePushNotificationWizardFragmentProvider);
  }

  public static Fragment provideFragment(BSDrivePushNotificationWizardFragmentInstanceModule instance,
      BSDrivePushNotificationWizardFragment bsdrivePushNotificationWizardFragment) {
    // The explicit Fragment type argument fixes the checked value's static type to Fragment; a
    // null result throws NullPointerException carrying this message.
    return Preconditions.<Fragment>checkNotNull(instance.provideFragment(bsdrivePushNotificationWizardFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
