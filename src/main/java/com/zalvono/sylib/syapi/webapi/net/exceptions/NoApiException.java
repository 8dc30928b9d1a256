package com.zalvono.sylib.syapi.webapi.net.exceptions;

/**
 * The server's API-info answer does not list the API.
 */
public class NoApiException extends Exception {
    public NoApiException(String apiName) {
        super("No such API: " + apiName);
    }
}
