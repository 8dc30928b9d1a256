/*
 * Builds a wired PredefinedFolderSetManager on each get call, implementing Dagger's Factory. get
 * constructs the object with its no-argument constructor. It then passes resources, the
 * show-category manager and the server info manager to the static setters in
 * PredefinedFolderSetManager_MembersInjector. newInstance provides the bare constructor call
 * without any of those fields set.
 */
package com.zalvono.dsdrive.model.manager;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PredefinedFolderSetManager_Factory implements Factory<PredefinedFolderSetManager> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<ShowCategoryManager> mShowCategoryManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public PredefinedFolderSetManager_Factory(
      Provider<Resources> mResourcesProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mShowCategoryManagerProvider = mShowCategoryManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  /**
   * Returns a distinct object on every call, with its fields filled in a fixed order. If any
   * provider's get throws, that partly built object is lost and nothing is returned.
   */
  @Override
  public PredefinedFolderSetManager get() {
    PredefinedFolderSetManager instance = new PredefinedFolderSetManager();
    PredefinedFolderSetManager_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    PredefinedFolderSetManager_MembersInjector.injectMShowCategoryManager(instance, mShowCategoryManagerProvider.get());
    PredefinedFolderSetManager_MembersInjector.injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The providers are stored and not read until get.
   */
  public static PredefinedFolderSetManager_Factory create(
      Provider<Resources> mResourcesProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new PredefinedFolderSetManager_Factory(
        mResourcesProvider, mShowCategoryManagerProvider, mServerInfoManagerProvider);
  }

  /** Creates a new instance of PredefinedFolderSetManager. */
  public static PredefinedFolderSetManager newInstance() {
    // The three dependency fields stay unset until something injects them.
    return new PredefinedFolderSetManager();
  }
}
