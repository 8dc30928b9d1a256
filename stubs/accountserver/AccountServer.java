// Stand-in for the appliance account service: the account a station's owner signs in with, which
// knows the account's station and signs the account in there. The real service can't be had here;
// this one answers from its own table (account -> the station's serial number, name, relay ID and
// URL, on this machine), which a test or the command line fills, and signs the account in at the
// station (the stand-in server's SYNO.API.Auth login). The app reaches it through its setting
// BeeStationAccountService.PREF_ACCOUNT_SERVICE (the base URL, e.g. http://127.0.0.1:PORT/).
// POST /signin (form: account, password)
//   -> {"success":true,"station":{"id":..,"name":..,"relay_id":..,"url":..,"https":..},
//       "login":{"sid":..,"account":..,"noise":{"pk":..,"sk":..,"rs":..,"did":..}}}
//   or {"success":false,"error":CODE} (the station's login error; 400 for an account it doesn't know, 100
//   for a station it can't reach).
// The noise keys are random bytes made for each sign-in, handed on as plain data.
// Start: java -cp target/classes accountserver.AccountServer PORT ACCOUNT=ID,NAME,RELAYID,URL ...
package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccountServer {
    private final HttpServer server;
    /** account -> {serial number, name, relay ID, URL} */
    private final Map<String, String[]> stations = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Port 0 picks a free port; see url(). */
    public AccountServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/signin", this::signIn);
        server.start();
    }

    /** The account service's base URL, the value of the app's setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The account's station: its serial number, name, relay ID and the URL it is reached at. */
    public void station(String account, String id, String name, String relayId, String url) {
        stations.put(account, new String[] {id, name, relayId, url});
    }

    public void stop() {
        server.stop(0);
    }

    private void signIn(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        String account = form.getOrDefault("account", "");
        String[] station = stations.get(account);
        String body;
        if (station == null) {
            body = "{\"success\":false,\"error\":400}";
        } else {
            String answer = stationLogin(station[3], account, form.getOrDefault("password", ""));
            Matcher sid = Pattern.compile("\"sid\":\"([^\"]+)\"").matcher(answer);
            Matcher code = Pattern.compile("\"code\":(\\d+)").matcher(answer);
            if (!sid.find()) {
                body = "{\"success\":false,\"error\":" + (code.find() ? code.group(1) : "100") + "}";
            } else {
                body = "{\"success\":true,\"station\":{\"id\":\"" + station[0] + "\",\"name\":\"" + station[1]
                        + "\",\"relay_id\":\"" + station[2] + "\",\"url\":\"" + station[3] + "\",\"https\":"
                        + station[3].startsWith("https:") + "},\"login\":{\"sid\":\"" + sid.group(1)
                        + "\",\"account\":\"" + account + "\",\"noise\":{\"pk\":\"" + key() + "\",\"sk\":\"" + key()
                        + "\",\"rs\":\"" + key() + "\",\"did\":\"" + key() + "\"}}}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The station's answer to the account's login (SYNO.API.Auth), or "" when it can't be reached. */
    private static String stationLogin(String url, String account, String password) {
        byte[] form = ("api=SYNO.API.Auth&version=6&method=login&account=" + URLEncoder.encode(account, StandardCharsets.UTF_8)
                + "&passwd=" + URLEncoder.encode(password, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        try {
            HttpURLConnection connection = (HttpURLConnection) URI.create(url).resolve("webapi/entry.cgi").toURL().openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return "";
        }
    }

    private String key() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }

    public static void main(String[] args) throws Exception {
        AccountServer service = new AccountServer(Integer.parseInt(args[0]));
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            String[] s = kv[1].split(",", 4);
            service.station(kv[0], s[0], s[1], s[2], s[3]);
        }
        System.out.println("Account service stand-in at " + service.url());
    }
}
