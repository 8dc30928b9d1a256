/*
 * Hands out the token-aware UseCase. get() reads the named sharing token from its provider and
 * passes it to SharingTokenWorkEnvironmentModule.provideUseCase, which wraps it in a new UseCase
 * on each call. The token may be null; only the UseCase object is null-checked, not the string.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.usecase.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory implements Factory<UseCase> {
    private final SharingTokenWorkEnvironmentModule module;
    /**
     * Can yield null, which the resulting UseCase reports as having no sharing token.
     */
    private final Provider<String> sharingTokenProvider;

    public SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory(SharingTokenWorkEnvironmentModule module, Provider<String> sharingTokenProvider) {
        this.module = module;
        this.sharingTokenProvider = sharingTokenProvider;
    }

    @Override
    public UseCase get() {
        return provideUseCase(module, sharingTokenProvider.get());
    }

    public static SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory create(SharingTokenWorkEnvironmentModule module, Provider<String> sharingTokenProvider) {
        return new SharingTokenWorkEnvironmentModule_ProvideUseCaseFactory(module, sharingTokenProvider);
    }

    public static UseCase provideUseCase(SharingTokenWorkEnvironmentModule instance, String sharingToken) {
        // Throws NullPointerException with this message only if the module returns null.
        return Preconditions.checkNotNull(instance.provideUseCase(sharingToken), "Cannot return null from a non-@Nullable @Provides method");
    }
}
