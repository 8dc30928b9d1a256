/*
 * Factory for the nine_column label colour list: get() calls the module's
 * provideTabletLabelColorList on every request and returns its result unchanged.
 */
package com.zalvono.dsdrive.model.injection.module;

import java.util.List;

import com.zalvono.dsdrive.model.data.LabelColor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantModule_ProvideTabletLabelColorListFactory implements Factory<List<LabelColor>> {
    private final ConstantModule module;

    public ConstantModule_ProvideTabletLabelColorListFactory(ConstantModule module) {
        this.module = module;
    }

    @Override
    public List<LabelColor> get() {
        return provideTabletLabelColorList(module);
    }

    public static ConstantModule_ProvideTabletLabelColorListFactory create(ConstantModule module) {
        return new ConstantModule_ProvideTabletLabelColorListFactory(module);
    }

    /**
     * Throws NullPointerException with the given message if the static list the module reads is
     * null, so no null list is ever injected.
     */
    public static List<LabelColor> provideTabletLabelColorList(ConstantModule instance) {
        return Preconditions.checkNotNull(instance.provideTabletLabelColorList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
