package com.zalvono.dsdrive.jsengine;

import android.webkit.ValueCallback;

/**
 * A script engine that runs the office suite's JavaScript on a snapshot: made ready by init,
 * dropped by release, evaluating either with a callback or (off the main thread) waiting for it.
 */
public interface IFJSEngineClient {
    void init();

    void release();

    void asyncEvaluateJavaScript(String js, ValueCallback<String> resultHandler);

    String syncEvaluateJavaScript(String js);
}
