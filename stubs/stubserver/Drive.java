// Part of the stand-in for the NAS web API server (see StubServer): the API SYNO.SynologyDrive.Files
// on the data folder, with its recycle bin (SYNO.SynologyDrive.Trash, .Revisions), the team folders
// (SYNO.SynologyDrive.TeamFolders: each folder of DATA.team/ is one, at /team-folders/NAME), the
// record of the jobs it ran (SYNO.SynologyDrive.Tasks) and the office suite's create (SYNO.Office.Node).
// Each folder of DATA.users/ holds the files of the account it is named after: a get of one that isn't
// shared with the caller is refused (no permission, 1002), and the caller may ask for access.
package stubserver;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;
import stubserver.StubServer.Method;
import stubserver.StubServer.Part;

final class Drive {
    static final String ROOT = "/mydrive/Files";
    static final String BIN = "/mydrive/#recycle";
    static final String TEAM = "/team-folders";

    final Path data;
    final State state;
    private final Path bin;
    /** The archives of finished archive tasks: task id -> {name, zip bytes}. */
    private final Map<String, Object[]> archives = new java.util.concurrent.ConcurrentHashMap<>();
    private final Path teams;
    /** The appliance's own folders of My Drive (Mango): computers, cloud sync, USB backup. */
    final Path mango;
    /** The files of other accounts: one folder an account, named after it; reached by link only. */
    private final Path others;
    private final StubServer server;
    private final Map<String, Map<String, Object>> tasks = new LinkedHashMap<>();
    private final AtomicLong taskCount = new AtomicLong();

    Drive(Path dataDir, StubServer server) throws IOException {
        data = dataDir.toRealPath();
        bin = data.resolveSibling(data.getFileName() + ".bin");
        Files.createDirectories(bin);
        teams = Files.createDirectories(data.resolveSibling(data.getFileName() + ".team"));
        mango = Mango.folders(data);
        others = Files.createDirectories(data.resolveSibling(data.getFileName() + ".users"));
        state = new State(data.resolveSibling(data.getFileName() + ".state"));
        this.server = server;
    }

    void register() throws IOException {
        server.api("SYNO.SynologyDrive.Files", "entry.cgi", 1, 7, false)
                .on("get", sync(c -> info(readable(existing(c.str("path")), c.user), c.user)))
                .on("list", sync(c -> page(c, children(folder(c.str("path"))), null)))
                .on("list_starred", sync(c -> page(c, select(data, p -> state.starred().contains(id(p))), null)))
                .on("list_labelled", sync(c -> {
                    String label = c.str("label_id");
                    return page(c, select(data, p -> labelsOf(p).contains(label)), null);
                }))
                .on("recent", sync(c -> page(c, select(data, Files::isRegularFile), "modified_time")))
                // shared with the caller by name; shared by the caller: with anyone, or by a public link
                .on("shared_with_me", sync(c -> page(c, select(data, p -> Sharing.sharedWith(state, id(p)).stream()
                        .anyMatch(m -> c.user.equals(((Map<?, ?>) m).get("name")))), null)))
                .on("shared_with_others", sync(c -> page(c, select(data, p -> state.sharing().containsKey(id(p))
                        && (!Sharing.sharedWith(state, id(p)).isEmpty()
                        || Boolean.TRUE.equals(state.sharing().get(id(p)).get("public_sharing")))), null)))
                .on("search", sync(this::search))
                .on("create", sync(this::create))
                .on("update", sync(this::rename))
                .on("move", sync(c -> transfer(c, true)))
                .on("copy", sync(c -> transfer(c, false)))
                .on("delete", sync(this::delete))
                .on("star", sync(this::star))
                .on("label", sync(this::label))
                .on("upload", sync(this::upload))
                .on("download", sync(this::download))
                .on("get_thumbnail", sync(this::thumbnail))
                .on("request_access", sync(Sharing.requestAccess(this)));
        server.api("SYNO.SynologyDrive.TeamFolders", "entry.cgi", 1, 1, false)
                .on("list", sync(c -> page(c, children(teams), null)));
        server.api("SYNO.SynologyDrive.Trash", "entry.cgi", 1, 1, false).on("empty", sync(this::empty));
        server.api("SYNO.SynologyDrive.Revisions", "entry.cgi", 1, 1, false).on("restore", sync(this::restore))
                .on("download", sync(this::downloadDeleted));
        server.api("SYNO.SynologyDrive.Tasks", "entry.cgi", 1, 1, false)
                .on("get", sync(c -> {
                    Map<String, Object> task = tasks.get(c.str("task_id"));
                    if (task == null) throw new ApiError(101);
                    return Json.obj("task", task);
                }))
                .on("list", sync(c -> Json.obj("tasks", new ArrayList<>(tasks.values()))))
                .on("delete", sync(c -> {
                    if (tasks.remove(c.str("task_id")) == null) throw new ApiError(101);
                    return null;
                }));
        server.api("SYNO.Office.Node", "entry.cgi", 1, 1, false).on("create", sync(this::createOffice));
        DriveInfo.register(server, this);
        Labels.register(server, this);
        PhotoBackup.register(server, this);
        Users.register(server, this);
        Notifications.register(server, this);
        ExternalDevices.register(server, data.resolveSibling(data.getFileName() + ".usb"));
        FileStation.register(server, this);
        FileStation.registerUpload(server, this);
        Office.register(server, this);
        Sharing.register(server, this);
        Mango.register(server, this);
        // After the appliance's own listing, which it hands the lists of other folders to.
        FileStation.registerList(server, this);
    }

    Method sync(Method m) {
        return c -> {
            synchronized (this) {
                return m.run(c);
            }
        };
    }

    // ---- paths and ids

    static String id(Path p) {
        try {
            return String.valueOf(Files.getAttribute(p, "unix:ino"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private boolean inBin(Path p) {
        return p.startsWith(bin);
    }

    /** The path a request names: /mydrive/Files/..., /mydrive/#recycle/..., an appliance folder's, id:ID/... or link:ID/... */
    private Path resolve(String v) throws ApiError {
        // The stand-in's permanent link of an item is its id.
        if (v.startsWith("link:")) v = "id:" + v.substring(5);
        Path p;
        String rest;
        if (v.startsWith("id:")) {
            int slash = v.indexOf('/');
            p = byId(slash < 0 ? v.substring(3) : v.substring(3, slash));
            rest = slash < 0 ? "" : v.substring(slash);
        } else if (v.equals(ROOT) || v.startsWith(ROOT + "/")) {
            p = data;
            rest = v.substring(ROOT.length());
        } else if (v.equals(TEAM) || v.startsWith(TEAM + "/")) {
            p = teams;
            rest = v.substring(TEAM.length());
        } else if (Mango.isMangoPath(v)) {
            p = mango;
            rest = v.substring(Mango.MYDRIVE.length());
        } else if (v.equals(BIN) || v.startsWith(BIN + "/")) {
            p = bin;
            rest = v.substring(BIN.length());
            String[] parts = rest.split("/", 3);
            if (parts.length > 1) {
                p = binItem(parts[1]);
                rest = parts.length > 2 ? parts[2] : "";
            }
        } else {
            throw new ApiError(1003);
        }
        for (String seg : rest.split("/")) {
            if (seg.equals(".") || seg.equals("..")) throw new ApiError(1002);
            if (!seg.isEmpty()) p = p.resolve(seg);
        }
        return p;
    }

    private Path byId(String id) throws ApiError {
        for (Path top : List.of(data, bin, teams, mango, others)) {
            try (Stream<Path> s = Files.walk(top)) {
                // A recycled item sits in a holder folder bin/ID; holders are not files of the drive.
                Path hit = s.filter(p -> !bin.equals(p.getParent()) && id(p).equals(id)).findFirst().orElse(null);
                if (hit != null) return hit;
            } catch (IOException | UncheckedIOException e) {
                throw new ApiError(1000);
            }
        }
        throw new ApiError(1003);
    }

    private Path binItem(String name) throws ApiError {
        for (String holder : state.bin().keySet()) {
            Path p = bin.resolve(holder).resolve(name);
            if (Files.exists(p)) return p;
        }
        throw new ApiError(1003);
    }

    Path existing(String v) throws ApiError {
        Path p = resolve(v);
        if (!Files.exists(p)) throw new ApiError(1003);
        return p;
    }

    Path folder(String v) throws ApiError {
        Path p = existing(v);
        if (!Files.isDirectory(p)) throw new ApiError(1008);
        return p;
    }

    private String virtualPath(Path p) {
        for (Path top : List.of(data, teams, others)) {
            if (p.startsWith(top)) {
                String rel = top.relativize(p).toString();
                String root = top.equals(data) ? ROOT : top.equals(teams) ? TEAM : "/users";
                return rel.isEmpty() ? root : root + "/" + rel;
            }
        }
        if (p.startsWith(mango)) return Mango.MYDRIVE + "/" + mango.relativize(p);
        Path rel = bin.relativize(p);
        return p.equals(bin) ? BIN : BIN + "/" + rel.subpath(1, rel.getNameCount()).toString();
    }

    /** The account whose files hold p: another account's folder names it, anything else is the caller's. */
    private String owner(Path p, String user) {
        return p.startsWith(others) && !p.equals(others) ? others.relativize(p).getName(0).toString() : user;
    }

    /** An item of another account that is not shared with the user is refused as no permission (1002). */
    private Path readable(Path p, String user) throws ApiError {
        String id = id(p);
        Map<String, Object> s = state.sharing().get(id);
        boolean shared = Sharing.sharedWith(state, id).stream().anyMatch(m -> user.equals(((Map<?, ?>) m).get("name")))
                || s != null && s.get("internal") instanceof List
                && ((List<?>) s.get("internal")).stream().anyMatch(m -> user.equals(((Map<?, ?>) m).get("name")));
        if (!owner(p, user).equals(user) && !shared) throw new ApiError(1002);
        return p;
    }

    static String checkName(String name) throws ApiError {
        if (name.isEmpty() || name.equals(".") || name.equals("..") || name.contains("/") || name.contains("\0")) {
            throw new ApiError(1032);
        }
        return name;
    }

    /** Where an item called name goes in dir under the conflict action; null: skip it. */
    private Path place(Path dir, String name, String action) throws ApiError, IOException {
        Path target = dir.resolve(name);
        if (!Files.exists(target)) return target;
        switch (action) {
            case "stop":
                throw new ApiError(1022);
            case "skip":
                return null;
            case "overwrite":
                removeTree(target);
                return target;
            default:
                int dot = name.lastIndexOf('.');
                String base = dot > 0 ? name.substring(0, dot) : name;
                String ext = dot > 0 ? name.substring(dot) : "";
                for (int n = 1; ; n++) {
                    target = dir.resolve(base + " (" + n + ")" + ext);
                    if (!Files.exists(target)) return target;
                }
        }
    }

    /** The tops that can't be changed: My Drive, the recycle bin, the team folders and the appliance's folders themselves. */
    private boolean fixed(Path p) {
        return p.equals(data) || p.equals(bin) || p.equals(teams) || teams.equals(p.getParent())
                || p.equals(mango) || mango.equals(p.getParent());
    }

    // ---- file objects and lists

    private List<String> labelsOf(Path p) {
        List<Object> l = state.labels().get(id(p));
        return l == null ? List.of() : l.stream().map(String::valueOf).collect(Collectors.toList());
    }

    static String kind(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (List.of("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "tif", "tiff").contains(ext)) return "image";
        if (List.of("mp4", "mov", "mkv", "avi", "m4v", "3gp", "webm").contains(ext)) return "video";
        if (List.of("mp3", "m4a", "flac", "wav", "ogg", "aac", "wma").contains(ext)) return "audio";
        if (List.of("pdf", "txt", "md", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "odt", "ods", "odp", "rtf", "csv")
                .contains(ext)) return "document";
        return "";
    }

    Map<String, Object> info(Path p, String user) throws IOException {
        BasicFileAttributes a = Files.readAttributes(p, BasicFileAttributes.class);
        String path = virtualPath(p);
        String id = id(p);
        boolean fixed = fixed(p);
        boolean removed = inBin(p);
        Path parent = fixed ? null : removed && bin.equals(p.getParent().getParent()) ? bin : p.getParent();
        boolean editable = !fixed && !removed;
        return Json.obj("file_id", id, "name", path.substring(path.lastIndexOf('/') + 1), "path", path,
                "display_path", path, "parent_id", parent == null ? "" : id(parent),
                // The permanent link is the id; the hash is the whole file's, as its upload sends it (Digests).
                "permanent_link", id, "hash", a.isDirectory() ? "" : Digests.hex(Digests.md4(Files.readAllBytes(p), 0, (int) a.size())),
                "type", a.isDirectory() ? "folder" : "file",
                "content_type", a.isDirectory() ? "dir" : kind(p.getFileName().toString()),
                "size", a.isDirectory() ? 0 : a.size(),
                "modified_time", a.lastModifiedTime().to(TimeUnit.SECONDS),
                "access_time", a.lastAccessTime().to(TimeUnit.SECONDS),
                "change_time", ((FileTime) Files.getAttribute(p, "unix:ctime")).to(TimeUnit.SECONDS),
                "created_time", a.creationTime().to(TimeUnit.SECONDS),
                "starred", state.starred().contains(id),
                "labels", labelsOf(p).stream().map(l -> Json.obj("label_id", l)).collect(Collectors.toList()),
                "removed", removed, "encrypted", Office.encrypted(p), "owner", Json.obj("name", owner(p, user)), "shared_with", Sharing.sharedWith(state, id),
                "capabilities", Json.obj("can_read", true, "can_write", !removed, "can_delete", !fixed,
                        "can_rename", editable, "can_share", editable, "can_preview", true, "can_download", true,
                        "can_comment", false, "can_organize", editable));
    }

    List<Path> children(Path dir) throws IOException {
        if (!dir.equals(bin)) {
            try (Stream<Path> s = Files.list(dir)) {
                return s.collect(Collectors.toList());
            }
        }
        List<Path> out = new ArrayList<>();
        for (String holder : state.bin().keySet()) {
            if (!Files.isDirectory(bin.resolve(holder))) continue;
            try (Stream<Path> s = Files.list(bin.resolve(holder))) {
                s.forEach(out::add);
            }
        }
        return out;
    }

    /** Everything below top (not top itself) that passes the test. */
    private static List<Path> select(Path top, Predicate<Path> test) throws IOException {
        try (Stream<Path> s = Files.walk(top)) {
            return s.filter(p -> !p.equals(top) && test.test(p)).collect(Collectors.toList());
        }
    }

    /** One page of file objects, folders first, sorted by sort_by/sort_direction or by the given key, newest first. */
    Object page(Call c, List<Path> items, String newestBy) throws Exception {
        Object filter = c.json("filter");
        boolean onlyStarred = filter instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) filter).get("starred"));
        List<Map<String, Object>> infos = new ArrayList<>();
        for (Path p : items) {
            Map<String, Object> info = info(p, c.user);
            if (!onlyStarred || Boolean.TRUE.equals(info.get("starred"))) infos.add(info);
        }
        String by = newestBy != null ? newestBy : c.opt("sort_by", "name");
        Comparator<Map<String, Object>> order = List.of("modified_time", "access_time", "size").contains(by)
                ? Comparator.comparingLong(m -> ((Number) m.get(by)).longValue())
                : by.equals("type")
                ? Comparator.comparing(m -> kind((String) m.get("name")) + "/" + m.get("name"))
                : Comparator.comparing(m -> ((String) m.get("name")).toLowerCase(Locale.ROOT));
        if (newestBy != null || c.opt("sort_direction", "asc").equals("desc")) order = order.reversed();
        infos.sort(Comparator.<Map<String, Object>, Boolean>comparing(m -> m.get("type").equals("file")).thenComparing(order));
        int offset = (int) Math.min(c.num("offset", 0), infos.size());
        long limit = c.num("limit", 0);
        int end = limit <= 0 ? infos.size() : (int) Math.min(infos.size(), offset + limit);
        return Json.obj("items", infos.subList(offset, end), "total", infos.size());
    }

    private Object search(Call c) throws Exception {
        String keyword = c.opt("keyword", "").toLowerCase(Locale.ROOT);
        String location = c.opt("custom_location", null);
        Path top = location == null ? data : folder(location);
        // Places this drive has nothing in (no team folders, nothing shared) find nothing.
        String where = c.opt("location", "all");
        if (List.of("team_folders", "share_with_me", "share_with_others").contains(where)) return page(c, List.of(), null);
        String type = c.opt("file_type", "all").replace("music", "audio");
        long min = c.num("min_size", -1);
        long max = c.num("max_size", -1);
        List<String> labels = c.params.containsKey("labels") ? c.list("labels") : List.of();
        return page(c, select(top, p -> {
            String name = p.getFileName().toString();
            boolean dir = Files.isDirectory(p);
            long size = dir ? 0 : p.toFile().length();
            return name.toLowerCase(Locale.ROOT).contains(keyword)
                    && (type.equals("all") || type.equals(dir ? "folder" : kind(name)))
                    && (min < 0 || !dir && size >= min) && (max < 0 || !dir && size <= max)
                    && labelsOf(p).containsAll(labels)
                    && (!where.equals("starred") || state.starred().contains(id(p)));
        }), null);
    }

    // ---- changes

    private Object create(Call c) throws Exception {
        String v = c.str("path");
        int slash = v.lastIndexOf('/');
        if (slash < 0 || !c.opt("type", "folder").equals("folder")) throw new ApiError(101);
        Path parent = folder(v.substring(0, slash));
        if (inBin(parent)) throw new ApiError(1005);
        Path target = place(parent, checkName(v.substring(slash + 1)), c.opt("conflict_action", "stop"));
        if (target == null) return info(parent.resolve(v.substring(slash + 1)), c.user);
        return info(Files.createDirectory(target), c.user);
    }

    /** An empty document (type doc) or sheet (sheet) named title in the folder; a clash is renamed. */
    private Object createOffice(Call c) throws Exception {
        String ext = Map.of("doc", ".odoc", "sheet", ".osheet").get(c.str("type"));
        Path parent = folder(c.str("path"));
        if (ext == null) throw new ApiError(101);
        if (inBin(parent)) throw new ApiError(1005);
        return Json.obj("link_id", id(Files.createFile(place(parent, checkName(c.str("title") + ext), "rename"))));
    }

    private Object rename(Call c) throws Exception {
        Path p = existing(c.str("path"));
        String name = c.opt("name", null);
        if (name == null) return info(p, c.user);
        if (p.equals(data) || inBin(p)) throw new ApiError(1002);
        Path target = p.resolveSibling(checkName(name));
        if (!target.equals(p) && Files.exists(target)) throw new ApiError(1022);
        return info(Files.move(p, target), c.user);
    }

    private interface Item {
        void run(Path p) throws ApiError, IOException;
    }

    /** Runs a job on each of the files; what fails on one item goes into the finished task. */
    private Object each(Call c, String action, Item job) throws Exception {
        List<String> names = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        for (String f : c.list("files")) {
            names.add(f.substring(f.lastIndexOf('/') + 1));
            try {
                Path p = existing(f);
                names.set(names.size() - 1, p.getFileName().toString());
                job.run(p);
            } catch (ApiError e) {
                errors.add(e.code);
            } catch (IOException e) {
                errors.add(1000);
            }
        }
        state.save();
        return task(action, names, errors);
    }

    private Object transfer(Call c, boolean move) throws Exception {
        Path dest = folder(c.str("to_parent_folder"));
        if (inBin(dest)) throw new ApiError(1005);
        String action = c.opt("conflict_action", "autorename");
        String newName = c.opt("change_name", null);
        return each(c, move ? "move" : "copy", src -> {
            if (src.equals(data)) throw new ApiError(1002);
            if (inBin(src)) throw new ApiError(1005);
            if (dest.startsWith(src)) throw new ApiError(move ? 1009 : 1010);
            String name = newName != null ? checkName(newName) : src.getFileName().toString();
            if (move && dest.equals(src.getParent()) && name.equals(src.getFileName().toString())) {
                throw new ApiError(1024);
            }
            Path target = place(dest, name, action);
            if (target != null && move) Files.move(src, target);
            if (target != null && !move) copyTree(src, target);
        });
    }

    private static void copyTree(Path src, Path target) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Files.copy(p, target.resolve(src.relativize(p).toString()), java.nio.file.StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    /** Deletes for good, and forgets stars and labels of everything deleted. */
    private void removeTree(Path p) throws IOException {
        List<Path> all;
        try (Stream<Path> s = Files.walk(p)) {
            all = s.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        }
        for (Path x : all) {
            state.forget(id(x));
            Files.delete(x);
        }
        // An item of the recycle bin goes with its holder folder.
        if (p.getParent() != null && bin.equals(p.getParent().getParent())) Files.delete(p.getParent());
    }

    Object delete(Call c) throws Exception {
        boolean permanent = c.bool("permanent");
        return each(c, "delete", p -> {
            if (fixed(p)) throw new ApiError(1002);
            if (permanent || inBin(p)) {
                removeTree(p);
            } else {
                String id = id(p);
                Path holder = Files.createDirectories(bin.resolve(id));
                state.bin().put(id, Json.obj("path", data.relativize(p).toString(),
                        "time", System.currentTimeMillis() / 1000));
                Files.move(p, holder.resolve(p.getFileName()));
            }
        });
    }

    private Object restore(Call c) throws Exception {
        return each(c, "restore", p -> {
            if (!inBin(p) || !bin.equals(p.getParent().getParent())) throw new ApiError(1004);
            Path old = data.resolve((String) state.bin().get(id(p)).get("path")).normalize();
            if (!old.startsWith(data)) throw new ApiError(1002);
            Path parent = Files.createDirectories(old.getParent());
            Path holder = p.getParent();
            state.bin().remove(id(p));
            Files.move(p, place(parent, old.getFileName().toString(), "autorename"));
            Files.delete(holder);
        });
    }

    private Object empty(Call c) throws Exception {
        List<String> names = new ArrayList<>();
        for (Path p : children(bin)) {
            names.add(p.getFileName().toString());
            removeTree(p);
        }
        state.save();
        return task("empty", names, List.of());
    }

    private Map<String, Object> task(String action, List<String> names, List<Object> errors) {
        String id = String.valueOf(taskCount.incrementAndGet());
        // Each job is stored already finished, with progress 100, and its work is done before the
        // call returns, so the first poll of SYNO.SynologyDrive.Tasks gets the final state; the
        // real server runs these jobs in the background, where a poll can find one still running.
        tasks.put(id, Json.obj("task_id", id, "action", action, "status", "finished", "progress", 100,
                "items", names.stream().map(n -> Json.obj("name", n)).collect(Collectors.toList()),
                "error_codes", errors));
        return Json.obj("async_task_id", id);
    }

    private Object star(Call c) throws Exception {
        boolean starred = c.bool("starred");
        for (String f : c.list("files")) {
            String id = id(existing(f));
            state.starred().remove(id);
            if (starred) state.starred().add(id);
        }
        state.save();
        return null;
    }

    private Object label(Call c) throws Exception {
        Object changes = c.json("labels");
        if (!(changes instanceof List)) throw new ApiError(101);
        for (String f : c.list("files")) {
            String id = id(existing(f));
            List<Object> labels = state.labels().computeIfAbsent(id, k -> new ArrayList<>());
            for (Object o : (List<?>) changes) {
                Map<?, ?> change = (Map<?, ?>) o;
                Object label = String.valueOf(change.get("label_id"));
                labels.remove(label);
                if ("add".equals(change.get("action"))) labels.add(label);
            }
            if (labels.isEmpty()) state.labels().remove(id);
        }
        state.save();
        return null;
    }

    private Object upload(Call c) throws Exception {
        String v = c.str("path");
        int slash = v.lastIndexOf('/');
        if (slash < 0) throw new ApiError(101);
        Path parent = folder(v.substring(0, slash));
        if (inBin(parent)) throw new ApiError(1005);
        String name = checkName(v.substring(slash + 1));
        Part part = c.files.containsKey(name) ? c.files.get(name)
                : c.files.values().stream().findFirst().orElseThrow(() -> new ApiError(10001));
        Path target = parent.resolve(name);
        if (Files.isDirectory(target)) throw new ApiError(1025);
        String action = c.opt("conflict_action", "version");
        // "version" and "overwrite" write over the file in place, so it keeps its id.
        if (!action.equals("version") && !action.equals("overwrite")) target = place(parent, name, action);
        if (target == null) return info(parent.resolve(name), c.user);
        Digests.check(c, part.data);
        Files.write(target, part.data);
        long modified = c.num("modified_time", 0);
        if (modified > 0) Files.setLastModifiedTime(target, FileTime.from(modified, TimeUnit.SECONDS));
        return info(target, c.user);
    }

    /** A deleted item's last version (what the recycle bin holds), downloaded as download does; 1003 for one not deleted. */
    private Object downloadDeleted(Call c) throws Exception {
        for (String f : c.params.containsKey("files") ? c.list("files") : List.of(c.str("path"))) {
            if (!inBin(existing(f))) throw new ApiError(1003);
        }
        return download(c);
    }

    private Object download(Call c) throws Exception {
        // An archive made by an earlier archive task is fetched by that task's id.
        if (c.params.containsKey("task_id")) {
            Object[] archive = archives.get(c.str("task_id"));
            if (archive == null) throw new ApiError(101);
            c.raw = (byte[]) archive[1];
            c.rawName = (String) archive[0];
            c.rawType = "application/zip";
            return null;
        }
        // Files to download (force_download) with no download type ask for an archive task: the
        // zip is made at once and kept for its task id.
        boolean archiveTask = c.bool("force_download") && !c.params.containsKey("download_type") && c.params.containsKey("files");
        List<Path> paths = new ArrayList<>();
        for (String f : c.params.containsKey("files") ? c.list("files") : List.of(c.str("path"))) paths.add(existing(f));
        Path first = paths.get(0);
        if (!archiveTask && paths.size() == 1 && Files.isRegularFile(first)) {
            c.raw = Files.readAllBytes(first);
            c.rawName = first.getFileName().toString();
            String type = URLConnection.guessContentTypeFromName(c.rawName);
            c.rawType = type != null ? type : "application/octet-stream";
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Path top : paths) {
                for (Path p : select(top.getParent(), p -> p.startsWith(top))) {
                    String entry = top.getParent().relativize(p).toString();
                    zip.putNextEntry(new ZipEntry(Files.isDirectory(p) ? entry + "/" : entry));
                    if (Files.isRegularFile(p)) Files.copy(p, zip);
                    zip.closeEntry();
                }
            }
        }
        String name = c.opt("archive_name", paths.size() == 1 ? first.getFileName().toString() : "download");
        name = name.endsWith(".zip") ? name : name + ".zip";
        if (archiveTask) {
            Map<String, Object> started = task("archive", List.of(name), List.of());
            archives.put((String) started.get("async_task_id"), new Object[] {name, bytes.toByteArray()});
            return started;
        }
        c.raw = bytes.toByteArray();
        c.rawName = name;
        c.rawType = "application/zip";
        return null;
    }

    private Object thumbnail(Call c) throws Exception {
        Path p = existing(c.str("path"));
        BufferedImage image = Files.isRegularFile(p) ? ImageIO.read(p.toFile()) : null;
        if (image == null) throw new ApiError(1011);
        int side;
        switch (c.opt("size", "small")) {
            case "small": side = 120; break;
            case "small-medium": side = 240; break;
            case "medium": side = 320; break;
            case "large": side = 1280; break;
            default: side = Integer.MAX_VALUE;
        }
        double scale = Math.min(1.0, side / (double) Math.max(image.getWidth(), image.getHeight()));
        int w = Math.max(1, (int) Math.round(image.getWidth() * scale));
        int h = Math.max(1, (int) Math.round(image.getHeight() * scale));
        BufferedImage thumb = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = thumb.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, w, h, null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(thumb, "jpg", bytes);
        c.raw = bytes.toByteArray();
        c.rawType = "image/jpeg";
        return null;
    }
}
