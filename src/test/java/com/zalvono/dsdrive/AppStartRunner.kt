package com.zalvono.dsdrive

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.nio.file.Files

/**
 * The start command (README), run only when asked: mvn -B test -Dtest=AppStartRunner.
 * Starts the stand-in server over -Ddata.dir (else a temporary folder with a few sample files), starts
 * the app's launcher and prints the texts of the screen it shows, with a PNG of it in target/. Given
 * -Dlogin.port, -Dlogin.account and -Dlogin.password, the server listens on 127.0.0.1 at that port with
 * that account, and the runner logs in through the login screen and shows the main screen the same way.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartRunner {
    @Test
    fun start() {
        val account = System.getProperty("login.account")
        val password = System.getProperty("login.password")
        val port = System.getProperty("login.port")?.toInt() ?: 0
        val work = Files.createTempDirectory("appstart")
        val data = System.getProperty("data.dir")?.let { File(it).toPath() } ?: work.resolve("data").also { dir ->
            Files.createDirectories(dir.resolve("Photos"))
            Files.write(dir.resolve("Welcome.txt"), "Files kept on the home server.\n".toByteArray())
            Files.write(dir.resolve("Budget.csv"), "month,amount\nJanuary,120\n".toByteArray())
        }
        val users = Files.write(work.resolve("users"), "${account ?: "tester"}:${password ?: "secret"}\n".toByteArray())
        val server = StubServer(port, data, users)
        try {
            val app = AppStart()
            show("start", app.launch())
            if (account != null && password != null) {
                val main = app.logIn("127.0.0.1:" + server.port(), account, password)
                AppStart.waitFor { AppStart.visibleTexts(main).size > 3 }
                show("main", main)
            }
        } finally {
            server.stop()
        }
    }

    private fun show(name: String, activity: Activity) {
        println("== $name: ${activity.javaClass.simpleName}")
        AppStart.visibleTexts(activity).forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (picture: ${file.absolutePath})")
    }
}
