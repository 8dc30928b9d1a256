/*
 * Turns a PhotoBackupSettingsFragment, from the backup package, into a Fragment binding. get
 * obtains the fragment from its provider and delegates to
 * PhotoBackupSettingsFragmentInstanceModule.provideFragment, whose result must not be null. The
 * module instance is fixed at construction, while the fragment is requested from the provider on
 * each call.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.backup.PhotoBackupSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_PhotoBackupSettingsFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
    /**
     * The module whose provideFragment method does the conversion; its return value is what get
     * returns.
     */
    private final SupportFragmentBindingModule.PhotoBackupSettingsFragmentInstanceModule module;
    private final Provider<PhotoBackupSettingsFragment> photoBackupSettingsFragmentProvider;

    public SupportFragmentBindingModule_PhotoBackupSettingsFragmentInstanceModule_ProvideFragmentFactory(SupportFragmentBindingModule.PhotoBackupSettingsFragmentInstanceModule module, Provider<PhotoBackupSettingsFragment> photoBackupSettingsFragmentProvider) {
        this.module = module;
        this.photoBackupSettingsFragmentProvider = photoBackupSettingsFragmentProvider;
    }

    @Override
    public Fragment get() {
        return provideFragment(module, photoBackupSettingsFragmentProvider.get());
    }

    public static SupportFragmentBindingModule_PhotoBackupSettingsFragmentInstanceModule_ProvideFragmentFactory create(SupportFragmentBindingModule.PhotoBackupSettingsFragmentInstanceModule module, Provider<PhotoBackupSettingsFragment> photoBackupSettingsFragmentProvider) {
        return new SupportFragmentBindingModule_PhotoBackupSettingsFragmentInstanceModule_ProvideFragmentFactory(module, photoBackupSettingsFragmentProvider);
    }

    public static Fragment provideFragment(SupportFragmentBindingModule.PhotoBackupSettingsFragmentInstanceModule instance, PhotoBackupSettingsFragment photoBackupSettingsFragment) {
        // Preconditions.checkNotNull returns its argument unchanged when it is non-null and
        // otherwise throws NullPointerException carrying this message, so a null never reaches an
        // injection site.
        return Preconditions.checkNotNull(instance.provideFragment(photoBackupSettingsFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
