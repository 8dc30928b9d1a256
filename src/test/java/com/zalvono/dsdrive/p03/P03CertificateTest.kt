package com.zalvono.dsdrive.p03

import android.content.DialogInterface
import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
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
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.KeyStore
import javax.inject.Provider
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A server whose certificate the system doesn't trust: the login is lost until the user trusts it, which is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class P03CertificateTest {
    private lateinit var dir: File
    private lateinit var server: HttpsServer

    /** An HTTPS server with a self-signed certificate that answers each call with success. */
    @Before
    fun setUp() {
        // the system creates it at the app's start
        Robolectric.setupContentProvider(SynoContextProvider::class.java)
        dir = Files.createTempDirectory("p03cert").toFile()
        val store = File(dir, "server.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
            "-keystore", store.path, "-storepass", PASS, "-keypass", PASS).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        val keyStore = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, PASS.toCharArray()) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASS.toCharArray()) }
        val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.httpsConfigurator = HttpsConfigurator(tls)
        server.createContext("/webapi/") { ex ->
            val body = if (ex.requestURI.path.endsWith("query.cgi")) {
                "{\"success\":true,\"data\":{\"SYNO.Core.Desktop.Timeout\":{\"path\":\"entry.cgi\",\"minVersion\":1,\"maxVersion\":1}}}"
            } else "{\"success\":true}"
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        dir.deleteRecursively()
    }

    @Test
    fun anUntrustedCertificateIsAskedAboutTrustedAndKept() {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        val environment = DriveWorkEnvironment(app)
        environment.setConnection(ConnectData("127.0.0.1:${server.address.port}", true, false, true))

        val lost = DesktopTimeoutCheckWork(environment).also { it.run(null) }.exception
        assertTrue(lost is NotLoginException && ExceptionUtils.isCertificateError(lost))
        assertTrue(environment.connectionManager.loginException === lost)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val answers = mutableListOf<Boolean>()
        CertificateUtil.handleCertificateError(environment.address, (lost as NotLoginException).certificateException!!, host,
            object : AbstractCertificateUtil.CallBack {
                override fun trust() { answers.add(true) }
                override fun unTrust() { answers.add(false) }
            }, CertificateManageActivity::class.java)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), answers)

        assertFalse(DesktopTimeoutCheckWork(environment).also { it.run(null) }.isWithException)
        assertFalse(CertificateStorageManager.isLegalCertificate())

        app.injector = AndroidInjector { target ->
            if (target is CertificateManageActivity) {
                CertificateManageActivity_MembersInjector.injectSetMWorkEnvironmentProvider(target, Provider { environment })
            }
        }
        val manage = Robolectric.buildActivity(CertificateManageActivity::class.java).setup().get()
        assertEquals(1, manage.findViewById<ListView>(R.id.certificate_list).adapter.count)
    }

    private companion object {
        const val PASS = "secret"
    }
}
