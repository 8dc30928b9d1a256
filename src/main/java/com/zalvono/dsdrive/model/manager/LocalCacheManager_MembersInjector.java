/*
 * Fills five fields of an already-constructed LocalCacheManager: app info helper, context,
 * preference utilities, download cache helper and coroutine dispatcher. The constructor only
 * stores one Provider per dependency, and injectMembers resolves them one by one and hands each
 * value to a static setter that writes the field directly. The setters are public and static, so a
 * single field can also be set without building this injector.
 */
package com.zalvono.dsdrive.model.manager;

import android.content.Context;

import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalCacheManager_MembersInjector implements MembersInjector<LocalCacheManager> {
  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

  private final Provider<CoroutineDispatcher> mCoroutineDispatcherProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public LocalCacheManager_MembersInjector(Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<Context> mContextProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mContextProvider = mContextProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
    this.mCoroutineDispatcherProvider = mCoroutineDispatcherProvider;
  }

  /**
   * Equivalent to calling the constructor, but typed as MembersInjector so callers see only
   * injectMembers.
   */
  public static MembersInjector<LocalCacheManager> create(
      Provider<AppInfoHelper> mAppInfoHelperProvider, Provider<Context> mContextProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<DownloadCacheHelper> mDownloadCacheHelperProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    return new LocalCacheManager_MembersInjector(mAppInfoHelperProvider, mContextProvider, mPreferenceUtilitiesProvider, mDownloadCacheHelperProvider, mCoroutineDispatcherProvider);
  }

  @Override
  public void injectMembers(LocalCacheManager instance) {
    // Each provider is asked once per call, in field order, so a provider failing partway leaves
    // the earlier fields assigned and the later ones unchanged.
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
    injectMCoroutineDispatcher(instance, mCoroutineDispatcherProvider.get());
  }

  /**
   * The setters write fields directly, so mAppInfoHelper and the other target fields must stay
   * non-private and LocalCacheManager must stay in this package.
   */
  public static void injectMAppInfoHelper(LocalCacheManager instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  public static void injectMContext(LocalCacheManager instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMPreferenceUtilities(LocalCacheManager instance,
      PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMDownloadCacheHelper(LocalCacheManager instance,
      DownloadCacheHelper mDownloadCacheHelper) {
    instance.mDownloadCacheHelper = mDownloadCacheHelper;
  }

  public static void injectMCoroutineDispatcher(LocalCacheManager instance,
      CoroutineDispatcher mCoroutineDispatcher) {
    instance.mCoroutineDispatcher = mCoroutineDispatcher;
  }
}
