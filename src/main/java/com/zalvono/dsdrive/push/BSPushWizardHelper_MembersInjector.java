/*
 * Writes the PreferenceUtilities field of a BSPushWizardHelper for Dagger. injectMembers() takes a
 * fresh value from the provider on each call and passes it to the static
 * injectMPreferenceUtilities(), which assigns the field directly. BSPushWizardHelper_Factory calls
 * that same static method right after constructing a helper, so both paths set the field the same
 * way.
 */
package com.zalvono.dsdrive.push;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a BSPushWizardHelper's one field, the app's preferences.
 */
public final class BSPushWizardHelper_MembersInjector implements MembersInjector<BSPushWizardHelper> {
  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public BSPushWizardHelper_MembersInjector(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  public static MembersInjector<BSPushWizardHelper> create(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new BSPushWizardHelper_MembersInjector(mPreferenceUtilitiesProvider);
  }

  @Override
  public void injectMembers(BSPushWizardHelper instance) {
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
  }

  public static void injectMPreferenceUtilities(BSPushWizardHelper instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }
}
