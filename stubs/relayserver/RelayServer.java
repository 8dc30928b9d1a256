// Stand-in for the relay service that tells where a server with a given relay ID can be reached.
// The real service can't be had here; this one answers from its own table (relay ID -> host and
// port, on this machine), which a test or the command line fills. The app reaches it through
// its setting RelayResolveManager.PREF_RELAY_SERVER (the base URL, e.g. http://127.0.0.1:PORT/).
// GET /resolve?id=ID&https=0|1[&service=SERVICE] -> {"success":true,"host":..,"port":..,"connectivity":1}
//                              or {"success":false} for an unknown ID.
// Start: java -cp target/classes relayserver.RelayServer PORT ID=HOST:PORT ...
package relayserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RelayServer {
    private final HttpServer server;
    private final Map<String, String> routes = new ConcurrentHashMap<>();

    /** Port 0 picks a free port; see port(). */
    public RelayServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/resolve", this::resolve);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The relay service's base URL, the value of the app's setting. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** relayId is now reached at host:serverPort (a name or address of this machine). */
    public void route(String relayId, String host, int serverPort) {
        routes.put(relayId.toLowerCase(Locale.ROOT), host + ":" + serverPort);
    }

    public void stop() {
        server.stop(0);
    }

    private void resolve(HttpExchange ex) throws IOException {
        String id = "";
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("id")) id = URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        String route = routes.get(id.toLowerCase(Locale.ROOT));
        String body;
        if (route == null) {
            body = "{\"success\":false}";
        } else {
            int colon = route.lastIndexOf(':');
            body = "{\"success\":true,\"host\":\"" + route.substring(0, colon) + "\",\"port\":"
                    + route.substring(colon + 1) + ",\"connectivity\":1}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        RelayServer relay = new RelayServer(Integer.parseInt(args[0]));
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            int colon = kv[1].lastIndexOf(':');
            relay.route(kv[0], kv[1].substring(0, colon), Integer.parseInt(kv[1].substring(colon + 1)));
        }
        System.out.println("Relay stand-in at " + relay.url());
    }
}
