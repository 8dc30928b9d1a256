/*
 * Takes a connection to the stub server's HTTPS port, whose certificate the system does not trust,
 * through three stages. First, a DesktopTimeoutCheckWork fails with a NotLoginException that
 * carries a certificate error, and the connection manager records it as its login exception. Next,
 * CertificateUtil shows a dialog, and its positive button calls trust. Finally, a login and a
 * second check succeed, and CertificateManageActivity lists one certificate. One environment
 * object is used throughout, so the trust given for its address is what the later requests and the
 * list see.
 */
package com.zalvono.dsdrive.weblogin

import android.content.DialogInterface
import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.CertificateManageActivity
import com.zalvono.dsdrive.activity.CertificateManageActivity_MembersInjector
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.util.ExceptionUtils
import com.zalvono.sylib.syapi.webapi.data.ConnectData
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.work.DesktopTimeoutCheckWork
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager
import com.zalvono.sylibx.sycertificatemanager.util.AbstractCertificateUtil
import com.zalvono.sylibx.sycertificatemanager.util.CertificateUtil
import dagger.android.AndroidInjector
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServerRule

/** A server (the stand-in over HTTPS) whose certificate the system doesn't trust: the login is lost until the user trusts it, which is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class CertificateTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        // the system creates it at the app's start
        Robolectric.setupContentProvider(SynoContextProvider::class.java)
    }

    @Test
    fun anUntrustedCertificateIsAskedAboutTrustedAndKept() {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        val environment = DriveWorkEnvironment(app)
        // Connects to the HTTPS port rather than the plain port the other tests use.
        environment.setConnection(ConnectData("127.0.0.1:${server.httpsPort()}", true, false, true))

        // run(null) runs the work in place; its failure is read back from exception, not caught.
        val lost = DesktopTimeoutCheckWork(environment).also { it.run(null) }.exception
        assertTrue(lost is NotLoginException && ExceptionUtils.isCertificateError(lost))
        // Identity check: the connection manager holds this very exception object.
        assertTrue(environment.connectionManager.loginException === lost)

        // The host activity gets the app's theme before setup, because the appcompat AlertDialog
        // needs an AppCompat theme.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val answers = mutableListOf<Boolean>()
        // The address and certificate exception from the failed check are what the dialog asks
        // about; the callback records each answer in order.
        CertificateUtil.handleCertificateError(environment.address, (lost as NotLoginException).certificateException!!, host,
            object : AbstractCertificateUtil.CallBack {
                override fun trust() { answers.add(true) }
                override fun unTrust() { answers.add(false) }
            }, CertificateManageActivity::class.java)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one answer, true: trust was called once and unTrust never.
        assertEquals(listOf(true), answers)

        // Logs in over the raw auth API on the same connection; the check that follows succeeds
        // only if the trust decision carried over.
        StubServerRule.post(environment, "SYNO.API.Auth", "login", "account", StubServerRule.USER, "passwd", StubServerRule.PASSWORD)
        assertFalse(DesktopTimeoutCheckWork(environment).also { it.run(null) }.isWithException)
        // isLegalCertificate stays false even though requests now succeed.
        assertFalse(CertificateStorageManager.isLegalCertificate())

        app.injector = AndroidInjector { target ->
            if (target is CertificateManageActivity) {
                CertificateManageActivity_MembersInjector.injectSetMWorkEnvironmentProvider(target, Provider { environment })
            }
        }
        val manage = Robolectric.buildActivity(CertificateManageActivity::class.java).setup().get()
        // The list holds one row, for the certificate trusted above.
        assertEquals(1, manage.findViewById<ListView>(R.id.certificate_list).adapter.count)
    }
}
