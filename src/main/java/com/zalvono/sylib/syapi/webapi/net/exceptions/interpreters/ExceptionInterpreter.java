package com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters;

/**
 * Turns an exception into the text shown to the user.
 */
public interface ExceptionInterpreter {
    String interpreteException(Exception exception);
}
