/*
 * Fills the five lateinit fields of an existing ImagePagerAdapter. injectMembers takes one value
 * from each provider and passes it to the matching static setter; the adapter's factory calls the
 * same setters after it builds an adapter. Each setter writes its field directly, which works
 * because non-private Kotlin lateinit properties expose their backing fields to Java.
 */
package com.zalvono.dsdrive.fragment;

import android.view.LayoutInflater;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of an image pager adapter that already exists, in the order the graph sets them.
 */
public final class ShowImageFragment_ImagePagerAdapter_MembersInjector implements MembersInjector<ShowImageFragment.ImagePagerAdapter> {
  /**
   * Stored here and not read until injectMembers runs; the constructor and create call none of
   * them.
   */
  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<OfflineAccessHelper> mOfflineAccessHelperProvider;

  public ShowImageFragment_ImagePagerAdapter_MembersInjector(Provider<LayoutInflater> mLayoutInflaterProvider,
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

  public static MembersInjector<ShowImageFragment.ImagePagerAdapter> create(Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider) {
    return new ShowImageFragment_ImagePagerAdapter_MembersInjector(mLayoutInflaterProvider, mFileRepositoryNetProvider,
        mDriveFileEntryInterpreterProvider, mFileTypeInterpreterProvider, mOfflineAccessHelperProvider);
  }

  /**
   * Calling this again on the same adapter overwrites every field with whatever the providers
   * return at that time.
   */
  @Override
  public void injectMembers(ShowImageFragment.ImagePagerAdapter instance) {
    injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    injectMOfflineAccessHelper(instance, mOfflineAccessHelperProvider.get());
  }

  /**
   * Static so the factory can reuse it. The value is assigned with no check, and a null stored
   * this way reads as unset on the Kotlin side.
   */
  public static void injectMLayoutInflater(ShowImageFragment.ImagePagerAdapter instance, LayoutInflater mLayoutInflater) {
    instance.mLayoutInflater = mLayoutInflater;
  }

  /**
   * mFileRepositoryNet supplies the server URL that getImageUri falls back to.
   */
  public static void injectMFileRepositoryNet(ShowImageFragment.ImagePagerAdapter instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMDriveFileEntryInterpreter(ShowImageFragment.ImagePagerAdapter instance,
      DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  /**
   * mFileTypeInterpreter decides in instantiateItem whether the empty view covers a page.
   */
  public static void injectMFileTypeInterpreter(ShowImageFragment.ImagePagerAdapter instance,
      FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }

  /**
   * mOfflineAccessHelper is the helper getImageUri asks for the locally kept large image.
   */
  public static void injectMOfflineAccessHelper(ShowImageFragment.ImagePagerAdapter instance,
      OfflineAccessHelper mOfflineAccessHelper) {
    instance.mOfflineAccessHelper = mOfflineAccessHelper;
  }
}
