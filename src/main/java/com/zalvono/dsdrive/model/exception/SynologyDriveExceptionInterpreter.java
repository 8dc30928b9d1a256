/*
 * Turns exceptions from Drive web API calls, work batches and the network stack into user-facing
 * message strings from Android resources. interpreteException is the entry point. Web API errors
 * are routed by error code: first come the special cases, then descending numeric ranges that pick
 * the Office, Drive or package switch. WorkException containers are unwrapped to their first
 * non-WorkException, which is then interpreted again. Any other exception is looked up by its
 * exact class in a static table, and codes without a case fall back to the exception's own
 * message. Static and instance predicates test single codes for callers that need no message.
 */
package com.zalvono.dsdrive.model.exception;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.Common;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NoApiException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WorkException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.request.WebApiError;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

/**
 * Holds the two collaborators passed to the constructor; the code tables, the class table and the
 * static predicates need no instance.
 */
public class SynologyDriveExceptionInterpreter extends BaseExceptionInterpreter{
    private static final String LOG_TAG = SynologyDriveExceptionInterpreter.class.getSimpleName();
    /**
     * These generic codes are below every range threshold (500, 1000, 57344). A code such as 105
     * or 108 therefore reaches none of the range switches and is handled by the earlier checks or
     * by the exception's own message.
     */
    public static final int WEBAPI_ERR_NO_PERMISSION = 105;
    public static final int WEBAPI_DSM_UPLOAD_ERROR = 108;
    private static final int WEBAPI_ERR_NO_SUCH_API = 102;
    public static final int WEBAPI_DRIVE_ERROR_NODE_NOT_EXIST = 1003;
    public static final int WEBAPI_DRIVE_ERR_QUOTA_FULL = 1016;
    public static final int WEBAPI_DRIVE_ERR_SHARE_QUOTA_FULL = 1017;

    /**
     * Drive codes are 1000 plus an offset. interpretWebApiErrorException sends every code from
     * 1000 up to 57343 to interpretDriveErrorException, so the literal codes 1018 to 1025 and the
     * upload codes from 10000 also land there.
     */
    private static final int WEBAPI_DRIVE_ERROR_BASE = 1000;

    private static final int WEBAPI_DRIVE_ERROR_OP_FAILED = WEBAPI_DRIVE_ERROR_BASE;
    private static final int WEBAPI_DRIVE_ERROR_PERM_OP_FAILED = WEBAPI_DRIVE_ERROR_BASE + 1;
    private static final int WEBAPI_DRIVE_ERROR_NODE_NOT_IN_RECYCLE = WEBAPI_DRIVE_ERROR_BASE + 4;
    private static final int WEBAPI_DRIVE_ERROR_NODE_IN_RECYCLE = WEBAPI_DRIVE_ERROR_BASE + 5;
    public static final int WEBAPI_DRIVE_ERROR_TAG_NOT_EXIST = WEBAPI_DRIVE_ERROR_BASE + 6;
    private static final int WEBAPI_DRIVE_ERROR_NEW_TAG_EXIST = WEBAPI_DRIVE_ERROR_BASE + 7;
    private static final int WEBAPI_DRIVE_ERROR_DIR_NOT_EXIST = WEBAPI_DRIVE_ERROR_BASE + 8;
    private static final int WEBAPI_DRIVE_ERROR_MOVE_TO_CHILD = WEBAPI_DRIVE_ERROR_BASE + 9;
    private static final int WEBAPI_DRIVE_ERROR_COPY_TO_CHILD = WEBAPI_DRIVE_ERROR_BASE + 10;
    private static final int WEBAPI_DRIVE_ERROR_NOT_SUPPORT = WEBAPI_DRIVE_ERROR_BASE + 11;
    private static final int WEBAPI_DRIVE_ERROR_CHAT_NO_SUCH_USER = WEBAPI_DRIVE_ERROR_BASE + 12;
    private static final int WEBAPI_DRIVE_ERROR_CHAT_ERROR = WEBAPI_DRIVE_ERROR_BASE + 13;
    public static final int WEBAPI_DRIVE_ERROR_NO_AVAILABLE_STORAGE = WEBAPI_DRIVE_ERROR_BASE + 14;
    private static final int WEBAPI_DRIVE_ERROR_VOLUME_SPACE = WEBAPI_DRIVE_ERROR_BASE + 15;

    // move and copy error
    private static final int WEBAPI_DRIVE_ERROR_LOCK_VOLUME = 1018;
    private static final int WEBAPI_DRIVE_ERROR_LOCK_BACKUP = 1019;
    private static final int WEBAPI_DRIVE_ERROR_LOCK_BACKUP_OBJECT = 1020;
    private static final int WEBAPI_DRIVE_ERROR_CHANGING_VOLUME = 1021;
    private static final int WEBAPI_DRIVE_ERROR_NAME_EXIST = 1022;
    private static final int WEBAPI_DRIVE_ERROR_AUTORENAME_MAX_RETRIED = 1023;
    private static final int WEBAPI_DRIVE_ERROR_SAME_PARENT_PATH = 1024;
    private static final int WEBAPI_DRIVE_ERROR_TYPE_CONFLICT = 1025;

    /**
     * Equals 1002. isNeedRequestAccessException tests for this code, and the Drive switch maps it
     * to the not-enough-privilege message.
     */
    public static final int WEBAPI_DRIVE_ERROR_NO_PERMISSION = WEBAPI_DRIVE_ERROR_BASE + 2;

    /**
     * Offsets 51 and 52 give 1051 and 1052, both inside the Drive range.
     */
    public static final int DRIVE_COPY_MULTIPLE_FILE_WITH_WATERMARK_NOT_SUPPORT = WEBAPI_DRIVE_ERROR_BASE + 51;
    public static final int DRIVE_CAN_NOT_GENERATE_WATERMARK = WEBAPI_DRIVE_ERROR_BASE + 52;

    /**
     * Base of the upload codes: 10000 itself plus 10001 and 10002 below. All are at least 1000 and
     * below 57344, so they are handled in interpretDriveErrorException rather than in a separate
     * upload branch.
     */
    private static final int WEBAPI_DRIVE_ERROR_UPLOAD_COMMON = 10000;

    /**
     * 1031 and 1049 are the two codes checked by isDriveAccessTokenInvalid. They get the
     * revoked-token message both inside a NotLoginException and as plain Drive errors.
     */
    public static final int DRIVE_ERR_ACCESS_TOKEN_INVALID = WEBAPI_DRIVE_ERROR_BASE + 31;
    public static final int DRIVE_ERR_ACCESS_TOKEN_WIPE = WEBAPI_DRIVE_ERROR_BASE + 49;
    public static final int DRIVE_ERR_NAME_INVALID = WEBAPI_DRIVE_ERROR_BASE + 32;
    private static final int DRIVE_ERR_FILE_TOO_BIG = WEBAPI_DRIVE_ERROR_BASE + 33;
    public static final int DRIVE_ERR_PATH_TOO_LONG = WEBAPI_DRIVE_ERROR_BASE + 34;
    public static final int DRIVE_ERR_NAME_TOO_LONG = WEBAPI_DRIVE_ERROR_BASE + 35;

    public static final int DRIVE_ERR_ADV_SHARE_LINK = WEBAPI_DRIVE_ERROR_BASE + 36;

    private static final int DRIVE_ERR_OFFICE_DISABLED = WEBAPI_DRIVE_ERROR_BASE + 26;
    public static final int DRIVE_ERR_MYDRIVE_DISABLED = WEBAPI_DRIVE_ERROR_BASE + 27;
    private static final int DRIVE_ERR_NO_SUCH_USER = WEBAPI_DRIVE_ERROR_BASE + 28;
    private static final int DRIVE_ERR_NO_SUCH_GROUP = WEBAPI_DRIVE_ERROR_BASE + 29;
    private static final int DRIVE_ERR_CHAT_NOT_FOUND = WEBAPI_DRIVE_ERROR_BASE + 30;

    // share error
    private static final int DRIVE_ERR_ADV_SHARE_LINK_PASSWORD = WEBAPI_DRIVE_ERROR_BASE + 37;
    private static final int DRIVE_ERR_ADV_SHARE_LINK_EXPIRED = WEBAPI_DRIVE_ERROR_BASE + 38;
    private static final int DRIVE_ERR_VIEW_OWNER_DISABLED = WEBAPI_DRIVE_ERROR_BASE + 39;
    private static final int DRIVE_ERR_SHARE_PUBLIC_DISABLED = WEBAPI_DRIVE_ERROR_BASE + 40;
    private static final int DRIVE_ERR_SHARE_INTERNAL_DISABLED = WEBAPI_DRIVE_ERROR_BASE + 41;
    private static final int DRIVE_ERR_SHARE_INVITE_DISABLED = WEBAPI_DRIVE_ERROR_BASE + 42;
    public static final int DRIVE_ERR_ADV_SHARE_LINK_NEED_PASSWORD = WEBAPI_DRIVE_ERROR_BASE + 43;
    public static final int DRIVE_ERR_ADV_SHARE_LINK_NEED_EXPIRED = WEBAPI_DRIVE_ERROR_BASE + 44;
    private static final int DRIVE_ERR_REQUEST_ACCESS_DISABLED = WEBAPI_DRIVE_ERROR_BASE + 45;

    public static final int DRIVE_ERR_UPLOAD_CREATE_FOLDER_FAILED = WEBAPI_DRIVE_ERROR_BASE + 48;

    //============= Synology Office Core Error ==================
    private static final int SYNOFFICE_ERR_OFILE_SCHEMA_VERSION = 57403;
    /**
     * Office codes start at 57344, the highest threshold tested in interpretWebApiErrorException.
     * Every code at or above it goes to interpretSynoOfficeErrorException, including the 57403
     * schema code declared just above.
     */
    private static final int SYNOFFICE_ERR_BASE = 57344;
    private static final int SYNOFFICE_ERR_OP_FAILED = SYNOFFICE_ERR_BASE;
    private static final int SYNOFFICE_ERR_DB_OPEN_FAILED = SYNOFFICE_ERR_BASE + 1;
    private static final int SYNOFFICE_ERR_DB_READ_DATA_FAILED = SYNOFFICE_ERR_BASE + 2;
    private static final int SYNOFFICE_ERR_DB_CREATE_DATA_FAILED = SYNOFFICE_ERR_BASE + 3;
    private static final int SYNOFFICE_ERR_DB_UPDATE_DATA_FAILED = SYNOFFICE_ERR_BASE + 4;
    private static final int SYNOFFICE_ERR_DB_DELETE_DATA_FAILED = SYNOFFICE_ERR_BASE + 5;
    private static final int SYNOFFICE_ERR_USER_BAD_PARM = SYNOFFICE_ERR_BASE + 6;
    private static final int SYNOFFICE_ERR_OBJECT_NOT_EXIST = SYNOFFICE_ERR_BASE + 7;
    private static final int SYNOFFICE_ERR_HOME_IS_DISABLED = SYNOFFICE_ERR_BASE + 8;
    private static final int SYNOFFICE_ERR_MALLOC = SYNOFFICE_ERR_BASE + 9;
    private static final int SYNOFFICE_ERR_SYS_BAD_PARM = SYNOFFICE_ERR_BASE + 10;
    private static final int SYNOFFICE_ERR_OBJECT_NO_PERMISSION = SYNOFFICE_ERR_BASE + 11;
    private static final int SYNOFFICE_ERR_PGSQL_DISABLED = SYNOFFICE_ERR_BASE + 12;
    private static final int SYNOFFICE_ERR_DRIVE_CREATE_FAILED = SYNOFFICE_ERR_BASE + 13;
    private static final int SYNOFFICE_ERR_DRIVE_SET_FAILED = SYNOFFICE_ERR_BASE + 14;
    private static final int SYNOFFICE_ERR_DRIVE_GET_FAILED = SYNOFFICE_ERR_BASE + 15;
    private static final int SYNOFFICE_ERR_DRIVE_DELETE_FAILED = SYNOFFICE_ERR_BASE + 16;
    private static final int SYNOFFICE_ERR_SETTING_ENABLE_FAILED = SYNOFFICE_ERR_BASE + 17;
    private static final int SYNOFFICE_ERR_NO_AVAILABLE_STORAGE = SYNOFFICE_ERR_BASE + 20;
    private static final int SYNOFFICE_ERR_HOME_IS_DISABLED_DIRECTORY = SYNOFFICE_ERR_BASE + 18;
    private static final int SYNOFFICE_ERR_NODE_IN_RECYCLE = SYNOFFICE_ERR_BASE + 19;

    private static final int SYNOFFICE_ERR_EXPORT_OP_FAIL = SYNOFFICE_ERR_BASE + 21;
    private static final int SYNOFFICE_ERR_IMPORT_OP_FAIL = SYNOFFICE_ERR_BASE + 22;
    private static final int SYNOFFICE_ERR_HTML_NOT_READY = SYNOFFICE_ERR_BASE + 23;
    private static final int SYNOFFICE_ERR_RUNNING = SYNOFFICE_ERR_BASE + 24;
    private static final int SYNOFFICE_ERR_NOT_RUNNING = SYNOFFICE_ERR_BASE + 25;
    private static final int SYNOFFICE_ERR_FTS = SYNOFFICE_ERR_BASE + 26;
    private static final int SYNOFFICE_ERR_SHEET_INDEX_NOT_EXIST = SYNOFFICE_ERR_BASE + 27;
    private static final int SYNOFFICE_ERR_SHEET_NOT_EXIST = SYNOFFICE_ERR_BASE + 28;
    /**
     * 57344 + 29 = 57373; isNeedPasswordException tests for exactly this code.
     */
    public static final int SYNOFFICE_ERR_ENCRYPT_NO_PASS = SYNOFFICE_ERR_BASE + 29;
    private static final int SYNOFFICE_ERR_ENCRYPT_STATUS_ERR = SYNOFFICE_ERR_BASE + 30;
    private static final int SYNOFFICE_ERR_ENCRYPT_OP_FAILED = SYNOFFICE_ERR_BASE + 31;
    private static final int SYNOFFICE_ERR_ENCRYPT_ALREADY = SYNOFFICE_ERR_BASE + 32;
    private static final int SYNOFFICE_ERR_INVALID_IMAGE = SYNOFFICE_ERR_BASE + 33;
    private static final int SYNOFFICE_ERR_NODE_NOT_EXIST = SYNOFFICE_ERR_BASE + 34;
    private static final int SYNOFFICE_ERR_NTYPE_MISMATCH = SYNOFFICE_ERR_BASE + 35;
    private static final int SYNOFFICE_ERR_MUTEX_ACQUIRE = SYNOFFICE_ERR_BASE + 36;
    private static final int SYNOFFICE_ERR_MOVE_TO_CHILD = SYNOFFICE_ERR_BASE + 37;
    private static final int SYNOFFICE_ERR_COPY_TO_CHILD = SYNOFFICE_ERR_BASE + 38;
    private static final int SYNOFFICE_ERR_NO_PERMISSION = SYNOFFICE_ERR_BASE + 39;
    private static final int SYNOFFICE_ERR_NOT_SUPPORT = SYNOFFICE_ERR_BASE + 40;
    private static final int SYNOFFICE_ERR_REQUIRED_PARM = SYNOFFICE_ERR_BASE + 41;
    private static final int SYNOFFICE_ERR_VOLUME_SPACE = SYNOFFICE_ERR_BASE + 43;
    private static final int SYNOFFICE_ERR_LOCK_VOLUME = SYNOFFICE_ERR_BASE + 44;
    private static final int SYNOFFICE_ERR_LOCK_BACKUP = SYNOFFICE_ERR_BASE + 45;
    private static final int SYNOFFICE_ERR_LOCK_BACKUP_OBJECT = SYNOFFICE_ERR_BASE + 46;
    private static final int SYNOFFICE_ERR_INVALID_NODE = SYNOFFICE_ERR_BASE + 47;
    /**
     * Declared out of numeric order: it fills the +42 slot (57386) between REQUIRED_PARM at +41
     * and VOLUME_SPACE at +43.
     */
    private static final int SYNOFFICE_ERR_CHANGING_VOLUME = SYNOFFICE_ERR_BASE + 42;


    //========= Drive Package Related Error ============
    private static final int WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE = 500;
    /**
     * Package codes in this table are 500 to 503, 600 to 604, 701 to 703 and 800. All are below
     * 1000, so they reach interpretDrivePkgErrorException, which names only 500, 501 and 502.
     */
    private static final int WEBAPI_DRIVE_ERROR_PKG_NOT_ENABLED = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE;
    private static final int WEBAPI_DRIVE_ERROR_SERVICE_DISABLED = 501;
    public static final int WEBAPI_DRIVE_ERROR_SYS_DISK_FULL = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE + 2;
    private static final int WEBAPI_DRIVE_ERROR_REPO_MOVE = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE + 3;
    private static final int WEBAPI_DRIVE_ERROR_LOCAL_DISK_FULL = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE + 100;
    private static final int WEBAPI_DRIVE_ERROR_SHARE_NOT_MOUNT = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE + 103;
    private static final int WEBAPI_DRIVE_ERROR_INVALID_REPO = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE + 104;
    private static final int WEBAPI_DRIVE_ERROR_NO_SUCH_VOLUME = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE + 101;
    private static final int WEBAPI_DRIVE_ERROR_VOLUME_READONLY = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE + 102;
    private static final int WEBAPI_DRIVE_ERROR_WRONG_PASSWORD = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE + 300;
    private static final int WEBAPI_DRIVE_ERROR_USERKEY_CONFLICT = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE + 201;
    private static final int WEBAPI_DRIVE_ERROR_INVALID_USERKEY = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE + 202;
    private static final int WEBAPI_DRIVE_ERROR_NO_SUCH_USER = WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE + 203;

    // upload error
    private static final int WEBAPI_DRIVE_ERROR_UPLOAD_NO_FILE = WEBAPI_DRIVE_ERROR_UPLOAD_COMMON + 1;
    private static final int WEBAPI_DRIVE_ERROR_UPLOAD_SOURCE_READ_ERROR = WEBAPI_DRIVE_ERROR_UPLOAD_COMMON + 2;

    /**
     * Maps an exception's runtime class to a string resource id. The anonymous HashMap subclass
     * fills itself in its instance initializer and is then wrapped read-only.
     * getResIdForConnectionException matches with containsKey on getClass(). A subclass such as
     * java.net.BindException, which extends SocketException, is therefore not matched through its
     * parent and gets the default id.
     */
    private static final Map<Class<?>, Integer> exceptionMap = Collections.unmodifiableMap(new HashMap<Class<?>, Integer>() {
        // Declared because the anonymous subclass inherits HashMap's Serializable.
        private static final long serialVersionUID = -4206573364401739115L;

        {
            put(ConnectException.class, R.string.msg_cannot_connect_server);
            put(SocketTimeoutException.class, com.zalvono.string.R.string.error_timeout);
            put(SocketException.class, R.string.msg_cannot_connect_server);
            put(UnknownHostException.class, R.string.msg_cannot_connect_server);
            put(NetworkErrorException.class, R.string.msg_cannot_connect_server);
            put(NoApiException.class, R.string.error_package_not_found);
            put(FileNotFoundException.class, com.zalvono.string.R.string.error_file_not_found);
            // Only a plain IOException maps here. FileNotFoundException, SocketException and the
            // other IOException subclasses need their own entries because lookup is by exact
            // class.
            put(IOException.class, R.string.msg_cannot_connect_server);
            put(ProtocolException.class, R.string.error_connection_disconnected);
            put(CertificateException.class, R.string.status_error_untrust_certificate);
            put(SignatureException.class, R.string.status_error_untrust_certificate);
            put(NoSuchProviderException.class, R.string.status_error_untrust_certificate);
            put(InvalidKeyException.class, R.string.status_error_untrust_certificate);
            put(NoSuchAlgorithmException.class, R.string.status_error_untrust_certificate);
            put(SSLHandshakeException.class, R.string.status_error_untrust_certificate);
            put(SSLException.class, R.string.status_error_untrust_certificate);
            // An interrupted wait is reported with the download-canceled text rather than as an
            // error.
            put(InterruptedException.class, R.string.download_canceled);
        }
    });

    /**
     * Codes that isQuotaFullError treats as a full quota or disk: 108, 502, 1016 and 1014. The
     * list is filled once in the static initializer below and not changed afterwards.
     */
    private static final List<Integer> mFullQuotaErrorCode = new ArrayList<>();
    /**
     * Used only for a NotLoginException whose code is not one of the access-token codes.
     */
    private LoginExceptionInterpreter mLoginExceptionInterpreter;
    /**
     * Consulted only for the volume-lock and backup-lock Drive codes, to choose between a specific
     * message and the generic system message.
     */
    private ServerInfoManager mServerInfoManager;

    static {
        mFullQuotaErrorCode.add(WEBAPI_DSM_UPLOAD_ERROR);
        mFullQuotaErrorCode.add(WEBAPI_DRIVE_ERROR_SYS_DISK_FULL);
        mFullQuotaErrorCode.add(WEBAPI_DRIVE_ERR_QUOTA_FULL);
        mFullQuotaErrorCode.add(WEBAPI_DRIVE_ERROR_NO_AVAILABLE_STORAGE);
    }

    /**
     * Anything that is not a WebApiErrorException, null included, returns false. The code is boxed
     * and matched with Integer.equals, so a code of 1016 matches the stored 1016.
     */
    public static boolean isQuotaFullError(Throwable throwable) {
        if (!(throwable instanceof WebApiErrorException)) {
            return false;
        }

        WebApiErrorException webApiErrorException = (WebApiErrorException) throwable;
        return mFullQuotaErrorCode.contains(webApiErrorException.getWebApiError().getErrorCode());
    }

    /**
     * Other exception types, null included, return false without reading a code. For a web API
     * error, true means the code equals one of the four INTERNAL_NETWORK_ERROR entries from the
     * library's Common class.
     */
    public static boolean isQuickConnectError(Throwable throwable) {
        if (!(throwable instanceof WebApiErrorException)) {
            return false;
        }

        int errorCode = ((WebApiErrorException) throwable).getWebApiError().getErrorCode();
        return (errorCode == Common.INTERNAL_NETWORK_ERROR.RELAY_TUNNEL_DISABLE.code
                || errorCode == Common.INTERNAL_NETWORK_ERROR.QUICK_CONNECT_ID_NOT_FOUND.code
                || errorCode == Common.INTERNAL_NETWORK_ERROR.QUICK_CONNECT_NO_SERVER_INFO.code
                || errorCode == Common.INTERNAL_NETWORK_ERROR.RELAY_OTHERS.code);
    }

    /**
     * mServerInfoManager is touched only for the lock codes, and mLoginExceptionInterpreter only
     * for NotLoginException.
     */
    public SynologyDriveExceptionInterpreter(Context context, ServerInfoManager serverInfoManager, LoginExceptionInterpreter loginExceptionInterpreter) {
        super(context);
        mLoginExceptionInterpreter = loginExceptionInterpreter;
        mServerInfoManager = serverInfoManager;
    }

    /**
     * Picks one of three paths by type. WorkException is not a key in the class table, so without
     * its own branch a container would end in the generic system message.
     */
    @Override
    public String interpreteException(Exception e) {

        String msg = getString(com.zalvono.string.R.string.error_system);

        if (e instanceof WebApiErrorException) {
            msg = interpretWebApiErrorException((WebApiErrorException) e);
        } else if (e instanceof WorkException) {
            msg = interpretWorkException((WorkException) e);
        } else {
            // For every other exception the exact-class table supplies the id. An unlisted class
            // is logged there and yields error_system.
            msg = getString(getResIdForConnectionException(e, com.zalvono.string.R.string.error_system));
        }

        return msg;
    }

    /**
     * True only for a web API error with code 1002; other exceptions, null included, give false.
     */
    public boolean isNeedRequestAccessException(Exception e) {
        if (e instanceof WebApiErrorException) {
            WebApiErrorException webApiErrorException = (WebApiErrorException) e;
            return webApiErrorException.getWebApiError().getErrorCode() == WEBAPI_DRIVE_ERROR_NO_PERMISSION;
        }
        return false;
    }

    /**
     * True only for code 57373; a non-web-API exception gives false.
     */
    public boolean isNeedPasswordException(Exception e) {
        if (e instanceof WebApiErrorException) {
            WebApiErrorException webApiErrorException = (WebApiErrorException) e;
            return webApiErrorException.getWebApiError().getErrorCode() == SYNOFFICE_ERR_ENCRYPT_NO_PASS;
        }
        return false;
    }

    /**
     * Tests the same 102 code that interpretWebApiErrorException maps to the package-not-found
     * message.
     */
    public boolean isApiNotFoundException(Exception e) {
        if (e instanceof WebApiErrorException) {
            WebApiErrorException webApiErrorException = (WebApiErrorException) e;
            return webApiErrorException.getWebApiError().getErrorCode() == WEBAPI_ERR_NO_SUCH_API;
        }
        return false;
    }

    /**
     * The checks run in a fixed order and the first match wins. NotLoginException comes first, so
     * its access-token codes are caught before the range checks. The thresholds are then plain
     * greater-or-equal tests taken from highest to lowest. For example, 57403 goes to the Office
     * switch, 1023 and 10001 go to the Drive switch, 502 goes to the package switch, and 400 falls
     * through to the exception's own message.
     */
    protected String interpretWebApiErrorException(WebApiErrorException e) {
        String msg = "";
        WebApiError webApiError = e.getWebApiError();

        if (e instanceof NotLoginException) {
            NotLoginException notLoginException = (NotLoginException) e;
            if (isDriveAccessTokenInvalid(notLoginException.getWebApiError().getErrorCode())) {
                // The access-token codes bypass the login interpreter and get the revoked-token
                // text directly.
                msg = getString(R.string.error_access_token_revoked);
            } else {
                // Any other NotLoginException is delegated to the login interpreter's short form.
                msg = mLoginExceptionInterpreter.interpreteNotLoginExceptionForShort(notLoginException);
            }
        } else if (webApiError.isNoPermissionError()) {
            msg = getString(com.zalvono.string.R.string.error__login__session_timeout__action);

        } else if (webApiError.getErrorCode() == WEBAPI_ERR_NO_SUCH_API) {
            msg = getString(R.string.error_package_not_found);
        } else if (webApiError.getErrorCode() >= SYNOFFICE_ERR_OP_FAILED) {
            msg = interpretSynoOfficeErrorException(e);
        } else if (webApiError.getErrorCode() >= WEBAPI_DRIVE_ERROR_OP_FAILED) {
            msg = interpretDriveErrorException(e);
        } else if (webApiError.getErrorCode() >= WEBAPI_DRIVE_ERROR_PKG_RELATED_BASE) {
            msg = interpretDrivePkgErrorException(e);
        } else {
            // Codes below 500 that matched nothing above keep the message carried by the
            // exception.
            msg = e.getErrorMessage();
        }

        return msg;
    }

    /**
     * Unwraps the container and re-enters interpreteException with the exception found.
     * findFirstNonWorkException never returns a WorkException, so this recursion goes one level
     * deep. When the container holds no such exception, the placeholder IllegalStateException is
     * not in the class table, so the result is the logged error_system message.
     */
    protected String interpretWorkException(WorkException e) {
        String msg;
        Exception exception = findFirstNonWorkException(e);
        if (exception == null) {
            exception = new IllegalStateException("Can't find non WorkException");
        }

        msg = interpreteException(exception);
        return msg;
    }

    /**
     * Searches depth first. A nested WorkException that yields a result ends the loop at once; a
     * direct non-WorkException entry also ends the loop at once, so the first one found is
     * returned.
     */
    private Exception findFirstNonWorkException(WorkException e) {
        // Stays null when the list is empty or holds only WorkExceptions that themselves yield
        // nothing. A nested WorkException returning null does not stop the loop, so a list of an
        // empty WorkException followed by an IOException returns the IOException.
        Exception retException = null;
        List<Exception> exceptionList = e.getExceptionList();
        for (Exception exception : exceptionList) {
            if (exception instanceof WorkException) {
                Exception recursiveException = findFirstNonWorkException((WorkException) exception);
                if (recursiveException != null) {
                    retException = recursiveException;
                    break;
                }
            } else {
                retException = exception;
                break;
            }
        }
        return retException;
    }

    /**
     * Groups codes by case fallthrough: the four not-found codes share one message and the two
     * permission codes share another. Codes without a case, such as 57344 itself, return the
     * exception's own message.
     */
    protected String interpretSynoOfficeErrorException(WebApiErrorException e) {
        String msg;
        int errCode = e.getWebApiError().getErrorCode();
        String errMsg = e.getErrorMessage();

        switch (errCode) {
            case SYNOFFICE_ERR_NODE_IN_RECYCLE:
            case SYNOFFICE_ERR_OBJECT_NOT_EXIST:
            case SYNOFFICE_ERR_NODE_NOT_EXIST:
                //file not found
            case SYNOFFICE_ERR_INVALID_NODE:
                msg = getString(com.zalvono.string.R.string.error_file_not_found);
                break;
            case SYNOFFICE_ERR_HOME_IS_DISABLED:
            case SYNOFFICE_ERR_HOME_IS_DISABLED_DIRECTORY:
                //home is disabled
                msg = getString(R.string.error_home_disabled);
                break;
            case SYNOFFICE_ERR_ENCRYPT_NO_PASS:
                // 57373 gives the invalid-password text; callers that need to prompt for a
                // password can test the same code with isNeedPasswordException.
                msg = getString(R.string.error_invalid_password);
                break;
            case SYNOFFICE_ERR_OBJECT_NO_PERMISSION:
                //no permission
            case SYNOFFICE_ERR_NO_PERMISSION:
                msg = getString(com.zalvono.string.R.string.error_privilege_not_enough);
                break;
            // 57403 lies above SYNOFFICE_ERR_BASE, so it reaches this switch even though it is not
            // declared as a base offset.
            case SYNOFFICE_ERR_OFILE_SCHEMA_VERSION:
                msg = getString(R.string.ofile_shcema);
                break;
            default:
                msg = errMsg;
                break;
        }

        return msg;
    }

    /**
     * Reached for every code from 1000 up to 57343, and each listed code maps to one resource
     * string. Unlisted codes in that range, such as 1033 or 1048, return the exception's own
     * message.
     */
    private String interpretDriveErrorException(WebApiErrorException e) {
        String msg;
        String errMsg = e.getErrorMessage();
        int errCode = e.getWebApiError().getErrorCode();

        switch (errCode) {
            case WEBAPI_DRIVE_ERROR_NODE_NOT_EXIST:
            case WEBAPI_DRIVE_ERROR_NODE_IN_RECYCLE:
            case WEBAPI_DRIVE_ERROR_DIR_NOT_EXIST:
                msg = getString(com.zalvono.string.R.string.error_file_not_found);
                break;
            case WEBAPI_DRIVE_ERROR_NODE_NOT_IN_RECYCLE:
                msg = getString(R.string.error_not_in_recycle);
                break;
            case WEBAPI_DRIVE_ERROR_TAG_NOT_EXIST:
                msg = getString(R.string.error_label_not_exist);
                break;
            case WEBAPI_DRIVE_ERROR_NEW_TAG_EXIST:
                msg = getString(R.string.error_label_already_exist);
                break;
            case WEBAPI_DRIVE_ERROR_MOVE_TO_CHILD:
                msg = getString(R.string.error_move_to_child);
                break;
            case WEBAPI_DRIVE_ERROR_COPY_TO_CHILD:
                msg = getString(R.string.error_copy_to_child);
                break;
            case WEBAPI_DRIVE_ERROR_NO_PERMISSION:
                msg = getString(com.zalvono.string.R.string.error_privilege_not_enough);
                break;
            case WEBAPI_DRIVE_ERROR_CHAT_NO_SUCH_USER:
                msg = getString(R.string.error_chat_no_such_user);
                break;
            case WEBAPI_DRIVE_ERROR_CHAT_ERROR:
                msg = getString(R.string.error_chat_error);
                break;
            case WEBAPI_DRIVE_ERROR_NOT_SUPPORT:
                msg = getString(R.string.error_not_support);
                break;
            case WEBAPI_DRIVE_ERROR_VOLUME_SPACE:
            case WEBAPI_DRIVE_ERROR_NO_AVAILABLE_STORAGE:
                msg = getString(R.string.error_space_not_enough);
                break;
            case WEBAPI_DRIVE_ERR_QUOTA_FULL:
                msg = getString(R.string.error_volume_quota_full);
                break;
            case WEBAPI_DRIVE_ERR_SHARE_QUOTA_FULL:
                msg = getString(R.string.error_share_quota_full);
                break;
            case WEBAPI_DRIVE_ERROR_CHANGING_VOLUME:
                msg = getString(R.string.error_moving_data);
                break;
            case WEBAPI_DRIVE_ERROR_LOCK_VOLUME:
                // The volume-lock text is shown only when the server info reports a manager; other
                // users get the generic system message.
                msg = mServerInfoManager.isManager() ? getString(R.string.error_moving_data) : getString(com.zalvono.string.R.string.error_system);
                break;
            case WEBAPI_DRIVE_ERROR_LOCK_BACKUP:
            case WEBAPI_DRIVE_ERROR_LOCK_BACKUP_OBJECT:
                // Same manager rule as the volume lock, with the backup text instead.
                msg = mServerInfoManager.isManager() ? getString(R.string.error_backuping) : getString(com.zalvono.string.R.string.error_system);
                break;
            case WEBAPI_DRIVE_ERROR_NAME_EXIST:
                msg = getString(R.string.error_filename_exist);
                break;
            case WEBAPI_DRIVE_ERROR_AUTORENAME_MAX_RETRIED:
                msg = getString(R.string.error_auto_rename_max_limit);
                break;
            case WEBAPI_DRIVE_ERROR_SAME_PARENT_PATH:
                msg = getString(R.string.error_parent_path_conflict);
                break;
            case DRIVE_ERR_NO_SUCH_USER:
                msg = getString(R.string.error_no_such_user);
                break;
            case DRIVE_ERR_NO_SUCH_GROUP:
                msg = getString(R.string.error_no_such_group);
                break;
            case WEBAPI_DRIVE_ERROR_TYPE_CONFLICT:
                msg = getString(R.string.error_file_type_conflict);
                break;
            case DRIVE_ERR_CHAT_NOT_FOUND:
                // Formats the package-not-found template with the package's display name as its
                // argument; the Office case below uses the same template.
                msg = getString(R.string.error_dsm_package_not_found, getString(R.string.dsm_package_chat));
                break;
            case DRIVE_ERR_OFFICE_DISABLED:
                msg = getString(R.string.error_dsm_package_not_found, getString(R.string.dsm_package_office));
                break;
            case DRIVE_ERR_MYDRIVE_DISABLED:
                msg = getString(R.string.error_home_disabled);
                break;
            case DRIVE_ERR_NAME_INVALID:
                msg = getString(R.string.error_reserved_symbol);
                break;
            case DRIVE_ERR_PATH_TOO_LONG:
                msg = getString(R.string.error_long_path);
                break;
            case DRIVE_ERR_VIEW_OWNER_DISABLED:
                msg = getString(R.string.error_view_user_disabled);
                break;
            case DRIVE_ERR_SHARE_PUBLIC_DISABLED:
                msg = getString(R.string.error_public_sharing_disable);
                break;
            case DRIVE_ERR_SHARE_INTERNAL_DISABLED:
                msg = getString(R.string.error_internal_sharing_disable);
                break;
            case DRIVE_ERR_SHARE_INVITE_DISABLED:
                msg = getString(R.string.error_invite_sharing_disable);
                break;
            case DRIVE_ERR_ADV_SHARE_LINK_NEED_PASSWORD:
                msg = getString(R.string.error_adv_sharing_need_password);
                break;
            case DRIVE_ERR_ADV_SHARE_LINK_NEED_EXPIRED:
                msg = getString(R.string.error_adv_sharing_need_expire);
                break;
            case DRIVE_ERR_REQUEST_ACCESS_DISABLED:
                msg = getString(R.string.error_request_access_disabled);
                break;
            case WEBAPI_DRIVE_ERROR_UPLOAD_NO_FILE:
                msg = getString(R.string.error_source_no_file);
                break;
            case WEBAPI_DRIVE_ERROR_UPLOAD_SOURCE_READ_ERROR:
                msg = getString(R.string.error_source_read_error);
                break;
            // 10000 is both the upload base and a code in its own right, mapped to the
            // connection-failed text.
            case WEBAPI_DRIVE_ERROR_UPLOAD_COMMON:
                msg = getString(com.zalvono.string.R.string.error_conn_failed);
                break;
            case DRIVE_COPY_MULTIPLE_FILE_WITH_WATERMARK_NOT_SUPPORT:
                msg = getString(R.string.error_watermark_operation);
                break;
            case DRIVE_CAN_NOT_GENERATE_WATERMARK:
                msg = getString(R.string.error_watermark_path_not_found);
                break;
            case DRIVE_ERR_ACCESS_TOKEN_INVALID:
            case DRIVE_ERR_ACCESS_TOKEN_WIPE:
                msg = getString(R.string.error_access_token_revoked);
                break;
            case WEBAPI_DRIVE_ERROR_PERM_OP_FAILED:
                msg = getString(R.string.error_perm_op_fail);
                break;
            // 1000 gets the generic system message rather than the server's text.
            case WEBAPI_DRIVE_ERROR_OP_FAILED:
                msg = getString(com.zalvono.string.R.string.error_system);
                break;
            default:
                msg = errMsg;
                break;
        }

        return msg;
    }


    /**
     * Reached for codes 500 to 999; only 500, 501 and 502 have their own messages here.
     */
    private String interpretDrivePkgErrorException(WebApiErrorException e) {
        String msg;
        String errMsg = e.getErrorMessage();
        int errCode = e.getWebApiError().getErrorCode();

        switch (errCode) {
            case WEBAPI_DRIVE_ERROR_PKG_NOT_ENABLED:
            case WEBAPI_DRIVE_ERROR_SERVICE_DISABLED:
                msg = getString(R.string.error_package_not_found);
                break;
            case WEBAPI_DRIVE_ERROR_SYS_DISK_FULL:
                msg = getString(R.string.error_diskfull);
                break;
            default:
                // Other package codes, such as 600 or 800, keep the server's message.
                msg = errMsg;
                break;
        }

        return msg;
    }

    /**
     * Lookup is by exact class, with no walk up the class hierarchy. Each miss is logged with its
     * stack trace before defResId is returned. The method is final, so subclasses cannot override
     * it.
     */
    protected final int getResIdForConnectionException(Exception exception, int defResId) {
        Class<?> exceptionClass = exception.getClass();
        if (exceptionMap.containsKey(exceptionClass)) {
            return exceptionMap.get(exceptionClass);
        }

        Log.e(LOG_TAG, "getErrInfo: ", exception);
        return defResId;
    }

    /**
     * Static, so callers can test a raw code. interpretWebApiErrorException uses it to divert
     * NotLoginException codes 1031 and 1049.
     */
    public static boolean isDriveAccessTokenInvalid(int errorCode) {
        return errorCode == DRIVE_ERR_ACCESS_TOKEN_INVALID || errorCode == DRIVE_ERR_ACCESS_TOKEN_WIPE;
    }

    /**
     * Narrower than isDriveAccessTokenInvalid because it accepts only 1049. A true result here
     * therefore means the broader check is true too.
     */
    public static boolean isDriveAccessTokenInvalidAndRemoteWiped(int errorCode) {
        return errorCode == DRIVE_ERR_ACCESS_TOKEN_WIPE;
    }
}
