/*
 * Binds UploadProgressContract.Presenter for injection. get() takes an UploadProgressPresenter
 * from its provider and passes it to the module's provider method. Callers receive the result
 * under the contract type.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.uploadProgress.UploadProgressContract;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadProgressModule_ProviderFactory implements Factory<UploadProgressContract.Presenter> {
    private final UploadProgressModule module;
    private final Provider<UploadProgressPresenter> presenterProvider;

    public UploadProgressModule_ProviderFactory(UploadProgressModule module, Provider<UploadProgressPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public UploadProgressContract.Presenter get() {
        // The presenter provider is asked on every call. This factory holds no presenter itself.
        return provider(module, presenterProvider.get());
    }

    public static UploadProgressModule_ProviderFactory create(UploadProgressModule module, Provider<UploadProgressPresenter> presenterProvider) {
        return new UploadProgressModule_ProviderFactory(module, presenterProvider);
    }

    public static UploadProgressContract.Presenter provider(UploadProgressModule instance, UploadProgressPresenter presenter) {
        // A null from the module is refused here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provider(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
