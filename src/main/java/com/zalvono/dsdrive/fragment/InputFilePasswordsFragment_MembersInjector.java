/*
 * Sets up an InputFilePasswordsFragment with five collaborators, among them its
 * InputFilePasswordAdapter and a network repository for office documents. Providers are held from
 * construction. injectMembers resolves them in declaration order and stores each result through a
 * static setter that writes the fragment field directly. Nothing here reads, validates or shares
 * state between the fields.
 */
package com.zalvono.dsdrive.fragment;

import android.content.Context;

import com.zalvono.dsdrive.adapter.InputFilePasswordAdapter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputFilePasswordsFragment_MembersInjector implements MembersInjector<InputFilePasswordsFragment> {
    private final Provider<Context> mContextProvider;

    private final Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;

    /**
     * The adapter comes from a provider just like the services. Whether each fragment gets its own
     * adapter or a shared one is decided by that provider's binding, not here.
     */
    private final Provider<InputFilePasswordAdapter> mInputFilePasswordAdapterProvider;

    private final Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider;

    private final Provider<AppStatusManager> mAppStatusManagerProvider;

    /**
     * Stores the five providers unchanged. None is checked for null, so a missing one fails only
     * when injectMembers calls its get().
     */
    public InputFilePasswordsFragment_MembersInjector(Provider<Context> mContextProvider,
                                                      Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider,
                                                      Provider<InputFilePasswordAdapter> mInputFilePasswordAdapterProvider,
                                                      Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider,
                                                      Provider<AppStatusManager> mAppStatusManagerProvider) {
        this.mContextProvider = mContextProvider;
        this.mDriveFileEntryInterpreterProvider = mDriveFileEntryInterpreterProvider;
        this.mInputFilePasswordAdapterProvider = mInputFilePasswordAdapterProvider;
        this.mOfficeRepositoryNetProvider = mOfficeRepositoryNetProvider;
        this.mAppStatusManagerProvider = mAppStatusManagerProvider;
    }

    /**
     * Static factory that forwards the five providers to the constructor in the same order.
     */
    public static MembersInjector<com.zalvono.dsdrive.fragment.InputFilePasswordsFragment> create(Provider<Context> mContextProvider, Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider, Provider<InputFilePasswordAdapter> mInputFilePasswordAdapterProvider, Provider<OfficeRepositoryNet> mOfficeRepositoryNetProvider, Provider<AppStatusManager> mAppStatusManagerProvider) {
        return new InputFilePasswordsFragment_MembersInjector(mContextProvider, mDriveFileEntryInterpreterProvider, mInputFilePasswordAdapterProvider, mOfficeRepositoryNetProvider, mAppStatusManagerProvider);
    }

    @Override
    public void injectMembers(InputFilePasswordsFragment instance) {
        // Each line resolves and then assigns. If a provider throws, the fields before it stay set
        // and those after it stay unassigned.
        injectMContext(instance, mContextProvider.get());
        injectMDriveFileEntryInterpreter(instance, mDriveFileEntryInterpreterProvider.get());
        // get() is called on every injectMembers call, so injecting the same fragment twice may
        // replace the adapter with another object from the provider.
        injectMInputFilePasswordAdapter(instance, mInputFilePasswordAdapterProvider.get());
        injectMOfficeRepositoryNet(instance, mOfficeRepositoryNetProvider.get());
        injectMAppStatusManager(instance, mAppStatusManagerProvider.get());
    }

    public static void injectMContext(InputFilePasswordsFragment instance, Context mContext) {
        instance.mContext = mContext;
    }

    public static void injectMDriveFileEntryInterpreter(InputFilePasswordsFragment instance,
                                                        DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
        instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
    }

    /**
     * Plain field assignment, usable without an injector instance when the adapter is already at
     * hand; the value is stored as given, null included.
     */
    public static void injectMInputFilePasswordAdapter(InputFilePasswordsFragment instance,
                                                       InputFilePasswordAdapter mInputFilePasswordAdapter) {
        instance.mInputFilePasswordAdapter = mInputFilePasswordAdapter;
    }

    public static void injectMOfficeRepositoryNet(InputFilePasswordsFragment instance,
                                                  OfficeRepositoryNet mOfficeRepositoryNet) {
        instance.mOfficeRepositoryNet = mOfficeRepositoryNet;
    }

    public static void injectMAppStatusManager(InputFilePasswordsFragment instance,
                                               AppStatusManager mAppStatusManager) {
        instance.mAppStatusManager = mAppStatusManager;
    }
}
