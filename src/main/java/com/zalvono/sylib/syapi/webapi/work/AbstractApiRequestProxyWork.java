/*
 * Lets a subclass run another request work's call, answer handling and progress streams as its own
 * work, with its own Result type. Each hook below asks getBaseWork() for the work and forwards to
 * it, so the call the proxy sends and the answer it handles are those of the base work. The raw
 * types let a base work of any response type serve here.
 */
package com.zalvono.sylib.syapi.webapi.work;

import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import io.reactivex.Observer;

/**
 * Sends the request of a base work in its place; the answer is handled by the base work.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractApiRequestProxyWork<Result> extends AbstractApiRequestWork<Result, BasicResponseVo> {

    public AbstractApiRequestProxyWork(WorkEnvironment workEnvironment) {
        super(workEnvironment);
    }

    // Called anew by every hook below, so the call, the handling and the progress streams each
    // come from whatever work it returns at that moment.
    protected abstract AbstractApiRequestWork getBaseWork();

    @Override
    protected ApiRequestCall onPrepareRequestCall() {
        return getBaseWork().onPrepareRequestCall();
    }

    @Override
    protected boolean internalEntirelyHandledResponse(BasicResponseVo responseVo) throws WebApiErrorException {
        // The base work's onHandleResponse runs here, so any data it keeps lands in the base work;
        // only the returned flag becomes the proxy's success.
        return getBaseWork().internalEntirelyHandledResponse(responseVo);
    }

    @Override
    protected Observer<Long> getObserverProgress() {
        return getBaseWork().getObserverProgress();
    }

    @Override
    protected Observer<Long> getObserverContentLength() {
        return getBaseWork().getObserverContentLength();
    }
}
