/*
 * Builds requests for the drive sharing web API. Each public setAs method picks an API method, a
 * version rule and parameters on this inherited request, then returns a call typed to its response
 * class through generateCall. An id that does not begin with "/" is turned into a path by
 * UtilsForApi.computePathById before it is sent as the path. The get, create and update builders
 * pin version 1, while the V2 builders ask for version 2 capped at the server's maximum. Link
 * settings and internal user lists come from ProtectionLinkData and are flattened into plain maps
 * and lists, with each permission type translated to an API role string by one shared switch.
 */
package com.zalvono.dsdrive.api;

import com.zalvono.dsdrive.api.response.AdvSharingGetResponseVo;
import com.zalvono.dsdrive.api.response.BSAdvSharingDeleteResponseVo;
import com.zalvono.dsdrive.api.response.BSAdvSharingGetResponseVo;
import com.zalvono.dsdrive.api.response.BSAdvSharingGetResponseVoV2;
import com.zalvono.dsdrive.model.data.InternalSharedUser;
import com.zalvono.dsdrive.model.data.ProtectionLinkData;
import com.zalvono.dsdrive.model.data.SharingPermissionType;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiBSDriveAdvanceSharing extends ApiRequest {
    public static final String API_NAME = "SYNO.MangoDrive.Sharing";

    private static final String METHOD_NAME__CREATE = "create";
    private static final String METHOD_NAME__DELETE = "delete";
    private static final String METHOD_NAME__GET = "get";
    private static final String METHOD_NAME__SET = "set";
    private static final String PARAM_KEY__INTERNAL_PERMISSIONS = "internal_permissions";
    private static final String PARAM_KEY__NOTIFY_INTERNAL_USER = "notify_internal_user";
    // param key
    private static final String PARAM_KEY__PATH = "path";
    private static final String PARAM_KEY__PATH_LIST = "path_list";
    private static final String PARAM_KEY__SHARING_LINK = "sharing_link";
    private static final String PARAM_KEY__DUE_DATE = "due_date";
    private static final String PARAM_KEY__ROLE = "role";
    private static final String PARAM_KEY__PROTECT_PASSWORD = "protect_password";

    private static final String PARAM_KEY__PUBLIC_SHARING = "public_sharing";
    private static final String PARAM_KEY__PUBLIC_CONFIG = "public_config";

    private static final String PARAM_KEY__ACTION = "action";
    private static final String PARAM_KEY__MEMBER = "member";
    private static final String PARAM_KEY__MEMBER_TYPE = "type";
    private static final String PARAM_KEY__MEMBER_NAME = "name";

    private static final String PARAM_VALUE_MEMBER_USER = "user";

    // action value
    private static final String PARAM_VALUE__ACTION_DELETE = "delete";
    private static final String PARAM_VALUE__ACTION_UPDATE = "update";

    private static final String ROLE__COMMENTER = "commenter";
    private static final String ROLE__EDITOR = "editor";
    private static final String ROLE__ORGANIZER = "organizer";
    private static final String ROLE__PREVIEWER = "previewer";
    private static final String ROLE__PREVIEW_COMMENTER = "preview_commenter";
    private static final String ROLE__VIEWER = "viewer";

    public static final int NOTIFY_EXIT_CODE_TOO_MANY_REQUESTS = 3;

    public ApiBSDriveAdvanceSharing() {
        super(API_NAME);
    }

    /**
     * Requests the sharing state of one file at version 1. A value starting with "/" is already a
     * path and is sent unchanged; any other value is treated as an id and converted.
     */
    public ApiRequestCall<BSAdvSharingGetResponseVo> setAsGet(String fileId) {
        setApiMethod(Method.GET);
        setVersionComputer(api -> 1);
        if (!fileId.startsWith("/")) fileId = UtilsForApi.computePathById(fileId);
        putParam(PARAM_KEY__PATH, fileId);
        return generateCall(BSAdvSharingGetResponseVo.class);
    }


    /**
     * The V2 builders send min(2, server max). A server whose maximum is 1 gets version 1, and one
     * whose maximum is 3 gets version 2.
     */
    public static final int VERSION_SUPPORT_INTERNAL_SHARING = 2;

    /**
     * Same lookup as setAsGet, but parsed into the V2 response and sent at version 2 when the
     * server allows it, or at the server's lower maximum otherwise.
     */
    public ApiRequestCall<BSAdvSharingGetResponseVoV2> setAsGetV2(String fileId) {
        setApiMethod(Method.GET);
        setVersionComputer(api -> Math.min(VERSION_SUPPORT_INTERNAL_SHARING, api.getMaxVersion()));
        if (!fileId.startsWith("/")) fileId = UtilsForApi.computePathById(fileId);
        putParam(PARAM_KEY__PATH, fileId);
        return generateCall(BSAdvSharingGetResponseVoV2.class);
    }


    /**
     * Creates sharing for the file at version 1. Only the path is sent, so this request carries no
     * link settings.
     */
    public ApiRequestCall<AdvSharingGetResponseVo> setAsCreate(String fileId) {
        setApiMethod(Method.CREATE);
        setVersionComputer(api -> 1);
        if (!fileId.startsWith("/")) fileId = UtilsForApi.computePathById(fileId);
        putParam(PARAM_KEY__PATH, fileId);
        return generateCall(AdvSharingGetResponseVo.class);
    }

    /**
     * Removes one sharing link from a file, sending both the converted path and the link string.
     */
    public ApiRequestCall<BasicResponseVo> setAsDelete(String fileId, String sharingLink) {
        setApiMethod(Method.DELETE);
        if (!fileId.startsWith("/")) fileId = UtilsForApi.computePathById(fileId);
        putParam(PARAM_KEY__PATH, fileId);
        putParam(PARAM_KEY__SHARING_LINK, sharingLink);
        return generateCall(BasicResponseVo.class);
    }

    /**
     * Deletes sharing for many files at once under path_list. Each entry goes through
     * computePathById without the leading-slash test the single-file builders use, and an empty
     * list sends an empty path_list.
     */
    public ApiRequestCall<BSAdvSharingDeleteResponseVo> setAsDelete(List<String> files) {
        setApiMethod(Method.DELETE);
        List<String> paths = new ArrayList<>();
        for (String path : files)
            paths.add(UtilsForApi.computePathById(path));
        putParam(PARAM_KEY__PATH_LIST, paths);
        return generateCall(BSAdvSharingDeleteResponseVo.class);
    }


    /**
     * Updates a link with version 1 parameters sent at the top level, not nested in a config map.
     */
    public ApiRequestCall<AdvSharingGetResponseVo> setAsUpdate(String fileId, ProtectionLinkData protectionLinkData) {
        setApiMethod(Method.SET);
        setVersionComputer(api -> 1);
        if (!fileId.startsWith("/")) fileId = UtilsForApi.computePathById(fileId);
        putParam(PARAM_KEY__PATH, fileId);
        putParam(PARAM_KEY__SHARING_LINK, protectionLinkData.getSharingLink());
        Date dueDate = protectionLinkData.getDueDate();
        // Converts milliseconds to Unix seconds, with a missing date sent as 0. For example,
        // 1,700,000,000,500 ms becomes 1,700,000,000.
        long due = dueDate != null ? dueDate.getTime() / 1000 : 0;
        putParam(PARAM_KEY__DUE_DATE, due);
        putParam(PARAM_KEY__ROLE, convertPermissionTypeToRole(protectionLinkData.getPermissionType()));
        // A null password is replaced by an empty string, so the key is always present.
        putParam(PARAM_KEY__PROTECT_PASSWORD, protectionLinkData.getPassword() != null ? protectionLinkData.getPassword() : "");
        return generateCall(AdvSharingGetResponseVo.class);
    }

    /**
     * Sets public link sharing at version 2. With null link data, only the path is sent.
     */
    public ApiRequestCall<BSAdvSharingGetResponseVoV2> setAsUpdatePublicSharingV2(
            String filepath,
            ProtectionLinkData protectionLinkData) {

        setApiMethod(Method.SET);
        setVersionComputer(api -> Math.min(VERSION_SUPPORT_INTERNAL_SHARING, api.getMaxVersion()));

        if (!filepath.startsWith("/")) filepath = UtilsForApi.computePathById(filepath);
        putParam(PARAM_KEY__PATH, filepath);

        if (protectionLinkData != null) {

            boolean enablePublicSharing = protectionLinkData.getEnablePublicSharing();
            putParam(PARAM_KEY__PUBLIC_SHARING, enablePublicSharing);

            // The public_sharing flag is always sent when link data is present. The link and its
            // nested public_config map are added only when sharing is enabled and the link string
            // is non-empty, so disabling sharing sends just the flag.
            if (enablePublicSharing && !protectionLinkData.getSharingLink().isEmpty()) {
                putParam(PARAM_KEY__SHARING_LINK, protectionLinkData.getSharingLink());
                putParam(PARAM_KEY__PUBLIC_CONFIG, convertPublicConfigToMap(protectionLinkData));
            }
        }
        return generateCall(BSAdvSharingGetResponseVoV2.class);
    }

    /**
     * Grants or changes internal users' roles at version 2. Each user in the link data becomes an
     * "update" entry with a role, and the notify flag is sent alongside. With null link data, only
     * the path goes out and the notify flag is left out too.
     */
    public ApiRequestCall<BSAdvSharingGetResponseVoV2> setAsUpdateInternalSharingV2(
            String filepath,
            ProtectionLinkData protectionLinkData,
            boolean notifyInternalUser) {

        setApiMethod(Method.SET);
        setVersionComputer(api -> Math.min(VERSION_SUPPORT_INTERNAL_SHARING, api.getMaxVersion()));

        if (!filepath.startsWith("/")) filepath = UtilsForApi.computePathById(filepath);
        putParam(PARAM_KEY__PATH, filepath);

        if (protectionLinkData != null) {
            putParam(PARAM_KEY__INTERNAL_PERMISSIONS, convertInternalPermissionsToUpdateMap(protectionLinkData));
            putParam(PARAM_KEY__NOTIFY_INTERNAL_USER, notifyInternalUser);
        }
        return generateCall(BSAdvSharingGetResponseVoV2.class);
    }

    /**
     * Removes internal users' access through the same SET method as the update builder. The
     * entries carry action "delete" and no role, which is the only difference in the request.
     */
    public ApiRequestCall<BSAdvSharingGetResponseVoV2> setAsDeleteInternalSharingV2(
            String filepath,
            ProtectionLinkData protectionLinkData,
            boolean notifyInternalUser) {

        setApiMethod(Method.SET);
        setVersionComputer(api -> Math.min(VERSION_SUPPORT_INTERNAL_SHARING, api.getMaxVersion()));

        if (!filepath.startsWith("/")) filepath = UtilsForApi.computePathById(filepath);
        putParam(PARAM_KEY__PATH, filepath);

        if (protectionLinkData != null) {
            putParam(PARAM_KEY__INTERNAL_PERMISSIONS, convertInternalPermissionsToDeleteMap(protectionLinkData));
            putParam(PARAM_KEY__NOTIFY_INTERNAL_USER, notifyInternalUser);
        }
        return generateCall(BSAdvSharingGetResponseVoV2.class);
    }

    /**
     * Builds the nested public_config map with the same key names as the top-level version 1
     * parameters: due date in seconds (0 when absent), password and role. The password is stored
     * as returned, so a null password becomes a null value rather than an empty string.
     */
    private Map<String, Object> convertPublicConfigToMap(ProtectionLinkData protectionLinkData) {
        Map<String, Object> config = new HashMap<>();
        long dueDate = protectionLinkData.getDueDate() != null ? protectionLinkData.getDueDate().getTime() / 1000 : 0;
        config.put(PARAM_KEY__DUE_DATE, dueDate);
        config.put(PARAM_KEY__PROTECT_PASSWORD, protectionLinkData.getPassword());
        config.put(PARAM_KEY__ROLE, convertPermissionTypeToRole(protectionLinkData.getPermissionType()));
        return config;
    }

    /**
     * Produces one map per internal shared user, shaped as {action: "update", member: {type:
     * "user", name: <name>}, role: <role>}. Order follows getInternalSharedUsers, and an empty
     * user list yields an empty list.
     */
    private List<Map<String, Object>> convertInternalPermissionsToUpdateMap(ProtectionLinkData protectionLinkData) {
        List<Map<String, Object>> internalPermissions = new ArrayList<>();

        for (InternalSharedUser internalSharedUser : protectionLinkData.getInternalSharedUsers()) {
            Map<String, Object> config = new HashMap<>();

            config.put(PARAM_KEY__ACTION, PARAM_VALUE__ACTION_UPDATE);

            Map<String, Object> member = new HashMap<>();
            member.put(PARAM_KEY__MEMBER_TYPE, PARAM_VALUE_MEMBER_USER);
            member.put(PARAM_KEY__MEMBER_NAME, internalSharedUser.getName());
            config.put(PARAM_KEY__MEMBER, member);

            config.put(PARAM_KEY__ROLE, convertPermissionTypeToRole(internalSharedUser.getPermissionType()));

            internalPermissions.add(config);
        }
        return internalPermissions;
    }

    /**
     * Same shape as the update list, but with action "delete" and no role key; only the member
     * names who is removed.
     */
    private List<Map<String, Object>> convertInternalPermissionsToDeleteMap(ProtectionLinkData protectionLinkData) {
        List<Map<String, Object>> internalPermissions = new ArrayList<>();

        for (InternalSharedUser internalSharedUser : protectionLinkData.getInternalSharedUsers()) {
            Map<String, Object> config = new HashMap<>();

            config.put(PARAM_KEY__ACTION, PARAM_VALUE__ACTION_DELETE);

            Map<String, Object> member = new HashMap<>();
            member.put(PARAM_KEY__MEMBER_TYPE, PARAM_VALUE_MEMBER_USER);
            member.put(PARAM_KEY__MEMBER_NAME, internalSharedUser.getName());
            config.put(PARAM_KEY__MEMBER, member);

            internalPermissions.add(config);
        }
        return internalPermissions;
    }

    /**
     * Convert permission type from internal names to names used in api
     *
     * @param permission permission type using in internal
     * @return permission name used in api
     */
    private String convertPermissionTypeToRole(SharingPermissionType permission) {
        // Any value not named in a case falls to the default and becomes "previewer". A null
        // permission throws NullPointerException, as switching on a null enum does.
        switch (permission) {
            case PreviewCommenter:
                return ROLE__PREVIEW_COMMENTER;
            case Viewer:
                return ROLE__VIEWER;
            case Commenter:
                return ROLE__COMMENTER;
            case Editor:
                return ROLE__EDITOR;
            case Organizer:
                return ROLE__ORGANIZER;
            default:
                return ROLE__PREVIEWER;
        }
    }

    /**
     * Maps each request method to its name string; toString returns the string given to the
     * constant.
     */
    private enum Method implements AbstractApiRequest.Method {
        GET(METHOD_NAME__GET), CREATE(METHOD_NAME__CREATE), DELETE(METHOD_NAME__DELETE), SET(METHOD_NAME__SET);

        private String value;

        Method(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
