/*
 * Gives a BackupCenterSettingFragment its PreferenceUtilities, ShowCategoryManager and
 * ServerInfoManager after construction. A component calls create with one provider per dependency.
 * injectMembers later asks each provider for its value in that order and stores it through the
 * matching static inject method, which assigns the fragment's field directly.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupCenterSettingFragment_MembersInjector implements MembersInjector<BackupCenterSettingFragment> {
  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<ShowCategoryManager> mShowCategoryManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  /**
   * Keeps the providers without resolving them, so the cost of building each dependency, and any
   * failure in doing so, is put off until injectMembers.
   */
  public BackupCenterSettingFragment_MembersInjector(
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mShowCategoryManagerProvider = mShowCategoryManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  public static MembersInjector<BackupCenterSettingFragment> create(
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new BackupCenterSettingFragment_MembersInjector(mPreferenceUtilitiesProvider, mShowCategoryManagerProvider, mServerInfoManagerProvider);
  }

  @Override
  public void injectMembers(BackupCenterSettingFragment instance) {
    // Every call queries all three providers again, so injecting the same fragment twice
    // overwrites its fields with whatever the providers return the second time.
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMShowCategoryManager(instance, mShowCategoryManagerProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
  }

  /**
   * Can be used on its own to set only this field; it needs the fragment's field to be accessible
   * from this package.
   */
  public static void injectMPreferenceUtilities(BackupCenterSettingFragment instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMShowCategoryManager(BackupCenterSettingFragment instance,
      ShowCategoryManager mShowCategoryManager) {
    instance.mShowCategoryManager = mShowCategoryManager;
  }

  public static void injectMServerInfoManager(BackupCenterSettingFragment instance,
      ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }
}
