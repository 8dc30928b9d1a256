/*
 * Wires four collaborators into an EditSharingAccountPermissionFragment, covering preferences,
 * sharing network access, file-update events and exception interpretation. The constructor only
 * stores the four providers, and nothing is resolved until injectMembers. That method calls each
 * provider's get() and passes the result to the matching static setter. The setters write straight
 * into the fragment's fields, so those fields must be visible to this package.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSharingAccountPermissionFragment_MembersInjector implements MembersInjector<EditSharingAccountPermissionFragment> {
    private final Provider<PreferenceUtilities> mPreferenceUtilitiesProvider;

    private final Provider<SharingRepositoryNet> mSharingRepositoryNetProvider;

    private final Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider;

    private final Provider<ExceptionInterpreter> mExceptionInterpreterProvider;

    /**
     * A null provider is not rejected here; it shows up only later, as a NullPointerException
     * inside injectMembers.
     */
    public EditSharingAccountPermissionFragment_MembersInjector(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<SharingRepositoryNet> mSharingRepositoryNetProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
        this.mPreferenceUtilitiesProvider = mPreferenceUtilitiesProvider;
        this.mSharingRepositoryNetProvider = mSharingRepositoryNetProvider;
        this.mFileUpdateEventManagerProvider = mFileUpdateEventManagerProvider;
        this.mExceptionInterpreterProvider = mExceptionInterpreterProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector typed as its
     * MembersInjector interface.
     */
    public static MembersInjector<EditSharingAccountPermissionFragment> create(Provider<PreferenceUtilities> mPreferenceUtilitiesProvider, Provider<SharingRepositoryNet> mSharingRepositoryNetProvider, Provider<FileUpdateEventManager> mFileUpdateEventManagerProvider, Provider<ExceptionInterpreter> mExceptionInterpreterProvider) {
        return new EditSharingAccountPermissionFragment_MembersInjector(mPreferenceUtilitiesProvider, mSharingRepositoryNetProvider, mFileUpdateEventManagerProvider, mExceptionInterpreterProvider);
    }

    @Override
    public void injectMembers(EditSharingAccountPermissionFragment instance) {
        // Fields are set one after another in this order. If a get() throws, the fields already
        // set keep their values and the rest stay unassigned, so the fragment is left partly
        // injected.
        injectMPreferenceUtilities(instance, mPreferenceUtilitiesProvider.get());
        injectMSharingRepositoryNet(instance, mSharingRepositoryNetProvider.get());
        injectMFileUpdateEventManager(instance, mFileUpdateEventManagerProvider.get());
        injectMExceptionInterpreter(instance, mExceptionInterpreterProvider.get());
    }

    /**
     * Takes an already-resolved value instead of a provider, so a caller can set this one field on
     * its own. injectMembers goes through the same method, so both routes write the field the same
     * way. A null value is stored as given.
     */
    public static void injectMPreferenceUtilities(EditSharingAccountPermissionFragment instance,
                                                  PreferenceUtilities mPreferenceUtilities) {
        instance.mPreferenceUtilities = mPreferenceUtilities;
    }

    public static void injectMSharingRepositoryNet(EditSharingAccountPermissionFragment instance,
                                                   SharingRepositoryNet mSharingRepositoryNet) {
        instance.mSharingRepositoryNet = mSharingRepositoryNet;
    }

    public static void injectMFileUpdateEventManager(EditSharingAccountPermissionFragment instance,
                                                     FileUpdateEventManager mFileUpdateEventManager) {
        instance.mFileUpdateEventManager = mFileUpdateEventManager;
    }

    public static void injectMExceptionInterpreter(EditSharingAccountPermissionFragment instance,
                                                   ExceptionInterpreter mExceptionInterpreter) {
        instance.mExceptionInterpreter = mExceptionInterpreter;
    }
}
