package com.zalvono.sylib.syapi.webapi.work;

import com.zalvono.sylib.syapi.webapi.data.EncryptionCipherData;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.work.data.WorkStageEvent;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Proxy of the base work that puts the encryption cipher into its request.
 */
public class EncryptionApiRequestProxyWork<Result> extends AbstractApiRequestProxyWork<Result> {

    private AbstractApiRequestWork mAbstractApiRequestWork;
    private EncryptionCipherData mEncryptionCipherData;

    public EncryptionApiRequestProxyWork(WorkEnvironment work, AbstractApiRequestWork apiRequestWork, EncryptionCipherData encryptionCipherData) {
        super(work);

        mAbstractApiRequestWork = apiRequestWork;
        mEncryptionCipherData = encryptionCipherData;
    }

    /**
     * Stage events go through the base work so observers of the wrapped work see this run.
     */
    @Override
    public Observable<WorkStageEvent<Result>> getObservableWorkStageEvent() {
        return getBaseWork().getObservableWorkStageEvent();
    }

    @Override
    public Observer<WorkStageEvent<Result>> getObserverWorkStageEvent() {
        return getBaseWork().getObserverWorkStageEvent();
    }

    @Override
    protected Observable<Long> getObservableProgress() {
        return getBaseWork().getObservableProgress();
    }

    @Override
    protected AbstractApiRequestWork getBaseWork() {
        return mAbstractApiRequestWork;
    }

    /**
     * The cipher is put into the request before the call is handed to the base work, so the base
     * work holds the same call with the cipher already in it.
     */
    @Override
    protected ApiRequestCall onPrepareRequestCall() {
        ApiRequestCall requestCall = super.onPrepareRequestCall();
        requestCall.getRequest().putEncryptionCipher(mEncryptionCipherData);

        // set request call to work
        getBaseWork().setRequestCall(requestCall);

        return requestCall;
    }

    @Override
    protected void onSetResult(WorkStatusHandler<Result> handler) {
        getBaseWork().onSetResult(handler);
    }

    @Override
    protected void onSetException(WorkStatusHandler<Result> handler) {
        // An exception raised by this proxy wins over the base work's own handling; only without
        // one is the base work asked.
        if (isWithException()) {
            handler.setException(getException());
        } else {
            getBaseWork().onSetException(handler);
        }
    }
}
