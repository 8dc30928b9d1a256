// Part of the stand-in for the NAS web API server (see StubServer): the appliance's file API
// SYNO.MangoDrive.Files (list, delete). The appliance's own folders of My Drive are the folders of
// DATA.mydrive/: "Computers" (a folder a computer, its backup tasks below), "Cloud services" and
// "USB backup", at /mydrive/<name>; its media-server and camera folders are the team folders
// PlexMediaLibrary and BeeCamera. Items are the Drive files API's (ids, file objects, the recycle bin).
package stubserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

final class Mango {
    static final String MYDRIVE = "/mydrive";
    private static final List<String> FOLDERS = List.of("Computers", "Cloud services", "USB backup");

    private Mango() {
    }

    /** DATA.mydrive with its three folders, made when missing. */
    static Path folders(Path data) throws IOException {
        Path mango = data.resolveSibling(data.getFileName() + ".mydrive");
        for (String name : FOLDERS) Files.createDirectories(mango.resolve(name));
        return mango;
    }

    static boolean isMangoPath(String v) {
        for (String name : FOLDERS) {
            String root = MYDRIVE + "/" + name;
            if (v.equals(root) || v.startsWith(root + "/")) return true;
        }
        return false;
    }

    static void register(StubServer server, Drive drive) {
        server.api("SYNO.MangoDrive.Files", "entry.cgi", 1, 1, false)
                // A folder's items (only its folders with only_dir), paged and sorted as the Drive list.
                .on("list", drive.sync(c -> {
                    List<Path> items = drive.children(drive.folder(c.str("path")));
                    if (c.bool("only_dir")) items.removeIf(p -> !Files.isDirectory(p));
                    return drive.page(c, items, null);
                }))
                // Backup and cloud-sync items come in lists of their own; all are deleted as the Drive's.
                .on("delete", drive.sync(c -> {
                    List<String> all = new ArrayList<>();
                    for (String key : List.of("files", "cloud_sync_list", "usb_backup_list")) {
                        if (c.params.containsKey(key)) all.addAll(c.list(key));
                    }
                    c.params.put("files", Json.write(all));
                    return drive.delete(c);
                }));
    }
}
