/*
 * Builds list and delete requests for the drive files web API. Static predicates recognise paths
 * under three backup roots (computers, cloud services, USB backup) by prefix. The general list
 * builder uses them to choose between the "drive" source with an id-derived path and the
 * "fileStation" source with a slash-prefixed path. Dedicated builders list each root directly, and
 * two more list a folder by id through the drive source. Every list builder sends the same paging
 * keys and appends sort keys from the query's SortConfig through putParamsForSort.
 */
package com.zalvono.dsdrive.api;

import android.net.Uri;

import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo;
import com.zalvono.dsdrive.api.response.FileListResponseVo;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;

import java.util.List;

public class ApiBSDriveFiles extends ApiRequest {
    public static final String API_NAME = "SYNO.MangoDrive.Files";

    private static final String METHOD_NAME__LIST = "list";
    private static final String METHOD_NAME__MOVE_FROM_FS_TO_DRIVE = "move_from_fs_to_drive";
    private static final String METHOD_NAME__MOVE_FROM_DRIVE_TO_FS = "move_from_drive_to_fs";
    private static final String METHOD_NAME__GET_POLL_TASK = "get_poll_task";
    private static final String METHOD_NAME__DELETE = "delete";

    private static final String PARAM_KEY__PATH = "path";
    private static final String PARAM_KEY__ONLY_DIR = "only_dir";
    private static final String PARAM_KEY__OFFSET = "offset";
    private static final String PARAM_KEY__LIMIT = "limit";

    private static final String PARAM_KEY__FILES = "files";
    private static final String PARAM_KEY__CLOUD_SYNC_LIST = "cloud_sync_list";
    private static final String PARAM_KEY__USB_BACKUP_LIST = "usb_backup_list";
    private static final String PARAM_KEY__PERMANENT = "permanent";

    private static final String PARAM_KEY__SORT_BY = "sort_by";
    private static final String PARAM_KEY__SORT_DIRECTION = "sort_direction";

    private static final String PARAM_KEY__TASK_ID = "task_id";
    private static final String PARAM_KEY__API_SOURCE = "api_source";

    public static final String PATH_MANGO_COMPUTER = "/mydrive/Computers";
    public static final String PATH_MANGO_CLOUD_SYNC = "/mydrive/Cloud services";
    public static final String PATH_MANGO_USB_BACKUP = "/mydrive/USB backup";

    private static final String SORT_BY__NAME = "name";
    private static final String SORT_BY__TYPE = "type";
    private static final String SORT_BY__SIZE = "size";
    private static final String SORT_BY__MTIME = "modified_time";
    private static final String SORT_BY__ATIME = "access_time";
    private static final String SORT_BY__TIME = "taken_time";
    private static final String SORT_BY__OWNER = "owner";
    private static final String SORT_DIRECTION__ASC = "asc";
    private static final String SORT_DIRECTION__DESC = "desc";

    /**
     * True when the path begins with the computers root, false for null. Because the test is a
     * plain prefix, the root itself and everything below it match.
     */
    public static boolean isComputerFilePath(String path) {
        return path != null && path.startsWith(PATH_MANGO_COMPUTER);
    }

    public static boolean isCloudSyncFilePath(String path) {
        return path != null && path.startsWith(PATH_MANGO_CLOUD_SYNC);
    }

    public static boolean isUsbBackupFilePath(String path) {
        return path != null && path.startsWith(PATH_MANGO_USB_BACKUP);
    }

    /**
     * Decides whether a listing is limited to folders: true only at or above the depth of a backup
     * root. Paths outside the three roots give false, and so does null.
     */
    private boolean isOnlyDir(String path) {
        boolean isOnlyDir = false;
        if (path == null) return false;

        String rootPath = null;
        if (isComputerFilePath(path)) {
            rootPath = PATH_MANGO_COMPUTER;
        } else if (isCloudSyncFilePath(path)) {
            rootPath = PATH_MANGO_CLOUD_SYNC;
        } else if (isUsbBackupFilePath(path)) {
            rootPath = PATH_MANGO_USB_BACKUP;
        }

        if (rootPath != null) {
            // Splitting "/mydrive/Computers" on "/" gives 3 parts ("", "mydrive", "Computers"), so
            // the root itself gives 3 <= 3 and true, while "/mydrive/Computers/PC" gives 4 and
            // false. Split drops trailing empty strings, so a trailing slash adds no depth.
            isOnlyDir = path.split("/").length <= rootPath.split("/").length;
        }

        return isOnlyDir;
    }

    public ApiBSDriveFiles() {
        super(API_NAME);
    }

    /**
     * Lists one page of a folder from the query's data source; offset and dirCount go out as
     * offset and limit.
     */
    public ApiRequestCall<FileListResponseVo> setAsList(FileSetQuery query, int offset, int dirCount) {
        DataSource dataSource = query.getDataSource();
        SortConfig sortConfig = query.getSortConfig();

        // The folder id is URI-decoded here, and a file-service id to its path. The Plex and camera
        // listings below do not decode it.
        String folderId = Uri.decode(dataSource.getFolderId());
        if (folderId != null) {
            folderId = SynologyCompat.File.decodeFileId(folderId);
        }
        String folderPath = dataSource.getFolderPath();

        String apiSource;
        String path;
        // The folder path, not the decoded id, decides the source. Under a backup root the id is
        // converted by computePathById and listed through "drive"; otherwise the decoded id itself
        // is used as the path.
        if (isComputerFilePath(folderPath) || isCloudSyncFilePath(folderPath) || isUsbBackupFilePath(folderPath)) {
            path = UtilsForApi.computePathById(folderId);
            apiSource = "drive";
        } else {
            path = folderId;
            apiSource = "fileStation";   // folders outside the backup roots are listed through File Station
            // Adds a leading slash, so "team/docs" becomes "/team/docs". A null id stays null.
            if (path != null && !path.startsWith("/")) {
                path = "/" + path;
            }
        }

        setApiMethod(Method.LIST);
        setVersionComputer(api -> 1);

        putParam(PARAM_KEY__API_SOURCE, apiSource);
        putParam(PARAM_KEY__PATH, path);
        putParam(PARAM_KEY__OFFSET, offset);
        putParam(PARAM_KEY__LIMIT, dirCount);
        // only_dir is derived from folderPath rather than from the path being sent.
        putParam(PARAM_KEY__ONLY_DIR, isOnlyDir(folderPath));
        putParamsForSort(sortConfig);
        return generateCall(FileListResponseVo.class);
    }

    /**
     * Lists the computers root directly through the drive source. only_dir is forced true, and the
     * query contributes only its sort settings.
     */
    public ApiRequestCall<FileListResponseVo> setAsListComputer(FileSetQuery query, int offset, int dirCount) {
        SortConfig sortConfig = query.getSortConfig();
        String apiSource;
        String path;
        path = PATH_MANGO_COMPUTER;
        apiSource = "drive";

        setApiMethod(Method.LIST);
        setVersionComputer(api -> 1);

        putParam(PARAM_KEY__API_SOURCE, apiSource);
        putParam(PARAM_KEY__PATH, path);
        putParam(PARAM_KEY__OFFSET, offset);
        putParam(PARAM_KEY__LIMIT, dirCount);
        putParam(PARAM_KEY__ONLY_DIR, true);
        putParamsForSort(sortConfig);
        return generateCall(FileListResponseVo.class);
    }

    /**
     * Same request as setAsListComputer, but for the cloud services root.
     */
    public ApiRequestCall<FileListResponseVo> setAsListCloudSync(FileSetQuery query, int offset, int dirCount) {
        SortConfig sortConfig = query.getSortConfig();
        String apiSource;
        String path;
        path = PATH_MANGO_CLOUD_SYNC;
        apiSource = "drive";

        setApiMethod(Method.LIST);
        setVersionComputer(api -> 1);

        putParam(PARAM_KEY__API_SOURCE, apiSource);
        putParam(PARAM_KEY__PATH, path);
        putParam(PARAM_KEY__OFFSET, offset);
        putParam(PARAM_KEY__LIMIT, dirCount);
        putParam(PARAM_KEY__ONLY_DIR, true);
        putParamsForSort(sortConfig);
        return generateCall(FileListResponseVo.class);
    }

    /**
     * Same request as setAsListComputer, but for the USB backup root.
     */
    public ApiRequestCall<FileListResponseVo> setAsListUsbBackup(FileSetQuery query, int offset, int dirCount) {
        SortConfig sortConfig = query.getSortConfig();
        String apiSource;
        String path;
        path = PATH_MANGO_USB_BACKUP;
        apiSource = "drive";

        setApiMethod(Method.LIST);
        setVersionComputer(api -> 1);

        putParam(PARAM_KEY__API_SOURCE, apiSource);
        putParam(PARAM_KEY__PATH, path);
        putParam(PARAM_KEY__OFFSET, offset);
        putParam(PARAM_KEY__LIMIT, dirCount);
        putParam(PARAM_KEY__ONLY_DIR, true);
        putParamsForSort(sortConfig);
        return generateCall(FileListResponseVo.class);
    }

    /**
     * Lists a folder by id through the drive source with files included. Unlike setAsList, the id
     * is neither URI-decoded nor given a leading slash; it is only passed to computePathById.
     */
    public ApiRequestCall<FileListResponseVo> setAsListPlex(FileSetQuery query, int offset, int dirCount) {
        SortConfig sortConfig = query.getSortConfig();
        DataSource dataSource = query.getDataSource();
        String path = UtilsForApi.computePathById(dataSource.getFolderId());
        String apiSource = "drive";

        setApiMethod(Method.LIST);
        setVersionComputer(api -> 1);

        putParam(PARAM_KEY__API_SOURCE, apiSource);
        putParam(PARAM_KEY__PATH, path);
        putParam(PARAM_KEY__OFFSET, offset);
        putParam(PARAM_KEY__LIMIT, dirCount);
        putParam(PARAM_KEY__ONLY_DIR, false);
        putParamsForSort(sortConfig);
        return generateCall(FileListResponseVo.class);
    }

    /**
     * Builds the same request as setAsListPlex.
     */
    public ApiRequestCall<FileListResponseVo> setAsListBeeCamera(FileSetQuery query, int offset, int dirCount) {
        SortConfig sortConfig = query.getSortConfig();
        DataSource dataSource = query.getDataSource();
        String path = UtilsForApi.computePathById(dataSource.getFolderId());
        String apiSource = "drive";

        setApiMethod(Method.LIST);
        setVersionComputer(api -> 1);

        putParam(PARAM_KEY__API_SOURCE, apiSource);
        putParam(PARAM_KEY__PATH, path);
        putParam(PARAM_KEY__OFFSET, offset);
        putParam(PARAM_KEY__LIMIT, dirCount);
        putParam(PARAM_KEY__ONLY_DIR, false);
        putParamsForSort(sortConfig);
        return generateCall(FileListResponseVo.class);
    }

    /**
     * Deletes items in three groups. Each list is turned into paths by computeManyPathesById and
     * sent under its own key, and the delete flag is sent as permanent.
     */
    public ApiRequestCall<AsyncTaskResponseVo> setAsDelete(
            List<String> fileIdList,
            List<String> cloudSyncIdList,
            List<String> usbBackupIdList,
            boolean delete) {
        setApiMethod(Method.DELETE);
        setVersionComputer(api -> 1);

        putParam(PARAM_KEY__FILES, UtilsForApi.computeManyPathesById(fileIdList));
        putParam(PARAM_KEY__CLOUD_SYNC_LIST, UtilsForApi.computeManyPathesById(cloudSyncIdList));
        putParam(PARAM_KEY__USB_BACKUP_LIST, UtilsForApi.computeManyPathesById(usbBackupIdList));
        putParam(PARAM_KEY__PERMANENT, delete);
        return generateCall(AsyncTaskResponseVo.class);
    }

    /**
     * Adds sort keys only for settings the config reports. Direction checks ascending first, then
     * descending; if neither holds, no sort_direction key is sent. The sort field is the first
     * match in the order name, modified, access, taken time, type, owner, size, and with no match
     * sort_by is left out.
     */
    private void putParamsForSort(SortConfig sortConfig) {
        if (sortConfig.isDirAsc()) {
            putParam(PARAM_KEY__SORT_DIRECTION, SORT_DIRECTION__ASC);
        } else if (sortConfig.isDirDesc()) {
            putParam(PARAM_KEY__SORT_DIRECTION, SORT_DIRECTION__DESC);
        }

        if (sortConfig.isByName()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__NAME);
        } else if (sortConfig.isByMtime()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__MTIME);
        } else if (sortConfig.isByAtime()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__ATIME);
        } else if (sortConfig.isByTtime()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__TIME);
        } else if (sortConfig.isByType()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__TYPE);
        } else if (sortConfig.isByOwner()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__OWNER);
        } else if (sortConfig.isBySize()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__SIZE);
        }
    }

    /**
     * Names for this API's methods; toString returns the string given to each constant.
     */
    private enum Method implements AbstractApiRequest.Method {
        LIST(METHOD_NAME__LIST),
        MOVE_FROM_FS_TO_DRIVE(METHOD_NAME__MOVE_FROM_FS_TO_DRIVE),
        MOVE_FROM_DRIVE_TO_FS(METHOD_NAME__MOVE_FROM_DRIVE_TO_FS),
        GET_POLL_TASK(METHOD_NAME__GET_POLL_TASK),
        DELETE(METHOD_NAME__DELETE);

        private final String value;

        Method(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }
}
