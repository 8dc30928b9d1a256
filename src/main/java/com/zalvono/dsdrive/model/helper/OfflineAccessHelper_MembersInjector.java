/*
 * Sets the Context and AppInfoHelper fields of an existing OfflineAccessHelper.
 * OfflineAccessHelper_Factory reuses the two static setters here after construction, so a change
 * to a field's name or type has to be matched in both places.
 */
package com.zalvono.dsdrive.model.helper;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineAccessHelper_MembersInjector implements MembersInjector<OfflineAccessHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<AppInfoHelper> mAppInfoHelperProvider;

  public OfflineAccessHelper_MembersInjector(Provider<Context> mContextProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mAppInfoHelperProvider = mAppInfoHelperProvider;
  }

  public static MembersInjector<OfflineAccessHelper> create(Provider<Context> mContextProvider,
      Provider<AppInfoHelper> mAppInfoHelperProvider) {
    return new OfflineAccessHelper_MembersInjector(mContextProvider, mAppInfoHelperProvider);
  }

  @Override
  public void injectMembers(OfflineAccessHelper instance) {
    // Values come from the providers on every call, so injecting the same object twice replaces
    // both fields with whatever the providers return the second time.
    injectMContext(instance, mContextProvider.get());
    injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
  }

  public static void injectMContext(OfflineAccessHelper instance, Context mContext) {
    // Stores the argument as is; a null from the provider leaves the field null.
    instance.mContext = mContext;
  }

  public static void injectMAppInfoHelper(OfflineAccessHelper instance,
      AppInfoHelper mAppInfoHelper) {
    instance.mAppInfoHelper = mAppInfoHelper;
  }
}
