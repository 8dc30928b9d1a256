/*
 * Supplies FileInfoHelper: get() calls UtilModule.providesFileInfoHelper, which returns
 * FileInfoHelper.getInstance(), and null-checks the result. The factory caches nothing, so each
 * call yields whatever getInstance() returns at that moment.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.sylib.ui3.util.FileInfoHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidesFileInfoHelperFactory implements Factory<FileInfoHelper> {
    private final UtilModule module;

    public UtilModule_ProvidesFileInfoHelperFactory(UtilModule module) {
        this.module = module;
    }

    @Override
    public FileInfoHelper get() {
        return providesFileInfoHelper(module);
    }

    public static UtilModule_ProvidesFileInfoHelperFactory create(UtilModule module) {
        return new UtilModule_ProvidesFileInfoHelperFactory(module);
    }

    public static FileInfoHelper providesFileInfoHelper(UtilModule instance) {
        return Preconditions.checkNotNull(instance.providesFileInfoHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
