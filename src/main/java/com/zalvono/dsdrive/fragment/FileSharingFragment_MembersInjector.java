/*
 * Injects ten dependencies into a FileSharingFragment, covering context, sharing data access,
 * server state, display helpers, error interpretation and ViewModel creation. Each dependency
 * takes the same path: a Provider is stored when the injector is built, injectMembers calls its
 * get(), and a static setter writes the result into the fragment field of the matching name. The
 * fields are assigned directly, so they must be at least package-visible. None of them is read or
 * checked here.
 */
package com.zalvono.dsdrive.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileSharingFragment_MembersInjector implements MembersInjector<FileSharingFragment> {
    /**
     * Declared as Provider<Context>, so the fragment receives whichever Context the binding
     * supplies; this class does not choose which one.
     */
    private final Provider<Context> mContextProvider;

    private final Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider;

    private final Provider<FileIconHelper> mFileIconHelperProvider;

    private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

    private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

    private final Provider<ServerInfoManager> mServerInfoManagerProvider;

    private final Provider<ServerFeatureHelper> mServerFeatureHelperProvider;

    private final Provider<AppStatusManager> mAppStatusManagerProvider;

    private final Provider<ExceptionInterpreter> mExceptionInterpreterProvider;

    /**
     * Provider of the androidx factory type that builds ViewModel instances; it is resolved and
     * injected last, after all other fields.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameter order matches the static create method and the order in which injectMembers writes
     * the fields. Every parameter has a distinct Provider type, so a swapped argument fails to
     * type-check rather than injecting the wrong object.
     */
    public FileSharingFragment_MembersInjector(Provider<Context> mContextProvider, Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider, Provider<FileIconHelper> mFileIconHelperProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<ServerFeatureHelper> mServerFeatureHelperProvider, Provider<AppStatusManager> mAppStatusManagerProvider, Provider<ExceptionInterpreter> mExceptionInterpreterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mSharingRepositoryCompatProvider = mSharingRepositoryCompatProvider;
        this.mFileIconHelperProvider = mFileIconHelperProvider;
        this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
        this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
        this.mServerInfoManagerProvider = mServerInfoManagerProvider;
        this.mServerFeatureHelperProvider = mServerFeatureHelperProvider;
        this.mAppStatusManagerProvider = mAppStatusManagerProvider;
        this.mExceptionInterpreterProvider = mExceptionInterpreterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Gives the same result as calling the constructor, handed back typed as
     * MembersInjector<FileSharingFragment>.
     */
    public static MembersInjector<com.zalvono.dsdrive.fragment.FileSharingFragment> create(Provider<Context> mContextProvider, Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider, Provider<FileIconHelper> mFileIconHelperProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<ServerFeatureHelper> mServerFeatureHelperProvider, Provider<AppStatusManager> mAppStatusManagerProvider, Provider<ExceptionInterpreter> mExceptionInterpreterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FileSharingFragment_MembersInjector(mContextProvider, mSharingRepositoryCompatProvider, mFileIconHelperProvider, mDriveFileEntryInterpreterProvider, mFileUpdateEventManagerProvider, mServerInfoManagerProvider, mServerFeatureHelperProvider, mAppStatusManagerProvider, mExceptionInterpreterProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FileSharingFragment instance) {
        // Ten get() calls run top to bottom per injection. An exception from any provider stops
        // the sequence, leaving earlier fields set and later ones, the ViewModel factory included,
        // unassigned.
        injectMContext(instance, mContextProvider.get());
        injectMSharingRepositoryCompat(instance, mSharingRepositoryCompatProvider.get());
        injectMFileIconHelper(instance, mFileIconHelperProvider.get());
        injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
        injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
        injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
        injectMServerFeatureHelper(instance, mServerFeatureHelperProvider.get());
        injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
        injectMExceptionInterpreter(instance, mExceptionInterpreterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns whatever Context it is given, null included. Any static setter here can be called
     * directly with a resolved value, and injectMembers uses these same setters, so both routes
     * behave alike.
     */
    public static void injectMContext(FileSharingFragment instance, Context mContext) {
        instance.mContext = mContext;
    }

    public static void injectMSharingRepositoryCompat(FileSharingFragment instance,
                                                      SharingRepositoryCompat mSharingRepositoryCompat) {
        instance.mSharingRepositoryCompat = mSharingRepositoryCompat;
    }

    public static void injectMFileIconHelper(FileSharingFragment instance,
                                             FileIconHelper mFileIconHelper) {
        instance.mFileIconHelper = mFileIconHelper;
    }

    public static void injectMDriveFileEntryInterpreter(FileSharingFragment instance,
                                                        DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
        instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
    }

    public static void injectMFileUpdateEventManager(FileSharingFragment instance,
                                                     FileUpdateEventManager mFileUpdateEventManager) {
        instance.mFileUpdateEventManager = mFileUpdateEventManager;
    }

    public static void injectMServerInfoManager(FileSharingFragment instance,
                                                ServerInfoManager mServerInfoManager) {
        // Like every setter here it only assigns the reference; the server info object is neither
        // queried nor copied.
        instance.mServerInfoManager = mServerInfoManager;
    }

    public static void injectMServerFeatureHelper(FileSharingFragment instance,
                                                  ServerFeatureHelper mServerFeatureHelper) {
        instance.mServerFeatureHelper = mServerFeatureHelper;
    }

    public static void injectMAppStatusManager(FileSharingFragment instance,
                                               AppStatusManager mAppStatusManager) {
        instance.mAppStatusManager = mAppStatusManager;
    }

    public static void injectMExceptionInterpreter(FileSharingFragment instance,
                                                   ExceptionInterpreter mExceptionInterpreter) {
        instance.mExceptionInterpreter = mExceptionInterpreter;
    }

    /**
     * Last setter run by injectMembers. When injection went through injectMembers, a non-null
     * viewModelFactory means every earlier assignment there has already executed.
     */
    public static void injectViewModelFactory(FileSharingFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
