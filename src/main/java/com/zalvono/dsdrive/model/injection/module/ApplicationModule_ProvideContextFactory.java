/*
 * Factory for the Context binding: each get() pulls an App from the App provider and passes it
 * through ApplicationModule.provideContext, which returns that same App as the Context.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import com.zalvono.dsdrive.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
    private final ApplicationModule module;
    private final Provider<App> appProvider;

    public ApplicationModule_ProvideContextFactory(ApplicationModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        // The App provider is asked again on every call; this factory stores no Context.
        return provideContext(module, appProvider.get());
    }

    public static ApplicationModule_ProvideContextFactory create(ApplicationModule module, Provider<App> appProvider) {
        return new ApplicationModule_ProvideContextFactory(module, appProvider);
    }

    /**
     * Takes an App directly, with no provider; a null from the module throws NullPointerException
     * with the message below.
     */
    public static Context provideContext(ApplicationModule instance, App app) {
        return Preconditions.checkNotNull(instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
