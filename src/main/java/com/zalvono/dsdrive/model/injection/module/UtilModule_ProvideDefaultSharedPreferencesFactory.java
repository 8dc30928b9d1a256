/*
 * Supplies the default SharedPreferences. get() takes a Context from its provider and calls
 * UtilModule.provideDefaultSharedPreferences, which resolves the default file through
 * PreferenceManager. The result is null-checked.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final UtilModule module;
    private final Provider<Context> contextProvider;

    public UtilModule_ProvideDefaultSharedPreferencesFactory(UtilModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // Android keeps one SharedPreferences object per file in a process, so repeated calls here
        // normally return the same instance.
        return provideDefaultSharedPreferences(module, contextProvider.get());
    }

    public static UtilModule_ProvideDefaultSharedPreferencesFactory create(UtilModule module, Provider<Context> contextProvider) {
        return new UtilModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideDefaultSharedPreferences(UtilModule instance, Context context) {
        // NullPointerException with this message on null.
        return Preconditions.checkNotNull(instance.provideDefaultSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
