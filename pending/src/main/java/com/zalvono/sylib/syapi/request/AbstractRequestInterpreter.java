package com.zalvono.sylib.syapi.request;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.gson.JsonElement;
import com.zalvono.sylib.syapi.webapi.net.SynoRequestUtils;
import com.zalvono.sylibx.syhttp3.requestBody.SyMultipartBuilder;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the OkHttp body for a request: multipart when files are attached, URL-encoded form
 * otherwise.
 */
public abstract class AbstractRequestInterpreter<RequestType extends AbstractRequest> {

    /**
     * Passes no progress observer.
     */
    public RequestBody generateRequestBody(RequestType request) {
        return generateRequestBody(request, null);
    }

    public RequestBody generateRequestBody(RequestType request, Observer<Long> bytesUploadedObservable) {
        final RequestBody requestBody;

        // FormBody cannot carry file parts, so any attached file forces a multipart body.
        if (request.getRequestParams().isWithFiles()) {
            final SyMultipartBuilder syMultipartBuilder = new SyMultipartBuilder().type(SyMultipartBuilder.FORM);
            writeRequestToSyMultipartBuilder(syMultipartBuilder, request, bytesUploadedObservable);
            requestBody = syMultipartBuilder.build();
        } else {
            final FormBody.Builder builder = new FormBody.Builder();
            writeRequestToFormEncodingBuilder(builder, request);
            requestBody = builder.build();
        }

        return requestBody;
    }

    // This function will not report progress to caller.
    protected void writeRequestToSyMultipartBuilder(SyMultipartBuilder syMultipartBuilder, RequestType request) {
        // A subject with no subscribers drops every value, giving the upload a non-null observer
        // whose progress goes nowhere.
        final Observer<Long> bytesUploadedObservable = PublishSubject.create();
        writeRequestToSyMultipartBuilder(syMultipartBuilder, request, bytesUploadedObservable);
    }

    protected void writeRequestToSyMultipartBuilder(SyMultipartBuilder syMultipartBuilder, RequestType request,
        Observer<Long> bytesUploadedObservable) {
        writeToSyMultipartBuilder(request.getRequestParams(), syMultipartBuilder, bytesUploadedObservable);
    }

    protected void writeRequestToFormEncodingBuilder(FormBody.Builder builder, RequestType request) {
        writeToFormEncodingBuilder(request.getRequestParams(), builder, request.isForJsonFormat());
    }

    private void writeToSyMultipartBuilder(final RequestParams requestParams,
                                           final SyMultipartBuilder syMultipartBuilder,
                                           Observer<Long> bytesUploadedObservable) {
        for (Map.Entry<String, JsonElement> entry : requestParams.getParamsCopy().entrySet()) {
            final String paramKey = entry.getKey();
            final JsonElement paramValueObj = entry.getValue();
            // Primitives go as their raw text, so the string abc is sent without quotes; objects,
            // arrays and JSON null go as JSON text. isForJson is not consulted here.
            final String paramValue = paramValueObj.isJsonPrimitive() ? paramValueObj.getAsString() : paramValueObj.toString();

            syMultipartBuilder.addFormDataPart(paramKey, paramValue);
        }

        for (Map.Entry<String, FileParams> entry : requestParams.getFilesCopy().entrySet()) {
            final String paramKey = entry.getKey();
            final FileParams fileParams = entry.getValue();
            final String fileName = fileParams.fileName;
            final File file = fileParams.file;
            final long offsetInBytes = fileParams.offset;

            String mimeType = null;

            int lastDotPosition = fileName.lastIndexOf('.');

            // A dot at index 0 is not treated as an extension, so ".bashrc" and names without a
            // dot skip the lookup; "a.pdf" looks up "pdf".
            if (lastDotPosition > 0) {
                final String extension = fileName.substring(lastDotPosition + 1);
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }

            // Unknown or empty extensions fall back to a generic binary type.
            if (TextUtils.isEmpty(mimeType)) {
                mimeType = "application/octet-stream";
            }

            final MediaType mediaType = MediaType.parse(mimeType);
            final RequestBody fileContentBody = SynoRequestUtils.create(mediaType, file,
                offsetInBytes, bytesUploadedObservable);

            syMultipartBuilder.addFormDataPart(paramKey, fileName, fileContentBody);
        }
    }

    public void writeToFormEncodingBuilder(final RequestParams requestParams,
                                            final FormBody.Builder builder, final boolean isForJson) {
        for (Map.Entry<String, JsonElement> entry : requestParams.getParamsCopy().entrySet()) {
            final String paramKey = entry.getKey();
            final JsonElement paramValueObj = entry.getValue();
            final String paramValue = interpreteJsonValue(paramValueObj, isForJson);
            builder.add(paramKey, paramValue);
        }
    }

    /**
     * With isForJson the value keeps its JSON encoding: the string abc is sent as "abc" in quotes,
     * while the number 5 is sent as 5 either way.
     */
    protected String interpreteJsonValue(JsonElement paramValueObj, boolean isForJson) {
        final String paramValue;
        if (isForJson) {
            paramValue = paramValueObj.toString();
        } else {
            paramValue = paramValueObj.isJsonPrimitive() ? paramValueObj.getAsString() : paramValueObj.toString();
        }
        return paramValue;
    }
}
