/*
 * Supplies the MicroOrm built by UtilModule.provideMicroOrm, with the Date and offline Status
 * adapters registered. Each get() builds a new instance and checks that it is not null. No
 * provider fields are needed because the module method takes no arguments.
 */
package com.zalvono.dsdrive.model.injection.module;

import org.chalup.microorm.MicroOrm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideMicroOrmFactory implements Factory<MicroOrm> {
    private final UtilModule module;

    public UtilModule_ProvideMicroOrmFactory(UtilModule module) {
        this.module = module;
    }

    @Override
    public MicroOrm get() {
        return provideMicroOrm(module);
    }

    public static UtilModule_ProvideMicroOrmFactory create(UtilModule module) {
        return new UtilModule_ProvideMicroOrmFactory(module);
    }

    public static MicroOrm provideMicroOrm(UtilModule instance) {
        return Preconditions.checkNotNull(instance.provideMicroOrm(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
