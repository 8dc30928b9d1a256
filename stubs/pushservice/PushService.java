// Stand-in for the appliance's push notification service (the SNS site a phone pairs with to get the
// appliance's notifications), which can't be had here. It pairs a device id with a station and unpairs
// all of a device's stations, keeps the pairings in memory and says so in a JSON answer; it sends no
// notification. The app reaches it through its push service address setting (127.0.0.1 and the port).
//     java -cp target/classes pushservice.PushService 5100
package pushservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class PushService {
    private final HttpServer server;
    /** device id -> the stations it is paired with */
    private final Map<String, Set<String>> pairs = new LinkedHashMap<>();
    /** When set, unpair_all answers a failure (a service that is down for a while). */
    private volatile boolean failUnpair;

    public PushService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // uuid, station -> {"success":true,"token":…,"stations":[…]}
        server.createContext("/pair", ex -> answer(ex, form -> {
            String uuid = form.get("uuid");
            String station = form.get("station");
            if (uuid == null || station == null) return "{\"success\":false,\"error\":\"uuid and station required\"}";
            synchronized (pairs) {
                pairs.computeIfAbsent(uuid, k -> new LinkedHashSet<>()).add(station);
                return "{\"success\":true,\"token\":\"" + UUID.nameUUIDFromBytes(uuid.getBytes(StandardCharsets.UTF_8))
                        + "\",\"stations\":" + list(pairs.get(uuid)) + "}";
            }
        }));
        // uuid -> {"success":true,"unpaired":n}
        server.createContext("/unpair_all", ex -> answer(ex, form -> {
            if (failUnpair) return "{\"success\":false,\"error\":\"service unavailable\"}";
            synchronized (pairs) {
                Set<String> gone = pairs.remove(form.get("uuid"));
                return "{\"success\":true,\"unpaired\":" + (gone == null ? 0 : gone.size()) + "}";
            }
        }));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The stations a device is paired with now. */
    public Set<String> stations(String uuid) {
        synchronized (pairs) {
            return new LinkedHashSet<>(pairs.getOrDefault(uuid, Set.of()));
        }
    }

    public void setFailUnpair(boolean fail) {
        failUnpair = fail;
    }

    public void stop() {
        server.stop(0);
    }

    private interface Handler {
        String run(Map<String, String> form);
    }

    private static void answer(HttpExchange ex, Handler handler) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String part : (body + "&" + (query == null ? "" : query)).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] out = handler.run(form).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String list(Set<String> items) {
        StringBuilder sb = new StringBuilder("[");
        for (String s : items) sb.append(sb.length() > 1 ? "," : "").append('"').append(s.replace("\"", "")).append('"');
        return sb.append(']').toString();
    }

    public static void main(String[] args) throws IOException {
        PushService service = new PushService(Integer.parseInt(args[0]));
        System.out.println("push service stand-in on 127.0.0.1:" + service.port());
    }
}
