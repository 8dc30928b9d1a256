/*
 * Holds the context that subclasses read texts from; both getString helpers pass the resource id
 * and any format arguments straight to Context.getString, which throws Resources.NotFoundException
 * for an unknown id.
 */
package com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters;

import android.content.Context;

/**
 * An interpreter that reads its texts from the resources of a context.
 */
public abstract class BaseExceptionInterpreter implements ExceptionInterpreter {
    private final Context mContext;

    public BaseExceptionInterpreter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    protected String getString(int resId) {
        return mContext.getString(resId);
    }

    protected String getString(int resId, Object... formatArgs) {
        return mContext.getString(resId, formatArgs);
    }
}
