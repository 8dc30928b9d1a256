package com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters;

import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;

/**
 * Also tells a login failure in a short (title) and a long (with the action to take) form.
 */
public interface LoginExceptionInterpreter extends ExceptionInterpreter {
    String interpreteNotLoginExceptionForShort(NotLoginException notLoginException);

    String interpreteNotLoginExceptionForLong(NotLoginException notLoginException);
}
