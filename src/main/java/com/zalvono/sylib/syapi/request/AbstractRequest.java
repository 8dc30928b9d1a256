package com.zalvono.sylib.syapi.request;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A request as a set of parameters; subclasses name what the parameters are sent to.
 */
public abstract class AbstractRequest {
    private final RequestParams mRequestParams = new RequestParams();
    private final Map<String, RequestParamAttributes> mParamAttributes = new HashMap<>();
    private boolean mForJsonFormat;

    public RequestParams getRequestParams() {
        return mRequestParams;
    }

    public AbstractRequest putParam(String key, Object value) {
        mRequestParams.putParam(key, value);
        return this;
    }

    /**
     * A file goes as a multipart part under key, named by key.
     */
    public AbstractRequest putParam(String key, File file) {
        mRequestParams.putFile(key, file, key, 0);
        return this;
    }

    public void appendExtraParams(RequestParams params) {
        mRequestParams.putAll(params);
    }

    public RequestParamAttributes getParamAttributes(String key) {
        return mParamAttributes.get(key);
    }

    public void setParamAttributes(String key, RequestParamAttributes attributes) {
        mParamAttributes.put(key, attributes);
    }

    /**
     * With JSON format, string values are sent JSON-quoted.
     */
    public boolean isForJsonFormat() {
        return mForJsonFormat;
    }

    public void setForJsonFormat(boolean forJsonFormat) {
        mForJsonFormat = forJsonFormat;
    }
}
