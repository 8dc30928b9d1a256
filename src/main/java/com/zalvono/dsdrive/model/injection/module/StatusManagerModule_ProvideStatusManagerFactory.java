/*
 * Yields the StatusManager singleton: get() calls StatusManagerModule.provideStatusManager, which
 * returns StatusManager.getInstance(). The factory needs no dependencies, so it stores only the
 * module.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.StatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusManagerModule_ProvideStatusManagerFactory implements Factory<StatusManager> {
    private final StatusManagerModule module;

    public StatusManagerModule_ProvideStatusManagerFactory(StatusManagerModule module) {
        this.module = module;
    }

    @Override
    public StatusManager get() {
        return provideStatusManager(module);
    }

    public static StatusManagerModule_ProvideStatusManagerFactory create(StatusManagerModule module) {
        return new StatusManagerModule_ProvideStatusManagerFactory(module);
    }

    public static StatusManager provideStatusManager(StatusManagerModule instance) {
        // A null from getInstance() would surface here as a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideStatusManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
