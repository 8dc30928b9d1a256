/*
 * Sets the dependency fields of a TaskRepositoryLocal that already exists, using values drawn from
 * six providers. The providers are stored once, through the constructor or create. Each
 * injectMembers call then asks every provider for a value and passes it to a static setter, which
 * writes the package-visible field directly. The static setters are public, so a Dagger factory
 * that builds the instance itself can call them one by one. Whether repeated injections share
 * objects depends only on how each provider is scoped.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.ContentResolver;

import com.zalvono.sylib.security.KsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

public final class TaskRepositoryLocal_MembersInjector
    implements MembersInjector<TaskRepositoryLocal> {
  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<MicroOrm> mMicroOrmProvider;

  private final Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

  private final Provider<KsHelper> mKsHelperProvider;

  public TaskRepositoryLocal_MembersInjector(
      Provider<ContentResolver> mContentResolverProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<KsHelper> mKsHelperProvider) {
    this.mContentResolverProvider = mContentResolverProvider;
    this.mMicroOrmProvider = mMicroOrmProvider;
    this.mNotificationRepositoryNetProvider = mNotificationRepositoryNetProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    this.mKsHelperProvider = mKsHelperProvider;
  }

  /**
   * Static entry point that Dagger components use. It only wraps the six providers and does not
   * call any of them, so no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<TaskRepositoryLocal> create(
      Provider<ContentResolver> mContentResolverProvider,
      Provider<MicroOrm> mMicroOrmProvider,
      Provider<NotificationRepositoryNet> mNotificationRepositoryNetProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<FileRepositoryLocal> mFileRepositoryLocalProvider,
      Provider<KsHelper> mKsHelperProvider) {
    return new TaskRepositoryLocal_MembersInjector(
        mContentResolverProvider,
        mMicroOrmProvider,
        mNotificationRepositoryNetProvider,
        mFileRepositoryNetProvider,
        mFileRepositoryLocalProvider,
        mKsHelperProvider);
  }

  /**
   * Fields are written in declaration order, starting with the content resolver and ending with
   * KsHelper. If a provider's get throws, the fields before it stay set and the rest keep their
   * old values. Calling this twice on the same instance overwrites every field with fresh provider
   * results.
   */
  @Override
  public void injectMembers(TaskRepositoryLocal instance) {
    injectMContentResolver(instance, mContentResolverProvider.get());
    injectMMicroOrm(instance, mMicroOrmProvider.get());
    injectMNotificationRepositoryNet(instance, mNotificationRepositoryNetProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
    injectMKsHelper(instance, mKsHelperProvider.get());
  }

  /**
   * Each setter is a plain field write. It must live in TaskRepositoryLocal's package to reach the
   * non-private field, and a null instance fails with NullPointerException.
   */
  public static void injectMContentResolver(
      TaskRepositoryLocal instance, ContentResolver mContentResolver) {
    instance.mContentResolver = mContentResolver;
  }

  public static void injectMMicroOrm(
      TaskRepositoryLocal instance, MicroOrm mMicroOrm) {
    instance.mMicroOrm = mMicroOrm;
  }

  public static void injectMNotificationRepositoryNet(
      TaskRepositoryLocal instance,
      NotificationRepositoryNet mNotificationRepositoryNet) {
    instance.mNotificationRepositoryNet = mNotificationRepositoryNet;
  }

  public static void injectMFileRepositoryNet(
      TaskRepositoryLocal instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMFileRepositoryLocal(
      TaskRepositoryLocal instance, FileRepositoryLocal mFileRepositoryLocal) {
    instance.mFileRepositoryLocal = mFileRepositoryLocal;
  }

  public static void injectMKsHelper(
      TaskRepositoryLocal instance, KsHelper mKsHelper) {
    instance.mKsHelper = mKsHelper;
  }
}
