/*
 * Supplies the DocumentIdDatabase to Dagger by passing a Context from the injected provider to
 * DatabaseModule.provideMyDatabase and null-checking the result. The module keeps the database in
 * a field, so repeated get() calls on one module instance return the same database, although this
 * factory itself holds no such state.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import com.zalvono.dsdrive.room.DocumentIdDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMyDatabaseFactory implements Factory<DocumentIdDatabase> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    public DatabaseModule_ProvideMyDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DocumentIdDatabase get() {
        return provideMyDatabase(module, contextProvider.get());
    }

    public static DatabaseModule_ProvideMyDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideMyDatabaseFactory(module, contextProvider);
    }

    public static DocumentIdDatabase provideMyDatabase(DatabaseModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideMyDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
