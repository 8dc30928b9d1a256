/*
 * Supplies the "relogin" LoginExceptionInterpreter to Dagger: get() takes a Context from its
 * provider and calls the module's re-login provision method, which builds the interpreter with the
 * re-login factory method and the app name resource. The "drive" and "office" interpreters wrap
 * this binding.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory implements Factory<LoginExceptionInterpreter> {
    private final ExceptionInterpreterModule module;
    private final Provider<Context> contextProvider;

    public ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory(ExceptionInterpreterModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LoginExceptionInterpreter get() {
        // Nothing is cached here; each call goes back to the module for an interpreter.
        return provideSynologyDriveLoginExceptionInterpreter__ReLogin(module, contextProvider.get());
    }

    public static ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory create(ExceptionInterpreterModule module, Provider<Context> contextProvider) {
        return new ExceptionInterpreterModule_ProvideSynologyDriveLoginExceptionInterpreter__ReLoginFactory(module, contextProvider);
    }

    public static LoginExceptionInterpreter provideSynologyDriveLoginExceptionInterpreter__ReLogin(ExceptionInterpreterModule instance, Context context) {
        // A null interpreter throws a NullPointerException with the @Provides message.
        return Preconditions.checkNotNull(instance.provideSynologyDriveLoginExceptionInterpreter__ReLogin(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
