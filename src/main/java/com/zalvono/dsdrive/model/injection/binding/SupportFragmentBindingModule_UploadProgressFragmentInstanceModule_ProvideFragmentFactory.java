/*
 * Supplies the Fragment binding for the upload-progress subcomponent. get() fetches
 * UploadProgressFragment from its provider and passes it with the module instance to the static
 * provideFragment. That method returns the module's non-null result, typed as plain Fragment.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.model.uploadProgress.UploadProgressFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_UploadProgressFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
    private final SupportFragmentBindingModule.UploadProgressFragmentInstanceModule module;
    /**
     * Obtained only when get() runs, so each call asks the provider anew.
     */
    private final Provider<UploadProgressFragment> uploadProgressFragmentProvider;

    public SupportFragmentBindingModule_UploadProgressFragmentInstanceModule_ProvideFragmentFactory(SupportFragmentBindingModule.UploadProgressFragmentInstanceModule module, Provider<UploadProgressFragment> uploadProgressFragmentProvider) {
        this.module = module;
        this.uploadProgressFragmentProvider = uploadProgressFragmentProvider;
    }

    @Override
    public Fragment get() {
        // Resolving the provider happens before the module call; a provider failure stops get()
        // there.
        return provideFragment(module, uploadProgressFragmentProvider.get());
    }

    /**
     * Static equivalent of the constructor taking the same arguments.
     */
    public static SupportFragmentBindingModule_UploadProgressFragmentInstanceModule_ProvideFragmentFactory create(SupportFragmentBindingModule.UploadProgressFragmentInstanceModule module, Provider<UploadProgressFragment> uploadProgressFragmentProvider) {
        return new SupportFragmentBindingModule_UploadProgressFragmentInstanceModule_ProvideFragmentFactory(module, uploadProgressFragmentProvider);
    }

    public static Fragment provideFragment(SupportFragmentBindingModule.UploadProgressFragmentInstanceModule instance, UploadProgressFragment uploadProgressFragment) {
        // Throws NullPointerException with this message if the module's provideFragment returns
        // null, since the method is not @Nullable.
        return Preconditions.checkNotNull(instance.provideFragment(uploadProgressFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
