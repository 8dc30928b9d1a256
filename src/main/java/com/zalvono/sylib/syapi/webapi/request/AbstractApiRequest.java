package com.zalvono.sylib.syapi.webapi.request;

import android.content.Context;

import com.zalvono.sylib.syapi.request.AbstractRequest;
import com.zalvono.sylib.syapi.webapi.data.EncryptionCipherData;
import com.zalvono.sylib.syapi.webapi.net.Api;
import com.zalvono.sylib.syapi.webapi.net.ApiRetriever;
import com.zalvono.sylib.syapi_common.R;

/**
 * A web API request: API name, method, the version to call it with, and the parameters. The
 * version comes from the server's API info when the request is prepared for sending.
 */
public abstract class AbstractApiRequest extends AbstractRequest {

    /**
     * A method of an API; its toString() is the name sent.
     */
    public interface Method {
    }

    /**
     * Picks the version to send from the server's API info (which may be null when the server's
     * list is not known).
     */
    public interface VersionComputer {
        int computeVersion(Api api);
    }

    protected String mApiName;
    protected Method mMethod;
    protected VersionComputer mVersionComputer;
    private Api mApi;
    private EncryptionCipherData mEncryptionCipherData;

    protected AbstractApiRequest(String apiName) {
        mApiName = apiName;
    }

    public String getApiName() {
        return mApiName;
    }

    public String getMethod() {
        return mMethod != null ? mMethod.toString() : "";
    }

    /**
     * Looks the API up before the body is written.
     */
    public void prepare(ApiRetriever apiRetriever) {
        mApi = apiRetriever.retrieveApi(mApiName);
    }

    /**
     * The version computer's choice, else the highest version the server offers (1 when the API
     * is unknown).
     */
    public int retrieveVersion(ApiRetriever apiRetriever) {
        Api api = mApi != null ? mApi : apiRetriever.retrieveApi(mApiName);
        if (mVersionComputer != null) {
            return mVersionComputer.computeVersion(api);
        }
        return api != null ? api.getMaxVersion() : 1;
    }

    public void putEncryptionCipher(EncryptionCipherData encryptionCipherData) {
        mEncryptionCipherData = encryptionCipherData;
    }

    public EncryptionCipherData getEncryptionCipher() {
        return mEncryptionCipherData;
    }

    /**
     * The text of an error code shared by all web APIs.
     */
    public WebApiError getError(Context context, int errorCode) {
        final int resId;
        switch (errorCode) {
            case 101:
                resId = R.string.error_invalid;
                break;
            case 102:
            case 103:
            case 104:
                resId = R.string.error_api_not_found;
                break;
            case 105:
            case 106:
            case 107:
            case 119:
                resId = R.string.error__login__session_timeout;
                break;
            default:
                resId = R.string.error_unknown;
        }
        return new WebApiError(errorCode, context.getString(resId));
    }
}
