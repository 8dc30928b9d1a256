/*
 * Fills the dependency fields of an App instance from Dagger providers. The constructor, or
 * create, only stores one Provider per dependency. Later, injectMembers calls get() on each one
 * and hands the result to a static setter that assigns one field of App. The work-environment
 * dependency is the exception: App receives its Provider unresolved. The Android injector is set
 * first, through DaggerApplication_MembersInjector, because that field belongs to the base class;
 * the app's own fields follow in a fixed order.
 */
package com.zalvono.dsdrive;

import com.zalvono.dsdrive.backup.PhotoBackupNotificationConfig;
import com.zalvono.dsdrive.backup.PhotoBackupSettings;
import com.zalvono.dsdrive.backup.PhotoBackupUploadManager;
import com.zalvono.dsdrive.backup.impl.DriveWeChatBackupToolProvider;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.injection.component.DriveSyncRunnerComponent;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.sylib.security.KsHelper;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for App, so it writes into the fields of an App that was
 * constructed elsewhere rather than creating App itself.
 */
public final class App_MembersInjector implements MembersInjector<App> {
    /**
     * Supplies the DispatchingAndroidInjector that the DaggerApplication base class keeps; it is
     * resolved at the start of each injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider;

    private final Provider<WorkEnvironmentManager> mWorkEnvironmentManagerProvider;

    /**
     * Kept as a Provider and passed to App without calling get(), so every DriveWorkEnvironment
     * lookup App makes later goes through this provider rather than a value fixed at injection
     * time.
     */
    private final Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;

    private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

    private final Provider<PhotoBackupUploadManager> mPhotoBackupUploadManagerProvider;

    private final Provider<PhotoBackupNotificationConfig> mPhotoBackupNotificationConfigProvider;

    private final Provider<PhotoBackupSettings> mPhotoBackupSettingsProvider;

    private final Provider<KsHelper> mKsHelperProvider;

    private final Provider<DriveWeChatBackupToolProvider> mDriveWeChatBackupToolProvider;

    /**
     * Supplies a DriveSyncRunnerComponent.Builder; App receives the builder, not a component built
     * from it.
     */
    private final Provider<DriveSyncRunnerComponent.Builder> mDriveSyncRunnerComponentNameProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs, so building the
     * injector constructs none of the dependencies.
     */
    public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider,
            Provider<WorkEnvironmentManager> mWorkEnvironmentManagerProvider,
            Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
            Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<PhotoBackupUploadManager> mPhotoBackupUploadManagerProvider,
            Provider<PhotoBackupNotificationConfig> mPhotoBackupNotificationConfigProvider,
            Provider<PhotoBackupSettings> mPhotoBackupSettingsProvider, Provider<KsHelper> mKsHelperProvider,
            Provider<DriveWeChatBackupToolProvider> mDriveWeChatBackupToolProvider,
            Provider<DriveSyncRunnerComponent.Builder> mDriveSyncRunnerComponentNameProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mDocumentsRepositoryLocalProvider = mDocumentsRepositoryLocalProvider;
        this.mWorkEnvironmentManagerProvider = mWorkEnvironmentManagerProvider;
        this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
        this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
        this.mPhotoBackupUploadManagerProvider = mPhotoBackupUploadManagerProvider;
        this.mPhotoBackupNotificationConfigProvider = mPhotoBackupNotificationConfigProvider;
        this.mPhotoBackupSettingsProvider = mPhotoBackupSettingsProvider;
        this.mKsHelperProvider = mKsHelperProvider;
        this.mDriveWeChatBackupToolProvider = mDriveWeChatBackupToolProvider;
        this.mDriveSyncRunnerComponentNameProvider = mDriveSyncRunnerComponentNameProvider;
    }

    /**
     * Static factory that returns a new injector holding the same eleven providers, in the same
     * order as the constructor; it caches nothing, so each call gives a separate injector.
     */
    public static MembersInjector<App> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DocumentsRepositoryLocal> mDocumentsRepositoryLocalProvider,
            Provider<WorkEnvironmentManager> mWorkEnvironmentManagerProvider,
            Provider<DriveWorkEnvironment> mWorkEnvironmentProvider,
            Provider<PreferenceUtilities> mPreferenceUtilitiesProvider,
            Provider<PhotoBackupUploadManager> mPhotoBackupUploadManagerProvider,
            Provider<PhotoBackupNotificationConfig> mPhotoBackupNotificationConfigProvider,
            Provider<PhotoBackupSettings> mPhotoBackupSettingsProvider,
            Provider<KsHelper> mKsHelperProvider,
            Provider<DriveWeChatBackupToolProvider> mDriveWeChatBackupToolProvider,
            Provider<DriveSyncRunnerComponent.Builder> mDriveSyncRunnerComponentNameProvider) {
        return new App_MembersInjector(androidInjectorProvider, mDocumentsRepositoryLocalProvider,
                mWorkEnvironmentManagerProvider, mWorkEnvironmentProvider,
                mPreferenceUtilitiesProvider, mPhotoBackupUploadManagerProvider,
                mPhotoBackupNotificationConfigProvider, mPhotoBackupSettingsProvider,
                mKsHelperProvider, mDriveWeChatBackupToolProvider,
                mDriveSyncRunnerComponentNameProvider);
    }

    @Override
    public void injectMembers(App instance) {
        // The android injector field is declared on DaggerApplication, so its setter lives in that
        // class's members injector rather than here.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMDocumentsRepositoryLocal(instance, mDocumentsRepositoryLocalProvider.get());
        injectMWorkEnvironmentManager(instance, mWorkEnvironmentManagerProvider.get());
        // Passes the provider object itself, matching the Provider-typed field on App.
        injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
        injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
        injectMPhotoBackupUploadManager(instance, mPhotoBackupUploadManagerProvider.get());
        injectMPhotoBackupNotificationConfig(instance, mPhotoBackupNotificationConfigProvider.get());
        injectMPhotoBackupSettings(instance, mPhotoBackupSettingsProvider.get());
        injectMKsHelper(instance, mKsHelperProvider.get());
        injectMDriveWeChatBackupToolProvider(instance, mDriveWeChatBackupToolProvider.get());
        injectMDriveSyncRunnerComponentName(instance, mDriveSyncRunnerComponentNameProvider.get());
    }

    /**
     * Each static setter below assigns exactly one App field with no null check, so passing null
     * clears that field; the setters can also be called on their own, outside injectMembers.
     */
    public static void injectMDocumentsRepositoryLocal(App instance,
            DocumentsRepositoryLocal mDocumentsRepositoryLocal) {
        instance.mDocumentsRepositoryLocal = mDocumentsRepositoryLocal;
    }

    public static void injectMWorkEnvironmentManager(App instance,
            WorkEnvironmentManager mWorkEnvironmentManager) {
        instance.mWorkEnvironmentManager = mWorkEnvironmentManager;
    }

    /**
     * Stores the provider unresolved; no DriveWorkEnvironment is created here.
     */
    public static void injectMWorkEnvironmentProvider(App instance,
            Provider<DriveWorkEnvironment> mWorkEnvironmentProvider) {
        instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    }

    public static void injectMPreferenceUtilities(App instance,
            PreferenceUtilities mPreferenceUtilities) {
        instance.mPreferenceUtilities = mPreferenceUtilities;
    }

    public static void injectMPhotoBackupUploadManager(App instance,
            PhotoBackupUploadManager mPhotoBackupUploadManager) {
        instance.mPhotoBackupUploadManager = mPhotoBackupUploadManager;
    }

    public static void injectMPhotoBackupNotificationConfig(App instance,
            PhotoBackupNotificationConfig mPhotoBackupNotificationConfig) {
        instance.mPhotoBackupNotificationConfig = mPhotoBackupNotificationConfig;
    }

    public static void injectMPhotoBackupSettings(App instance,
            PhotoBackupSettings mPhotoBackupSettings) {
        instance.mPhotoBackupSettings = mPhotoBackupSettings;
    }

    public static void injectMKsHelper(App instance, KsHelper mKsHelper) {
        instance.mKsHelper = mKsHelper;
    }

    public static void injectMDriveWeChatBackupToolProvider(App instance,
            DriveWeChatBackupToolProvider mDriveWeChatBackupToolProvider) {
        instance.mDriveWeChatBackupToolProvider = mDriveWeChatBackupToolProvider;
    }

    /**
     * Stores the builder itself; no component is built here.
     */
    public static void injectMDriveSyncRunnerComponentName(App instance,
            DriveSyncRunnerComponent.Builder mDriveSyncRunnerComponentName) {
        instance.mDriveSyncRunnerComponentName = mDriveSyncRunnerComponentName;
    }
}
