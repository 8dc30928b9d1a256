// Part of the stand-in for the NAS web API server (see StubServer): the APIs SYNO.SynologyDrive.Info
// (server info, quota), SYNO.Office.Info (the Office package's protocol), SYNO.SynologyDrive.Settings,
// .Profiles (the sync profiles), .Photos (index-home status), .SCIM.User (accounts), SYNO.SynologyDrive.SCIM.Photo (account photos)
// SYNO.SynologyDrive.Authenticate (the Drive access token of a session) and SYNO.BEE.AdminCenter.NormalUser
// (the appliance's accounts), answered from the users file, the data folder and the state file.
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import stubserver.StubServer.ApiError;

final class DriveInfo {
    private static final double MB = 1024 * 1024;
    /** How many accounts the appliance lets one invite name. */
    private static final int MAX_INVITE_USERS = 10;

    private DriveInfo() {
    }

    static void register(StubServer server, Drive drive) {
        server.api("SYNO.SynologyDrive.Info", "entry.cgi", 1, 1, false)
                .on("get", c -> Json.obj("user_name", c.user, "uid", server.uid(c.user), "is_home", true,
                        "is_admin", false, "version", "1.0-stub", "mobile_compatibility",
                        protocol(drive, "mobile_compatibility")))
                .on("get_quota", c -> {
                    double total = Files.getFileStore(drive.data).getTotalSpace() / MB;
                    double used = used(drive.data) / MB;
                    return Json.obj("quota", List.of(Json.obj("name", drive.data.getFileName().toString(),
                            "is_home", true, "quota", total, "used", used, "share_quota", total, "share_used", used,
                            "support_per_share_quota", true)));
                });
        server.api("SYNO.Office.Info", "entry.cgi", 1, 1, false)
                .on("get", c -> Json.obj("mobile_compatibility", protocol(drive, "office_mobile_compatibility")));
        // Sharing and links for anyone are allowed unless the settings say otherwise.
        server.api("SYNO.SynologyDrive.Settings", "entry.cgi", 1, 2, false).on("list", c -> {
            Map<String, Object> settings = new LinkedHashMap<>(drive.state.settings());
            settings.putIfAbsent("allow_sharing", true);
            settings.putIfAbsent("public_sharing", true);
            return Json.obj("settings", settings);
        });
        // The sync profiles are the settings' "profiles" (none when absent).
        server.api("SYNO.SynologyDrive.Profiles", "entry.cgi", 1, 2, false)
                .on("list", c -> Json.obj("profiles", drive.state.settings().getOrDefault("profiles", List.of())));
        // The index-home status is the settings' "index_home" (0, none, when absent).
        server.api("SYNO.SynologyDrive.Photos", "entry.cgi", 1, 1, false).on("get_index_home_config",
                c -> Json.obj("config", drive.state.settings().getOrDefault("index_home", 0)));
        // The accounts of the users file among the names asked for.
        server.api("SYNO.SynologyDrive.SCIM.User", "entry.cgi", 1, 1, false).on("get", c -> {
            List<Object> found = new ArrayList<>();
            for (String name : c.list("user_name")) {
                long uid = server.uid(name);
                if (name.equals(server.user(uid))) found.add(Json.obj("uid", uid, "user_name", name));
            }
            return Json.obj("user", found);
        });
        // An account's photo is the file ACCOUNT.png or ACCOUNT.jpg beside the users file; an account
        // without one gets a picture of 1x1 pixel, an unknown account 1003.
        server.api("SYNO.SynologyDrive.SCIM.Photo", "entry.cgi", 1, 1, false).on("get", c -> {
            String user = server.user(c.num("uid", server.uid(c.user)));
            for (String type : List.of("png", "jpeg")) {
                Path photo = server.usersFile.resolveSibling(user + (type.equals("png") ? ".png" : ".jpg"));
                if (user != null && Files.isRegularFile(photo)) {
                    c.raw = Files.readAllBytes(photo);
                    c.rawType = "image/" + type;
                    return null;
                }
            }
            if (user == null) throw new ApiError(1003);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", png);
            c.raw = png.toByteArray();
            c.rawType = "image/png";
            return null;
        });
        // Every account of the users file as an ordinary, active user of the appliance.
        server.api("SYNO.BEE.AdminCenter.NormalUser", "entry.cgi", 1, 1, false).on("list", c -> {
            List<Object> users = new ArrayList<>();
            for (long uid = 1000; server.user(uid) != null; uid++) {
                users.add(Json.obj("id", String.valueOf(uid), "name", server.user(uid), "display_name", server.user(uid),
                        "role", "user", "state", "normal", "system_user_id", uid));
            }
            return Json.obj("users", users, "max_invite_user_size", MAX_INVITE_USERS);
        });
        server.api("SYNO.SynologyDrive.Authenticate", "entry.cgi", 1, 1, false)
                .on("authenticate", c -> {
                    String token = server.newId();
                    server.tokens.put(token, c.user);
                    return Json.obj("auth_info", Json.obj("access_token", token, "user_name", c.user));
                })
                .on("revoke", c -> {
                    server.tokens.remove(c.str("access_token"), c.user);
                    return null;
                });
    }

    /** The protocol (major, minor) the settings give under key; 1.0 when absent. */
    private static Object protocol(Drive drive, String key) {
        return drive.state.settings().getOrDefault(key, Json.obj("major", 1, "minor", 0));
    }

    private static long used(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
        }
    }
}
