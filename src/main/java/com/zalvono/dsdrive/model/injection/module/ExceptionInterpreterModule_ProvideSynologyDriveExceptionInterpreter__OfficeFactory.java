/*
 * Supplies the ExceptionInterpreter from the module's __Office provides method. It has the same
 * shape as the __Drive factory, but the module method it calls differs. get() takes a Context, a
 * ServerInfoManager and a LoginExceptionInterpreter from the providers and forwards them with the
 * ExceptionInterpreterModule. The static method checks that the module's result is not null before
 * returning it. Which of the two interpreters a consumer receives depends only on which factory
 * serves its request.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory implements Factory<ExceptionInterpreter> {
    private final ExceptionInterpreterModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ServerInfoManager> serverInfoManagerProvider;
    private final Provider<LoginExceptionInterpreter> loginExceptionInterpreterProvider;

    public ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory(ExceptionInterpreterModule module, Provider<Context> contextProvider, Provider<ServerInfoManager> serverInfoManagerProvider, Provider<LoginExceptionInterpreter> loginExceptionInterpreterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.serverInfoManagerProvider = serverInfoManagerProvider;
        this.loginExceptionInterpreterProvider = loginExceptionInterpreterProvider;
    }

    @Override
    public ExceptionInterpreter get() {
        // All three providers are asked again on each call, in argument order. Nothing produced
        // earlier is reused.
        return provideSynologyDriveExceptionInterpreter__Office(module, contextProvider.get(), serverInfoManagerProvider.get(), loginExceptionInterpreterProvider.get());
    }

    public static ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory create(ExceptionInterpreterModule module, Provider<Context> contextProvider, Provider<ServerInfoManager> serverInfoManagerProvider, Provider<LoginExceptionInterpreter> loginExceptionInterpreterProvider) {
        return new ExceptionInterpreterModule_ProvideSynologyDriveExceptionInterpreter__OfficeFactory(module, contextProvider, serverInfoManagerProvider, loginExceptionInterpreterProvider);
    }

    public static ExceptionInterpreter provideSynologyDriveExceptionInterpreter__Office(ExceptionInterpreterModule instance, Context context, ServerInfoManager serverInfoManager, LoginExceptionInterpreter loginExceptionInterpreter) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of letting null reach an injection site.
        return Preconditions.checkNotNull(instance.provideSynologyDriveExceptionInterpreter__Office(context, serverInfoManager, loginExceptionInterpreter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
