/*
 * Holds the state every work shares: its environment, an exception, a success flag and a stream of
 * start and end events. run() puts onWork() between a START and an END event and keeps anything
 * onWork throws as the exception. When a handler is given, run() passes it the exception or the
 * result, then calls its post callback. Subclasses report through setSuccess and setException
 * rather than by throwing.
 */
package com.zalvono.sylib.syapi.webapi.work;

import com.zalvono.sylib.syapi.webapi.work.data.WorkStageEvent;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A unit of work against one server. run() does onWork(), then hands the result (or the
 * exception) to the status handler through onSetResult (or onSetException).
 */
public abstract class AbstractWork<Result> {
    private final WorkEnvironment mWorkEnvironment;
    /**
     * A PublishSubject gives an event only to subscribers present when it is emitted, so a
     * subscriber must subscribe before run() to see START.
     */
    private final Subject<WorkStageEvent<Result>> mSubjectWorkStage = PublishSubject.create();
    /**
     * Volatile, so an exception and a success flag set by the thread that ran the work are seen by
     * another thread that reads them afterwards.
     */
    private volatile Exception mException;
    private volatile boolean mSuccess;

    public AbstractWork(WorkEnvironment workEnvironment) {
        mWorkEnvironment = workEnvironment;
    }

    public WorkEnvironment getWorkEnvironment() {
        return mWorkEnvironment;
    }

    protected abstract void onWork();

    /**
     * Runs the work; a failure is kept as the work's exception, never thrown.
     */
    public void run(WorkStatusHandler<Result> handler) {
        getObserverWorkStageEvent().onNext(new WorkStageEvent<>(WorkStageEvent.Stage.START));
        try {
            onWork();
        } catch (Exception e) {
            setException(e);
        }
        if (handler != null) {
            if (isWithException()) {
                onSetException(handler);
                // The handler's exception is read back, so an onSetException override that leaves
                // the handler's exception null skips onPostException.
                if (handler.getException() != null) {
                    handler.onPostException(handler.getException());
                }
            } else {
                onSetResult(handler);
                handler.onPostResult(handler.getResult());
            }
        }
        getObserverWorkStageEvent().onNext(new WorkStageEvent<>(WorkStageEvent.Stage.END));
    }

    /**
     * The result a handler gets unless onSetResult gives another.
     */
    public Result getResult() {
        return null;
    }

    protected void onSetResult(WorkStatusHandler<Result> handler) {
        handler.setResult(getResult());
    }

    protected void onSetException(WorkStatusHandler<Result> handler) {
        handler.setException(getException());
    }

    public Exception getException() {
        return mException;
    }

    public void setException(Exception exception) {
        mException = exception;
        // A null exception leaves the success flag as it was, and a real one always clears it; for
        // example, setSuccess(true) followed by setException(e) leaves isSuccess() false.
        if (exception != null) {
            mSuccess = false;
        }
    }

    /**
     * The success flag is not touched, so a work whose exception is cleared stays unsuccessful if
     * an exception had cleared its flag.
     */
    public void clearException() {
        mException = null;
    }

    public boolean isWithException() {
        return mException != null;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    protected void setSuccess(boolean success) {
        mSuccess = success;
    }

    public Observable<WorkStageEvent<Result>> getObservableWorkStageEvent() {
        return mSubjectWorkStage;
    }

    public Observer<WorkStageEvent<Result>> getObserverWorkStageEvent() {
        return mSubjectWorkStage;
    }
}
