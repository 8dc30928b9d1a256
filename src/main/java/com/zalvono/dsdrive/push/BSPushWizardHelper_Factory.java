/*
 * Makes a BSPushWizardHelper with its preferences already set. get() calls the no-argument
 * constructor, then passes the instance and the provider's current PreferenceUtilities to
 * BSPushWizardHelper_MembersInjector, which writes the field. create() wraps a provider in a
 * factory. newInstance() returns a helper whose preferences are not yet set.
 */
package com.zalvono.dsdrive.push;

import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BSPushWizardHelper and sets its preferences.
 */
public final class BSPushWizardHelper_Factory implements Factory<BSPushWizardHelper> {
  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  public BSPushWizardHelper_Factory(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
  }

  @Override
  public BSPushWizardHelper get() {
    BSPushWizardHelper instance = new BSPushWizardHelper();
    BSPushWizardHelper_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    return instance;
  }

  public static BSPushWizardHelper_Factory create(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
    return new BSPushWizardHelper_Factory(mPreferenceUtilitiesProvider);
  }

  public static BSPushWizardHelper newInstance() {
    return new BSPushWizardHelper();
  }
}
