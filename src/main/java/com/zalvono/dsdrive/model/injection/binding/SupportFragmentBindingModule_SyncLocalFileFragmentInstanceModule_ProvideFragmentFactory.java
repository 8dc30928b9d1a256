/*
 * Supplies the Fragment binding for the local-file sync subcomponent. get() obtains the
 * DriveLocalFileFragment from its provider, passes it with the module instance to the static
 * provideFragment, and returns the module's result only when it is non-null.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.sync.fragment.DriveLocalFileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_SyncLocalFileFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
    /**
     * Holds the module instance whose provideFragment method is invoked on every get().
     */
    private final SupportFragmentBindingModule.SyncLocalFileFragmentInstanceModule module;
    /**
     * Not called until get(), so each get() asks the provider again rather than reusing an earlier
     * value.
     */
    private final Provider<DriveLocalFileFragment> driveLocalFileFragmentProvider;

    public SupportFragmentBindingModule_SyncLocalFileFragmentInstanceModule_ProvideFragmentFactory(SupportFragmentBindingModule.SyncLocalFileFragmentInstanceModule module, Provider<DriveLocalFileFragment> driveLocalFileFragmentProvider) {
        this.module = module;
        this.driveLocalFileFragmentProvider = driveLocalFileFragmentProvider;
    }

    @Override
    public Fragment get() {
        return provideFragment(module, driveLocalFileFragmentProvider.get());
    }

    /**
     * Static form of the constructor with the same two arguments.
     */
    public static SupportFragmentBindingModule_SyncLocalFileFragmentInstanceModule_ProvideFragmentFactory create(SupportFragmentBindingModule.SyncLocalFileFragmentInstanceModule module, Provider<DriveLocalFileFragment> driveLocalFileFragmentProvider) {
        return new SupportFragmentBindingModule_SyncLocalFileFragmentInstanceModule_ProvideFragmentFactory(module, driveLocalFileFragmentProvider);
    }

    public static Fragment provideFragment(SupportFragmentBindingModule.SyncLocalFileFragmentInstanceModule instance, DriveLocalFileFragment driveLocalFileFragment) {
        // A null from the module method throws NullPointerException with this message instead of
        // flowing into injection.
        return Preconditions.checkNotNull(instance.provideFragment(driveLocalFileFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
