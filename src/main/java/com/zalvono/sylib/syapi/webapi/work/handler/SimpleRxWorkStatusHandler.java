package com.zalvono.sylib.syapi.webapi.work.handler;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.ReplaySubject;

/**
 * Gives the outcome as an Observable that replays it to late subscribers: the result then
 * completion, completion alone for a null result, or the exception as error.
 */
public class SimpleRxWorkStatusHandler<Result> extends WorkStatusHandler<Result> {
    private final ReplaySubject<Result> mSubject = ReplaySubject.create();

    public Observable<Result> getObservable() {
        return mSubject;
    }

    public Single<Result> getSingle() {
        return mSubject.singleOrError();
    }

    @Override
    public void onPostResult(Result result) {
        if (result != null) {
            mSubject.onNext(result);
        }
        mSubject.onComplete();
    }

    @Override
    public void onPostException(Exception exception) {
        mSubject.onError(exception);
    }
}
