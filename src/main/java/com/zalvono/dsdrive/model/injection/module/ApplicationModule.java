/*
 * Supplies the App given to the constructor, and the same object again wherever a Context is
 * requested.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import com.zalvono.dsdrive.App;

import dagger.Provides;

@dagger.Module
public class ApplicationModule {
    private final App app;

    public ApplicationModule(App app) {
        this.app = app;
    }

    @Provides
    App app() {
        return app;
    }

    @Provides
    Context provideContext(App app) {
        return app;
    }
}
