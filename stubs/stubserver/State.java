// Part of the stand-in for the NAS web API server (see StubServer): the state that jobs change
// (stars, labels and the label list, recycle-bin entries, settings), kept in a small JSON file beside the data folder.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    private final Path file;
    private final Map<String, Object> root;

    @SuppressWarnings("unchecked")
    State(Path file) throws IOException {
        this.file = file;
        root = Files.exists(file)
                ? (Map<String, Object>) Json.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                : new LinkedHashMap<>();
        root.putIfAbsent("starred", new ArrayList<>());
        root.putIfAbsent("labels", new LinkedHashMap<>());
        root.putIfAbsent("label_list", new ArrayList<>());
        root.putIfAbsent("bin", new LinkedHashMap<>());
        root.putIfAbsent("settings", new LinkedHashMap<>());
        root.putIfAbsent("sharing", new LinkedHashMap<>());
        root.putIfAbsent("notifications", new LinkedHashMap<>());
        save();
    }

    @SuppressWarnings("unchecked")
    List<Object> starred() {
        return (List<Object>) root.get("starred");
    }

    /** file id -> label ids */
    @SuppressWarnings("unchecked")
    Map<String, List<Object>> labels() {
        return (Map<String, List<Object>>) root.get("labels");
    }

    /** the labels and collections themselves: {"label_id", "name", "color", "position", "type"} */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> labelList() {
        return (List<Map<String, Object>>) root.get("label_list");
    }

    /** file id of a recycled item -> {"path": its path under the data folder, "time": unix s} */
    @SuppressWarnings("unchecked")
    Map<String, Map<String, Object>> bin() {
        return (Map<String, Map<String, Object>>) root.get("bin");
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> settings() {
        return (Map<String, Object>) root.get("settings");
    }

    /** file id -> its sharing (see Sharing) */
    @SuppressWarnings("unchecked")
    Map<String, Map<String, Object>> sharing() {
        return (Map<String, Map<String, Object>>) root.get("sharing");
    }

    /** account -> its notification entries */
    @SuppressWarnings("unchecked")
    Map<String, List<Map<String, Object>>> notifications() {
        return (Map<String, List<Map<String, Object>>>) root.get("notifications");
    }

    /** Drops what the state holds for a file that is gone. */
    void forget(String id) {
        starred().remove(id);
        labels().remove(id);
        bin().remove(id);
        sharing().remove(id);
    }

    void save() throws IOException {
        Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
        Files.write(tmp, Json.write(root).getBytes(StandardCharsets.UTF_8));
        Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
}
