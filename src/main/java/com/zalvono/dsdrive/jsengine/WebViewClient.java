/*
 * Wraps an Android WebView as a JavaScript engine. It either adopts the caller's WebView or
 * creates its own in init(). Scripts run asynchronously through a callback, or synchronously by
 * blocking a worker thread until the callback fires. release() destroys only a WebView it created
 * itself. init() must come before any evaluation, and nothing may be evaluated after release().
 */
package com.zalvono.dsdrive.jsengine;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;

public class WebViewClient implements IFJSEngineClient {

    private WebView   mWebView;
    private Context   mContext;
    /**
     * True only when init() created the WebView, so release() never destroys a WebView passed in
     * by the caller.
     */
    private boolean   mOwnsWebView;
    public WebViewClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public WebViewClient(WebView webView) {
        mWebView = webView;
        mContext = webView.getContext().getApplicationContext();
    }

    @Override
    public void init() {
        if (mWebView == null){
            mWebView = new WebView(mContext.getApplicationContext());
            mOwnsWebView = true;
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void release() {
        if (mOwnsWebView && mWebView != null) {
            mWebView.destroy();
        }
        mOwnsWebView = false;
        mWebView = null;
    }

    @Override
    public void asyncEvaluateJavaScript(String js, ValueCallback<String> resultHandler) {
        // Throws NullPointerException if called before init() on the Context path or after
        // release(), because mWebView is then null.
        mWebView.evaluateJavascript(js, resultHandler);
    }

    @Override
    public String syncEvaluateJavaScript(String js) {
        // make sure not main thread
        if (1L == Thread.currentThread().getId()) {
            throw new IllegalThreadStateException("There is no wait to execute java script synchronously in main thread. " +
                    "Please use asyncEvaluateJavaScript()");
        }
        final String[] resultHolder = new String[1];
        // A count of one means the callback's single countDown() releases the waiting thread.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        ValueCallback<String> handler = new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                resultHolder[0] = value;
                countDownLatch.countDown();
            }
        };
        // the WebView may only be used on its own thread
        final WebView webView = mWebView;
        // The script is posted to the WebView's own thread while this thread waits below, so its
        // result reaches resultHolder through the callback.
        webView.post(() -> webView.evaluateJavascript(js, handler));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // If the wait is interrupted, the interrupt flag is restored for the caller and null
            // is returned, since the callback has not filled resultHolder.
            Thread.currentThread().interrupt();
        }
        return resultHolder[0];
    }
}
