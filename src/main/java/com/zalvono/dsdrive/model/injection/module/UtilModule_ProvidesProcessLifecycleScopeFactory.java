/*
 * Supplies a kotlinx CoroutineScope from UtilModule with no inputs. get() calls the static
 * providesProcessLifecycleScope, which asks the module for the scope and rejects a null result.
 */
package com.zalvono.dsdrive.model.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class UtilModule_ProvidesProcessLifecycleScopeFactory implements Factory<CoroutineScope> {
    private final UtilModule module;

    public UtilModule_ProvidesProcessLifecycleScopeFactory(UtilModule module) {
        this.module = module;
    }

    @Override
    public CoroutineScope get() {
        // Each call reaches the module again. Whether the same scope comes back is up to the
        // module.
        return providesProcessLifecycleScope(module);
    }

    public static UtilModule_ProvidesProcessLifecycleScopeFactory create(UtilModule module) {
        return new UtilModule_ProvidesProcessLifecycleScopeFactory(module);
    }

    public static CoroutineScope providesProcessLifecycleScope(UtilModule instance) {
        return Preconditions.checkNotNull(instance.providesProcessLifecycleScope(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
