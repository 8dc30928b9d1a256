/*
 * Supplies DocumentIdDao to Dagger: get() first obtains a DocumentIdDatabase from its provider,
 * then asks DatabaseModule.provideUserDao for that database's DAO. The database is resolved
 * through the Provider on each get(), so any reuse depends on how the component binds it;
 * DatabaseModule marks that binding @Singleton.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.room.DocumentIdDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory<DocumentIdDao> {
    private final DatabaseModule module;
    private final Provider<DocumentIdDatabase> documentIdDatabaseProvider;

    public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module, Provider<DocumentIdDatabase> documentIdDatabaseProvider) {
        this.module = module;
        this.documentIdDatabaseProvider = documentIdDatabaseProvider;
    }

    @Override
    public DocumentIdDao get() {
        return provideUserDao(module, documentIdDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module, Provider<DocumentIdDatabase> documentIdDatabaseProvider) {
        return new DatabaseModule_ProvideUserDaoFactory(module, documentIdDatabaseProvider);
    }

    public static DocumentIdDao provideUserDao(DatabaseModule instance, DocumentIdDatabase documentIdDatabase) {
        // A null DAO throws a NullPointerException here instead of reaching the injection site.
        return Preconditions.checkNotNull(instance.provideUserDao(documentIdDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
