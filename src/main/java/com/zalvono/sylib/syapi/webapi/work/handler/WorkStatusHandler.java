package com.zalvono.sylib.syapi.webapi.work.handler;

/**
 * Receives the outcome of a work: the work sets its result or exception here, then the handler
 * is told through onPostResult or onPostException.
 */
public abstract class WorkStatusHandler<Result> {
    private Result mResult;
    private Exception mException;

    public Result getResult() {
        return mResult;
    }

    public void setResult(Result result) {
        mResult = result;
    }

    public Exception getException() {
        return mException;
    }

    public void setException(Exception exception) {
        mException = exception;
    }

    public abstract void onPostResult(Result result);

    public abstract void onPostException(Exception exception);
}
