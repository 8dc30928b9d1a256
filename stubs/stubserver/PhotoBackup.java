// Part of the stand-in for the NAS web API server (see StubServer): the upload of SYNO.SynologyDrive.Photos,
// which photo and WeChat backup send each file with (its folders made as needed, thumbnails beside it ignored).
package stubserver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Part;

final class PhotoBackup {
    private PhotoBackup() {
    }

    static void register(StubServer server, Drive drive) {
        // path: /mydrive/Files/FOLDERS/NAME; the file part is named NAME, other parts are its thumbnails.
        server.api("SYNO.SynologyDrive.Photos", "entry.cgi", 1, 1, false).on("upload", drive.sync(c -> {
            String path = c.str("path");
            if (!path.startsWith(Drive.ROOT + "/")) throw new ApiError(1003);
            Path target = drive.data;
            for (String seg : path.substring(Drive.ROOT.length() + 1).split("/")) {
                if (seg.isEmpty() || seg.equals(".") || seg.equals("..")) throw new ApiError(1032);
                target = target.resolve(seg);
            }
            String name = target.getFileName().toString();
            Part part = c.files.get(name);
            if (part == null) throw new ApiError(10001);
            if (!Files.isDirectory(target.getParent())) {
                if (!c.opt("create_parents", "false").equals("true")) throw new ApiError(1048);
                Files.createDirectories(target.getParent());
            }
            if (Files.isDirectory(target)) throw new ApiError(1025);
            Files.write(target, part.data);
            long modified = c.num("modified_time", 0);
            if (modified > 0) Files.setLastModifiedTime(target, FileTime.from(modified, TimeUnit.SECONDS));
            return drive.info(target, c.user);
        }));
    }
}
