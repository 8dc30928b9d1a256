/*
 * Fills the five dependency fields of a NotificationManager that already exists, implementing
 * Dagger's MembersInjector. The providers are captured once at construction. Each injectMembers
 * call takes a fresh value from every provider and assigns it straight to the target's non-private
 * fields. The static inject methods let a caller set a single field from a value it already has,
 * bypassing the stored providers entirely.
 */
package com.zalvono.dsdrive.model.manager;

import android.content.Context;

import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.dsdrive.util.AvatarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationManager_MembersInjector implements MembersInjector<NotificationManager> {
  /**
   * Supplies the Context that injectMembers writes first. Each field below pairs with exactly one
   * same-named field on NotificationManager.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  private final Provider<AvatarHelper> mAvatarHelperProvider;

  private final Provider<CoroutineDispatcher> mCoroutineDispatcherProvider;

  /**
   * Keeps the five providers as given, with no null checks. A null provider only shows up as a
   * NullPointerException once injectMembers reaches its get call.
   */
  public NotificationManager_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<AvatarHelper> mAvatarHelperProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    this.mContextProvider = mContextProvider;
    this.mNotificationRepositoryNetProvider = mNotificationRepositoryNetProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
    this.mAvatarHelperProvider = mAvatarHelperProvider;
    this.mCoroutineDispatcherProvider = mCoroutineDispatcherProvider;
  }

  /**
   * Equivalent to calling the constructor, typed as the MembersInjector interface so that callers
   * do not depend on this concrete class.
   */
  public static MembersInjector<NotificationManager> create(
      Provider<Context> mContextProvider,
      Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider,
      Provider<AvatarHelper> mAvatarHelperProvider,
      Provider<CoroutineDispatcher> mCoroutineDispatcherProvider) {
    return new NotificationManager_MembersInjector(
        mContextProvider,
        mNotificationRepositoryNetProvider,
        mAppInfoHelperProvider,
        mAvatarHelperProvider,
        mCoroutineDispatcherProvider);
  }

  /**
   * Assigns the fields in a fixed order: context, repository, app info helper, avatar helper,
   * dispatcher. If a provider's get throws partway, the earlier fields are already replaced and
   * the later ones keep their previous values.
   */
  @Override
  public void injectMembers(NotificationManager instance) {
    instance.mContext = mContextProvider.get();
    instance.mNotificationRepositoryNet = mNotificationRepositoryNetProvider.get();
    instance.mAppInfoHelper = mAppInfoHelperProvider.get();
    instance.mAvatarHelper = mAvatarHelperProvider.get();
    instance.mCoroutineDispatcher = mCoroutineDispatcherProvider.get();
  }

  /**
   * These setters assign exactly one field each and pass null through unchanged. They do not read
   * any provider, so they work without an injector instance.
   */
  public static void injectMContext(NotificationManager instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMNotificationRepositoryNet(
      NotificationManager instance,
      NotificationRepositoryNet mNotificationRepositoryNet) {
    instance.mNotificationRepositoryNet = mNotificationRepositoryNet;
  }

  public static void injectMAppInfoHelper(
      NotificationManager instance, AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }

  public static void injectMAvatarHelper(
      NotificationManager instance, AvatarHelper mAvatarHelper) {
    instance.mAvatarHelper = mAvatarHelper;
  }

  public static void injectMCoroutineDispatcher(
      NotificationManager instance, CoroutineDispatcher mCoroutineDispatcher) {
    instance.mCoroutineDispatcher = mCoroutineDispatcher;
  }
}
