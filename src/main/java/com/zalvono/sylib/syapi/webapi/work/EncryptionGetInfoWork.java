/*
 * Asks the server for its encryption data and, once a successful answer has been handled, keeps
 * that data as EncryptionCipherData. Nothing here stores the data in the environment; a caller
 * reads it through getCipherData() and can pass it to setEncryptionCipherData.
 */
package com.zalvono.sylib.syapi.webapi.work;

import com.google.gson.annotations.SerializedName;
import com.zalvono.sylib.syapi.webapi.data.EncryptionCipherData;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

/**
 * Gets the server's public cipher data (SYNO.API.Encryption getinfo).
 */
public class EncryptionGetInfoWork<Result> extends AbstractApiRequestWork<Result, EncryptionGetInfoWork.CipherInfoResponseVo> {
    private static final String API_NAME = "SYNO.API.Encryption";

    /**
     * Null until a successful answer with a data object has been handled; an error answer or a
     * missing data object leaves it null.
     */
    private EncryptionCipherData mCipherData;

    public EncryptionGetInfoWork(WorkEnvironment workEnvironment) {
        super(workEnvironment);
    }

    public EncryptionCipherData getCipherData() {
        return mCipherData;
    }

    @Override
    protected ApiRequestCall<CipherInfoResponseVo> onPrepareRequestCall() {
        return new ApiRequest(API_NAME).setApiMethod(Method.GETINFO)
                .generateCall(CipherInfoResponseVo.class);
    }

    @Override
    protected void onHandleResponse(CipherInfoResponseVo responseVo) {
        CipherInfoResponseVo.Data data = responseVo.data;
        if (data != null) {
            // The three values are copied as they came, and each is null when the answer lacks its
            // key; no check of them is made here.
            mCipherData = new EncryptionCipherData(data.publicKey, data.cipherKey, data.cipherToken);
        }
    }

    /**
     * An enum with one value serves as the API method, and its toString gives the name sent.
     */
    private enum Method implements AbstractApiRequest.Method {
        GETINFO;

        @Override
        public String toString() {
            return "getinfo";
        }
    }

    public static class CipherInfoResponseVo extends BasicResponseVo {
        /**
         * Gson fills these fields by their serialized names; a key missing from the answer leaves
         * its field null.
         */
        @SerializedName("data") Data data;

        static class Data {
            @SerializedName("public_key") String publicKey;
            @SerializedName("cipherkey") String cipherKey;
            @SerializedName("ciphertoken") String cipherToken;
        }
    }
}
