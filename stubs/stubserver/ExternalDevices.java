// Part of the stand-in for the NAS web API server (see StubServer): the API
// SYNO.Core.ExternalDevice.Storage.USB, the server's USB devices. Each folder of DATA.usb/ is a
// plugged-in device (its name is the device's id and product), each folder in it a partition, shared
// under that folder's name. An ejected device is left out of the list until the server restarts.
package stubserver;

import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import stubserver.StubServer.ApiError;

final class ExternalDevices {
    private static final long MB = 1024 * 1024;

    private ExternalDevices() {
    }

    static void register(StubServer server, Path usb) throws IOException {
        Files.createDirectories(usb);
        Set<String> ejected = ConcurrentHashMap.newKeySet();
        server.api("SYNO.Core.ExternalDevice.Storage.USB", "entry.cgi", 1, 1, false)
                .on("list", c -> {
                    List<Object> devices = new ArrayList<>();
                    for (Path device : folders(usb)) {
                        String id = device.getFileName().toString();
                        if (ejected.contains(id)) continue;
                        List<Object> partitions = new ArrayList<>();
                        for (Path partition : folders(device)) partitions.add(partition(partition));
                        devices.add(Json.obj("dev_id", id, "dev_type", "usbDisk", "product", id, "partitions", partitions));
                    }
                    return Json.obj("devices", devices);
                })
                .on("eject", c -> {
                    String id = c.str("dev_id");
                    boolean plugged = folders(usb).stream().anyMatch(d -> d.getFileName().toString().equals(id));
                    if (!plugged || !ejected.add(id)) throw new ApiError(101);
                    return null;
                });
    }

    private static List<Path> folders(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
    }

    /** Sizes are those of the disk the folder lies on. */
    private static Map<String, Object> partition(Path partition) throws IOException {
        FileStore store = Files.getFileStore(partition);
        return Json.obj("filesystem", "ext4", "share_name", partition.getFileName().toString(),
                "total_size_mb", store.getTotalSpace() / MB,
                "used_size_mb", (store.getTotalSpace() - store.getUsableSpace()) / MB);
    }
}
