/*
 * Extends the general interpreter with login-specific messages. A NotLoginException is mapped to a
 * short or a long message by testing its flags in a fixed priority order, and the first matching
 * flag wins. For wrong-credential and no-permission cases, the wording depends on whether the
 * instance was built for a first login or a re-login. Other exceptions get a web API message or a
 * class-table lookup that defaults to the network-not-available text.
 */
package com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;
import com.zalvono.sylib.syapi_http3.R;

public class BaseLoginExceptionInterpreter extends BaseGeneralExceptionInterpreter
        implements LoginExceptionInterpreter {
    /**
     * True for instances made for re-login; it switches the auth-failure and no-permission text,
     * so for example a no-permission result reads as a session timeout on re-login.
     */
    private boolean mIsRelogin;
    private String mPackageName;

    protected BaseLoginExceptionInterpreter(Context context, String packageName,
            boolean isRelogin) {
        super(context);

        mIsRelogin = isRelogin;
        mPackageName = packageName;
    }

    protected BaseLoginExceptionInterpreter(Context context, boolean isRelogin) {
        this(context, (String) null, isRelogin);
    }

    protected BaseLoginExceptionInterpreter(Context context, int packageNameId, boolean isRelogin) {
        // A resource id of 0 means no package name, giving null instead of a resource lookup.
        this(context, packageNameId != 0 ? context.getString(packageNameId) : null, isRelogin);
    }

    public static BaseLoginExceptionInterpreter generateInstanceForLogin(
            Context context, int packageNameId
    ) {
        return new BaseLoginExceptionInterpreter(context, packageNameId, /*IsRelogin=*/false);
    }

    public static BaseLoginExceptionInterpreter generateInstanceForReLogin(
            Context context, int packageNameId
    ) {
        return new BaseLoginExceptionInterpreter(context, packageNameId, /*IsRelogin=*/true);
    }

    /**
     * Unlike the parent, this does not unwrap WorkException, and both unmapped classes and JSON
     * parse failures fall back to the network-not-available text rather than connection-failed.
     */
    @Override
    public String interpreteException(Exception exception) {
        Context context = getContext();

        if (exception instanceof WebApiErrorException) {
            WebApiErrorException wException = (WebApiErrorException) exception;
            return wException.getErrorMessage();
        } else if (exception instanceof JsonSyntaxException) {
            // A malformed JSON reply is reported as a network problem, the same text the default
            // below uses.
            return context.getString(R.string.error_network_not_available);
        } else {
            return context.getString(getResIdForConnectionException(
                    exception, R.string.error_network_not_available
            ));
        }
    }

    @Override
    public String interpreteNotLoginExceptionForShort(final NotLoginException notLoginException) {
        // A null exception yields an empty string rather than the generic error text.
        if (notLoginException == null) {
            return "";
        }

        Context context = getContext();

        String errorMsg;

        // Branches are checked in order, so an exception with several flags set gets the message
        // of the earliest one; a quick-connect failure outranks all other flags here.
        if (notLoginException.isQuickConnectFailed()) {
            errorMsg = context.getString(R.string.error_network_unavailable);
        } else if (notLoginException.isCertificateDiffer()) {
            errorMsg = context.getString(R.string.error_certificate_is_replaced);
        } else if (notLoginException.isAuthFail()) {
            if (mIsRelogin) {
                errorMsg = context.getString(R.string.error__login__wrong_password);
            } else {
                errorMsg = context.getString(R.string.error__login__wrong_account_password);
            }
        } else if (notLoginException.isNoPermissionError()) {
            if (mIsRelogin) {
                errorMsg = context.getString(R.string.error__login__session_timeout);
            } else {
                errorMsg = context.getString(R.string.error__login__no_privilege__action);
            }
        } else if (notLoginException.isOtpRequire()) {
            errorMsg = context.getString(R.string.error__login__otp_required);
        } else if (notLoginException.isOtpInvalid()) {
            errorMsg = context.getString(R.string.error__login__otp_incorrect);
        } else if (notLoginException.isInvalidPortalPort()) {
            errorMsg = context.getString(R.string.error__login__auth_port_invalid);
        } else if (notLoginException.isOtpForced()) {
            errorMsg = context.getString(R.string.error__login__otp_enforced);
        } else if (notLoginException.isMaxTries()) {
            errorMsg = context.getString(R.string.error__login__max_tries);
        } else if (notLoginException.isPwdExpiredCantChange()) {
            // Both expired-password flags share one message; the cannot-change variant is tested
            // first but yields the same text.
            errorMsg = context.getString(R.string.status_error_pwd_expired);
        } else if (notLoginException.isPwdExpired()) {
            errorMsg = context.getString(R.string.status_error_pwd_expired);
        } else if (notLoginException.isPwdMustChange()) {
            errorMsg = context.getString(R.string.status_error_pwd_must_change);
        } else if (notLoginException.isAccLocked()) {
            errorMsg = context.getString(R.string.status_error_account_locked);
        } else {
            // Falls back to generic error text; unlike the long form, this does not consult
            // interpreteException.
            errorMsg = context.getString(R.string.error);
        }

        return errorMsg;
    }

    @Override
    public String interpreteNotLoginExceptionForLong(NotLoginException notLoginException) {
        if (notLoginException == null) {
            return "";
        }

        final Context context = getContext();

        final String errorMsg;

        // The long form checks a different set of flags than the short one: relay and
        // quick-connect setup come first, and isAuthDisabled and isRelayOthers are tested only
        // here, while isQuickConnectFailed is tested only in the short form.
        if (notLoginException.isRelayTunnelDisabled()) {
            errorMsg = context.getString(R.string.error_tunnel_disabled);
        } else if (notLoginException.isQuickConnectIdNotFound() ||
                notLoginException.isQuickConnectNoServerInfo()) {
            errorMsg = context.getString(R.string.error_quick_connect_not_enabled);
        } else if (notLoginException.isCertificateDiffer()) {
            errorMsg = context.getString(R.string.str_connection_ssl_error);
        } else if (notLoginException.isAuthFail()) {
            if (mIsRelogin) {
                errorMsg = context.getString(R.string.error__login__wrong_password__action);
            } else {
                errorMsg = context.getString(R.string.error__login__wrong_account_password__action);
            }
        } else if (notLoginException.isNoPermissionError()) {
            if (mIsRelogin) {
                errorMsg = context.getString(R.string.error__login__session_timeout__action);
            } else {
                // Without re-login, no-permission uses the same no-privilege action text as the
                // short form.
                errorMsg = context.getString(R.string.error__login__no_privilege__action);
            }
        } else if (notLoginException.isAuthDisabled()) {
            errorMsg = context.getString(R.string.error_account_disabled);
        } else if (notLoginException.isOtpRequire()) {
            errorMsg = context.getString(R.string.error__login__otp_required__action);
        } else if (notLoginException.isOtpInvalid()) {
            errorMsg = context.getString(R.string.error__login__otp_incorrect__action);
        } else if (notLoginException.isInvalidPortalPort()) {
            errorMsg = context.getString(R.string.error_login_port_invalid);
        } else if (notLoginException.isOtpForced()) {
            errorMsg = context.getString(R.string.error__login__otp_enforced__action);
        } else if (notLoginException.isMaxTries()) {
            errorMsg = context.getString(R.string.error__login__max_tries__action);
        } else if (notLoginException.isPwdExpiredCantChange()) {
            errorMsg = context.getString(R.string.error_pwd_expired);
        } else if (notLoginException.isPwdExpired()) {
            errorMsg = context.getString(R.string.error_pwd_expired);
        } else if (notLoginException.isPwdMustChange()) {
            errorMsg = context.getString(R.string.error_pwd_must_change);
        } else if (notLoginException.isAccLocked()) {
            errorMsg = context.getString(R.string.error_account_locked);
        } else if (notLoginException.isRelayOthers()) {
            errorMsg = context.getString(R.string.error_tunnel_disabled);
        } else {
            // Unmatched cases go through this class's interpreteException, which returns the web
            // API message or the class-table text with the network-not-available default.
            errorMsg = interpreteException(notLoginException);
        }

        return errorMsg;
    }
}
