/*
 * Yields RxSharedPreferences. get() obtains the SharedPreferences from its provider and passes
 * them to UtilModule.provideDefaultRxSharedPreferences, which wraps them with
 * RxSharedPreferences.create. The result is null-checked before it is returned.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.SharedPreferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideDefaultRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
    private final UtilModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public UtilModule_ProvideDefaultRxSharedPreferencesFactory(UtilModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public RxSharedPreferences get() {
        // A new wrapper is made on each call because nothing here caches it. Several wrappers over
        // the same preferences still observe the same changes.
        return provideDefaultRxSharedPreferences(module, sharedPreferencesProvider.get());
    }

    public static UtilModule_ProvideDefaultRxSharedPreferencesFactory create(UtilModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new UtilModule_ProvideDefaultRxSharedPreferencesFactory(module, sharedPreferencesProvider);
    }

    public static RxSharedPreferences provideDefaultRxSharedPreferences(UtilModule instance, SharedPreferences sharedPreferences) {
        // Throws NullPointerException with this message on a null result.
        return Preconditions.checkNotNull(instance.provideDefaultRxSharedPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
