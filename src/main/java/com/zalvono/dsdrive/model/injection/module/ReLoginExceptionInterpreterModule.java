/*
 * Rebinds the unqualified LoginExceptionInterpreter to whatever is bound under the name relogin,
 * so consumers asking for the plain type get that instance.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ReLoginExceptionInterpreterModule {

    public ReLoginExceptionInterpreterModule() {
    }

    @Provides
    LoginExceptionInterpreter provideSynologyDriveLoginExceptionInterpreter(@Named("relogin") LoginExceptionInterpreter reLoginExceptionInterpreter) {
        return reLoginExceptionInterpreter;
    }
}
