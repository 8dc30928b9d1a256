/*
 * Provides the Fragment binding for the editor dialog subcomponent. Each get() pulls the dialog
 * fragment from its provider and hands it with the stored module instance to the static
 * provideFragment. The module's result is checked for null and returned upcast to Fragment, so
 * consumers asking only for Fragment receive it.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_SynoOfficeEditorDialogFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
    private final SupportFragmentBindingModule.SynoOfficeEditorDialogFragmentInstanceModule module;
    /**
     * Read lazily inside get(); constructing this factory does not obtain a fragment.
     */
    private final Provider<SynoOfficeEditorDialogFragment> synoOfficeEditorDialogFragmentProvider;

    public SupportFragmentBindingModule_SynoOfficeEditorDialogFragmentInstanceModule_ProvideFragmentFactory(SupportFragmentBindingModule.SynoOfficeEditorDialogFragmentInstanceModule module, Provider<SynoOfficeEditorDialogFragment> synoOfficeEditorDialogFragmentProvider) {
        this.module = module;
        this.synoOfficeEditorDialogFragmentProvider = synoOfficeEditorDialogFragmentProvider;
    }

    @Override
    public Fragment get() {
        // Resolves the dependency first, then calls the module. A failure in the provider
        // therefore surfaces before the module method runs.
        return provideFragment(module, synoOfficeEditorDialogFragmentProvider.get());
    }

    /**
     * Equivalent to the constructor; the static entry point used to build this factory.
     */
    public static SupportFragmentBindingModule_SynoOfficeEditorDialogFragmentInstanceModule_ProvideFragmentFactory create(SupportFragmentBindingModule.SynoOfficeEditorDialogFragmentInstanceModule module, Provider<SynoOfficeEditorDialogFragment> synoOfficeEditorDialogFragmentProvider) {
        return new SupportFragmentBindingModule_SynoOfficeEditorDialogFragmentInstanceModule_ProvideFragmentFactory(module, synoOfficeEditorDialogFragmentProvider);
    }

    public static Fragment provideFragment(SupportFragmentBindingModule.SynoOfficeEditorDialogFragmentInstanceModule instance, SynoOfficeEditorDialogFragment synoOfficeEditorDialogFragment) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // because the provides method is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideFragment(synoOfficeEditorDialogFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
