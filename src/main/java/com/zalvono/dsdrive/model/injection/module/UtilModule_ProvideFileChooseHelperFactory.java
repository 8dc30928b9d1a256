/*
 * Creates a FileChooseHelper: get() calls UtilModule.provideFileChooseHelper, which constructs a
 * new helper, and null-checks it. With no dependencies the factory holds only the module, and
 * every call yields a separate helper.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.sylib.ui.util.FileChooseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideFileChooseHelperFactory implements Factory<FileChooseHelper> {
    private final UtilModule module;

    public UtilModule_ProvideFileChooseHelperFactory(UtilModule module) {
        this.module = module;
    }

    @Override
    public FileChooseHelper get() {
        return provideFileChooseHelper(module);
    }

    public static UtilModule_ProvideFileChooseHelperFactory create(UtilModule module) {
        return new UtilModule_ProvideFileChooseHelperFactory(module);
    }

    public static FileChooseHelper provideFileChooseHelper(UtilModule instance) {
        // Throws NullPointerException with the message shown if the module returns null.
        return Preconditions.checkNotNull(instance.provideFileChooseHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
