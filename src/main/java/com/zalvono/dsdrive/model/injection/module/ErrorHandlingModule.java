/*
 * Provides two named error handlers for Rx streams: "none" swallows every Throwable, and "toast"
 * turns it into an error AppStatus sent to the AppStatusManager.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.data.AppStatus;
import com.zalvono.dsdrive.model.data.AppStatusType;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import javax.inject.Named;

import dagger.Provides;
import io.reactivex.functions.Consumer;

@dagger.Module
public class ErrorHandlingModule {

    @Provides
    @Named("none")
    Consumer<Throwable> provideErrorConsumer__None() {
        return throwable -> {
        };
    }

    @Provides
    @Named("toast")
    Consumer<Throwable> provideErrorConsumer__Toast(AppStatusManager appStatusManager, @Named("drive") ExceptionInterpreter exceptionInterpreter) {
        // The interpreter takes an Exception, so an Error or other non-Exception Throwable is
        // wrapped in a new Exception with it as the cause, while an Exception passes through
        // unchanged.
        return throwable -> appStatusManager.notifyAppStatus(AppStatus.generateInstance(AppStatusType.Error,
                exceptionInterpreter.interpreteException(throwable instanceof Exception ? (Exception) throwable : new Exception(throwable))));
    }
}
