/*
 * Builds requests for the SYNO.SynologyDrive.Files web API. Each public setAs* method sets the API
 * method and puts named parameters on this request, and most also set a version computer that
 * takes the lower of a feature cap and the server's maximum version. Each then returns an
 * ApiRequestCall from generateCall, generateDownloadCall or generateUploadCall. Most calls address
 * files by paths that UtilsForApi derives from ids or permanent links. setAsList picks a listing
 * route from the query's DataSource, and the routes through putParamsForSort and
 * putParamsForFilter send the same sort keys and a filter map that always includes
 * include_transient. Thumbnail, download and streaming calls also set the inherited download file
 * name.
 */
package com.zalvono.dsdrive.api;

import android.text.TextUtils;

import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo;
import com.zalvono.dsdrive.api.response.FileGetResponseVo;
import com.zalvono.dsdrive.api.response.FileListResponseVo;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.MemberInfo;
import com.zalvono.dsdrive.model.data.SearchCondition;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.util.DateUtilities;
import com.zalvono.dsdrive.util.KtUtils;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo;
import com.zalvono.sylib.ui.util.TaskFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApiSynoDriveFiles extends ApiRequest {

    /**
     * Wire names of the API methods. toString returns the string passed to each constant, not the
     * constant's own name, so LIST_BACKUP_TASKS yields list_backup_tasks.
     */
    private enum Method implements AbstractApiRequest.Method {

        GET("get"),
        LIST("list"),
        LIST_LABELLED("list_labelled"),
        LIST_STARRED("list_starred"),
        LIST_BACKUP_TASKS("list_backup_tasks"),
        RECENT("recent"),
        SHARED_WITH_ME("shared_with_me"),
        SHARED_WITH_OTHERS("shared_with_others"),
        GET_THUMBNAIL("get_thumbnail"),
        DOWNLOAD("download"),
        UPLOAD("upload"),
        UPDATE("update"),
        STAR("star"),
        DELETE("delete"),
        MOVE("move"),
        COPY("copy"),
        CREATE("create"),
        LABEL("label"),
        SEARCH("search"),
        REQUEST_ACCESS("request_access");

        private String value;

        Method(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Named thumbnail sizes for the fixed-size thumbnail builders; each constant pairs the size
     * parameter value with the is_preview flag sent alongside it. Only LARGE is a preview. PATTERN
     * sends the literal size name SIZE_PATTERN with is_preview false, and replaceIsPreviewValue
     * depends on that false value.
     */
    public enum ThumbSize {
        SMALL("small", false), SMALL_MEDIUM("small-medium", false), MEDIUM("medium", false), LARGE("large", true), PATTERN("SIZE_PATTERN", false);
        private final String sizeName;
        private final boolean isPreview;
        ThumbSize(String sizeName, boolean isPreview) {
            this.sizeName = sizeName;
            this.isPreview = isPreview;
        }
        public boolean isPreview() {
            return isPreview;
        }
        public String getSizeName() {
            return sizeName;
        }
    }

    private static final String PARAM_KEY__PATH = "path";
    private static final String PARAM_KEY__TYPE = "type";
    private static final String PARAM_KEY__OFFSET = "offset";
    private static final String PARAM_KEY__LIMIT = "limit";
    private static final String PARAM_KEY__SORT_DIRECTION = "sort_direction";
    private static final String PARAM_KEY__SORT_BY = "sort_by";
    private static final String PARAM_KEY__SIZE = "size";
    private static final String PARAM_KEY__ANIMATE = "animate";
    private static final String PARAM_KEY__FILES = "files";
    private static final String PARAM_KEY__NAME = "name";
    private static final String PARAM_KEY__STARRED = "starred";
    private static final String PARAM_KEY__MODIFIED_TIME = "modified_time";
    private static final String PARAM_KEY__CONFLICT_ACTION = "conflict_action";
    private static final String PARAM_KEY__PERMANENT = "permanent";
    private static final String PARAM_KEY__LABEL_ID = "label_id";
    private static final String PARAM_KEY__LABELS = "labels";
    private static final String PARAM_KEY__DOWNLOAD_TYPE = "download_type";
    private static final String PARAM_KEY__ARCHIVE_NAME = "archive_name";
    private static final String PARAM_KEY__FORCE_DOWNLOAD = "force_download";
    private static final String PARAM_KEY__UPDATE_ACCESS_TIME = "update_access_time";
    private static final String PARAM_KEY__CHANGE_NAME = "change_name";
    private static final String PARAM_KEY__TO_PARENT_FOLDER = "to_parent_folder";
    private static final String PARAM_KEY__TASK_ID = "task_id";
    private static final String PARAM_KEY__FILTER = "filter";
    private static final String PARAM_KEY__CONVERT_OFFICE_FILE = "convert_office_file";
    private static final String PARAM_KEY__CASE_SENSITIVE = "case_sensitive";
    /**
     * Public, and also used by replaceIsPreviewValue to find the is_preview pair inside a URL.
     */
    public static final String PARAM_KEY__IS_PREVIEW = "is_preview";
    private static final String PARAM_KEY__SHARING_TOKEN = "sharing_token";
    private static final String PARAM_KEY__SIGNATURE = "signature";
    private static final String PARAM_KEY__HASH = "hash";
    private static final String PARAM_KEY__DECRYPT = "decrypt";
    private static final String PARAM_KEY__DRY_RUN = "dry_run";
    private static final String PARAM_KEY__MUTE = "mute";

    private static final String LABEL_KEY__LABEL_ID = "label_id";
    private static final String LABEL_KEY__ACTION = "action";

    private static final String MEMBER_KEY__TYPE = "type";
    private static final String MEMBER_KEY__NAME = "name";

    private static final String MEMBER_TYPE__USER = "user";

    /**
     * Conflict actions put by the builders below: version for uploads, autorename for move, copy
     * and folder creation by id, and stop for path updates and folder creation by raw path.
     */
    private static final String CONFLICT_ACTION__AUTORENAME = "autorename";
    private static final String CONFLICT_ACTION__STOP = "stop";
    private static final String CONFLICT_ACTION__SKIP = "skip";
    private static final String CONFLICT_ACTION__OVERWRITE = "overwrite";
    private static final String CONFLICT_ACTION__VERSION = "version";

    private static final String LABEL_ACTION__ADD = "add";
    private static final String LABEL_ACTION__DELETE = "delete";

    private static final String SIZE_TYPE__ORIGINAL = "original";
    private static final String SIZE_TYPE__PATTERN = "SIZE_PATTERN";

    public static final String SIZE_TYPE__SMALL = "small";
    public static final String SIZE_TYPE__SMALL_MEDIUM = "small-medium";
    public static final String SIZE_TYPE__MEDIUM = "medium";
    public static final String SIZE_TYPE__LARGE = "large";

    /**
     * Bounds for getThumbnailSizeName. Each test is strictly greater than, so a hint equal to a
     * bound falls into the smaller size: 640 gives medium and 641 gives large.
     */
    public static final int SIZE_THRESHOLD__SMALL = 120;
    public static final int SIZE_THRESHOLD__SMALL_MEDIUM = 240;
    public static final int SIZE_THRESHOLD__MEDIUM = 320;
    public static final int SIZE_THRESHOLD__BIG = 640;
    public static final int SIZE_THRESHOLD__LARGE = 1280;

    /**
     * Values sent as sort_by; putParamsForSort picks at most one of them.
     */
    private static final String SORT_BY__NAME = "name";
    private static final String SORT_BY__MTIME = "modified_time";
    private static final String SORT_BY__ATIME = "access_time";
    private static final String SORT_BY__TIME = "taken_time";
    private static final String SORT_BY__TYPE = "type";
    private static final String SORT_BY__OWNER = "owner";
    private static final String SORT_BY__SIZE = "size";
    private static final String SORT_BY__SHARED_USER_NAME = "share_user_name";
    private static final String SORT_BY__SHARED_TIMESTAMP = "shared_timestamp";
    private static final String SORT_BY__ADV_SHARED_DUE_DATE = "adv_shared_due_date";
    private static final String SORT_BY__ADV_SHARED_HAS_PASSWORD = "adv_shared_has_password";

    private static final String SORT_DIRECTION__ASC = "asc";
    private static final String SORT_DIRECTION__DESC = "desc";

    private static final String METHOD_NAME__GET = "get";
    private static final String METHOD_NAME__LIST = "list";
    private static final String METHOD_NAME__LIST_LABELLED = "list_labelled";
    private static final String METHOD_NAME__LIST_STARRED = "list_starred";
    private static final String METHOD_NAME__LIST_BACKUP_TASKS = "list_backup_tasks";
    private static final String METHOD_NAME__RECENT = "recent";
    private static final String METHOD_NAME__SHARED_WITH_ME = "shared_with_me";
    private static final String METHOD_NAME__SHARED_WITH_OTHERS = "shared_with_others";
    private static final String METHOD_NAME__GET_THUMBNAIL = "get_thumbnail";
    private static final String METHOD_NAME__DOWNLOAD = "download";
    private static final String METHOD_NAME__UPLOAD = "upload";
    private static final String METHOD_NAME__UPDATE = "update";
    private static final String METHOD_NAME__STAR = "star";
    private static final String METHOD_NAME__DELETE = "delete";
    private static final String METHOD_NAME__MOVE = "move";
    private static final String METHOD_NAME__COPY = "copy";
    private static final String METHOD_NAME__CREATE = "create";
    private static final String METHOD_NAME__LABEL = "label";
    private static final String METHOD_NAME__SEARCH = "search";
    private static final String METHOD_NAME__REQUEST_ACCESS = "request_access";

    /**
     * Values of the type parameter, used by upload and folder creation.
     */
    private static final String FILE_TYPE__FILE = "file";
    private static final String FILE_TYPE__FOLDER = "folder";

    private static final String SEARCH_KEY__SNIPPET_QUERY = "content_snippet";
    private static final String SEARCH_KEY__KEYWORD = "keyword";
    private static final String SEARCH_KEY__LOCATION = "location";
    private static final String SEARCH_KEY__CUSTOM_LOCATION = "custom_location";
    private static final String SEARCH_KEY__FILE_TYPE = "file_type";
    private static final String SEARCH_KEY__CUSTOM_FILE_TYPE = "custom_file_type";
    private static final String SEARCH_KEY__OWNER = "owner";
    private static final String SEARCH_KEY__CUSTOM_OWNER = "custom_owner";
    private static final String SEARCH_KEY__MIN_SIZE = "min_size";
    private static final String SEARCH_KEY__MAX_SIZE = "max_size";
    private static final String SEARCH_KEY__LABELS = "labels";
    private static final String SEARCH_KEY__TIME = "time";
    private static final String SEARCH_KEY__START_DATE = "start_date";
    private static final String SEARCH_KEY__END_DATE = "end_date";

    /**
     * Keys inside the filter map. putParamsForFilter adds include_transient to every filter it
     * sends.
     */
    private static final String FILTER_KEY__STARRED = "starred";
    private static final String FILTER_KEY__LABEL_ID = "label_id";
    private static final String FILTER_KEY__INCLUDE_TRANSIENT = "include_transient";

    /**
     * Relative tolerance for an EqualTo size search: the searched range runs from the size in
     * bytes times 0.95 to the size times 1.05.
     */
    private static final double SIZE_RANGE = 0.05;

    /**
     * 1,048,576 bytes. Search sizes in the condition are multiplied by this to get bytes.
     */
    private static final int MB_IN_BYTES = 1024 * 1024;

    /**
     * V2: support category view
     * V3: support computers
     * V4: support collection
     * V5: support sync
     * V7: support watermark
     */
    public static final int VERSION_SUPPORT_CATEGORY_VIEW = 2;
    public static final int VERSION_SUPPORT_COMPUTERS = 3;
    public static final int VERSION_SUPPORT_COLLECTION = 4;
    public static final int VERSION_SUPPORT_SYNC = 5;
    public static final int VERSION_SUPPORT_WATERMARK = 7;

    public static final String API_NAME = "SYNO.SynologyDrive.Files";

    public ApiSynoDriveFiles() {
        super(API_NAME);
    }

    /**
     * Fetches one file's metadata by id, with case_sensitive false sent alongside the path. The
     * version is capped at the sync level, so a server maximum of 9 gives 5 and a maximum of 3
     * gives 3.
     */
    public ApiRequestCall<FileGetResponseVo> setAsGet(String fileId) {
        setApiMethod(Method.GET);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_SYNC, api.getMaxVersion()));
        putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(fileId));
        putParam(PARAM_KEY__CASE_SENSITIVE, false);
        return generateCall(FileGetResponseVo.class);
    }

    /**
     * Uses the same update method as setAsRename but sends only the path, so no new name goes with
     * it. No version computer is set here.
     */
    public ApiRequestCall<FileGetResponseVo> setAsUpdate(String fileId) {
        setApiMethod(Method.UPDATE);
        putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(fileId));
        return generateCall(FileGetResponseVo.class);
    }

    /**
     * Looks a file up by permanent link instead of by id, with the version capped at the
     * category-view level, 2.
     */
    public ApiRequestCall<FileGetResponseVo> setAsGetByLink(String permanentLink) {
        setApiMethod(Method.GET);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_CATEGORY_VIEW, api.getMaxVersion()));
        putParam(PARAM_KEY__PATH, UtilsForApi.computePathByLink(permanentLink));
        return generateCall(FileGetResponseVo.class);
    }

    /**
     * Dispatches on the DataSource, and the first matching predicate wins, so the order of the
     * tests decides the route for a source that matches more than one. My Drive and plain folders
     * share one route. The four media kinds in My Drive share the subcategory search, each with a
     * fixed file type, and groups reuse the search route. A source that matches none throws
     * IllegalArgumentException.
     */
    public ApiRequestCall<FileListResponseVo> setAsList(FileSetQuery fileSetQuery, int offset, int limit) {
        DataSource dataSource = fileSetQuery.getDataSource();
        if (dataSource.isForLabel()) {
            return setAsListLabel(fileSetQuery, offset, limit);
        } else if (dataSource.isForStarred()) {
            return setAsListStarred(fileSetQuery, offset, limit);
        } else if (dataSource.isForRecent()) {
            return setAsListRecent(fileSetQuery, offset, limit);
        } else if (dataSource.isForSharedWithMe()) {
            return setAsListSharedWithMe(fileSetQuery, offset, limit);
        } else if (dataSource.isForSharedWithOthers()) {
            return setAsListSharedWithOthers(fileSetQuery, offset, limit);
        } else if (dataSource.isForMyDrive() || dataSource.isForFolder()) {
            return setAsListDrive(fileSetQuery, offset, limit);
        } else if (dataSource.isForComputers()) {
            return setAsComputers(fileSetQuery, offset, limit);
        } else if (dataSource.isForSearch()) {
            return setAsListSearch(fileSetQuery, offset, limit);
        } else if (dataSource.isForDocumentInMyDrive()) {
            return setAsListSubcategoryInMyDrive(fileSetQuery, offset, limit, SearchCondition.FileType.Document);
        } else if (dataSource.isForImageInMyDrive()) {
            return setAsListSubcategoryInMyDrive(fileSetQuery, offset, limit, SearchCondition.FileType.Image);
        } else if (dataSource.isForMusicInMyDrive()) {
            return setAsListSubcategoryInMyDrive(fileSetQuery, offset, limit, SearchCondition.FileType.Music);
        } else if (dataSource.isForVideoInMyDrive()) {
            return setAsListSubcategoryInMyDrive(fileSetQuery, offset, limit, SearchCondition.FileType.Video);
        } else if (dataSource.isForGroup()) {
            return setAsListSearch(fileSetQuery, offset, limit);
        }
        throw new IllegalArgumentException("Invalid DataSource: " + dataSource);
    }

    /**
     * Fixed-size thumbnail shortcuts. Only the large one asks for animation, and each maps to a
     * ThumbSize constant rather than a pixel hint.
     */
    public ApiRequestCall<DownloadResponseVo> setAsGetSmallThumbnail(String fileId) {
        return setAsGetThumbnail(fileId, false, ThumbSize.SMALL);
    }

    public ApiRequestCall<DownloadResponseVo> setAsGetSmallMediumThumbnail(String fileId) {
        return setAsGetThumbnail(fileId, false, ThumbSize.SMALL_MEDIUM);
    }

    public ApiRequestCall<DownloadResponseVo> setAsGetMediumThumbnail(String fileId) {
        return setAsGetThumbnail(fileId, false, ThumbSize.MEDIUM);
    }

    public ApiRequestCall<DownloadResponseVo> setAsGetLargeThumbnail(String fileId) {
        return setAsGetThumbnail(fileId, true, ThumbSize.LARGE);
    }

    public ApiRequestCall<DownloadResponseVo> setAsGetThumbnailWithPattern(String fileId) {
        return setAsGetThumbnail(fileId, false, ThumbSize.PATTERN);
    }

    /**
     * Rewrites the is_preview pair in a URL built with ThumbSize.PATTERN. That pattern always
     * sends false, so the text searched for is is_preview=false; with isPreview true,
     * ...&is_preview=false becomes ...&is_preview=true. String.replace changes every occurrence,
     * and a URL without the pair comes back unchanged. %b prints the words true or false.
     */
    public static String replaceIsPreviewValue(String url, boolean isPreview) {
        return url.replace(String.format(Locale.ENGLISH, "%s=%b", PARAM_KEY__IS_PREVIEW, ThumbSize.PATTERN.isPreview), String.format(Locale.ENGLISH, "%s=%b", PARAM_KEY__IS_PREVIEW, isPreview));
    }

    /**
     * Shared body of the fixed-size thumbnail calls. Unlike most builders here, its version
     * computer accepts a null api and then uses KtUtils.fileMaxVersion before applying the
     * watermark cap of 7.
     */
    private ApiRequestCall<DownloadResponseVo> setAsGetThumbnail(String fileId, boolean animate, ThumbSize thumbSize) {
        setApiMethod(Method.GET_THUMBNAIL);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_WATERMARK, api != null ? api.getMaxVersion() : KtUtils.fileMaxVersion));
        putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(fileId));
        putParam(PARAM_KEY__ANIMATE, animate);
        putParam(PARAM_KEY__SIZE, thumbSize.getSizeName());
        putParam(PARAM_KEY__IS_PREVIEW, thumbSize.isPreview());
        return generateDownloadCall(DownloadResponseVo.class);
    }

    /**
     * Maps a pixel hint to a size name by strict thresholds: above 1280 gives original, above 640
     * gives large, above 240 gives medium, and anything else, including zero or negative hints,
     * gives small-medium. Traced: 2000 gives original, 800 gives large, 300 gives medium and 200
     * gives small-medium.
     */
    public static String getThumbnailSizeName(int sizeHint) {
        if (sizeHint > SIZE_THRESHOLD__LARGE) {
            return SIZE_TYPE__ORIGINAL;
        } else if (sizeHint > SIZE_THRESHOLD__BIG) {
            return SIZE_TYPE__LARGE;
        } else if (sizeHint > SIZE_THRESHOLD__MEDIUM) {
            return SIZE_TYPE__MEDIUM;
        } else if (sizeHint > SIZE_THRESHOLD__SMALL_MEDIUM) {
            return SIZE_TYPE__MEDIUM;
        } else {
            return SIZE_TYPE__SMALL_MEDIUM;
        }
    }

    /**
     * True only when the hint lands in the large band, 641 to 1280. Original and all smaller sizes
     * are sent as non-previews.
     */
    private static boolean getIsPreview(int sizeHint) {
        return SIZE_TYPE__LARGE.equals(getThumbnailSizeName(sizeHint));
    }

    /**
     * Requests a thumbnail by pixel hint instead of a ThumbSize. Size and is_preview both derive
     * from the same hint, so a hint of 800 sends large with is_preview true. A null
     * downloadFileName leaves the inherited download file name as it was, unlike setAsDownload,
     * which always overwrites it.
     */
    public ApiRequestCall<DownloadResponseVo> setAsGetThumbnail(String fileId, boolean animate, int sizeHint, String downloadFileName) {
        setApiMethod(Method.GET_THUMBNAIL);
        // Same null-tolerant version computer as the fixed-size thumbnail path.
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_WATERMARK, api != null ? api.getMaxVersion() : KtUtils.fileMaxVersion));
        putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(fileId));
        putParam(PARAM_KEY__ANIMATE, animate);
        putParam(PARAM_KEY__SIZE, getThumbnailSizeName(sizeHint));
        putParam(PARAM_KEY__IS_PREVIEW, getIsPreview(sizeHint));
        if (downloadFileName != null) {
            mDownloadFileName = downloadFileName;
        }
        return generateDownloadCall(DownloadResponseVo.class);
    }

    /**
     * Downloads one or more files by id with force_download on. For media, the access time is not
     * updated and office files are not converted, because both flags are sent as the inverse of
     * isForMedia. The download type's getValue result is sent as download_type.
     */
    public ApiRequestCall<DownloadResponseVo> setAsDownload(List<String> fileIdList, String archiveName, String downloadFileName, boolean isForMedia, String sharingToken, FileRepositoryNet.DownloadType downloadType) {
        setApiMethod(Method.DOWNLOAD);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_WATERMARK, api.getMaxVersion()));
        putParam(PARAM_KEY__FILES, UtilsForApi.computeManyPathesById(fileIdList));
        putParam(PARAM_KEY__FORCE_DOWNLOAD, true);
        putParam(PARAM_KEY__UPDATE_ACCESS_TIME, !isForMedia);
        putParam(PARAM_KEY__CONVERT_OFFICE_FILE, !isForMedia);
        putParam(PARAM_KEY__DOWNLOAD_TYPE, downloadType.getValue());

        // TextUtils.isEmpty is true for both null and empty strings, so either one omits the
        // archive name or the sharing token.
        if (!TextUtils.isEmpty(archiveName)) {
            putParam(PARAM_KEY__ARCHIVE_NAME, archiveName);
        }
        if (!TextUtils.isEmpty(sharingToken)) {
            putParam(PARAM_KEY__SHARING_TOKEN, sharingToken);
        }
        // Set even when null, which replaces any name left by an earlier call on this request.
        mDownloadFileName = downloadFileName;
        return generateDownloadCall(DownloadResponseVo.class);
    }

    /**
     * Uses the same download method but returns an AsyncTaskResponseVo from a plain call instead
     * of a download call; setAsDownloadArchive takes a task id for that same method. passwordMap
     * must be non-null because isEmpty is called on it, and an empty map sends no decrypt
     * parameter.
     */
    public ApiRequestCall<AsyncTaskResponseVo> setAsArchiveFiles(List<String> fileIdList, Map<String, String> passwordMap, String archiveName) {
        setApiMethod(Method.DOWNLOAD);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_WATERMARK, api.getMaxVersion()));
        putParam(PARAM_KEY__FILES, UtilsForApi.computeManyPathesById(fileIdList));
        putParam(PARAM_KEY__FORCE_DOWNLOAD, true);

        if (!TextUtils.isEmpty(archiveName)) {
            putParam(PARAM_KEY__ARCHIVE_NAME, archiveName);
        }
        if (!passwordMap.isEmpty()) {
            putParam(PARAM_KEY__DECRYPT, passwordMap);
        }
        return generateCall(AsyncTaskResponseVo.class);
    }

    /**
     * Fetches by task id alone, with no files parameter, and names the result downloadFileName.
     */
    public ApiRequestCall<DownloadResponseVo> setAsDownloadArchive(String taskId, String downloadFileName) {
        setApiMethod(Method.DOWNLOAD);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_WATERMARK, api.getMaxVersion()));
        putParam(PARAM_KEY__TASK_ID, taskId);
        mDownloadFileName = downloadFileName;
        return generateDownloadCall(DownloadResponseVo.class);
    }

    /**
     * force_download false and a null download file name set streaming apart from setAsDownload.
     * No access-time or conversion flags are sent.
     */
    public ApiRequestCall<DownloadResponseVo> setAsStreaming(List<String> fileIdList) {
        setApiMethod(Method.DOWNLOAD);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_WATERMARK, api.getMaxVersion()));
        putParam(PARAM_KEY__FILES, UtilsForApi.computeManyPathesById(fileIdList));
        putParam(PARAM_KEY__FORCE_DOWNLOAD, false);
        mDownloadFileName = null;
        return generateDownloadCall(DownloadResponseVo.class);
    }

    /**
     * Uploads one file into a folder given by id, with conflicts resolved by versioning. Optional
     * fields are put only when present: mute when true, modified_time when non-zero, and the
     * token, signature and hash when non-null. The if test unboxes mute, so callers must pass a
     * non-null value.
     */
    public ApiRequestCall<FileGetResponseVo> setAsUpload(TaskFileInfo fileTaskInfo, String targetFolderId, Boolean mute, String sharingToken, String signature, String hash) {
        setApiMethod(Method.UPLOAD);
        // Slashes become underscores so the name stays a single segment after it is appended to
        // the folder path with a slash; for example, a/b.txt becomes a_b.txt.
        String fileName = fileTaskInfo.getName().replaceAll("/", "_");
        long lastModifiedTimeByte = fileTaskInfo.getLastModifiedInSec();
        File file = fileTaskInfo.getFile();
        putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(targetFolderId) + "/" + fileName);
        putParam(PARAM_KEY__TYPE, FILE_TYPE__FILE);
        putParam(PARAM_KEY__CONFLICT_ACTION, CONFLICT_ACTION__VERSION);
        if (mute) {
            putParam(PARAM_KEY__MUTE, true);
        }
        // Zero is treated as an unknown time and omitted. The value is in seconds, as returned by
        // getLastModifiedInSec.
        if (lastModifiedTimeByte != 0) {
            putParam(PARAM_KEY__MODIFIED_TIME, lastModifiedTimeByte);
        }
        if (sharingToken != null) {
            putParam(PARAM_KEY__SHARING_TOKEN, sharingToken);
        }
        if (signature != null) {
            putParam(PARAM_KEY__SIGNATURE, signature);
        }
        if (hash != null) {
            putParam(PARAM_KEY__HASH, hash);
        }
        // The file itself is put under its sanitized name as the key, after all other fields, and
        // the call is generated as an upload.
        putParam(fileName, file);
        return generateUploadCall(FileGetResponseVo.class);
    }

    /**
     * Renames through the update method by sending the new name alongside the path.
     */
    public ApiRequestCall<FileGetResponseVo> setAsRename(String fileId, String newFileName) {
        setApiMethod(Method.UPDATE);
        putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(fileId));
        putParam(PARAM_KEY__NAME, newFileName);
        return generateCall(FileGetResponseVo.class);
    }

    /**
     * Sets or clears the star flag on every listed file in a single request.
     */
    public ApiRequestCall<BasicResponseVo> setAsStar(List<String> fileIdList, boolean isStarred) {
        setApiMethod(Method.STAR);
        putParam(PARAM_KEY__FILES, UtilsForApi.computeManyPathesById(fileIdList));
        putParam(PARAM_KEY__STARRED, isStarred);
        return generateCall(BasicResponseVo.class);
    }

    /**
     * Moves files by id into the destination folder, auto-renaming on name clashes. The result is
     * an async task response.
     */
    public ApiRequestCall<AsyncTaskResponseVo> setAsMove(List<String> fileIdList, String destinationFolderId) {
        setApiMethod(Method.MOVE);
        List<String> fileNameList = UtilsForApi.computeManyPathesById(fileIdList);
        String destinationFolderPath = UtilsForApi.computePathById(destinationFolderId);
        putParam(PARAM_KEY__FILES, fileNameList);
        putParam(PARAM_KEY__TO_PARENT_FOLDER, destinationFolderPath);
        putParam(PARAM_KEY__CONFLICT_ACTION, CONFLICT_ACTION__AUTORENAME);
        return generateCall(AsyncTaskResponseVo.class);
    }

    /**
     * Moves one file, found by permanent link, and renames it to newName at the destination.
     * Conflict action stop is used here, unlike the autorename in setAsMove.
     */
    public ApiRequestCall<AsyncTaskResponseVo> setAsUpdatePath(String permanentLink, String destinationFolderId, String newName) {
        setApiMethod(Method.MOVE);
        List<String> fileNameList = new ArrayList<>();
        fileNameList.add(UtilsForApi.computePathByLink(permanentLink));
        String destinationFolderPath = UtilsForApi.computePathById(destinationFolderId);
        putParam(PARAM_KEY__FILES, fileNameList);
        putParam(PARAM_KEY__TO_PARENT_FOLDER, destinationFolderPath);
        putParam(PARAM_KEY__CHANGE_NAME, newName);
        putParam(PARAM_KEY__CONFLICT_ACTION, CONFLICT_ACTION__STOP);
        return generateCall(AsyncTaskResponseVo.class);
    }

    /**
     * Same parameters as setAsMove, sent with the copy method.
     */
    public ApiRequestCall<AsyncTaskResponseVo> setAsCopy(List<String> fileIdList, String destinationFolderId) {
        setApiMethod(Method.COPY);
        List<String> fileNameList = UtilsForApi.computeManyPathesById(fileIdList);
        String destinationFolderPath = UtilsForApi.computePathById(destinationFolderId);
        putParam(PARAM_KEY__FILES, fileNameList);
        putParam(PARAM_KEY__TO_PARENT_FOLDER, destinationFolderPath);
        putParam(PARAM_KEY__CONFLICT_ACTION, CONFLICT_ACTION__AUTORENAME);
        return generateCall(AsyncTaskResponseVo.class);
    }

    /**
     * Creates folderName under a folder given by id. A clash is auto-renamed, and mute is always
     * sent, whether true or false.
     */
    public ApiRequestCall<FileGetResponseVo> setAsCreateFolder(String targetFolderId, String folderName, boolean mute) {
        setApiMethod(Method.CREATE);
        putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(targetFolderId) + "/" + folderName);
        putParam(PARAM_KEY__TYPE, FILE_TYPE__FOLDER);
        putParam(PARAM_KEY__CONFLICT_ACTION, CONFLICT_ACTION__AUTORENAME);
        putParam(PARAM_KEY__MUTE, mute);
        return generateCall(FileGetResponseVo.class);
    }

    /**
     * Overload taking a full path as given, not resolved through UtilsForApi, and using conflict
     * action stop instead of autorename.
     */
    public ApiRequestCall<FileGetResponseVo> setAsCreateFolder(String folderPath, boolean mute) {
        setApiMethod(Method.CREATE);
        putParam(PARAM_KEY__PATH, folderPath);
        putParam(PARAM_KEY__TYPE, FILE_TYPE__FOLDER);
        putParam(PARAM_KEY__CONFLICT_ACTION, CONFLICT_ACTION__STOP);
        putParam(PARAM_KEY__MUTE, mute);
        return generateCall(FileGetResponseVo.class);
    }

    /**
     * Deletes files by id, sending isDeletePermanently as the permanent flag. The result is an
     * async task response.
     */
    public ApiRequestCall<AsyncTaskResponseVo> setAsDelete(List<String> fileIdList, boolean isDeletePermanently) {
        setApiMethod(Method.DELETE);
        putParam(PARAM_KEY__FILES, UtilsForApi.computeManyPathesById(fileIdList));
        putParam(PARAM_KEY__PERMANENT, isDeletePermanently);
        return generateCall(AsyncTaskResponseVo.class);
    }

    /**
     * Sends adds and deletes together as one labels list of action and label_id maps, with the
     * adds first. For example, add [L1] and delete [L2] give [{action: add, label_id: L1},
     * {action: delete, label_id: L2}]. Both id lists must be non-null, and two empty lists send an
     * empty labels list.
     */
    public ApiRequestCall<BasicResponseVo> setAsLabelFiles(List<String> fileIdList, List<String> addLabelIdList, List<String> deleteLabelIdList) {
        setApiMethod(Method.LABEL);
        putParam(PARAM_KEY__FILES, UtilsForApi.computeManyPathesById(fileIdList));
        List<Map<String, String>> addLabelMapList = new ArrayList<>();
        for (String addLabelId : addLabelIdList) {
            Map<String, String> addLabelMap = new HashMap<>();
            addLabelMap.put(LABEL_KEY__ACTION, LABEL_ACTION__ADD);
            addLabelMap.put(LABEL_KEY__LABEL_ID, addLabelId);
            addLabelMapList.add(addLabelMap);
        }
        for (String deleteLabelId : deleteLabelIdList) {
            Map<String, String> deleteLabelMap = new HashMap<>();
            deleteLabelMap.put(LABEL_KEY__ACTION, LABEL_ACTION__DELETE);
            deleteLabelMap.put(LABEL_KEY__LABEL_ID, deleteLabelId);
            addLabelMapList.add(deleteLabelMap);
        }
        putParam(PARAM_KEY__LABELS, addLabelMapList);
        return generateCall(BasicResponseVo.class);
    }

    /**
     * Sends a request_access call for the file behind a permanent link.
     */
    public ApiRequestCall<BasicResponseVo> setAsRequestAccess(String permanentLink) {
        setApiMethod(Method.REQUEST_ACCESS);
        putParam(PARAM_KEY__PATH, UtilsForApi.computePathByLink(permanentLink));
        return generateCall(BasicResponseVo.class);
    }

    /**
     * Lists either My Drive at its fixed root path or a folder by id; setAsList reaches this only
     * for those two sources.
     */
    private ApiRequestCall<FileListResponseVo> setAsListDrive(FileSetQuery fileSetQuery, int offset, int limit) {
        DataSource dataSource = fileSetQuery.getDataSource();
        if (!dataSource.isForMyDrive() && !dataSource.isForFolder()) {
            throw new IllegalArgumentException("Not supported data source " + dataSource);
        }
        // My Drive is tested first, so a source that reports both cases uses the fixed root path.
        String folderPath = dataSource.isForMyDrive()
                ? "/mydrive/Files"
                : dataSource.isForFolder()
                    ? UtilsForApi.computePathById(dataSource.getFolderId())
                    : "";
        putParam(PARAM_KEY__PATH, folderPath);

        // This starred filter is later merged with include_transient by putParamsForFilter.
        Map<String, Object> filter = new HashMap<>();
        if (dataSource.isWithFilterByStarred()) {
            filter.put(FILTER_KEY__STARRED, true);
        }

        return setAsListWithMethod(Method.LIST, fileSetQuery, offset, limit, filter);
    }

    /**
     * Backup-task listing is capped at VERSION_SUPPORT_COMPUTERS rather than the sync cap. It
     * applies the same paging, sort and filter as setAsListWithMethod with its own cap.
     */
    private ApiRequestCall<FileListResponseVo> setAsComputers(FileSetQuery fileSetQuery, int offset, int limit) {
        setApiMethod(Method.LIST_BACKUP_TASKS);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_COMPUTERS, api.getMaxVersion()));
        putParam(PARAM_KEY__OFFSET, offset);
        putParam(PARAM_KEY__LIMIT, limit);
        putParamsForSort(fileSetQuery.getSortConfig());
        // A null filter still sends a filter map, holding include_transient true.
        putParamsForFilter(null);
        return generateCall(FileListResponseVo.class);
    }

    /**
     * label_id is put here, and setAsListWithMethod then adds the method and the shared paging,
     * sort and filter parameters.
     */
    private ApiRequestCall<FileListResponseVo> setAsListLabel(FileSetQuery fileSetQuery, int offset, int limit) {
        DataSource dataSource = fileSetQuery.getDataSource();
        String labelId = dataSource.getLabelId();
        putParam(PARAM_KEY__LABEL_ID, labelId);
        return setAsListWithMethod(Method.LIST_LABELLED, fileSetQuery, offset, limit);
    }

    /**
     * The starred, recent and shared listings differ only in the method name, and all go through
     * setAsListWithMethod with no extra filter.
     */
    private ApiRequestCall<FileListResponseVo> setAsListStarred(FileSetQuery fileSetQuery, int offset, int limit) {
        return setAsListWithMethod(Method.LIST_STARRED, fileSetQuery, offset, limit);
    }

    private ApiRequestCall<FileListResponseVo> setAsListRecent(FileSetQuery fileSetQuery, int offset, int limit) {
        return setAsListWithMethod(Method.RECENT, fileSetQuery, offset, limit);
    }

    private ApiRequestCall<FileListResponseVo> setAsListSharedWithMe(FileSetQuery fileSetQuery, int offset, int limit) {
        return setAsListWithMethod(Method.SHARED_WITH_ME, fileSetQuery, offset, limit);
    }

    private ApiRequestCall<FileListResponseVo> setAsListSharedWithOthers(FileSetQuery fileSetQuery, int offset, int limit) {
        return setAsListWithMethod(Method.SHARED_WITH_OTHERS, fileSetQuery, offset, limit);
    }

    /**
     * Searches My Drive for one file type, such as images, adding the query's date bounds when
     * set, with the version capped at the collection level, 4. The source must be a My Drive
     * subcategory, or IllegalArgumentException is thrown.
     */
    private ApiRequestCall<FileListResponseVo> setAsListSubcategoryInMyDrive(FileSetQuery fileSetQuery, int offset, int limit, SearchCondition.FileType fileType) {
        DataSource dataSource = fileSetQuery.getDataSource();
        SortConfig sortConfig = fileSetQuery.getSortConfig();
        if (!dataSource.isForSubcategoryInMyDrive()) {
            throw new IllegalArgumentException("Not supported data source " + dataSource);
        }
        SearchCondition condition = dataSource.getSearchCondition();
        // Dates are sent as epoch seconds: the start date's earliest time and the end date's
        // latest time, each converted from milliseconds, so a range with the same start and end
        // date covers that whole day.
        if (condition.isWithDate()) {
            putParam(SEARCH_KEY__TIME, condition.getDateType().getApiValue());
            if (condition.isWithStartDate()) {
                putParam(SEARCH_KEY__START_DATE, DateUtilities.getEarliestTimeInDate(condition.getStartDate()).getTime() / 1000);
            }
            if (condition.isWithEndDate()) {
                putParam(SEARCH_KEY__END_DATE, DateUtilities.getLatestTimeInDate(condition.getEndDate()).getTime() / 1000);
            }
        }
        setApiMethod(Method.SEARCH);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_COLLECTION, api.getMaxVersion()));
        putParam(PARAM_KEY__OFFSET, offset);
        putParam(PARAM_KEY__LIMIT, limit);
        putParam(SEARCH_KEY__LOCATION, SearchCondition.LocationType.MyDrive.getApiValue());
        putParam(SEARCH_KEY__FILE_TYPE, fileType.getApiValue());

        putParamsForSort(sortConfig);
        putParamsForFilter(null);

        return generateCall(FileListResponseVo.class);
    }

    /**
     * Builds a search from the source's SearchCondition. A null condition sends only paging,
     * content_snippet, sort and filter.
     */
    private ApiRequestCall<FileListResponseVo> setAsListSearch(FileSetQuery fileSetQuery, int offset, int limit) {
        DataSource dataSource = fileSetQuery.getDataSource();
        if (!dataSource.isForSearch()) {
            throw new IllegalArgumentException("Not supported data source " + dataSource);
        }
        SearchCondition condition = dataSource.getSearchCondition();
        if (condition != null) {
            if (condition.isWithKeyword()) {
                putParam(SEARCH_KEY__KEYWORD, condition.getKeyword());
            }
            if (condition.isWithLocation()) {
                // My Drive is searched as a custom location by its folder path.
                if (condition.getLocationType() == SearchCondition.LocationType.MyDrive) {
                    putParam(SEARCH_KEY__LOCATION, SearchCondition.LocationType.Custom.getApiValue());
                    // The /mydrive/Files root is passed through computePathById, the same way a
                    // folder id would be.
                    putParam(SEARCH_KEY__CUSTOM_LOCATION, UtilsForApi.computePathById("/mydrive/Files"));
                } else {
                    putParam(SEARCH_KEY__LOCATION, condition.getLocationType().getApiValue());
                    if (condition.isWithCustomLocation()) {
                        putParam(SEARCH_KEY__CUSTOM_LOCATION, UtilsForApi.computePathById(condition.getCustomLocation().first));
                    }
                }

                // A collection id is put under the same custom_location key used for the paths
                // above, after them.
                if (condition.isWithCollection()) {
                    putParam(SEARCH_KEY__CUSTOM_LOCATION, condition.getCollectionId());
                }
            }
            if (condition.isWithFileType()) {
                putParam(SEARCH_KEY__FILE_TYPE, condition.getFileType().getApiValue());
                if (condition.isWithCustomFileType()) {
                    putParam(SEARCH_KEY__CUSTOM_FILE_TYPE, condition.getCustomFileType());
                }
            }
            if (condition.isWithOwner()) {
                putParam(SEARCH_KEY__OWNER, condition.getOwnerType().getApiValue());
                if (condition.isWithCustomOwner()) {
                    putParam(SEARCH_KEY__CUSTOM_OWNER, convertMemberInfo(condition.getCustomOwner()));
                }
            }
            // The condition size is in megabytes. Multiplying by a long keeps the product in long
            // arithmetic; for example, 4096 MB is 4,294,967,296 bytes, which is beyond the int
            // range.
            if (condition.isWithSize()) {
                long sizeInByte = condition.getSize() * (long) MB_IN_BYTES;
                switch (condition.getSizeType()) {
                    case GreaterThan:
                        putParam(SEARCH_KEY__MIN_SIZE, sizeInByte);
                        break;
                    case LessThan:
                        putParam(SEARCH_KEY__MAX_SIZE, sizeInByte);
                        break;
                    // EqualTo becomes a range of plus or minus 5 percent. 10 MB is 10,485,760
                    // bytes, giving min_size 9,961,472 and max_size 11,010,048. Any other size
                    // type puts nothing.
                    case EqualTo:
                        putParam(SEARCH_KEY__MIN_SIZE, (long)(sizeInByte * (1.0 - SIZE_RANGE)));
                        putParam(SEARCH_KEY__MAX_SIZE, (long)(sizeInByte * (1.0 + SIZE_RANGE)));
                        break;
                    default:
                }
            }
            // getLabelIdList must return a non-null list, and an empty list sends no labels
            // parameter.
            List<String> labelIdList = condition.getLabelIdList();
            if (labelIdList.size() > 0) {
                putParam(SEARCH_KEY__LABELS, labelIdList);
            }
            // Same conversion to epoch seconds as in the subcategory search.
            if (condition.isWithDate()) {
                putParam(SEARCH_KEY__TIME, condition.getDateType().getApiValue());
                if (condition.isWithStartDate()) {
                    putParam(SEARCH_KEY__START_DATE, DateUtilities.getEarliestTimeInDate(condition.getStartDate()).getTime() / 1000);
                }
                if (condition.isWithEndDate()) {
                    putParam(SEARCH_KEY__END_DATE, DateUtilities.getLatestTimeInDate(condition.getEndDate()).getTime() / 1000);
                }
            }

        }
        setApiMethod(Method.SEARCH);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_COLLECTION, api.getMaxVersion()));
        putParam(PARAM_KEY__OFFSET, offset);
        putParam(PARAM_KEY__LIMIT, limit);
        // content_snippet is always sent as true for searches built here.
        putParam(SEARCH_KEY__SNIPPET_QUERY, true);
        // Groups sort by the query's sort config; other searches use the default search sort, if any.
        if (dataSource.isForGroup()) {
            putParamsForSort(fileSetQuery.getSortConfig());
        } else {
            SortConfig sortConfig = SynologyCompat.Sort.defaultSortConfigForSearch();
            // A null default sort config sends no sort parameters.
            if (sortConfig != null) {
                putParamsForSort(sortConfig);
            }
        }
        putParamsForFilter(null);
        return generateCall(FileListResponseVo.class);
    }

    /**
     * Builds the custom owner map. The type is always user, whatever the MemberInfo holds, and
     * only its name is taken.
     */
    private static Map<String, String> convertMemberInfo(MemberInfo memberInfo) {
        Map<String, String> result = new HashMap<>();
        result.put(MEMBER_KEY__TYPE, MEMBER_TYPE__USER);
        result.put(MEMBER_KEY__NAME, memberInfo.getName());
        return result;
    }

    /**
     * Overload without an extra filter, so the filter sent holds only include_transient.
     */
    private ApiRequestCall<FileListResponseVo> setAsListWithMethod(Method method, FileSetQuery fileSetQuery, int offset, int limit) {
        return setAsListWithMethod(method, fileSetQuery, offset, limit, null);
    }

    /**
     * Common tail of the listing routes: method, version capped at the sync level 5, paging, sort
     * and filter. Callers put route-specific parameters such as path or label_id before calling
     * this.
     */
    private ApiRequestCall<FileListResponseVo> setAsListWithMethod(Method method, FileSetQuery fileSetQuery, int offset, int limit, Map<String, Object> filter) {
        SortConfig sortConfig = fileSetQuery.getSortConfig();
        setApiMethod(method);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_SYNC, api.getMaxVersion()));
        putParam(PARAM_KEY__OFFSET, offset);
        putParam(PARAM_KEY__LIMIT, limit);
        putParamsForSort(sortConfig);
        putParamsForFilter(filter);
        return generateCall(FileListResponseVo.class);
    }

    /**
     * Direction and sort key are chosen independently. When neither ascending nor descending is
     * set, no direction is sent; for the key, the first true test wins, and when none is true no
     * sort_by is sent. sortConfig must be non-null.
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
        } else if (sortConfig.isInternalSharedUserName()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__SHARED_USER_NAME);
        } else if (sortConfig.isInternalSharedCreateTime()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__SHARED_TIMESTAMP);
        } else if (sortConfig.isAdvSharedDueDate()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__ADV_SHARED_DUE_DATE);
        } else if (sortConfig.isAdvSharedHasPassword()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__ADV_SHARED_HAS_PASSWORD);
        }
    }

    private void putParamsForFilter(Map<String, Object> filter) {
        // Copies the caller's map so that adding include_transient leaves it unchanged. For
        // example, {starred: true} is sent as {starred: true, include_transient: true}, and null
        // gives {include_transient: true}.
        Map<String, Object> filterMap = filter != null ? new HashMap<>(filter) : new HashMap<>();
        filterMap.put(FILTER_KEY__INCLUDE_TRANSIENT, true);
        putParam(PARAM_KEY__FILTER, filterMap);
    }

    /**
     * Lists at most one labelled item from offset 0, with the version capped at the collection
     * level. Unlike the listing routes, it puts no sort or filter parameters.
     */
    public ApiRequestCall<FileListResponseVo> setAsListLabelFileCount(String labelId) {
        setApiMethod(Method.LIST_LABELLED);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_COLLECTION, api.getMaxVersion()));
        putParam(PARAM_KEY__LABEL_ID, labelId);
        putParam(PARAM_KEY__OFFSET, 0);
        putParam(PARAM_KEY__LIMIT, 1);
        return generateCall(FileListResponseVo.class);
    }

    /**
     * Fetches the single labelled item at position index by using offset index and limit 1; an
     * index of 2 asks for the third item.
     */
    public ApiRequestCall<FileListResponseVo> setAsGetCollectionCover(String labelId, int index) {
        setApiMethod(Method.LIST_LABELLED);
        setVersionComputer((api) -> Math.min(VERSION_SUPPORT_COLLECTION, api.getMaxVersion()));
        putParam(PARAM_KEY__LABEL_ID, labelId);
        putParam(PARAM_KEY__OFFSET, index);
        putParam(PARAM_KEY__LIMIT, 1);
        return generateCall(FileListResponseVo.class);
    }
}
