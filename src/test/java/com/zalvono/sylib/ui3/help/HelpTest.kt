/*
 * Checks that an intent for the help action, limited to the app's package, resolves to
 * HelpActivity, that its toolbar shows the help title, and that the fragment's web view ends on
 * the bundled English page when the help site refuses connections. The help site is pointed at a
 * closed local port. The test then polls the web view's last loaded URL while draining the main
 * looper, until a URL appears or ten seconds pass.
 */
package com.zalvono.sylib.ui3.help

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.zalvono.sylib.ui3.R
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The help screen: opened by its action, it shows the bundled page when the help site
 * can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    /**
     * Depth-first search that returns the first WebView in the tree, trying a ViewGroup's children
     * in index order, or null when there is none.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findWebView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun helpFallsBackToTheBundledPageOffline() {
        val app = RuntimeEnvironment.getApplication()
        // the system creates the manifest's providers at the app's start
        Robolectric.setupContentProvider(SynoContextProvider::class.java)
        // a port on this machine that nothing listens on
        val port = ServerSocket(0).use { it.localPort }
        // use closes the socket once its free port has been read, so nothing answers at this
        // address.
        HelpPreferences.setHelpSite(app, "http://127.0.0.1:$port/")

        val intent = Intent(HelpActivity.ACTION_NAME).setPackage(app.packageName).putExtra(HelpActivity.KEY_TYPE, "Help")
        assertEquals(HelpActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.help), activity.findViewById<Toolbar>(R.id.toolbar).title)

        val fragment = activity.fragmentManager.findFragmentById(R.id.container) as HelpFragment
        val webView = findWebView(fragment.view!!)!!
        // Each pass sleeps 20 ms for work off the main thread, then idles the main looper so that
        // posted callbacks can run.
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("file:///android_asset/help/en/index.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(fragment.titleResId == R.string.help)
    }
}
