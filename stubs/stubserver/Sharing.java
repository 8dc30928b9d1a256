// Part of the stand-in for the NAS web API server (see StubServer): sharing a file. SYNO.SynologyDrive.Sharing
// (the file's sharing link; the users and groups it is shared with, which its file info lists as shared_with),
// SYNO.SynologyDrive.SharePriv (the users and groups it may be shared with: the accounts of the users file and
// the groups of the settings' "groups", default "users"), and the link for anyone with its password, expiry date
// and role: SYNO.SynologyDrive.AdvanceSharing and the appliance's SYNO.MangoDrive.Sharing (version 2 also shares
// with appliance users). All kept in the state file.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;

final class Sharing {
    /** The answer to reading the link of a file that has none. */
    private static final int NO_LINK = 1036;

    private Sharing() {
    }

    static void register(StubServer server, Drive drive) {
        State state = drive.state;
        server.api("SYNO.SynologyDrive.Sharing", "entry.cgi", 1, 1, false)
                // The link is made on the first call and stays the same after.
                .on("create_link", drive.sync(c -> {
                    Map<String, Object> s = of(drive, c, true);
                    state.save();
                    return Json.obj("url", url(c, s));
                }))
                // Each entry {action: update|delete, member: {type, name}, role}.
                .on("update", drive.sync(c -> {
                    Map<String, Object> s = of(drive, c, true);
                    apply(list(s, "shared_with"), c.json("permissions"));
                    state.save();
                    return null;
                }));
        server.api("SYNO.SynologyDrive.SharePriv", "entry.cgi", 1, 2, false).on("list", c -> {
            List<Object> all = new ArrayList<>();
            for (long uid = 1000; server.user(uid) != null; uid++) {
                all.add(Json.obj("id", uid, "type", "user", "name", server.user(uid), "nickname", server.user(uid)));
            }
            Object groups = state.settings().getOrDefault("groups", List.of("users"));
            long gid = 100;
            for (Object g : (List<?>) groups) all.add(Json.obj("id", gid++, "type", "group", "name", g, "nickname", g));
            String type = c.opt("type", null);
            if (type != null) all.removeIf(m -> !type.equals(((Map<?, ?>) m).get("type")));
            int offset = (int) Math.min(c.num("offset", 0), all.size());
            int limit = (int) c.num("limit", all.size());
            return Json.obj("offset", offset, "total", all.size(),
                    "items", new ArrayList<>(all.subList(offset, Math.min(all.size(), offset + Math.max(limit, 0)))));
        });
        for (String api : new String[]{"SYNO.SynologyDrive.AdvanceSharing", "SYNO.MangoDrive.Sharing"}) {
            server.api(api, "entry.cgi", 1, api.startsWith("SYNO.Mango") ? 2 : 1, false)
                    // Turns the link for anyone on.
                    .on("create", drive.sync(c -> {
                        Map<String, Object> s = of(drive, c, true);
                        s.put("public_sharing", true);
                        state.save();
                        return answer(c, s);
                    }))
                    .on("get", drive.sync(c -> answer(c, of(drive, c, c.num("version", 1) >= 2))))
                    .on("set", drive.sync(c -> {
                        Map<String, Object> s = of(drive, c, true);
                        if (c.num("version", 1) >= 2) {
                            setV2(c, s);
                        } else {
                            s.put("public_sharing", true);
                            protect(s, c.opt("due_date", "0"), c.opt("protect_password", ""), c.opt("role", "viewer"));
                        }
                        state.save();
                        return answer(c, s);
                    }))
                    // Turns the link for anyone off (one path, or each of path_list) and forgets its protection.
                    .on("delete", drive.sync(c -> {
                        List<String> paths = c.params.containsKey("path_list") ? c.list("path_list") : List.of(c.str("path"));
                        for (String path : paths) {
                            Map<String, Object> s = state.sharing().get(Drive.id(drive.existing(path)));
                            if (s != null) {
                                s.put("public_sharing", false);
                                protect(s, "0", "", "viewer");
                            }
                        }
                        state.save();
                        return null;
                    }));
        }
    }

    /** Asks the owner of the file (path link:ID) for access: the asking account is kept in its access_requests. */
    static StubServer.Method requestAccess(Drive drive) {
        return c -> {
            List<Object> requests = list(of(drive, c, true), "access_requests");
            if (!requests.contains(c.user)) requests.add(c.user);
            drive.state.save();
            return null;
        };
    }

    /** The users and groups a file is shared with, as its file info lists them. */
    static List<Object> sharedWith(State state, String id) {
        Map<String, Object> s = state.sharing().get(id);
        return s == null ? new ArrayList<>() : list(s, "shared_with");
    }

    /** The sharing of the file the call names; made (with a new sharing link) when asked to. */
    private static Map<String, Object> of(Drive drive, Call c, boolean make) throws Exception {
        String id = Drive.id(drive.existing(c.str("path")));
        Map<String, Object> s = drive.state.sharing().get(id);
        if (s == null && make) {
            s = Json.obj("sharing_link", "s" + Long.toString(Math.abs(id.hashCode()), 36) + Long.toString(System.nanoTime() % 100000, 36),
                    "permanent_id", Long.parseLong(id), "public_sharing", false, "protect_password", "", "due_date", 0L,
                    "role", "viewer", "internal", new ArrayList<>(), "shared_with", new ArrayList<>());
            drive.state.sharing().put(id, s);
        }
        return s;
    }

    private static String url(Call c, Map<String, Object> s) {
        String host = c.exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1") + "/d/s/" + s.get("sharing_link");
    }

    private static void protect(Map<String, Object> s, Object dueDate, Object password, Object role) {
        s.put("due_date", Long.parseLong(String.valueOf(dueDate)));
        s.put("protect_password", password == null ? "" : String.valueOf(password));
        s.put("role", String.valueOf(role));
    }

    /** Version 2: public_sharing on or off, public_config {due_date, protect_password, role}, internal_permissions. */
    private static void setV2(Call c, Map<String, Object> s) throws ApiError {
        if (c.params.containsKey("public_sharing")) {
            boolean on = c.bool("public_sharing");
            s.put("public_sharing", on);
            if (!on) protect(s, "0", "", "viewer");
        }
        Object config = c.json("public_config");
        if (config instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) config;
            protect(s, m.get("due_date") == null ? "0" : ((Number) m.get("due_date")).longValue(),
                    m.get("protect_password"), m.get("role") == null ? "viewer" : m.get("role"));
        }
        if (c.params.containsKey("internal_permissions")) {
            apply(list(s, "internal"), c.json("internal_permissions"));
            // The invited users get no mail here; an invitation sent reads as exit code 0.
            s.put("notify_exit_code", c.bool("notify_internal_user") ? 0 : null);
        }
    }

    /** Applies {action, member: {type, name}, role} entries to a list of {type, name, role}. */
    private static void apply(List<Object> members, Object entries) throws ApiError {
        if (!(entries instanceof List)) throw new ApiError(101);
        for (Object o : (List<?>) entries) {
            Map<?, ?> e = (Map<?, ?>) o;
            Map<?, ?> member = (Map<?, ?>) e.get("member");
            if (member == null) throw new ApiError(101);
            members.removeIf(m -> member.get("name").equals(((Map<?, ?>) m).get("name"))
                    && member.get("type").equals(((Map<?, ?>) m).get("type")));
            if ("update".equals(e.get("action"))) {
                members.add(Json.obj("type", member.get("type"), "name", member.get("name"), "role", e.get("role")));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> s, String key) {
        return (List<Object>) s.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** Version 1 answers the link (none: 1036); version 2 the whole sharing of the file. */
    private static Object answer(Call c, Map<String, Object> s) throws ApiError {
        if (c.num("version", 1) < 2) {
            if (s == null || !Boolean.TRUE.equals(s.get("public_sharing"))) throw new ApiError(NO_LINK);
            return Json.obj("permanent_id", s.get("permanent_id"), "sharing_link", s.get("sharing_link"), "url", url(c, s),
                    "role", s.get("role"), "due_date", s.get("due_date"), "protect_password", s.get("protect_password"));
        }
        boolean on = Boolean.TRUE.equals(s.get("public_sharing"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("permanent_id", s.get("permanent_id"));
        out.put("sharing_link", s.get("sharing_link"));
        out.put("mango_sharing_url", url(c, s));
        out.put("public_sharing", on);
        out.put("internal_sharing", !list(s, "internal").isEmpty());
        out.put("public_config", Json.obj("role", s.get("role"), "due_date", s.get("due_date"),
                "protect_password", s.get("protect_password")));
        out.put("internal_permissions", list(s, "internal"));
        if (s.get("notify_exit_code") != null) out.put("notify_exit_code", s.get("notify_exit_code"));
        return out;
    }
}
