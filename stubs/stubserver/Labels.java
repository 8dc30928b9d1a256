// Part of the stand-in for the NAS web API server (see StubServer): the API SYNO.SynologyDrive.Labels
// (list, create, update, delete the account's labels and collections), kept in the state file.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer.ApiError;

final class Labels {
    private Labels() {
    }

    static void register(StubServer server, Drive drive) {
        State state = drive.state;
        server.api("SYNO.SynologyDrive.Labels", "entry.cgi", 1, 2, false)
                // The labels of one type (default personal_label), in the order of their position.
                .on("list", drive.sync(c -> {
                    List<Map<String, Object>> items = ofType(state, c.opt("type", "personal_label"));
                    return Json.obj("items", items, "total", items.size());
                }))
                // A new label goes last among its type; its id is one more than the highest id so far.
                .on("create", drive.sync(c -> {
                    long id = 0;
                    for (Map<String, Object> l : state.labelList()) id = Math.max(id, Long.parseLong((String) l.get("label_id")));
                    String type = c.opt("type", "personal_label");
                    Map<String, Object> label = Json.obj("label_id", String.valueOf(id + 1), "name", c.str("name"),
                            "color", c.opt("color", ""), "position", (long) ofType(state, type).size(), "type", type);
                    state.labelList().add(label);
                    state.save();
                    return Json.obj("label", label);
                }))
                // Renames, recolours, or moves the label to the given position among its type.
                .on("update", drive.sync(c -> {
                    Map<String, Object> label = find(state, c.str("label_id"));
                    label.put("name", c.opt("name", (String) label.get("name")));
                    label.put("color", c.opt("color", (String) label.get("color")));
                    List<Map<String, Object>> same = ofType(state, (String) label.get("type"));
                    same.remove(label);
                    same.add((int) Math.min(c.num("position", ((Number) label.get("position")).longValue()), same.size()), label);
                    for (int i = 0; i < same.size(); i++) same.get(i).put("position", (long) i);
                    state.save();
                    return Json.obj("label", label);
                }))
                // Also takes the label off every file that carries it.
                .on("delete", drive.sync(c -> {
                    Map<String, Object> label = find(state, c.str("label_id"));
                    state.labelList().remove(label);
                    state.labels().values().forEach(ids -> ids.remove(label.get("label_id")));
                    state.labels().values().removeIf(List::isEmpty);
                    state.save();
                    return null;
                }));
    }

    private static List<Map<String, Object>> ofType(State state, String type) {
        return state.labelList().stream().filter(l -> type.equals(l.get("type")))
                .sorted((a, b) -> Long.compare(((Number) a.get("position")).longValue(), ((Number) b.get("position")).longValue()))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private static Map<String, Object> find(State state, String id) throws ApiError {
        for (Map<String, Object> l : state.labelList()) {
            if (id.equals(l.get("label_id"))) return l;
        }
        throw new ApiError(101);
    }
}
