/*
 * Dagger member injection for CollectionFragment's eight @Inject fields. The component passes one
 * provider per field, in the constructor's parameter order, and injectMembers reads each provider
 * once and writes the value through the matching static setter, in declaration order. The fragment
 * runs this from onCreate before super.onCreate, so every field is set before the view is built.
 * The drive exception interpreter and the toast error consumer come from @Named bindings, which
 * keeps them apart from other bindings of the same types.
 */
package com.zalvono.dsdrive.fragment;

import android.content.res.Resources;
import com.zalvono.dsdrive.adapter.CollectionAdapter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.DisplayConfigManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import io.reactivex.functions.Consumer;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets a CollectionFragment's own fields (its base class's are set by BaseProgressFragment_MembersInjector).
 */
public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call fetches again; whether that
   * yields a new object depends on each binding's scope.
   */
  private final Provider<CollectionManager> mCollectionManagerProvider;

  private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

  private final Provider<DisplayConfigManager> mDisplayConfigManagerProvider;

  private final Provider<AppStatusManager> mAppStatusManagerProvider;

  private final Provider<CollectionAdapter> mCollectionAdapterProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * The component supplies the provider for the "drive" named binding; the type alone would not
   * tell it apart.
   */
  private final Provider<ExceptionInterpreter> driveExceptionInterpreterProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerByToastProvider;

  /**
   * All eight providers are kept as given; none is read until injectMembers runs.
   */
  public CollectionFragment_MembersInjector(
      Provider<CollectionManager> mCollectionManagerProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<DisplayConfigManager> mDisplayConfigManagerProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<CollectionAdapter> mCollectionAdapterProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ExceptionInterpreter> driveExceptionInterpreterProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    this.mCollectionManagerProvider = mCollectionManagerProvider;
    this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    this.mDisplayConfigManagerProvider = mDisplayConfigManagerProvider;
    this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    this.mCollectionAdapterProvider = mCollectionAdapterProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.driveExceptionInterpreterProvider = driveExceptionInterpreterProvider;
    this.mErrorConsumerByToastProvider = mErrorConsumerByToastProvider;
  }

  /**
   * Static factory the component uses; it only forwards to the constructor.
   */
  public static MembersInjector<CollectionFragment> create(
      Provider<CollectionManager> mCollectionManagerProvider,
      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
      Provider<DisplayConfigManager> mDisplayConfigManagerProvider,
      Provider<AppStatusManager> mAppStatusManagerProvider,
      Provider<CollectionAdapter> mCollectionAdapterProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ExceptionInterpreter> driveExceptionInterpreterProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    return new CollectionFragment_MembersInjector(mCollectionManagerProvider, mDriveFileEntryInterpreterProvider, mDisplayConfigManagerProvider, mAppStatusManagerProvider, mCollectionAdapterProvider, mResourcesProvider, driveExceptionInterpreterProvider, mErrorConsumerByToastProvider);
  }

  /**
   * If a provider throws, the fields after it stay unset, and reading those lateinit properties
   * later throws UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(CollectionFragment instance) {
    injectMCollectionManager(instance, mCollectionManagerProvider.get());
    injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
    injectMDisplayConfigManager(instance, mDisplayConfigManagerProvider.get());
    injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    // The fragment sets this adapter on its list and releases it in onDestroyView.
    injectMCollectionAdapter(instance, mCollectionAdapterProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectDriveExceptionInterpreter(instance, driveExceptionInterpreterProvider.get());
    // This consumer is the error handler the fragment passes to refresh and createCollection.
    injectMErrorConsumerByToast(instance, mErrorConsumerByToastProvider.get());
  }

  /**
   * Writes the field directly: a Kotlin lateinit property exposes its backing field to Java with
   * the setter's visibility, here public.
   */
  public static void injectMCollectionManager(CollectionFragment instance, CollectionManager mCollectionManager) {
    instance.mCollectionManager = mCollectionManager;
  }

  public static void injectMDriveFileEntryInterpreter(CollectionFragment instance, DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  public static void injectMDisplayConfigManager(CollectionFragment instance, DisplayConfigManager mDisplayConfigManager) {
    instance.mDisplayConfigManager = mDisplayConfigManager;
  }

  public static void injectMAppStatusManager(CollectionFragment instance, AppStatusManager mAppStatusManager) {
    instance.mAppStatusManager = mAppStatusManager;
  }

  public static void injectMCollectionAdapter(CollectionFragment instance, CollectionAdapter mCollectionAdapter) {
    instance.mCollectionAdapter = mCollectionAdapter;
  }

  public static void injectMResources(CollectionFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectDriveExceptionInterpreter(CollectionFragment instance, @Named("drive") ExceptionInterpreter driveExceptionInterpreter) {
    instance.driveExceptionInterpreter = driveExceptionInterpreter;
  }

  public static void injectMErrorConsumerByToast(CollectionFragment instance, @Named("toast") Consumer<Throwable> mErrorConsumerByToast) {
    instance.mErrorConsumerByToast = mErrorConsumerByToast;
  }
}
