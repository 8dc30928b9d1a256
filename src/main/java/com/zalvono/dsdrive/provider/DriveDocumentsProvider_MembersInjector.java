/*
 * Fills the dependency fields of a DriveDocumentsProvider through Dagger member injection. The
 * seventeen Provider fields are captured once by the constructor or create, and injectMembers
 * hands them to the public static inject methods, one per target field. The first eleven targets
 * receive the Provider itself, so the provider can obtain its object later and on each use. The
 * last six receive an object resolved with get() inside injectMembers. Each static method does a
 * single field assignment and can also be called alone to set just that field.
 */
package com.zalvono.dsdrive.provider;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.FileUploadHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writing the target's fields directly from this class requires every one of them to be
 * non-private and visible from this package; making one private breaks compilation here.
 */
public final class DriveDocumentsProvider_MembersInjector implements MembersInjector<DriveDocumentsProvider> {
    /**
     * The Provider object itself is what ends up in the target, not a value taken from it.
     */
    private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

    private final Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider;

    private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

    private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

    private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

    private final Provider<ExternalQueryHelper> mExternalQueryHelperProvider;

    private final Provider<LabelRepositoryNet> mLabelRepositoryNetProvider;

    private final Provider<LabelRepositoryLocal> mLabelRepositoryLocalProvider;

    private final Provider<FileUploadHelper> mFileUploadHelperProvider;

    private final Provider<ServerInfoManager> mServerInfoManagerProvider;

    private final Provider<ExceptionInterpreter> mExceptionInterpreterProvider;

    /**
     * This and the five fields below are asked for a value only inside injectMembers, once for
     * each instance being injected.
     */
    private final Provider<DownloadCacheHelper> mDownloadCacheHelperProvider;

    private final Provider<LocalFileHelper> mLocalFileHelperProvider;

    private final Provider<AppInfoHelper> mAppInfoHelperProvider;

    private final Provider<FileInfoHelper> mFileInfoHelperProvider;

    private final Provider<DocumentIdDao> mDocumentIdDaoProvider;

    private final Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

    /**
     * Stores the seventeen providers in the order given and calls none of them, so no dependency
     * is created until injectMembers runs. A null argument is kept as is: for the first eleven it
     * is later copied into the target as null, for the last six the get() call in injectMembers
     * throws NullPointerException.
     */
    public DriveDocumentsProvider_MembersInjector(Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<ExternalQueryHelper> mExternalQueryHelperProvider, Provider<LabelRepositoryNet> mLabelRepositoryNetProvider, Provider<LabelRepositoryLocal> mLabelRepositoryLocalProvider, Provider<FileUploadHelper> mFileUploadHelperProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<ExceptionInterpreter> mExceptionInterpreterProvider, Provider<DownloadCacheHelper> mDownloadCacheHelperProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<AppInfoHelper> mAppInfoHelperProvider, Provider<FileInfoHelper> mFileInfoHelperProvider, Provider<DocumentIdDao> mDocumentIdDaoProvider, Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider) {
        this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
        this.mPredefinedFolderSetManagerProvider = mPredefinedFolderSetManagerProvider;
        this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
        this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
        this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
        this.mExternalQueryHelperProvider = mExternalQueryHelperProvider;
        this.mLabelRepositoryNetProvider = mLabelRepositoryNetProvider;
        this.mLabelRepositoryLocalProvider = mLabelRepositoryLocalProvider;
        this.mFileUploadHelperProvider = mFileUploadHelperProvider;
        this.mServerInfoManagerProvider = mServerInfoManagerProvider;
        this.mExceptionInterpreterProvider = mExceptionInterpreterProvider;
        this.mDownloadCacheHelperProvider = mDownloadCacheHelperProvider;
        this.mLocalFileHelperProvider = mLocalFileHelperProvider;
        this.mAppInfoHelperProvider = mAppInfoHelperProvider;
        this.mFileInfoHelperProvider = mFileInfoHelperProvider;
        this.mDocumentIdDaoProvider = mDocumentIdDaoProvider;
        this.mLoginLogoutRepositoryNetProvider = mLoginLogoutRepositoryNetProvider;
    }

    /**
     * Static entry point equivalent to calling the constructor with the same seventeen arguments
     * in the same order; the result is typed as MembersInjector.
     */
    public static MembersInjector<DriveDocumentsProvider> create(Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<ExternalQueryHelper> mExternalQueryHelperProvider, Provider<LabelRepositoryNet> mLabelRepositoryNetProvider, Provider<LabelRepositoryLocal> mLabelRepositoryLocalProvider, Provider<FileUploadHelper> mFileUploadHelperProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<ExceptionInterpreter> mExceptionInterpreterProvider, Provider<DownloadCacheHelper> mDownloadCacheHelperProvider, Provider<LocalFileHelper> mLocalFileHelperProvider, Provider<AppInfoHelper> mAppInfoHelperProvider, Provider<FileInfoHelper> mFileInfoHelperProvider, Provider<DocumentIdDao> mDocumentIdDaoProvider, Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider) {
        return new DriveDocumentsProvider_MembersInjector(mWorkEnvironmentProvider, mPredefinedFolderSetManagerProvider, mDriveFileEntryInterpreterProvider, mFileRepositoryLocalProvider, mFileRepositoryNetProvider, mExternalQueryHelperProvider, mLabelRepositoryNetProvider, mLabelRepositoryLocalProvider, mFileUploadHelperProvider, mServerInfoManagerProvider, mExceptionInterpreterProvider, mDownloadCacheHelperProvider, mLocalFileHelperProvider, mAppInfoHelperProvider, mFileInfoHelperProvider, mDocumentIdDaoProvider, mLoginLogoutRepositoryNetProvider);
    }

    @Override
    public void injectMembers(DriveDocumentsProvider instance) {
        injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProvider);
        injectMPredefinedFolderSetManagerProvider(instance, mPredefinedFolderSetManagerProvider);
        injectMDriveFileEntryInterpreterProvider(instance, mDriveFileEntryInterpreterProvider);
        injectMFileRepositoryLocalProvider(instance, mFileRepositoryLocalProvider);
        injectMFileRepositoryNetProvider(instance, mFileRepositoryNetProvider);
        // If ExternalQueryHelper_Factory backs this provider, each get() the target makes through
        // it builds a new, freshly injected helper, because that factory caches nothing.
        injectMExternalQueryHelperProvider(instance, mExternalQueryHelperProvider);
        injectMLabelRepositoryNetProvider(instance, mLabelRepositoryNetProvider);
        injectMLabelRepositoryLocalProvider(instance, mLabelRepositoryLocalProvider);
        injectMFileUploadHelperProvider(instance, mFileUploadHelperProvider);
        injectMServerInfoManagerProvider(instance, mServerInfoManagerProvider);
        injectMExceptionInterpreterProvider(instance, mExceptionInterpreterProvider);
        // Calling get() here resolves the dependency at injection time; whether later injections
        // receive the same object depends on how the provider was bound. For example, injecting
        // two DriveDocumentsProvider instances calls each of these six get() methods twice.
        injectMDownloadCacheHelper(instance, mDownloadCacheHelperProvider.get());
        injectMLocalFileHelper(instance, mLocalFileHelperProvider.get());
        injectMAppInfoHelper(instance, mAppInfoHelperProvider.get());
        injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
        injectMDocumentIdDao(instance, mDocumentIdDaoProvider.get());
        injectMLoginLogoutRepositoryNet(instance, mLoginLogoutRepositoryNetProvider.get());
    }

    /**
     * Stores the Provider rather than a WorkEnvironment, so the target can call get() each time it
     * needs the environment instead of holding one fixed object.
     */
    public static void injectMWorkEnvironmentProvider(DriveDocumentsProvider instance, Provider<WorkEnvironment> mWorkEnvironmentProvider) {
        instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    }

    public static void injectMPredefinedFolderSetManagerProvider(DriveDocumentsProvider instance, Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider) {
        instance.mPredefinedFolderSetManagerProvider = mPredefinedFolderSetManagerProvider;
    }

    public static void injectMDriveFileEntryInterpreterProvider(DriveDocumentsProvider instance, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider) {
        instance.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
    }

    public static void injectMFileRepositoryLocalProvider(DriveDocumentsProvider instance, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider) {
        instance.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
    }

    public static void injectMFileRepositoryNetProvider(DriveDocumentsProvider instance, Provider<FileRepositoryNet> mFileRepositoryNetProvider) {
        instance.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
    }

    public static void injectMExternalQueryHelperProvider(DriveDocumentsProvider instance, Provider<ExternalQueryHelper> mExternalQueryHelperProvider) {
        instance.mExternalQueryHelperProvider = mExternalQueryHelperProvider;
    }

    public static void injectMLabelRepositoryNetProvider(DriveDocumentsProvider instance, Provider<LabelRepositoryNet> mLabelRepositoryNetProvider) {
        instance.mLabelRepositoryNetProvider = mLabelRepositoryNetProvider;
    }

    public static void injectMLabelRepositoryLocalProvider(DriveDocumentsProvider instance, Provider<LabelRepositoryLocal> mLabelRepositoryLocalProvider) {
        instance.mLabelRepositoryLocalProvider = mLabelRepositoryLocalProvider;
    }

    public static void injectMFileUploadHelperProvider(DriveDocumentsProvider instance, Provider<FileUploadHelper> mFileUploadHelperProvider) {
        instance.mFileUploadHelperProvider = mFileUploadHelperProvider;
    }

    public static void injectMServerInfoManagerProvider(DriveDocumentsProvider instance, Provider<ServerInfoManager> mServerInfoManagerProvider) {
        instance.mServerInfoManagerProvider = mServerInfoManagerProvider;
    }

    public static void injectMExceptionInterpreterProvider(DriveDocumentsProvider instance, Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
        instance.mExceptionInterpreterProvider = mExceptionInterpreterProvider;
    }

    /**
     * Unlike the methods above, takes an already resolved DownloadCacheHelper; passing null sets
     * the field to null.
     */
    public static void injectMDownloadCacheHelper(DriveDocumentsProvider instance, DownloadCacheHelper mDownloadCacheHelper) {
        instance.mDownloadCacheHelper = mDownloadCacheHelper;
    }

    public static void injectMLocalFileHelper(DriveDocumentsProvider instance, LocalFileHelper mLocalFileHelper) {
        instance.mLocalFileHelper = mLocalFileHelper;
    }

    public static void injectMAppInfoHelper(DriveDocumentsProvider instance, AppInfoHelper mAppInfoHelper) {
        instance.mAppInfoHelper = mAppInfoHelper;
    }

    public static void injectMFileInfoHelper(DriveDocumentsProvider instance, FileInfoHelper mFileInfoHelper) {
        instance.mFileInfoHelper = mFileInfoHelper;
    }

    /**
     * The DAO arrives as a finished object, so the target sees no later change in what its
     * provider would return.
     */
    public static void injectMDocumentIdDao(DriveDocumentsProvider instance, DocumentIdDao mDocumentIdDao) {
        instance.mDocumentIdDao = mDocumentIdDao;
    }

    /**
     * Last assignment made by injectMembers; once it returns, all seventeen fields have been set
     * from this injector's providers.
     */
    public static void injectMLoginLogoutRepositoryNet(DriveDocumentsProvider instance, LoginLogoutRepositoryNet mLoginLogoutRepositoryNet) {
        instance.mLoginLogoutRepositoryNet = mLoginLogoutRepositoryNet;
    }
}
