package com.zalvono.sylib.syapi.webapi.request;

import com.google.gson.JsonElement;
import com.zalvono.sylib.syapi.request.AbstractRequestInterpreter;
import com.zalvono.sylib.syapi.request.RequestParamAttributes;
import com.zalvono.sylib.syapi.request.RequestParams;
import com.zalvono.sylib.syapi.webapi.data.EncryptionCipherData;
import com.zalvono.sylib.syapi.webapi.net.ApiRetriever;
import com.zalvono.sylibx.syhttp3.requestBody.SyMultipartBuilder;

import io.reactivex.Observer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public class ApiRequestInterpreter extends AbstractRequestInterpreter<ApiRequest> {
    private static final String API = "api";
    private static final String VERSION = "version";
    private static final String METHOD = "method";

    private EncryptionCipherData mEncryptionCipherData;
    private ApiRetriever mApiRetriever;
    /**
     * Set in generateRequestBody and read by the write methods during that same call.
     */
    private int mVersion;

    public ApiRequestInterpreter(ApiRetriever apiRetriever) {
        mApiRetriever = apiRetriever;
    }

    public void setForEncryption(EncryptionCipherData encryptionCipherData) {
        mEncryptionCipherData = encryptionCipherData;
    }

    @Override public RequestBody generateRequestBody(ApiRequest r) {
        return generateRequestBody(r, null);
    }

    @Override
    public RequestBody generateRequestBody(final ApiRequest request,
            final Observer<Long> progressObserver) {
        // This must run before super, because super calls the write methods that send mVersion. If
        // the order were swapped, they would send the previous request's version, or 0 on first
        // use.
        request.prepare(mApiRetriever);
        mVersion = request.retrieveVersion(mApiRetriever);
        return super.generateRequestBody(request, progressObserver);
    }

    /**
     * Returns the generated request body as a string.
     */
    public String computeQuery(ApiRequest r) {
        RequestBody body = generateRequestBody(r);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferedSink sink = Okio.buffer(Okio.sink(out));
        try {
            body.writeTo(sink);
            sink.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toString();
    }

    @Override protected void writeRequestToSyMultipartBuilder(SyMultipartBuilder bodyBuilder,
            ApiRequest request, Observer<Long> progressObserver) {
        // api, version and method come before the request's own parameters.
        bodyBuilder.addFormDataPart(API, request.getApiName());
        bodyBuilder.addFormDataPart(VERSION, Integer.toString(mVersion));
        bodyBuilder.addFormDataPart(METHOD, request.getMethod());
        super.writeRequestToSyMultipartBuilder(bodyBuilder, request, progressObserver);
    }

    @Override protected void writeRequestToFormEncodingBuilder(FormBody.Builder bodyBuilder,
            ApiRequest request) {
        bodyBuilder.add(API, request.getApiName());
        bodyBuilder.add(VERSION, Integer.toString(mVersion));
        bodyBuilder.add(METHOD, request.getMethod());

        final boolean isJsoned = request.isForJsonFormat();
        RequestParams requestParams;

        // When cipher data is set, parameters not marked keep-plain are encrypted together as one
        // list. Keep-plain ones pass through unchanged.
        final boolean isEncry = (mEncryptionCipherData != null);
        if (isEncry) {
            requestParams = new RequestParams();
            // Seconds since the epoch; for example, 1700000000123 ms becomes 1700000000. The int
            // cast holds values only up to Integer.MAX_VALUE seconds.
            int timestamp = (int) (System.currentTimeMillis() / 1000);
            List<Map.Entry<String, String>> list = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : request.getRequestParams()
                    .getParamsCopy()
                    .entrySet()) {
                final String key = entry.getKey();
                final JsonElement jsonElement = entry.getValue();
                final RequestParamAttributes paramAttributes = request.getParamAttributes(key);

                boolean notEncrypt = paramAttributes != null &&
                        paramAttributes.isToKeepPlainInEncryption();
                if (notEncrypt) {
                    requestParams.putParam(key, jsonElement);
                } else {
                    // Values are turned into strings here, following isJsoned, because encrypt
                    // takes string pairs.
                    final String value = interpreteJsonValue(jsonElement, isJsoned);
                    list.add(new AbstractMap.SimpleEntry<>(key, value));
                }
            }
            for (Map.Entry<String, String> entry : mEncryptionCipherData.encrypt(list,
                    timestamp)) {
                requestParams.putParam(entry.getKey(), entry.getValue());
            }
        } else {
            requestParams = request.getRequestParams();
        }

        // Encrypted values are already strings, so they are written without JSON encoding.
        // isJsoned only affects requests that are not encrypted.
        if (isEncry) {
            super.writeToFormEncodingBuilder(requestParams, bodyBuilder, /*isJson=*/false);
        } else {
            super.writeToFormEncodingBuilder(requestParams, bodyBuilder, isJsoned);
        }
    }
}
