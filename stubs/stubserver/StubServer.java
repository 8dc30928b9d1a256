// Stand-in for the NAS web API server that the app talks to over HTTP. The real server can't be
// had here, so this small one answers the requests that the app's request builders send, doing the
// work on a folder of this machine. Wire format: README.md ("Server stand-in").
// Start: java -cp target/classes stubserver.StubServer PORT DATA_DIR USERS_FILE [HTTPS_PORT KEYSTORE PASSWORD]
// (with a PKCS12 key store made by the JDK's keytool, it serves the same over HTTPS on HTTPS_PORT too).
// This file: HTTP, parameters, sessions, and the APIs SYNO.API.Info, .Auth, .Encryption and
// SYNO.Entry.Request (several calls in one).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    static final String CIPHER_KEY = "__cipherkey__";
    static final String CIPHER_TOKEN = "__ciphertoken__";

    /** An answer {"success":false,"error":{"code":code}}. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code) {
            super("error " + code);
            this.code = code;
        }
    }

    static final class Part {
        final String fileName;
        final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    /** One request: its parameters, file parts and session; a method sets raw for a byte answer. */
    static final class Call {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        final HttpExchange exchange;
        String user;
        byte[] raw;
        String rawType;
        String rawName;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        String opt(String name, String def) {
            String v = params.get(name);
            if (v == null) return def;
            // A request in JSON format sends strings quoted.
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) return (String) Json.parse(v);
            return v;
        }

        String str(String name) throws ApiError {
            String v = opt(name, null);
            if (v == null) throw new ApiError(101);
            return v;
        }

        boolean bool(String name) {
            return Boolean.parseBoolean(opt(name, "false"));
        }

        long num(String name, long def) throws ApiError {
            String v = opt(name, null);
            try {
                return v == null ? def : Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw new ApiError(101);
            }
        }

        /** A JSON value; a plain string that is not JSON counts as itself. */
        Object json(String name) {
            String v = params.get(name);
            if (v == null) return null;
            try {
                return Json.parse(v);
            } catch (RuntimeException e) {
                return v;
            }
        }

        /** A list of strings, sent as a JSON array or as one plain value. */
        List<String> list(String name) throws ApiError {
            Object v = json(name);
            if (v == null) throw new ApiError(101);
            List<String> out = new ArrayList<>();
            if (v instanceof List) {
                for (Object o : (List<?>) v) out.add(String.valueOf(o));
            } else {
                out.add(String.valueOf(v));
            }
            return out;
        }
    }

    interface Method {
        Object run(Call c) throws Exception;
    }

    static final class Api {
        final String name;
        final String path;
        final int min;
        final int max;
        final boolean open;
        final Map<String, Method> methods = new LinkedHashMap<>();

        Api(String name, String path, int min, int max, boolean open) {
            this.name = name;
            this.path = path;
            this.min = min;
            this.max = max;
            this.open = open;
        }

        Api on(String method, Method m) {
            methods.put(method, m);
            return this;
        }
    }

    private final HttpServer server;
    private HttpsServer httpsServer;
    private final Drive drive;
    private final Path updates;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Api> apis = new LinkedHashMap<>();
    private final Map<String, String> users = new LinkedHashMap<>();
    final Path usersFile;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Drive access tokens (SYNO.SynologyDrive.Authenticate) -> account */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** One key pair a process, so tests that start many servers make it once. */
    private static KeyPair keys;

    /** Port 0 picks a free port; see port(). */
    public StubServer(int port, Path dataDir, Path usersFile) throws Exception {
        this.usersFile = usersFile;
        // In this stub, the accounts are fixed by the users file, one "name:password" line each.
        // Lines starting with # are skipped, and the first colon splits the name from the
        // password. The real server instead checks its own accounts at login.
        for (String line : Files.readAllLines(usersFile, StandardCharsets.UTF_8)) {
            int colon = line.indexOf(':');
            if (!line.startsWith("#") && colon > 0) users.put(line.substring(0, colon), line.substring(colon + 1));
        }
        synchronized (StubServer.class) {
            if (keys == null) {
                KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
                gen.initialize(2048);
                keys = gen.generateKeyPair();
            }
        }

        api("SYNO.API.Info", "query.cgi", 1, 1, true).on("query", this::query);
        api("SYNO.API.Auth", "entry.cgi", 1, 6, true).on("login", this::login).on("logout", this::logout);
        // Checking a session's timeout keeps it alive; an ended session gives 119 like any other call.
        api("SYNO.Core.Desktop.Timeout", "entry.cgi", 1, 1, false).on("check", c -> null);
        api("SYNO.Entry.Request", "entry.cgi", 1, 1, true).on("request", this::compound);
        api("SYNO.API.Encryption", "entry.cgi", 1, 1, true).on("getinfo", c -> Json.obj(
                "public_key", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()),
                "cipherkey", CIPHER_KEY, "ciphertoken", CIPHER_TOKEN,
                "server_time", System.currentTimeMillis() / 1000));
        drive = new Drive(dataDir, this);
        drive.register();
        updates = dataDir.resolveSibling(dataDir.getFileName() + ".update");
        server = serve(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    }

    private <S extends HttpServer> S serve(S s) {
        s.createContext("/webapi/", this::handle);
        s.createContext("/webapi/oo/r/", ex -> Office.editorPage(ex, drive, sessions.get(String.valueOf(sid(new Call(ex))))));
        s.createContext("/webapi/uv/", ex -> Office.preview(ex, drive, sessions.get(String.valueOf(sid(new Call(ex))))));
        // This ping always answers boot_done true, a fixed value, whereas the real server reports
        // whether it has finished booting.
        s.createContext("/webman/pingpong.cgi", ex -> send(ex, 200, "application/json",
                Json.write(Json.obj("success", true, "boot_done", true)).getBytes(StandardCharsets.UTF_8), null));
        Updates.register(s, updates);
        s.setExecutor(executor);
        s.start();
        return s;
    }

    /**
     * Serves the same over HTTPS too, on port (0: a free one), with the key of a PKCS12 key store
     * (made with the JDK's keytool: a self-signed certificate); the HTTPS port.
     */
    public int serveHttps(int port, Path keyStore, String password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            store.load(in, password.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(tls));
        httpsServer = serve(s);
        return s.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Ends every session, as a restarted server or timed-out sessions do; their ids are then unknown. */
    public void forgetSessions() {
        sessions.clear();
    }

    public void stop() {
        server.stop(0);
        if (httpsServer != null) httpsServer.stop(0);
        executor.shutdownNow();
    }

    Api api(String name, String path, int min, int max, boolean open) {
        // A second registration of an API adds its methods to the first.
        return apis.computeIfAbsent(name, n -> new Api(name, path, min, max, open));
    }

    /** Accounts are numbered from 1000 in the order of the users file. */
    long uid(String user) {
        return 1000 + new ArrayList<>(users.keySet()).indexOf(user);
    }

    String user(long uid) {
        List<String> names = new ArrayList<>(users.keySet());
        return uid >= 1000 && uid < 1000 + names.size() ? names.get((int) uid - 1000) : null;
    }

    private Object query(Call c) {
        String q = c.opt("query", "all");
        Map<String, Object> out = new LinkedHashMap<>();
        for (Api a : apis.values()) {
            if (q.equalsIgnoreCase("all") || ("," + q + ",").contains("," + a.name + ",")) {
                out.put(a.name, Json.obj("path", a.path, "minVersion", a.min, "maxVersion", a.max));
            }
        }
        return out;
    }

    String newId() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private Object login(Call c) throws ApiError {
        String account = c.str("account");
        String password = c.str("passwd");
        if (!password.equals(users.get(account))) throw new ApiError(400);
        String sid = newId();
        sessions.put(sid, account);
        c.exchange.getResponseHeaders().add("Set-Cookie", "id=" + sid + "; Path=/; HttpOnly");
        return Json.obj("sid", sid, "account", account);
    }

    private Object logout(Call c) {
        sessions.remove(sid(c));
        return null;
    }

    private static String sid(Call c) {
        String sid = c.opt("_sid", null);
        List<String> cookies = c.exchange.getRequestHeaders().get("Cookie");
        if (sid == null && cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    String[] kv = cookie.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("id")) sid = kv[1];
                }
            }
        }
        return sid;
    }

    /** Checks a call against its API (name, method, version, session, token) and runs it. */
    private Object dispatch(Call c) throws Exception {
        Api api = apis.get(c.opt("api", ""));
        if (api == null) throw new ApiError(102);
        Method m = api.methods.get(c.opt("method", ""));
        if (m == null) throw new ApiError(103);
        long version = c.num("version", 0);
        if (version < api.min || version > api.max) throw new ApiError(104);
        String sid = sid(c);
        c.user = sid == null ? null : sessions.get(sid);
        boolean open = api.open && !c.opt("method", "").equals("logout");
        // No session or one the server does not know (ended, timed out): "session id not found".
        if (!open && c.user == null) throw new ApiError(119);
        if (c.params.containsKey(CIPHER_KEY)) decrypt(c);
        // A Drive call with a revoked or someone else's access token is refused.
        String token = c.opt("access_token", null);
        if (token != null && api.name.startsWith("SYNO.SynologyDrive.") && !api.name.endsWith(".Authenticate")
                && !c.user.equals(tokens.get(token))) throw new ApiError(1031);
        return m.run(c);
    }

    /** The answer frame of a call that gave data or failed with code (0: success). */
    private static Map<String, Object> frame(int code, Object data) {
        Map<String, Object> answer = Json.obj("success", code == 0);
        if (code != 0) answer.put("error", Json.obj("code", code));
        else if (data != null) answer.put("data", data);
        return answer;
    }

    private static int codeOf(Exception e) {
        if (e instanceof ApiError) return ((ApiError) e).code;
        e.printStackTrace();
        return 100;
    }

    /** SYNO.Entry.Request: runs the calls of the JSON list compound in order, each as if sent alone. */
    private Object compound(Call c) throws ApiError {
        Object list = c.json("compound");
        if (!(list instanceof List)) throw new ApiError(101);
        boolean stop = c.bool("stop_when_error");
        boolean failed = false;
        List<Object> results = new ArrayList<>();
        for (Object o : (List<?>) list) {
            Map<?, ?> request = (Map<?, ?>) o;
            Call sub = new Call(c.exchange);
            for (Map.Entry<?, ?> e : request.entrySet()) {
                Object v = e.getValue();
                sub.params.put(String.valueOf(e.getKey()),
                        v instanceof Map || v instanceof List || v == null ? Json.write(v) : String.valueOf(v));
            }
            int code;
            Object data = null;
            try {
                data = dispatch(sub);
                code = sub.raw == null ? 0 : 101;
            } catch (Exception e) {
                code = codeOf(e);
            }
            Map<String, Object> result = frame(code, data);
            for (String key : List.of("api", "method", "version")) result.put(key, request.get(key));
            results.add(result);
            failed |= code != 0;
            if (code != 0 && stop) break;
        }
        return Json.obj("has_fail", failed, "result", results);
    }

    private void handle(HttpExchange ex) throws IOException {
        Call c = new Call(ex);
        int code;
        Object data = null;
        try {
            readParams(ex, c);
            data = dispatch(c);
            code = 0;
        } catch (Exception e) {
            code = codeOf(e);
        }
        if (code == 0 && c.raw != null) {
            String disposition = c.rawName == null ? null
                    : "attachment; filename*=UTF-8''" + java.net.URLEncoder.encode(c.rawName, "UTF-8").replace("+", "%20");
            send(ex, 200, c.rawType, c.raw, disposition);
            return;
        }
        send(ex, 200, "application/json; charset=utf-8", Json.write(frame(code, data)).getBytes(StandardCharsets.UTF_8), null);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String disposition) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (disposition != null) ex.getResponseHeaders().set("Content-Disposition", disposition);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readParams(HttpExchange ex, Call c) throws IOException, ApiError {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, c.params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), c);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), c.params);
        }
    }

    static void parseForm(String form, Map<String, String> into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Call c) throws ApiError {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter has no CRLF before it; pretend it has.
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int pos = indexOf(all, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') break;
            int headerEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(all, delimiter, start);
            if (headerEnd < 0 || next < 0) throw new ApiError(101);
            String headers = new String(all, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(all, headerEnd + 4, next);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name != null && fileName != null) c.files.put(name, new Part(fileName, content));
            else if (name != null) c.params.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1).replace("%22", "\"").replace("%0A", "\n").replace("%0D", "\r") : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Undoes EncryptionCipherData.encrypt: RSA-wrapped AES-GCM key over the form-encoded params. */
    private void decrypt(Call c) throws ApiError {
        try {
            Map<?, ?> box = (Map<?, ?>) Json.parse(c.params.remove(CIPHER_KEY));
            Base64.Decoder b64 = Base64.getDecoder();
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] key = rsa.doFinal(b64.decode((String) box.get("rsa")));
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(128, b64.decode((String) box.get("iv"))));
            Map<String, String> plain = new LinkedHashMap<>();
            parseForm(new String(aes.doFinal(b64.decode((String) box.get("aes"))), StandardCharsets.UTF_8), plain);
            Long.parseLong(plain.remove(CIPHER_TOKEN));
            c.params.putAll(plain);
        } catch (Exception e) {
            throw new ApiError(101);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 3 && args.length != 6) {
            System.err.println("usage: StubServer PORT DATA_DIR USERS_FILE [HTTPS_PORT KEYSTORE.p12 KEYSTORE_PASSWORD]");
            System.exit(2);
        }
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer(Integer.parseInt(args[0]), Paths.get(args[1]), Paths.get(args[2]));
        System.out.println("Serving " + args[1] + " on http://127.0.0.1:" + s.port() + "/");
        if (args.length == 6) {
            int port = s.serveHttps(Integer.parseInt(args[3]), Paths.get(args[4]), args[5]);
            System.out.println("and on https://127.0.0.1:" + port + "/");
        }
    }
}
