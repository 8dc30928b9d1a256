/*
 * Factory for the App binding: get() delegates to the static app(), which reads the App stored in
 * the module.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_AppFactory implements Factory<App> {
    private final ApplicationModule module;

    public ApplicationModule_AppFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public App get() {
        return app(module);
    }

    public static ApplicationModule_AppFactory create(ApplicationModule module) {
        return new ApplicationModule_AppFactory(module);
    }

    /**
     * A null App from the module ends in a NullPointerException carrying the message below, never
     * in a null result.
     */
    public static App app(ApplicationModule instance) {
        return Preconditions.checkNotNull(instance.app(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
