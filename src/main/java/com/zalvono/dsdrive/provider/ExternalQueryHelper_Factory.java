/*
 * Builds ExternalQueryHelper objects for Dagger: each get() makes a new helper with the
 * no-argument constructor, then sets its local repository, net repository and sharing token
 * through ExternalQueryHelper_MembersInjector. Nothing is cached, so every call yields a distinct
 * helper and calls each of the three providers once.
 */
package com.zalvono.dsdrive.provider;

import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalQueryHelper_Factory implements Factory<ExternalQueryHelper> {
    private final Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

    private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

    /**
     * Read at each get(), so a token the provider returns later reaches only helpers built after
     * that.
     */
    private final Provider<String> mSharingTokenProvider;

    public ExternalQueryHelper_Factory(Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<String> mSharingTokenProvider) {
        this.mFileRepositoryLocalProvider = mFileRepositoryLocalProvider;
        this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
        this.mSharingTokenProvider = mSharingTokenProvider;
    }

    @Override
    public ExternalQueryHelper get() {
        ExternalQueryHelper instance = newInstance();
        ExternalQueryHelper_MembersInjector.injectMFileRepositoryLocal(instance, mFileRepositoryLocalProvider.get());
        ExternalQueryHelper_MembersInjector.injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
        ExternalQueryHelper_MembersInjector.injectMSharingToken(instance, mSharingTokenProvider.get());
        return instance;
    }

    public static ExternalQueryHelper_Factory create(Provider<FileRepositoryLocal> mFileRepositoryLocalProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<String> mSharingTokenProvider) {
        return new ExternalQueryHelper_Factory(mFileRepositoryLocalProvider, mFileRepositoryNetProvider, mSharingTokenProvider);
    }

    /**
     * Creates a helper with none of the three values injected; only get() fills them in.
     */
    public static ExternalQueryHelper newInstance() {
        return new ExternalQueryHelper();
    }
}
