/* Stand-in for the JS-bridge WebView (com.hjhrq1991.library), which no registry here serves: a plain WebView. */
package com.hjhrq1991.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
