/*
 * Shows a help document in a WebView inside a progress-aware fragment. onCreate resolves the
 * document type and app name from the arguments and builds both the online and local URLs.
 * onCreateView then builds the WebView, and onActivityCreated installs it as the content. A
 * restored WebView state is reused; otherwise, when the type has an online page, a background
 * request checks the online URL and loads it on success, falling back to the local page on failure
 * or exception. Page start and finish callbacks switch between the progress view and the content.
 */
package com.zalvono.sylib.ui3.help;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.devspark.progressfragment.nativefragment.ProgressFragment;
import com.zalvono.sylib.net.NetworkTask;
import com.zalvono.sylib.ui3.fragment.IfTitleFragment;
import com.zalvono.sylib.util.IOUtils;
import com.zalvono.sylib.util.ISOUtils;
import com.zalvono.sylib.util.PackageUtils;
import com.zalvono.sylibx.syhttp3.SyHttpClient;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HelpFragment extends ProgressFragment implements IfTitleFragment {
    private static final String LOG_TAG = HelpFragment.class.getSimpleName();

    private static final String SAVED_INSTANCE__WEBVIEW_STATE = "webview_state";

    private WebView mWebView;
    private DocumentType mDocumentType = DocumentType.Help;
    private String mOnlineUrl = "";
    private String mLocalUrl = "";
    private String mAppName;

    /**
     * The arguments use the same keys HelpActivity reads from its intent.
     */
    public static HelpFragment newInstance(String documentType, String appName) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        args.putString(HelpActivity.KEY_TYPE, documentType);
        args.putString(HelpActivity.KEY_APP_NAME, appName);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDocumentType = DocumentType.getType(bundle.getString(HelpActivity.KEY_TYPE));
            mAppName = bundle.getString(HelpActivity.KEY_APP_NAME);
        }

        Activity activity = getActivity();

        // An empty or missing app name is replaced with one from PackageUtils before any URL is
        // built.
        if (TextUtils.isEmpty(mAppName)) {
            mAppName = PackageUtils.getSynoAppName(activity);
        }
        mOnlineUrl = getOnlineUrl(activity, mAppName, mDocumentType);
        mLocalUrl = getLocalUrl(activity, mDocumentType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the WebView before the base view so that onActivityCreated can install it as
        // content.
        mWebView = getWebViewByType(getActivity(), mDocumentType, mAppName, savedInstanceState);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentView(mWebView);
    }

    @Override
    public int getTitleResId() {
        return mDocumentType.getTitleId();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle webViewBundle = new Bundle();
        // WebView state is nested in its own bundle so that getWebViewByType can restore history
        // and page after recreation.
        mWebView.saveState(webViewBundle);
        outState.putBundle(SAVED_INSTANCE__WEBVIEW_STATE, webViewBundle);
    }

    private WebView getWebViewByType(Context context, DocumentType type, String appName, Bundle savedInstanceState) {
        final WebView webView = new WebView(context);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page load shows the progress view, and onPageFinished shows the content
                // again, never in the empty state.
                showProgressView();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressView(false);
                super.onPageFinished(view, url);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setFocusable(true);

        // With saved state the page is restored instead of loaded, so no network check runs.
        if (savedInstanceState != null) {
            Bundle webViewBundle = savedInstanceState.getBundle(SAVED_INSTANCE__WEBVIEW_STATE);
            webView.restoreState(webViewBundle);
        } else {
            if (type.hasOnline() && appName != null) {
                /*
                 * If the online help page can be reached, load it. Otherwise,
                 * use offline help pages instead.
                 */
                NetworkTask<Void, Void, Boolean> task = new NetworkTask<Void, Void, Boolean>() {
                    @Override
                    protected Boolean doNetworkAction() throws IOException {
                        // Runs off the main thread; the result only says whether the online page
                        // answered with success.
                        return validStatusCode(mOnlineUrl);
                    }
                };
                task.setOnCompleteListener(new NetworkTask.OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Boolean result) {
                        // A true result loads the online page, false loads the local one.
                        if (result) {
                            webView.loadUrl(mOnlineUrl);
                        } else {
                            webView.loadUrl(mLocalUrl);
                        }
                    }
                });
                task.setOnExceptionListener(new NetworkTask.OnExceptionListener() {
                    @Override
                    public void onException(Exception e) {
                        // if there is something wrong, then use offline help pages
                        webView.loadUrl(mLocalUrl);
                    }
                });
                // Runs on the shared thread-pool executor, so the check does not queue behind
                // other serial tasks.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            } else {
                webView.loadUrl(mLocalUrl);
            }
        }

        return webView;
    }

    /**
     * Sends a GET and counts only OkHttp's successful status codes, 200 to 299, as reachable. The
     * body is closed in finally on every path, and an IOException yields false.
     */
    private boolean validStatusCode(String url) {
        SyHttpClient client = new SyHttpClient();

        Request request = new Request.Builder().url(url).get().build();

        ResponseBody body = null;

        try {
            Response response = client.newCall(request).execute();
            body = response.body();

            return response.isSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeSilently(body);
        }

        return false;
    }

    private String getLocalUrl(Context context, DocumentType dt) {
        String localeString = ISOUtils.getLocaleString(context);
        String urlTemplate = dt.getLocalUrlTemplate();

        // Example: a template with [LOCALE] gets the device locale string. If checkUrlExist
        // rejects that page, the placeholder is filled with Locale.ENGLISH, giving "en".
        String url = urlTemplate.replace("[LOCALE]", localeString);

        // fall back to the English page when the localized one does not exist
        if (!DocumentType.checkUrlExist(context, url)) {
            final Locale enLocale = Locale.ENGLISH;
            return urlTemplate.replace("[LOCALE]", enLocale.toString());
        }

        return url;
    }

    private String getOnlineUrl(Context context, String appName, DocumentType dt) {
        String languageString = ISOUtils.getLanguageString(context);
        String LUrlTemplate = dt.getLocalUrlTemplate();

        // Types without an online page fall back to the local template. The first replace uses the
        // language string, not the full locale used for local pages.
        String OUrlTemplate = dt.hasOnline() ? dt.getOnlineUrlTemplate() : LUrlTemplate;
        String appVersion = HelpPreferences.getReleaseVersionInBuild(context);
        // Three placeholders are filled in order; a template that lacks one simply leaves it out.
        return OUrlTemplate.replace("[LOCALE]", languageString)
                           .replace("[APP_NAME]", appName)
                           .replace("[VERSION]", appVersion);
    }


    private void showProgressView() {
        // Hiding the content makes ProgressFragment show its progress indicator.
        setContentShown(false);
    }

    private void hideProgressView(boolean isEmpty) {
        setContentShown(true);
        setContentEmpty(isEmpty);
    }
}
