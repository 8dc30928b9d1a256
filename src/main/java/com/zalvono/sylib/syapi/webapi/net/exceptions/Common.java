package com.zalvono.sylib.syapi.webapi.net.exceptions;

/**
 * Error codes shared by the web APIs, and the client's own codes for relay failures (negative, so
 * they never clash with a server code).
 */
public final class Common {
    private Common() {
    }

    public static final int ERR_NO_PERMISSION = 105;
    public static final int ERR_SESSION_TIMEOUT = 106;
    public static final int ERR_SESSION_INTERRUPTED = 107;
    public static final int ERR_SID_NOT_FOUND = 119;

    public enum INTERNAL_NETWORK_ERROR {
        RELAY_TUNNEL_DISABLE(-1001),
        QUICK_CONNECT_ID_NOT_FOUND(-1002),
        QUICK_CONNECT_NO_SERVER_INFO(-1003),
        RELAY_OTHERS(-1004);

        public final int code;

        INTERNAL_NETWORK_ERROR(int code) {
            this.code = code;
        }
    }

    /**
     * Codes that mean the session is gone: the user has to log in again.
     */
    public static boolean isSessionError(int code) {
        return code == ERR_NO_PERMISSION || code == ERR_SESSION_TIMEOUT
                || code == ERR_SESSION_INTERRUPTED || code == ERR_SID_NOT_FOUND;
    }
}
