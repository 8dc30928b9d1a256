/*
 * Supplies the "none" error Consumer to Dagger by calling
 * ErrorHandlingModule.provideErrorConsumer__None. It needs no other dependency, so the module is
 * its only state, and each get() asks the module again for a Consumer that ignores whatever
 * Throwable it is given.
 */
package com.zalvono.dsdrive.model.injection.module;

import io.reactivex.functions.Consumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorHandlingModule_ProvideErrorConsumer__NoneFactory implements Factory<Consumer<Throwable>> {
    private final ErrorHandlingModule module;

    public ErrorHandlingModule_ProvideErrorConsumer__NoneFactory(ErrorHandlingModule module) {
        this.module = module;
    }

    @Override
    public Consumer<Throwable> get() {
        return provideErrorConsumer__None(module);
    }

    public static ErrorHandlingModule_ProvideErrorConsumer__NoneFactory create(ErrorHandlingModule module) {
        return new ErrorHandlingModule_ProvideErrorConsumer__NoneFactory(module);
    }

    public static Consumer<Throwable> provideErrorConsumer__None(ErrorHandlingModule instance) {
        // The module returns a lambda, so this null check cannot fail.
        return Preconditions.checkNotNull(instance.provideErrorConsumer__None(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
