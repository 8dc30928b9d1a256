// Part of the stand-in for the NAS web API server (see StubServer): the API SYNO.SynologyDrive.Users
// (get: how users are shown), from the state file's setting enable_display_name (false when absent),
// and the appliance's SYNO.BEE.System (get_load: load_avg_state from the settings, idle when absent).
package stubserver;

final class Users {
    private Users() {
    }

    static void register(StubServer server, Drive drive) {
        server.api("SYNO.SynologyDrive.Users", "entry.cgi", 1, 1, false)
                .on("get", c -> Json.obj("enable_display_name",
                        drive.state.settings().getOrDefault("enable_display_name", false)));
        server.api("SYNO.BEE.System", "entry.cgi", 1, 1, false)
                .on("get_load", c -> Json.obj("load_avg_state",
                        drive.state.settings().getOrDefault("load_avg_state", "idle")));
    }
}
