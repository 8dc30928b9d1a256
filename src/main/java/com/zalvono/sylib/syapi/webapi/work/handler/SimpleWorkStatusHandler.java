package com.zalvono.sylib.syapi.webapi.work.handler;

/**
 * A handler that only keeps the outcome, for works whose result is read elsewhere.
 */
public class SimpleWorkStatusHandler<Result> extends WorkStatusHandler<Result> {
    @Override
    public void onPostResult(Result result) {
        setResult(result);
    }

    @Override
    public void onPostException(Exception exception) {
        setException(exception);
    }
}
