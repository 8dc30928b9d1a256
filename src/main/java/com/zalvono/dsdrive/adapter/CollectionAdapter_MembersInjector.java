/*
 * Fills the injected fields of an already built CollectionAdapter through Dagger's
 * MembersInjector. The constructor or create stores twelve providers. injectMembers then asks
 * eleven of them for a value and writes each value into the matching field through the static
 * inject methods. The action sheet provider is the exception: it is stored in the adapter itself,
 * so the adapter decides when to ask it. The injector keeps nothing but the providers, so one
 * instance can fill any number of adapters, and each inject method can also be called alone to set
 * a single field.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.ArchiveHelper;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.widget.CollectionActionSheet;
import io.reactivex.functions.Consumer;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets a CollectionAdapter's fields; the action sheet is handed over as a Provider, so each use gets a new sheet.
 */
public final class CollectionAdapter_MembersInjector implements MembersInjector<CollectionAdapter> {
  /**
   * Asked again on every injectMembers call, so whether two adapters share a Context or any other
   * dependency depends only on the binding behind the provider.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<CollectionManager> mCollectionManagerProvider;

  private final Provider<OfflineAccessHelper> mOfflineAccessHelperProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<ArchiveHelper> mArchiveHelperProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FragmentRequestPermissionHelper> mFragmentRequestPermissionHelperProvider;

  /**
   * This provider is never resolved in this class; injectMembers hands the provider object itself
   * to the adapter.
   */
  private final Provider<CollectionActionSheet> mCollectionActionSheetProviderProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  /**
   * Comes from the binding named "toast", as the qualifier on injectMErrorConsumerByToast's
   * parameter shows; any other Consumer<Throwable> binding is not used here.
   */
  private final Provider<Consumer<Throwable>> mErrorConsumerByToastProvider;

  /**
   * Only stores the providers. No dependency is looked up until injectMembers runs.
   */
  public CollectionAdapter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<CollectionManager> mCollectionManagerProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<ArchiveHelper> mArchiveHelperProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FragmentRequestPermissionHelper> mFragmentRequestPermissionHelperProvider,
      Provider<CollectionActionSheet> mCollectionActionSheetProviderProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    this.mContextProvider = mContextProvider;
    this.mCollectionManagerProvider = mCollectionManagerProvider;
    this.mOfflineAccessHelperProvider = mOfflineAccessHelperProvider;
    this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    this.mArchiveHelperProvider = mArchiveHelperProvider;
    this.mFileTypeInterpreterProvider = mFileTypeInterpreterProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mFragmentRequestPermissionHelperProvider = mFragmentRequestPermissionHelperProvider;
    this.mCollectionActionSheetProviderProvider = mCollectionActionSheetProviderProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    this.mErrorConsumerByToastProvider = mErrorConsumerByToastProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new injector on
   * each call.
   */
  public static MembersInjector<CollectionAdapter> create(
      Provider<Context> mContextProvider,
      Provider<CollectionManager> mCollectionManagerProvider,
      Provider<OfflineAccessHelper> mOfflineAccessHelperProvider,
      Provider<FileRepositoryNet> mFileRepositoryNetProvider,
      Provider<ArchiveHelper> mArchiveHelperProvider,
      Provider<FileTypeInterpreter> mFileTypeInterpreterProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<FragmentRequestPermissionHelper> mFragmentRequestPermissionHelperProvider,
      Provider<CollectionActionSheet> mCollectionActionSheetProviderProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    return new CollectionAdapter_MembersInjector(mContextProvider, mCollectionManagerProvider, mOfflineAccessHelperProvider, mFileRepositoryNetProvider, mArchiveHelperProvider, mFileTypeInterpreterProvider, mDriveFileEntryInterpreterProvider, mFragmentRequestPermissionHelperProvider, mCollectionActionSheetProviderProvider, mAppStatusManagerProvider, mPreferenceUtilitiesProvider, mErrorConsumerByToastProvider);
  }

  /**
   * Fields are written one after another in declaration order, with a fresh get() for each. If a
   * provider throws, the fields before it are already set and the later ones keep their old
   * values.
   */
  @Override
  public void injectMembers(CollectionAdapter instance) {
    injectMContext(instance, mContextProvider.get());
    injectMCollectionManager(instance, mCollectionManagerProvider.get());
    injectMOfflineAccessHelper(instance, mOfflineAccessHelperProvider.get());
    injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    injectMArchiveHelper(instance, mArchiveHelperProvider.get());
    injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMFragmentRequestPermissionHelper(instance, mFragmentRequestPermissionHelperProvider.get());
    // Passing the provider rather than its value means no CollectionActionSheet is created during
    // injection.
    injectMCollectionActionSheetProvider(instance, mCollectionActionSheetProviderProvider);
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    injectMErrorConsumerByToast(instance, mErrorConsumerByToastProvider.get());
  }

  /**
   * Assigns straight to the field, so the field cannot be private in CollectionAdapter; a null
   * coming from the provider would be stored as it is.
   */
  public static void injectMContext(CollectionAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMCollectionManager(CollectionAdapter instance, CollectionManager mCollectionManager) {
    instance.mCollectionManager = mCollectionManager;
  }

  public static void injectMOfflineAccessHelper(CollectionAdapter instance, OfflineAccessHelper mOfflineAccessHelper) {
    instance.mOfflineAccessHelper = mOfflineAccessHelper;
  }

  public static void injectMFileRepositoryNet(CollectionAdapter instance, FileRepositoryNet mFileRepositoryNet) {
    instance.mFileRepositoryNet = mFileRepositoryNet;
  }

  public static void injectMArchiveHelper(CollectionAdapter instance, ArchiveHelper mArchiveHelper) {
    instance.mArchiveHelper = mArchiveHelper;
  }

  public static void injectMFileTypeInterpreter(CollectionAdapter instance, FileTypeInterpreter mFileTypeInterpreter) {
    instance.mFileTypeInterpreter = mFileTypeInterpreter;
  }

  public static void injectMDriveFileEntryInterpreter(CollectionAdapter instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMFragmentRequestPermissionHelper(CollectionAdapter instance, FragmentRequestPermissionHelper mFragmentRequestPermissionHelper) {
    instance.mFragmentRequestPermissionHelper = mFragmentRequestPermissionHelper;
  }

  /**
   * Keeps the provider object, so each later get() made inside the adapter goes back to the
   * binding rather than to a value fixed here.
   */
  public static void injectMCollectionActionSheetProvider(CollectionAdapter instance, Provider<CollectionActionSheet> mCollectionActionSheetProvider) {
    instance.mCollectionActionSheetProvider = mCollectionActionSheetProvider;
  }

  public static void injectMAppStatusManager(CollectionAdapter instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMPreferenceUtilities(CollectionAdapter instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  public static void injectMErrorConsumerByToast(CollectionAdapter instance, @Named("toast") Consumer<Throwable> mErrorConsumerByToast) {
    instance.mErrorConsumerByToast = mErrorConsumerByToast;
  }
}
