/*
 * Fills the three dependency fields of a PredefinedFolderSetManager that already exists,
 * implementing Dagger's MembersInjector. injectMembers reads each stored provider once and assigns
 * the result directly to the target's fields. The static setters each write a single field from a
 * supplied value; PredefinedFolderSetManager_Factory calls them right after constructing the
 * object.
 */
package com.zalvono.dsdrive.model.manager;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PredefinedFolderSetManager_MembersInjector implements MembersInjector<PredefinedFolderSetManager> {
  /**
   * Each provider here feeds the same-named field on PredefinedFolderSetManager, which must not be
   * private because this class writes it directly.
   */
  private final Provider<Resources> mResourcesProvider;

  private final Provider<ShowCategoryManager> mShowCategoryManagerProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  public PredefinedFolderSetManager_MembersInjector(
      Provider<Resources> mResourcesProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mShowCategoryManagerProvider = mShowCategoryManagerProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
  }

  public static MembersInjector<PredefinedFolderSetManager> create(
      Provider<Resources> mResourcesProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider) {
    return new PredefinedFolderSetManager_MembersInjector(
        mResourcesProvider, mShowCategoryManagerProvider, mServerInfoManagerProvider);
  }

  /**
   * Overwrites resources, then the show-category manager, then the server info manager. A throwing
   * get stops the sequence after the fields already assigned.
   */
  @Override
  public void injectMembers(PredefinedFolderSetManager instance) {
    instance.mResources = mResourcesProvider.get();
    instance.mShowCategoryManager = mShowCategoryManagerProvider.get();
    instance.mServerInfoManager = mServerInfoManagerProvider.get();
  }

  /**
   * Assigns the argument as given, null included, and touches no other field or provider.
   */
  public static void injectMResources(PredefinedFolderSetManager instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMShowCategoryManager(
      PredefinedFolderSetManager instance, ShowCategoryManager mShowCategoryManager) {
    instance.mShowCategoryManager = mShowCategoryManager;
  }

  public static void injectMServerInfoManager(
      PredefinedFolderSetManager instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }
}
