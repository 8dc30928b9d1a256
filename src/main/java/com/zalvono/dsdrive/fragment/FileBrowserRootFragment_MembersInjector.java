/*
 * Supplies a FileBrowserRootFragment with an app status manager, a local file repository and a
 * category display manager. Providers are captured at construction. injectMembers then resolves
 * each one with get() and hands the value to its static setter, which assigns the fragment field
 * directly, so the fields must be visible to this package.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileBrowserRootFragment_MembersInjector implements MembersInjector<FileBrowserRootFragment> {
    private final Provider<AppStatusManager> mAppStatusManagerProvider;

    private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

    private final Provider<ShowCategoryManager> mShowCategoryManagerProvider;

    /**
     * Only stores the three providers and calls none of them, so building the injector triggers no
     * provider work.
     */
    public FileBrowserRootFragment_MembersInjector(Provider<AppStatusManager> mAppStatusManagerProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<ShowCategoryManager> mShowCategoryManagerProvider) {
        this.mAppStatusManagerProvider = mAppStatusManagerProvider;
        this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
        this.mShowCategoryManagerProvider = mShowCategoryManagerProvider;
    }

    public static MembersInjector<FileBrowserRootFragment> create(Provider<AppStatusManager> mAppStatusManagerProvider, Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<ShowCategoryManager> mShowCategoryManagerProvider) {
        return new FileBrowserRootFragment_MembersInjector(mAppStatusManagerProvider, mFileRepositoryLocalProvider, mShowCategoryManagerProvider);
    }

    @Override
    public void injectMembers(FileBrowserRootFragment instance) {
        // A fresh get() runs per field and per call, so injecting two fragments asks each provider
        // twice; this class keeps no copy.
        injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
        injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
        injectMShowCategoryManager(instance, mShowCategoryManagerProvider.get());
    }

    /**
     * Static, so it needs no injector instance; the value is assigned as passed, null included.
     */
    public static void injectMAppStatusManager(FileBrowserRootFragment instance,
                                               AppStatusManager mAppStatusManager) {
        instance.mAppStatusManager = mAppStatusManager;
    }

    public static void injectMFileRepositoryLocal(FileBrowserRootFragment instance,
                                                  FileRepositoryLocal mFileRepositoryLocal) {
        instance.mFileRepositoryLocal = mFileRepositoryLocal;
    }

    public static void injectMShowCategoryManager(FileBrowserRootFragment instance,
                                                  ShowCategoryManager mShowCategoryManager) {
        instance.mShowCategoryManager = mShowCategoryManager;
    }
}
