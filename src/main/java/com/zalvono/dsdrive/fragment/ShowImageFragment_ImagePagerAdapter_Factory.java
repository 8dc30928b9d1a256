/*
 * Builds an ImagePagerAdapter for Dagger. get() calls newInstance and then passes the new object
 * to the five static setters of ShowImageFragment_ImagePagerAdapter_MembersInjector, with one
 * value from each provider. The constructor and create only store the five providers; nothing is
 * fetched from them until get() runs.
 */
package com.zalvono.dsdrive.fragment;

import android.view.LayoutInflater;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the image pager adapter with its no-argument constructor, then sets its fields.
 */
public final class ShowImageFragment_ImagePagerAdapter_Factory implements Factory<ShowImageFragment.ImagePagerAdapter> {
  /**
   * Each provider is asked once per get() call; whether it returns the same object every time
   * depends on how that type is bound in the graph.
   */
  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<OfflineAccessHelper> mOfflineAccessHelperProvider;

  public ShowImageFragment_ImagePagerAdapter_Factory(Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider) {
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
    this.mOfflineAccessHelperProvider = mOfflineAccessHelperProvider;
  }

  /**
   * Each call returns a new adapter, so every receiver gets its own list and pages. All five
   * fields are set before the adapter is returned, so no caller sees it half-filled.
   */
  @Override
  public ShowImageFragment.ImagePagerAdapter get() {
    ShowImageFragment.ImagePagerAdapter instance = newInstance();
    ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
    ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMOfflineAccessHelper(instance, mOfflineAccessHelperProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor; none of the providers is called here.
   */
  public static ShowImageFragment_ImagePagerAdapter_Factory create(Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider) {
    return new ShowImageFragment_ImagePagerAdapter_Factory(mLayoutInflaterProvider, mFileRepositoryNetProvider,
        mDriveFileEntryInterpreterProvider, mFileTypeInterpreterProvider, mOfflineAccessHelperProvider);
  }

  public static ShowImageFragment.ImagePagerAdapter newInstance() {
    return new ShowImageFragment.ImagePagerAdapter();
  }
}
