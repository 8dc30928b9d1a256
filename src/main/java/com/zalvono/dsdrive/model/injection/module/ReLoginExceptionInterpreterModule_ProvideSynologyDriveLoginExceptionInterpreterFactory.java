/*
 * Produces the LoginExceptionInterpreter the graph hands out. get() pulls an interpreter from
 * reLoginExceptionInterpreterProvider, passes it to the module's
 * provideSynologyDriveLoginExceptionInterpreter, and returns what that method makes of it after a
 * null check. The static create and provide methods offer the same path without holding a factory
 * instance.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory implements Factory<LoginExceptionInterpreter> {
    private final ReLoginExceptionInterpreterModule module;
    /**
     * Has the same type as the interpreter this factory returns; the module method decides how the
     * returned interpreter relates to this one.
     */
    private final Provider<LoginExceptionInterpreter> reLoginExceptionInterpreterProvider;

    public ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory(ReLoginExceptionInterpreterModule module, Provider<LoginExceptionInterpreter> reLoginExceptionInterpreterProvider) {
        this.module = module;
        this.reLoginExceptionInterpreterProvider = reLoginExceptionInterpreterProvider;
    }

    @Override
    public LoginExceptionInterpreter get() {
        // The provider is read on every call, so nothing is cached here.
        return provideSynologyDriveLoginExceptionInterpreter(module, reLoginExceptionInterpreterProvider.get());
    }

    public static ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory create(ReLoginExceptionInterpreterModule module, Provider<LoginExceptionInterpreter> reLoginExceptionInterpreterProvider) {
        return new ReLoginExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreterFactory(module, reLoginExceptionInterpreterProvider);
    }

    public static LoginExceptionInterpreter provideSynologyDriveLoginExceptionInterpreter(ReLoginExceptionInterpreterModule instance, LoginExceptionInterpreter reLoginExceptionInterpreter) {
        // A null from the module ends in a NullPointerException carrying the message shown.
        return Preconditions.checkNotNull(instance.provideSynologyDriveLoginExceptionInterpreter(reLoginExceptionInterpreter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
