package com.zalvono.sylib.syapi.webapi.net.exceptions;

import com.zalvono.sylib.syapi.webapi.request.WebApiError;

import java.security.cert.CertificateException;

/**
 * The request needs a login the client no longer has (session ended, or a login error). The
 * predicates read the error code of the login API (SYNO.API.Auth) and of the session errors.
 */
public class NotLoginException extends WebApiErrorException {

    public NotLoginException(WebApiError webApiError) {
        super(webApiError);
    }

    private int code() {
        return getWebApiError().getErrorCode();
    }

    public boolean isAuthFail() {
        return code() == 400;
    }

    public boolean isAuthDisabled() {
        return code() == 401;
    }

    public boolean isOtpRequire() {
        return code() == 403;
    }

    public boolean isOtpInvalid() {
        return code() == 404;
    }

    public boolean isInvalidPortalPort() {
        return code() == 405;
    }

    public boolean isOtpForced() {
        return code() == 406;
    }

    public boolean isMaxTries() {
        return code() == 407;
    }

    public boolean isPwdExpiredCantChange() {
        return code() == 408;
    }

    public boolean isPwdExpired() {
        return code() == 409;
    }

    public boolean isPwdMustChange() {
        return code() == 410;
    }

    public boolean isAccLocked() {
        return code() == 411;
    }

    /**
     * The session is gone (no permission, timeout, interrupted, unknown sid) or the login lacks
     * the right to the app (402).
     */
    public boolean isNoPermissionError() {
        return Common.isSessionError(code()) || code() == 402;
    }

    public boolean isCertificateDiffer() {
        return getCause() instanceof CertificateException;
    }

    /**
     * The server's certificate that was not trusted, or null when the login was lost otherwise.
     */
    public CertificateException getCertificateException() {
        return isCertificateDiffer() ? (CertificateException) getCause() : null;
    }

    /**
     * The account may not use the app (402).
     */
    public boolean isAuthPrivilegeError() {
        return code() == 402;
    }

    public boolean isRelayTunnelDisabled() {
        return code() == Common.INTERNAL_NETWORK_ERROR.RELAY_TUNNEL_DISABLE.code;
    }

    public boolean isQuickConnectIdNotFound() {
        return code() == Common.INTERNAL_NETWORK_ERROR.QUICK_CONNECT_ID_NOT_FOUND.code;
    }

    public boolean isQuickConnectNoServerInfo() {
        return code() == Common.INTERNAL_NETWORK_ERROR.QUICK_CONNECT_NO_SERVER_INFO.code;
    }

    public boolean isRelayOthers() {
        return code() == Common.INTERNAL_NETWORK_ERROR.RELAY_OTHERS.code;
    }

    public boolean isQuickConnectFailed() {
        return isRelayTunnelDisabled() || isQuickConnectIdNotFound() || isQuickConnectNoServerInfo()
                || isRelayOthers();
    }
}
