/*
 * Sets the three injected fields of an existing DriveLocalFileAdapter. injectMembers pulls one
 * value from each stored provider and hands it to the matching static setter, which assigns the
 * field directly. The factory in the same package calls these static setters itself after
 * constructing an adapter. Both paths therefore fill the same fields in the same order: file info
 * helper, file icon helper, then preference utilities.
 */
package com.zalvono.dsdrive.sync.adapter;

import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveLocalFileAdapter_MembersInjector implements MembersInjector<DriveLocalFileAdapter> {
    private final Provider<FileInfoHelper> mFileInfoHelperProvider;
    private final Provider<FileIconHelper> mFileIconHelperProvider;
    private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

    public DriveLocalFileAdapter_MembersInjector(
            Provider<FileInfoHelper> mFileInfoHelperProvider,
            Provider<FileIconHelper> mFileIconHelperProvider,
            Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
        this.mFileInfoHelperProvider = mFileInfoHelperProvider;
        this.mFileIconHelperProvider = mFileIconHelperProvider;
        this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
    }

    public static MembersInjector<DriveLocalFileAdapter> create(
            Provider<FileInfoHelper> mFileInfoHelperProvider,
            Provider<FileIconHelper> mFileIconHelperProvider,
            Provider<PreferenceUtilities> mPreferenceUtilitiesProvider) {
        return new DriveLocalFileAdapter_MembersInjector(
                mFileInfoHelperProvider,
                mFileIconHelperProvider,
                mPreferenceUtilitiesProvider);
    }

    @Override
    public void injectMembers(DriveLocalFileAdapter instance) {
        // Every call asks each provider again, so injecting the same adapter twice may replace its
        // fields with new objects, depending on provider scope.
        injectMFileInfoHelper(instance, mFileInfoHelperProvider.get());
        injectMFileIconHelper(instance, mFileIconHelperProvider.get());
        injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
    }

    /**
     * The setter writes the adapter field directly, so that field must be visible from this
     * package; there is no null check, so a null value is stored as is.
     */
    public static void injectMFileInfoHelper(DriveLocalFileAdapter instance, FileInfoHelper mFileInfoHelper) {
        instance.mFileInfoHelper = mFileInfoHelper;
    }

    public static void injectMFileIconHelper(DriveLocalFileAdapter instance, FileIconHelper mFileIconHelper) {
        instance.mFileIconHelper = mFileIconHelper;
    }

    public static void injectMPreferenceUtilities(DriveLocalFileAdapter instance, PreferenceUtilities mPreferenceUtilities) {
        instance.mPreferenceUtilities = mPreferenceUtilities;
    }
}
