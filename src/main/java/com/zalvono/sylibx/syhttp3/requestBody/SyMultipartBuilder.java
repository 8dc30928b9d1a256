/*
 * Chaining wrapper over OkHttp's MultipartBody.Builder: each add call forwards to it and returns
 * this, and build produces the RequestBody.
 */
package com.zalvono.sylibx.syhttp3.requestBody;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A multipart/form-data body builder over OkHttp's.
 */
public class SyMultipartBuilder {
    public static final MediaType FORM = MultipartBody.FORM;

    private final MultipartBody.Builder mBuilder = new MultipartBody.Builder();

    /**
     * OkHttp's builder defaults to multipart/mixed, so callers pass FORM here to send
     * multipart/form-data.
     */
    public SyMultipartBuilder type(MediaType type) {
        mBuilder.setType(type);
        return this;
    }

    public SyMultipartBuilder addFormDataPart(String name, String value) {
        mBuilder.addFormDataPart(name, value);
        return this;
    }

    public SyMultipartBuilder addFormDataPart(String name, String fileName, RequestBody body) {
        mBuilder.addFormDataPart(name, fileName, body);
        return this;
    }

    public RequestBody build() {
        return mBuilder.build();
    }
}
