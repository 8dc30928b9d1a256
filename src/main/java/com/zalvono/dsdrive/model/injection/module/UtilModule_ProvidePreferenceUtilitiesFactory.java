/*
 * Supplies PreferenceUtilities built from both a SharedPreferences and an RxSharedPreferences.
 * get() fetches each from its provider, in that order. It passes them with the UtilModule to the
 * static providePreferenceUtilities, which calls the module and throws if the module returns null.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvidePreferenceUtilitiesFactory implements Factory<PreferenceUtilities> {
    private final UtilModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * The Rx wrapper comes from its own provider, so nothing here ties it to the same
     * SharedPreferences instance fetched from the other provider. The bindings that feed these
     * providers decide that.
     */
    private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    public UtilModule_ProvidePreferenceUtilitiesFactory(UtilModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    }

    @Override
    public PreferenceUtilities get() {
        // Both providers are asked on every call, and this factory keeps no PreferenceUtilities
        // between calls.
        return providePreferenceUtilities(module, sharedPreferencesProvider.get(), rxSharedPreferencesProvider.get());
    }

    public static UtilModule_ProvidePreferenceUtilitiesFactory create(UtilModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        return new UtilModule_ProvidePreferenceUtilitiesFactory(module, sharedPreferencesProvider, rxSharedPreferencesProvider);
    }

    public static PreferenceUtilities providePreferenceUtilities(UtilModule instance, SharedPreferences sharedPreferences, RxSharedPreferences rxSharedPreferences) {
        return Preconditions.checkNotNull(instance.providePreferenceUtilities(sharedPreferences, rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
