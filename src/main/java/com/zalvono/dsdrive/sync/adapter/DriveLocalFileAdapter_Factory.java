/*
 * Builds DriveLocalFileAdapter objects for Dagger. get() creates an adapter with its no-arg
 * constructor and then sets its file info helper, file icon helper and preference utilities
 * through the static setters of DriveLocalFileAdapter_MembersInjector. The providers are kept as
 * given and queried on every get() call, so whether adapters share a helper depends on how those
 * providers are scoped.
 */
package com.zalvono.dsdrive.sync.adapter;

import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for creating a DriveLocalFileAdapter.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class DriveLocalFileAdapter_Factory implements Factory<DriveLocalFileAdapter> {
    private final Provider<FileInfoHelper> mFileInfoHelperProvider;
    private final Provider<FileIconHelper> mFileIconHelperProvider;
    private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

    public DriveLocalFileAdapter_Factory(
            Provider<FileInfoHelper> mFileInfoHelperProvider,
            Provider<FileIconHelper> mFileIconHelperProvider,
            Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
        this.mFileInfoHelperProvider = mFileInfoHelperProvider;
        this.mFileIconHelperProvider = mFileIconHelperProvider;
        this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    }

    @Override
    public DriveLocalFileAdapter get() {
        // Each call makes a new adapter, and the three fields are set only after construction, so
        // the adapter's constructor cannot see them.
        DriveLocalFileAdapter instance = new DriveLocalFileAdapter();
        DriveLocalFileAdapter_MembersInjector.injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
        DriveLocalFileAdapter_MembersInjector.injectMFileIconHelper(instance, mFileIconHelperProvider.get());
        DriveLocalFileAdapter_MembersInjector.injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
        return instance;
    }

    public static DriveLocalFileAdapter_Factory create(
            Provider<FileInfoHelper> mFileInfoHelperProvider,
            Provider<FileIconHelper> mFileIconHelperProvider,
            Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
        return new DriveLocalFileAdapter_Factory(
                mFileInfoHelperProvider,
                mFileIconHelperProvider,
                mPreferenceUtilitiesProvider);
    }

    // Returns an adapter with none of the three fields set; they stay unset until something
    // injects them, for example DriveLocalFileAdapter_MembersInjector.injectMembers.
    public static DriveLocalFileAdapter newInstance() {
        return new DriveLocalFileAdapter();
    }
}
