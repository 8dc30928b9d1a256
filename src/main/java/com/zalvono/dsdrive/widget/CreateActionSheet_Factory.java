/*
 * A Dagger Factory for CreateActionSheet: get() asks its three providers for the activity, the
 * server info manager and the office manager, in that order, and passes them straight to
 * newInstance. Nothing is injected after construction. create() only stores the providers;
 * newInstance() builds from ready values without any provider.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;

import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a CreateActionSheet; all three dependencies go to its constructor.
 */
public final class CreateActionSheet_Factory implements Factory<CreateActionSheet> {
  /**
   * Providers are held rather than values, so each get() call receives what they return at that
   * moment.
   */
  private final Provider<Activity> mContextProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<OfficeManager> mOfficeManagerProvider;

  public CreateActionSheet_Factory(Provider<Activity> mContextProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<OfficeManager> mOfficeManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mOfficeManagerProvider = mOfficeManagerProvider;
  }

  @Override
  public CreateActionSheet get() {
    // The arguments follow the constructor's parameter order: activity, server info manager,
    // office manager.
    return newInstance(mContextProvider.get(), mServerInfoManagerProvider.get(), mOfficeManagerProvider.get());
  }

  public static CreateActionSheet_Factory create(Provider<Activity> mContextProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<OfficeManager> mOfficeManagerProvider) {
    return new CreateActionSheet_Factory(mContextProvider, mServerInfoManagerProvider, mOfficeManagerProvider);
  }

  public static CreateActionSheet newInstance(Activity mContext, ServerInfoManager mServerInfoManager, OfficeManager mOfficeManager) {
    return new CreateActionSheet(mContext, mServerInfoManager, mOfficeManager);
  }
}
