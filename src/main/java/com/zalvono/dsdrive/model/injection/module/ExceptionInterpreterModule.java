/*
 * Binds four named exception interpreters. "login" and "relogin" each come from a
 * BaseLoginExceptionInterpreter factory method given the Context and the app name string resource.
 * Both "drive" and "office" wrap the "relogin" interpreter in a new drive exception interpreter
 * that also uses the ServerInfoManager.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.model.exception.SynologyDriveExceptionInterpreter;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseLoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;

import javax.inject.Named;

import dagger.Provides;

@dagger.Module
public class ExceptionInterpreterModule {

    @Provides
    @Named("drive")
    ExceptionInterpreter provideSynologyDriveExceptionInterpreter__Drive(Context context, ServerInfoManager serverInfoManager, @Named("relogin") LoginExceptionInterpreter loginExceptionInterpreter) {
        return new SynologyDriveExceptionInterpreter(context, serverInfoManager, loginExceptionInterpreter);
    }

    /**
     * Built exactly like the "drive" binding; the separate name lets callers request it under
     * "office", and, being unscoped, each request constructs its own instance.
     */
    @Provides
    @Named("office")
    ExceptionInterpreter provideSynologyDriveExceptionInterpreter__Office(Context context, ServerInfoManager serverInfoManager, @Named("relogin") LoginExceptionInterpreter loginExceptionInterpreter) {
        return new SynologyDriveExceptionInterpreter(context, serverInfoManager, loginExceptionInterpreter);
    }

    @Provides
    @Named("login")
    LoginExceptionInterpreter provideSynologyDriveLoginExceptionInterpreter__Login(Context context) {
        // R.string.app_name is passed as a resource id, not as resolved text.
        return BaseLoginExceptionInterpreter.generateInstanceForLogin(context, R.string.app_name);
    }

    @Provides
    @Named("relogin")
    LoginExceptionInterpreter provideSynologyDriveLoginExceptionInterpreter__ReLogin(Context context) {
        return BaseLoginExceptionInterpreter.generateInstanceForReLogin(context, R.string.app_name);
    }
}
