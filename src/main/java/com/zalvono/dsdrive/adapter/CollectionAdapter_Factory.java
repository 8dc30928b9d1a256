/*
 * Makes a new CollectionAdapter on each get(). It calls newInstance and then sets the twelve
 * injected fields through CollectionAdapter_MembersInjector's static methods, one call per field.
 * Eleven providers are resolved with get() at that moment. The CollectionActionSheet provider is
 * handed over itself, so the adapter calls get() on it each time a more button is pressed, not
 * during injection.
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
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a CollectionAdapter with its no-argument constructor and then sets its fields.
 */
public final class CollectionAdapter_Factory implements Factory<CollectionAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<CollectionManager> mCollectionManagerProvider;

  private final Provider<OfflineAccessHelper> mOfflineAccessHelperProvider;

  private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

  private final Provider<ArchiveHelper> mArchiveHelperProvider;

  private final Provider<FileTypeInterpreter> mFileTypeInterpreterProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<FragmentRequestPermissionHelper> mFragmentRequestPermissionHelperProvider;

  /**
   * Feeds the adapter's Provider<CollectionActionSheet> field; it is passed along, never resolved
   * here.
   */
  private final Provider<CollectionActionSheet> mCollectionActionSheetProviderProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerByToastProvider;

  /**
   * Parameters follow the adapter's field order; each has its own generic type, so swapping two
   * would not compile.
   */
  public CollectionAdapter_Factory(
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

  @Override
  public CollectionAdapter get() {
    // Every get() returns a new adapter with dependencies resolved again, so each adapter's
    // subjects and subscriptions are its own.
    CollectionAdapter instance = newInstance();
    CollectionAdapter_MembersInjector.injectMContext(instance, mContextProvider.get());
    CollectionAdapter_MembersInjector.injectMCollectionManager(instance, mCollectionManagerProvider.get());
    CollectionAdapter_MembersInjector.injectMOfflineAccessHelper(instance, mOfflineAccessHelperProvider.get());
    CollectionAdapter_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
    CollectionAdapter_MembersInjector.injectMArchiveHelper(instance, mArchiveHelperProvider.get());
    CollectionAdapter_MembersInjector.injectMFileTypeInterpreter(instance, mFileTypeInterpreterProvider.get());
    CollectionAdapter_MembersInjector.injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    CollectionAdapter_MembersInjector.injectMFragmentRequestPermissionHelper(instance, mFragmentRequestPermissionHelperProvider.get());
    // The provider object goes in, not the result of get(), so no CollectionActionSheet is built
    // during injection.
    CollectionAdapter_MembersInjector.injectMCollectionActionSheetProvider(instance, mCollectionActionSheetProviderProvider);
    CollectionAdapter_MembersInjector.injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    CollectionAdapter_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    // The order of these calls has no effect, because each one only writes a field and no injected
    // method runs.
    CollectionAdapter_MembersInjector.injectMErrorConsumerByToast(instance, mErrorConsumerByToastProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is created until get().
   */
  public static CollectionAdapter_Factory create(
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
    return new CollectionAdapter_Factory(mContextProvider, mCollectionManagerProvider, mOfflineAccessHelperProvider, mFileRepositoryNetProvider, mArchiveHelperProvider, mFileTypeInterpreterProvider, mDriveFileEntryInterpreterProvider, mFragmentRequestPermissionHelperProvider, mCollectionActionSheetProviderProvider, mAppStatusManagerProvider, mPreferenceUtilitiesProvider, mErrorConsumerByToastProvider);
  }

  /**
   * Returns a bare adapter: reading any lateinit field before injection throws
   * UninitializedPropertyAccessException.
   */
  public static CollectionAdapter newInstance() {
    return new CollectionAdapter();
  }
}
