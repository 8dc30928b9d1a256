package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.rules.ExternalResource;

import android.content.Context;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.sylib.syapi.webapi.data.ConnectData;
import okhttp3.FormBody;

/**
 * Runs the stand-in server (stubs/stubserver) in-process for one test: a free port on 127.0.0.1, a
 * fresh temporary data folder and a users file with the one account USER / PASSWORD.
 * <pre>
 * &#64;Rule public StubServerRule server = new StubServerRule();
 * ... Files.write(server.data().resolve("a.txt"), ...); log in at server.url() ...
 * </pre>
 */
public class StubServerRule extends ExternalResource {
    public static final String USER = "tester";
    public static final String PASSWORD = "secret";

    private final String settings;
    private Path dir;
    private Path data;
    private StubServer server;
    private int httpsPort;

    public StubServerRule() {
        this(null);
    }

    /** With the given settings (a JSON object: the state file's "settings") from the start. */
    public StubServerRule(String settings) {
        this.settings = settings;
    }

    @Override
    protected void before() throws Throwable {
        System.setProperty("java.awt.headless", "true");
        dir = Files.createTempDirectory("stubserver");
        data = Files.createDirectory(dir.resolve("data"));
        Path users = Files.write(dir.resolve("users"), (USER + ":" + PASSWORD + "\n").getBytes(StandardCharsets.UTF_8));
        if (settings != null) {
            Files.write(dir.resolve("data.state"), ("{\"settings\":" + settings + "}").getBytes(StandardCharsets.UTF_8));
        }
        server = new StubServer(0, data, users);
    }

    @Override
    protected void after() {
        server.stop();
        try (Stream<Path> s = Files.walk(dir)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // a leftover temporary folder does no harm
        }
    }

    /** Stops answering, as a server gone from the network. */
    public void stop() {
        server.stop();
    }

    /** The data folder, shown to the app as /mydrive/Files. */
    public Path data() {
        return data;
    }

    /** The login address: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    public int port() {
        return server.port();
    }

    /**
     * The port where the server also answers over HTTPS, with a self-signed certificate for
     * 127.0.0.1 in a key store made with the JDK's keytool (on the first call).
     */
    public int httpsPort() throws Exception {
        if (httpsPort == 0) {
            Path store = dir.resolve("server.p12");
            String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA",
                    "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2",
                    "-storetype", "PKCS12", "-keystore", store.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            if (process.waitFor() != 0) throw new IOException("keytool failed");
            httpsPort = server.serveHttps(0, store, PASSWORD);
        }
        return httpsPort;
    }

    /** The server forgets every session (as after a restart); the next call of a client answers 119. */
    public void forgetSessions() {
        server.forgetSessions();
    }

    /** The app's Drive environment, signed in to this server as USER. */
    public DriveWorkEnvironment signIn(Context context) throws Exception {
        DriveWorkEnvironment environment = new DriveWorkEnvironment(context);
        environment.setConnection(new ConnectData("127.0.0.1:" + port(), false, false, true));
        post(environment, "SYNO.API.Auth", "login", "account", USER, "passwd", PASSWORD);
        environment.setLoginSuccess(true);
        return environment;
    }

    /** One call (version 1) with the given name/value pairs over the environment's connection; the answer. */
    public static String post(DriveWorkEnvironment environment, String api, String method, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("api", api).add("version", "1").add("method", method);
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        return environment.getConnectionManager().post("entry.cgi", form.build()).string();
    }
}
