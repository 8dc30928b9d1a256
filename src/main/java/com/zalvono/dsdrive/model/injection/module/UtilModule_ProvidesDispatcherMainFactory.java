/*
 * Returns the unqualified CoroutineDispatcher: get() calls UtilModule.providesDispatcherMain,
 * which returns Dispatchers.getMain(), and null-checks it. The factory needs no dependencies, so
 * it keeps only the module. Any class that takes its CoroutineDispatcher from this binding runs
 * that work on the main thread.
 */
package com.zalvono.dsdrive.model.injection.module;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidesDispatcherMainFactory implements Factory<CoroutineDispatcher> {
    private final UtilModule module;

    public UtilModule_ProvidesDispatcherMainFactory(UtilModule module) {
        this.module = module;
    }

    @Override
    public CoroutineDispatcher get() {
        return providesDispatcherMain(module);
    }

    public static UtilModule_ProvidesDispatcherMainFactory create(UtilModule module) {
        return new UtilModule_ProvidesDispatcherMainFactory(module);
    }

    public static CoroutineDispatcher providesDispatcherMain(UtilModule instance) {
        return Preconditions.checkNotNull(instance.providesDispatcherMain(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
