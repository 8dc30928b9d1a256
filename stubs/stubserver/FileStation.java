// Part of the stand-in for the NAS web API server (see StubServer): the file service's search,
// SYNO.FileStation.Search (start, list, stop, clean), over the data folder, and the listing of a
// file-service folder that the appliance's files API gives (SYNO.MangoDrive.Files list with
// api_source fileStation). A file-service path is the path under the data folder ("/a/b.txt" is
// DATA/a/b.txt), or under a USB partition where its first name is the partition's shared folder
// ("/usbshare1/a" is DATA.usb/DEVICE/usbshare1/a).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import stubserver.StubServer.ApiError;

final class FileStation {
    private FileStation() {
    }

    static void register(StubServer server, Drive drive) {
        // Search task id -> the file-service paths it found. A search runs to its end at start.
        Map<String, List<String>> searches = new ConcurrentHashMap<>();
        server.api("SYNO.FileStation.Search", "entry.cgi", 1, 2, false)
                // Below each folder of folder_path (recursive by default): names containing pattern
                // (case-insensitive), only folders with filetype=dir, else only files of the comma
                // list extension when it is given.
                .on("start", c -> {
                    String pattern = c.opt("pattern", "").toLowerCase(Locale.ROOT);
                    List<String> extensions = List.of(c.opt("extension", "").toLowerCase(Locale.ROOT).split(","));
                    boolean onlyDirs = c.opt("filetype", "all").equals("dir");
                    List<String> found = new ArrayList<>();
                    for (String folder : c.list("folder_path")) {
                        Path top = resolve(drive, folder);
                        if (top == null || !Files.isDirectory(top)) throw new ApiError(408);
                        try (Stream<Path> s = Files.walk(top, c.opt("recursive", "true").equals("true") ? Integer.MAX_VALUE : 1)) {
                            s.filter(p -> !p.equals(top)).forEach(p -> {
                                String name = p.getFileName().toString().toLowerCase(Locale.ROOT);
                                boolean dir = Files.isDirectory(p);
                                if (name.contains(pattern) && (onlyDirs ? dir : extensions.get(0).isEmpty()
                                        || !dir && extensions.contains(name.substring(name.lastIndexOf('.') + 1)))) {
                                    found.add(pathOf(drive, p));
                                }
                            });
                        }
                    }
                    String id = server.newId();
                    searches.put(id, found);
                    return Json.obj("taskid", id);
                })
                // One page (offset, limit; limit -1 or absent: all) of the hits, by name.
                .on("list", c -> {
                    List<String> found = task(searches, c.str("taskid"));
                    Comparator<String> order = Comparator.comparing(p -> p.substring(p.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT));
                    if (c.opt("sort_direction", "asc").equals("desc")) order = order.reversed();
                    List<String> sorted = found.stream().sorted(order).collect(Collectors.toList());
                    int offset = (int) Math.min(c.num("offset", 0), sorted.size());
                    long limit = c.num("limit", -1);
                    int end = limit < 0 ? sorted.size() : (int) Math.min(sorted.size(), offset + limit);
                    List<Object> files = new ArrayList<>();
                    for (String path : sorted.subList(offset, end)) {
                        Path p = resolve(drive, path);
                        if (p == null || !Files.exists(p)) continue;
                        boolean dir = Files.isDirectory(p);
                        files.add(Json.obj("path", path, "name", p.getFileName().toString(), "isdir", dir,
                                "additional", Json.obj("real_path", p.toString(), "size", dir ? 0 : Files.size(p),
                                        "time", Json.obj("mtime", Files.getLastModifiedTime(p).to(TimeUnit.SECONDS)))));
                    }
                    return Json.obj("files", files, "total", sorted.size(), "offset", offset, "finished", true);
                })
                .on("stop", c -> {
                    task(searches, c.str("taskid"));
                    return null;
                })
                .on("clean", c -> {
                    for (String id : c.list("taskid")) searches.remove(id);
                    return null;
                });
    }

    /**
     * A file-service folder's items as the appliance's files API lists them (its id: "fs_" and its
     * path in URL-safe base64); a list of any other folder goes to the listing registered before.
     */
    static void registerList(StubServer server, Drive drive) {
        StubServer.Api api = server.api("SYNO.MangoDrive.Files", "entry.cgi", 1, 1, false);
        StubServer.Method other = api.methods.get("list");
        api.on("list", c -> {
            if (!"fileStation".equals(c.opt("api_source", ""))) {
                if (other == null) throw new ApiError(103);
                return other.run(c);
            }
            Path folder = resolve(drive, c.str("path"));
            if (folder == null || !Files.isDirectory(folder)) throw new ApiError(408);
            List<Object> items = new ArrayList<>();
            try (Stream<Path> s = Files.list(folder)) {
                for (Path p : s.sorted().collect(Collectors.toList())) {
                    boolean dir = Files.isDirectory(p);
                    String path = pathOf(drive, p);
                    items.add(Json.obj("file_id", "fs_" + Base64.getUrlEncoder().withoutPadding().encodeToString(path.getBytes(StandardCharsets.UTF_8)),
                            "name", p.getFileName().toString(), "path", path, "display_path", path,
                            "type", dir ? "folder" : "file", "content_type", dir ? "dir" : Drive.kind(p.getFileName().toString()),
                            "size", dir ? 0 : Files.size(p), "modified_time", Files.getLastModifiedTime(p).to(TimeUnit.SECONDS),
                            "capabilities", Json.obj("can_read", true, "can_write", true, "can_delete", true, "can_rename", true,
                                    "can_preview", true, "can_download", true)));
                }
            }
            int offset = (int) Math.min(c.num("offset", 0), items.size());
            long limit = c.num("limit", 0);
            int end = limit <= 0 ? items.size() : (int) Math.min(items.size(), offset + limit);
            return Json.obj("items", items.subList(offset, end), "total", items.size());
        });
    }

    /** The place of a file-service path: under the data folder, else under the USB partition it names; null outside. */
    static Path resolve(Drive drive, String fsPath) throws java.io.IOException {
        String rel = fsPath.replaceFirst("^/+", "");
        Path p = drive.data.resolve(rel).normalize();
        String share = rel.split("/", 2)[0];
        Path usb = drive.data.resolveSibling(drive.data.getFileName() + ".usb");
        if (!share.isEmpty() && !Files.exists(drive.data.resolve(share)) && Files.isDirectory(usb)) {
            try (Stream<Path> devices = Files.list(usb)) {
                for (Path device : (Iterable<Path>) devices::iterator) {
                    if (Files.isDirectory(device.resolve(share))) p = device.resolve(rel).normalize();
                }
            }
        }
        return p.startsWith(drive.data) || p.startsWith(usb) ? p : null;
    }

    /** The file-service path of a place under the data folder or a USB partition. */
    static String pathOf(Drive drive, Path p) {
        if (p.startsWith(drive.data)) return "/" + drive.data.relativize(p);
        Path rel = drive.data.resolveSibling(drive.data.getFileName() + ".usb").relativize(p);
        return "/" + rel.subpath(1, rel.getNameCount());
    }

    /**
     * SYNO.FileStation.Upload upload: the file part goes into the folder at path (408 when there is
     * none), over a file of that name when overwrite is true (else 414); mtime is in milliseconds.
     */
    static void registerUpload(StubServer server, Drive drive) {
        server.api("SYNO.FileStation.Upload", "entry.cgi", 1, 2, false).on("upload", c -> {
            Path folder = drive.data.resolve(c.str("path").replaceFirst("^/+", "")).normalize();
            if (!folder.startsWith(drive.data) || !Files.isDirectory(folder)) throw new ApiError(408);
            Map.Entry<String, StubServer.Part> part = c.files.entrySet().stream().findFirst().orElseThrow(() -> new ApiError(401));
            Path target = folder.resolve(part.getKey()).normalize();
            if (!target.getParent().equals(folder) || Files.isDirectory(target)) throw new ApiError(401);
            if (Files.exists(target) && !c.bool("overwrite")) throw new ApiError(414);
            Files.write(target, part.getValue().data);
            long mtime = c.num("mtime", 0);
            if (mtime > 0) Files.setLastModifiedTime(target, java.nio.file.attribute.FileTime.fromMillis(mtime));
            return null;
        });
    }

    /** 599: no such task. */
    private static List<String> task(Map<String, List<String>> searches, String id) throws ApiError {
        List<String> found = searches.get(id);
        if (found == null) throw new ApiError(599);
        return found;
    }
}
