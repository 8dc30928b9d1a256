/*
 * Supplies BSUserBox instances to the injection graph. On every call, get() pulls a Context and an
 * AppInfoHelper from their providers and passes them, with the held DatabaseModule, to the static
 * provideBSUserBox. That method delegates to the module and rejects a null result. create() and
 * the constructor only store the three references, so nothing is built until get() runs.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.objbox.boxes.BSUserBox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideBSUserBoxFactory implements Factory<BSUserBox> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AppInfoHelper> appInfoHelperProvider;

    public DatabaseModule_ProvideBSUserBoxFactory(DatabaseModule module, Provider<Context> contextProvider, Provider<AppInfoHelper> appInfoHelperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appInfoHelperProvider = appInfoHelperProvider;
    }

    @Override
    public BSUserBox get() {
        // Nothing is cached: each call asks both providers again, the Context first and then the
        // helper, and calls the module anew.
        return provideBSUserBox(module, contextProvider.get(), appInfoHelperProvider.get());
    }

    public static DatabaseModule_ProvideBSUserBoxFactory create(DatabaseModule module, Provider<Context> contextProvider, Provider<AppInfoHelper> appInfoHelperProvider) {
        return new DatabaseModule_ProvideBSUserBoxFactory(module, contextProvider, appInfoHelperProvider);
    }

    public static BSUserBox provideBSUserBox(DatabaseModule instance, Context context, AppInfoHelper appInfoHelper) {
        return Preconditions.checkNotNull(instance.provideBSUserBox(context, appInfoHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
