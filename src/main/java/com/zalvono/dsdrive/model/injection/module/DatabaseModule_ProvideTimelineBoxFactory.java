/*
 * Supplies TimelineBox instances in the same way as the BSUserBox factory. get() takes a fresh
 * Context and AppInfoHelper from the stored providers and hands them, with the DatabaseModule, to
 * the static provideTimelineBox. That method calls the module and turns a null result into an
 * exception. Construction through create() or the constructor only records the references.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTimelineBoxFactory implements Factory<TimelineBox> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AppInfoHelper> appInfoHelperProvider;

    public DatabaseModule_ProvideTimelineBoxFactory(DatabaseModule module, Provider<Context> contextProvider, Provider<AppInfoHelper> appInfoHelperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appInfoHelperProvider = appInfoHelperProvider;
    }

    @Override
    public TimelineBox get() {
        // Java evaluates the arguments left to right, so the Context is fetched before the
        // AppInfoHelper. The factory keeps no result between calls.
        return provideTimelineBox(module, contextProvider.get(), appInfoHelperProvider.get());
    }

    public static DatabaseModule_ProvideTimelineBoxFactory create(DatabaseModule module, Provider<Context> contextProvider, Provider<AppInfoHelper> appInfoHelperProvider) {
        return new DatabaseModule_ProvideTimelineBoxFactory(module, contextProvider, appInfoHelperProvider);
    }

    public static TimelineBox provideTimelineBox(DatabaseModule instance, Context context, AppInfoHelper appInfoHelper) {
        return Preconditions.checkNotNull(instance.provideTimelineBox(context, appInfoHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
