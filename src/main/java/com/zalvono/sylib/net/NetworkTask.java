package com.zalvono.sylib.net;

import android.os.AsyncTask;

/**
 * An AsyncTask for one network action: the action runs off the main thread, and its result or the
 * exception it threw is handed to the listener on the main thread.
 */
public abstract class NetworkTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    public interface OnCompleteListener<Result> {
        void onComplete(Result result);
    }

    public interface OnExceptionListener {
        void onException(Exception e);
    }

    private OnCompleteListener<Result> mOnCompleteListener;
    private OnExceptionListener mOnExceptionListener;
    private Exception mException;

    protected abstract Result doNetworkAction() throws Exception;

    public void setOnCompleteListener(OnCompleteListener<Result> listener) {
        mOnCompleteListener = listener;
    }

    public void setOnExceptionListener(OnExceptionListener listener) {
        mOnExceptionListener = listener;
    }

    @SafeVarargs
    @Override
    protected final Result doInBackground(Params... params) {
        try {
            return doNetworkAction();
        } catch (Exception e) {
            mException = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        if (mException != null) {
            if (mOnExceptionListener != null) {
                mOnExceptionListener.onException(mException);
            }
        } else if (mOnCompleteListener != null) {
            mOnCompleteListener.onComplete(result);
        }
    }
}
