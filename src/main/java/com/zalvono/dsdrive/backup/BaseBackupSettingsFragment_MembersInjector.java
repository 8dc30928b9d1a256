/*
 * Fills the six injected fields of a backup settings screen from Dagger providers. The
 * constructor, or create, keeps one Provider per field. injectMembers then hands each value to a
 * static setter of the same field, and each setter can also fill its one field alone.
 */
package com.zalvono.dsdrive.backup;

import androidx.fragment.app.FragmentManager;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the six fields every backup settings screen has; the subclasses' injectors reuse the static
 * setters.
 */
public final class BaseBackupSettingsFragment_MembersInjector implements MembersInjector<BaseBackupSettingsFragment> {
  /**
   * Providers are kept rather than their values, so each injectMembers call asks them again;
   * whether that yields new objects depends on their Dagger scopes.
   */
  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<ShowCategoryManager> mShowCategoryManagerProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<CustomProgressDialog> mProgressDialogProvider;

  /**
   * All six parameter types differ, so arguments given in the wrong order fail to compile instead
   * of filling the wrong field.
   */
  public BaseBackupSettingsFragment_MembersInjector(Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<CustomProgressDialog> mProgressDialogProvider) {
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mShowCategoryManagerProvider = mShowCategoryManagerProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mProgressDialogProvider = mProgressDialogProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface so callers need
   * not name this class.
   */
  public static MembersInjector<BaseBackupSettingsFragment> create(
      Provider<WorkEnvironment> mWorkEnvironmentProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<CustomProgressDialog> mProgressDialogProvider) {
    return new BaseBackupSettingsFragment_MembersInjector(mWorkEnvironmentProvider, mPreferenceUtilitiesProvider,
        mAppStatusManagerProvider, mShowCategoryManagerProvider, mFragmentManagerProvider, mProgressDialogProvider);
  }

  /**
   * Fields are set in declaration order; if a provider's get() throws, the fields after it stay
   * unset and the fragment's lateinit reads of them fail.
   */
  @Override
  public void injectMembers(BaseBackupSettingsFragment instance) {
    injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMShowCategoryManager(instance, mShowCategoryManagerProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    // No get() here: the field receives the Provider itself, so injection creates no progress
    // dialog and one is obtained only when the fragment calls get().
    injectMProgressDialogProvider(instance, mProgressDialogProvider);
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.BaseBackupSettingsFragment.mWorkEnvironment")
  public static void injectMWorkEnvironment(BaseBackupSettingsFragment instance, WorkEnvironment mWorkEnvironment) {
    // The lateinit backing field is written directly, which is why the Kotlin fragment needs no
    // setter for Java to reach.
    instance.mWorkEnvironment = mWorkEnvironment;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.BaseBackupSettingsFragment.mPreferenceUtilities")
  public static void injectMPreferenceUtilities(BaseBackupSettingsFragment instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.BaseBackupSettingsFragment.mAppStatusManager")
  public static void injectMAppStatusManager(BaseBackupSettingsFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.BaseBackupSettingsFragment.mShowCategoryManager")
  public static void injectMShowCategoryManager(BaseBackupSettingsFragment instance,
      ShowCategoryManager mShowCategoryManager) {
    instance.mShowCategoryManager = mShowCategoryManager;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.BaseBackupSettingsFragment.mFragmentManager")
  public static void injectMFragmentManager(BaseBackupSettingsFragment instance, FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.BaseBackupSettingsFragment.mProgressDialogProvider")
  public static void injectMProgressDialogProvider(BaseBackupSettingsFragment instance,
      Provider<CustomProgressDialog> mProgressDialogProvider) {
    // The field is typed Provider<CustomProgressDialog>, so the fragment may call get() once per
    // dialog it shows.
    instance.mProgressDialogProvider = mProgressDialogProvider;
  }
}
