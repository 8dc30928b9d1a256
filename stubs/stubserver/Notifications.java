// Part of the stand-in for the NAS web API server (see StubServer): the API SYNO.SynologyDrive.Notifications
// (list an account's notification feed, newest first; create an entry for a task's outcome), kept in the state file.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Notifications {
    private Notifications() {
    }

    static void register(StubServer server, Drive drive) {
        State state = drive.state;
        server.api("SYNO.SynologyDrive.Notifications", "entry.cgi", 1, 1, false)
                // A page (offset, limit) of the caller's entries, newest first.
                .on("list", drive.sync(c -> {
                    List<Map<String, Object>> all = new ArrayList<>(ofUser(state, c.user));
                    // the later of two entries of the same second comes first
                    java.util.Collections.reverse(all);
                    all.sort((a, b) -> Long.compare(((Number) b.get("time")).longValue(), ((Number) a.get("time")).longValue()));
                    int from = (int) Math.min(c.num("offset", 0), all.size());
                    int to = (int) Math.min(from + c.num("limit", 100), all.size());
                    return Json.obj("items", new ArrayList<>(all.subList(from, to)), "total", all.size());
                }))
                // The caller's own task outcome: its type and content as sent, sent by the caller now; the
                // content's name is its first file name.
                .on("create", drive.sync(c -> {
                    Object content = c.json("content");
                    if (!(content instanceof Map)) throw new StubServer.ApiError(101);
                    @SuppressWarnings("unchecked")
                    Map<String, Object> body = (Map<String, Object>) content;
                    Object names = body.get("names");
                    if (names instanceof List && !((List<?>) names).isEmpty()) body.putIfAbsent("name", ((List<?>) names).get(0));
                    ofUser(state, c.user).add(Json.obj("type", c.str("type"), "time", System.currentTimeMillis() / 1000,
                            "sender", Json.obj("name", c.user, "display_name", c.user, "uid", server.uid(c.user)),
                            "content", body));
                    state.save();
                    return null;
                }));
    }

    private static List<Map<String, Object>> ofUser(State state, String user) {
        return state.notifications().computeIfAbsent(user, k -> new ArrayList<>());
    }
}
