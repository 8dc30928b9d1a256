// Part of the stand-in for the NAS web API server (see StubServer): the self-hosted app update site. It serves
// the update info file (/inappupdate/apk_info.json) and the packages it names (/inappupdate/<name>.apk) from the
// folder DATA.update beside the data folder; the app reaches it through its update server setting.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

final class Updates {
    private Updates() {
    }

    static void register(HttpServer server, Path folder) {
        server.createContext("/inappupdate/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/inappupdate/".length());
            Path file = folder.resolve(name).normalize();
            boolean found = !name.isEmpty() && file.startsWith(folder) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            ex.getResponseHeaders().set("Content-Type",
                    name.endsWith(".json") ? "application/json" : "application/vnd.android.package-archive");
            ex.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
    }
}
