/*
 * Binds FolderBrowserContract.Presenter for injection. get() obtains a FolderBrowserPresenter from
 * its provider and passes it to the module's provider method. Callers then receive that method's
 * result under the contract type.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.folder.FolderBrowserContract;
import com.zalvono.dsdrive.model.folder.FolderBrowserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FolderBrowserModule_ProviderFactory implements Factory<FolderBrowserContract.Presenter> {
    private final FolderBrowserModule module;
    private final Provider<FolderBrowserPresenter> presenterProvider;

    public FolderBrowserModule_ProviderFactory(FolderBrowserModule module, Provider<FolderBrowserPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FolderBrowserContract.Presenter get() {
        return provider(module, presenterProvider.get());
    }

    public static FolderBrowserModule_ProviderFactory create(FolderBrowserModule module, Provider<FolderBrowserPresenter> presenterProvider) {
        return new FolderBrowserModule_ProviderFactory(module, presenterProvider);
    }

    public static FolderBrowserContract.Presenter provider(FolderBrowserModule instance, FolderBrowserPresenter presenter) {
        // The module decides what to return for the concrete presenter. If it returns null,
        // checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provider(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
