/*
 * Factory for the six_column label colour list: get() calls the module's provideLabelColorList on
 * every request and returns its result unchanged.
 */
package com.zalvono.dsdrive.model.injection.module;

import java.util.List;

import com.zalvono.dsdrive.model.data.LabelColor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantModule_ProvideLabelColorListFactory implements Factory<List<LabelColor>> {
    private final ConstantModule module;

    public ConstantModule_ProvideLabelColorListFactory(ConstantModule module) {
        this.module = module;
    }

    @Override
    public List<LabelColor> get() {
        return provideLabelColorList(module);
    }

    public static ConstantModule_ProvideLabelColorListFactory create(ConstantModule module) {
        return new ConstantModule_ProvideLabelColorListFactory(module);
    }

    /**
     * Throws NullPointerException with the given message if the static list the module reads is
     * null.
     */
    public static List<LabelColor> provideLabelColorList(ConstantModule instance) {
        return Preconditions.checkNotNull(instance.provideLabelColorList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
