/*
 * Supplies the "toast" error Consumer to Dagger. get() resolves an AppStatusManager and an
 * ExceptionInterpreter from their providers and hands both to
 * ErrorHandlingModule.provideErrorConsumer__Toast, which captures them in the returned Consumer.
 * Later errors fed to that Consumer use these two captured objects, not fresh ones.
 */
package com.zalvono.dsdrive.model.injection.module;

import io.reactivex.functions.Consumer;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorHandlingModule_ProvideErrorConsumer__ToastFactory implements Factory<Consumer<Throwable>> {
    private final ErrorHandlingModule module;
    private final Provider<AppStatusManager> appStatusManagerProvider;
    private final Provider<ExceptionInterpreter> exceptionInterpreterProvider;

    public ErrorHandlingModule_ProvideErrorConsumer__ToastFactory(ErrorHandlingModule module, Provider<AppStatusManager> appStatusManagerProvider, Provider<ExceptionInterpreter> exceptionInterpreterProvider) {
        this.module = module;
        this.appStatusManagerProvider = appStatusManagerProvider;
        this.exceptionInterpreterProvider = exceptionInterpreterProvider;
    }

    @Override
    public Consumer<Throwable> get() {
        // Both dependencies are resolved here, before any error occurs.
        return provideErrorConsumer__Toast(module, appStatusManagerProvider.get(), exceptionInterpreterProvider.get());
    }

    public static ErrorHandlingModule_ProvideErrorConsumer__ToastFactory create(ErrorHandlingModule module, Provider<AppStatusManager> appStatusManagerProvider, Provider<ExceptionInterpreter> exceptionInterpreterProvider) {
        return new ErrorHandlingModule_ProvideErrorConsumer__ToastFactory(module, appStatusManagerProvider, exceptionInterpreterProvider);
    }

    public static Consumer<Throwable> provideErrorConsumer__Toast(ErrorHandlingModule instance, AppStatusManager appStatusManager, ExceptionInterpreter exceptionInterpreter) {
        return Preconditions.checkNotNull(instance.provideErrorConsumer__Toast(appStatusManager, exceptionInterpreter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
