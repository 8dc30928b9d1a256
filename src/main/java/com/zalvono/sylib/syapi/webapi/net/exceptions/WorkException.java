/*
 * Wraps a list of sub-work failures, with the first one as both cause and getException. The list
 * is copied into an unmodifiable one, so later changes to the caller's list do not show.
 */
package com.zalvono.sylib.syapi.webapi.net.exceptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The failures of the sub-works of a compound or sequential work.
 */
public class WorkException extends Exception {
    private final List<Exception> mExceptionList;

    public WorkException(List<Exception> exceptions) {
        // An empty list gives no cause, and getException then returns null.
        super(exceptions.isEmpty() ? null : exceptions.get(0));
        mExceptionList = Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    public WorkException(Exception e) {
        this(Collections.singletonList(e));
    }

    /**
     * The first failure.
     */
    public Exception getException() {
        return mExceptionList.isEmpty() ? null : mExceptionList.get(0);
    }

    public List<Exception> getExceptionList() {
        return mExceptionList;
    }
}
