/*
 * Supplies the ExceptionInterpreter from the module's __Drive provides method. Each get() fetches
 * a Context, a ServerInfoManager and a LoginExceptionInterpreter from the stored providers. It
 * hands them, with the ExceptionInterpreterModule, to the static method, which makes the module
 * call. A null from the module becomes a NullPointerException carrying the fixed message and is
 * never returned. The module is always held directly rather than through a provider, so every call
 * uses the same module object.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory implements Factory<ExceptionInterpreter> {
    private final ExceptionInterpreterModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ServerInfoManager> serverInfoManagerProvider;
    private final Provider<LoginExceptionInterpreter> loginExceptionInterpreterProvider;

    public ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory(ExceptionInterpreterModule module, Provider<Context> contextProvider, Provider<ServerInfoManager> serverInfoManagerProvider, Provider<LoginExceptionInterpreter> loginExceptionInterpreterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.serverInfoManagerProvider = serverInfoManagerProvider;
        this.loginExceptionInterpreterProvider = loginExceptionInterpreterProvider;
    }

    @Override
    public ExceptionInterpreter get() {
        // The arguments are fetched left to right on every call: first the Context, then the
        // manager, then the login interpreter. This factory keeps none of them between calls.
        return provideSynologyDriveExceptionInterpreter__Drive(module, contextProvider.get(), serverInfoManagerProvider.get(), loginExceptionInterpreterProvider.get());
    }

    public static ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory create(ExceptionInterpreterModule module, Provider<Context> contextProvider, Provider<ServerInfoManager> serverInfoManagerProvider, Provider<LoginExceptionInterpreter> loginExceptionInterpreterProvider) {
        return new ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__DriveFactory(module, contextProvider, serverInfoManagerProvider, loginExceptionInterpreterProvider);
    }

    public static ExceptionInterpreter provideSynologyDriveExceptionInterpreter__Drive(ExceptionInterpreterModule instance, Context context, ServerInfoManager serverInfoManager, LoginExceptionInterpreter loginExceptionInterpreter) {
        // This static form lets callers that already hold the three dependencies reuse the same
        // module call and null check without building a factory.
        return Preconditions.checkNotNull(instance.provideSynologyDriveExceptionInterpreter__Drive(context, serverInfoManager, loginExceptionInterpreter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
