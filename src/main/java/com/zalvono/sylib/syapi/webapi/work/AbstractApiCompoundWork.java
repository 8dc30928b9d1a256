/*
 * Works in two phases over one work list. onPrepareRequestCall asks the subclass for the
 * sub-works, prepares each, and copies its API name, version, method and parameters into one entry
 * of the compound array. internalEntirelyHandledResponse then pairs the i-th result with the i-th
 * sub-work, parses it into that sub-work's response class and lets the sub-work handle it.
 * mWorkList is the state the two phases share, so the answer must be handled by the same instance
 * that built the call.
 */
package com.zalvono.sylib.syapi.webapi.work;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvono.sylib.syapi.webapi.net.ApiManager;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WorkException;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;
import com.zalvono.sylib.syapi.webapi.vos.response.CompoundResponseVo;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends the requests of several works as one compound request (SYNO.Entry.Request) and hands each
 * sub-answer to its work. When the batch stops at an error, failed sub-works make this work's
 * WorkException; otherwise each failure stays with its sub-work.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractApiCompoundWork<Result> extends AbstractApiRequestWork<Result, CompoundResponseVo> {
    private static final String API_NAME = "SYNO.Entry.Request";
    private static final Gson GSON = new Gson();

    // Starts empty, so handling before any prepare finds no sub-works; each prepare replaces it.
    private List<AbstractApiRequestWork<?, ?>> mWorkList = new ArrayList<>();

    public AbstractApiCompoundWork(WorkEnvironment workEnvironment) {
        super(workEnvironment);
    }

    protected abstract List<AbstractApiRequestWork<?, ?>> onPrepareRequestWorkList();

    /**
     * The sub-works of the request sent last.
     */
    protected List<AbstractApiRequestWork<?, ?>> getWorkList() {
        return mWorkList;
    }

    /**
     * Whether the server stops at the first failed sub-request.
     */
    protected boolean isToStopWhenError() {
        return true;
    }

    protected void onPostHandleChildResponse(int childIndex, AbstractApiRequestWork<?, ?> work) {
    }

    @Override
    protected ApiRequestCall<CompoundResponseVo> onPrepareRequestCall() {
        List<AbstractApiRequestWork<?, ?>> works = onPrepareRequestWorkList();
        // A null list counts as no sub-works and gives an empty compound array.
        mWorkList = works != null ? works : new ArrayList<>();
        ApiManager apiManager = getWorkEnvironment().getApiManager();
        JsonArray compound = new JsonArray();
        for (AbstractApiRequestWork<?, ?> work : mWorkList) {
            work.onPrepareRequest();
            ApiRequest request = work.getRequestCall().getRequest();
            // prepare runs before retrieveVersion, so the API info looked up here is kept on the
            // request and used to pick the version.
            request.prepare(apiManager);
            JsonObject entry = new JsonObject();
            entry.addProperty("api", request.getApiName());
            entry.addProperty("version", request.retrieveVersion(apiManager));
            entry.addProperty("method", request.getMethod());
            // Parameters go into the entry itself, next to api, version and method; JsonObject.add
            // replaces an existing member, so a parameter with one of those names overrides it.
            for (Map.Entry<String, JsonElement> param : request.getRequestParams().getParamsCopy().entrySet()) {
                entry.add(param.getKey(), param.getValue());
            }
            compound.add(entry);
        }
        return new ApiRequest(API_NAME).setApiMethod(CompoundMethod.REQUEST)
                .putParam("stop_when_error", isToStopWhenError())
                .putParam("compound", compound)
                .generateCall(CompoundResponseVo.class);
    }

    @Override
    protected boolean internalEntirelyHandledResponse(CompoundResponseVo responseVo) throws WebApiErrorException {
        if (!responseVo.isSuccess()) {
            // A failure of the compound request itself ends handling before any sub-work sees its
            // result.
            throw generateWebApiErrorException(responseVo.getErrorCode());
        }
        List<JsonObject> results = responseVo.getResult();
        List<Exception> exceptions = new ArrayList<>();
        // Bounded by both sizes: with 3 sub-works and 2 results, only the first two are handled
        // and the third keeps its earlier state.
        for (int i = 0; i < mWorkList.size() && i < results.size(); i++) {
            AbstractApiRequestWork work = mWorkList.get(i);
            // Each result is a full answer frame with success and error, so it parses into the
            // sub-work's own response class just as an answer to that request alone would.
            BasicResponseVo childVo = (BasicResponseVo) GSON.fromJson(results.get(i),
                    work.getRequestCall().getResponseClass());
            try {
                // A sub-work's handler may throw; the error is kept on the sub-work and also
                // collected here, and the loop goes on to the next result.
                work.setSuccess(work.internalEntirelyHandledResponse(childVo));
            } catch (WebApiErrorException e) {
                work.setException(e);
                exceptions.add(e);
            }
            onPostHandleChildResponse(i, work);
        }
        // Runs once, after every paired sub-work is handled and before the failure check.
        onHandleResponse(responseVo);
        if (!exceptions.isEmpty() && isToStopWhenError()) {
            // The WorkException lists the failures in sub-work order, and the first one becomes
            // its cause.
            setException(new WorkException(exceptions));
            return false;
        }
        return true;
    }

    private enum CompoundMethod implements AbstractApiRequest.Method {
        REQUEST;

        @Override
        public String toString() {
            return "request";
        }
    }
}
