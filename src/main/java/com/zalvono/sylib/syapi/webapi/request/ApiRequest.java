package com.zalvono.sylib.syapi.webapi.request;

import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;

import java.io.File;

/**
 * The base of the request builders: each setAsX() sets the method and parameters and returns the
 * call, typed by the answer it is parsed into.
 */
public class ApiRequest extends AbstractApiRequest {

    /**
     * Where a download call writes the body.
     */
    protected String mDownloadFileName;

    public ApiRequest(String apiName) {
        super(apiName);
    }

    public ApiRequest setApiName(String apiName) {
        mApiName = apiName;
        return this;
    }

    public ApiRequest setApiMethod(Method method) {
        mMethod = method;
        return this;
    }

    public ApiRequest setVersionComputer(VersionComputer versionComputer) {
        mVersionComputer = versionComputer;
        return this;
    }

    @Override
    public ApiRequest putParam(String key, Object value) {
        super.putParam(key, value);
        return this;
    }

    @Override
    public ApiRequest putParam(String key, File file) {
        super.putParam(key, file);
        return this;
    }

    public <ResultVo> ApiRequestCall<ResultVo> generateCall(Class<ResultVo> responseClass) {
        return new ApiRequestCall<>(this, responseClass, false, null);
    }

    public <ResultVo> ApiRequestCall<ResultVo> generateUploadCall(Class<ResultVo> responseClass) {
        return new ApiRequestCall<>(this, responseClass, false, null);
    }

    public <ResultVo> ApiRequestCall<ResultVo> generateDownloadCall(Class<ResultVo> responseClass) {
        return new ApiRequestCall<>(this, responseClass, true,
                mDownloadFileName != null ? new File(mDownloadFileName) : null);
    }
}
