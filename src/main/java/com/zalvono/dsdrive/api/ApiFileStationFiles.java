/*
 * Builds request calls for the SYNO.FileStation web APIs: thumbnails, search, download, streaming,
 * upload, rename, copy, move, delete, folder creation and task status. Each setAs method sets the
 * API name, the method and a version rule on this request, then puts its parameters. It returns a
 * call from generateCall, generateDownloadCall or generateUploadCall. Most methods that take file
 * ids pass them through SynologyCompat.File.decodeFileId before sending them as paths. Search,
 * copy, move and delete start server tasks; their task id is then used to list results, read
 * status, stop or clean up.
 */
package com.zalvono.dsdrive.api;

import android.net.Uri;
import android.text.TextUtils;

import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.api.response.filestation.AsyncTaskFSResponseVo;
import com.zalvono.dsdrive.api.response.filestation.FSFileCreateFolderResponseVo;
import com.zalvono.dsdrive.api.response.filestation.FSFileListResponseVo;
import com.zalvono.dsdrive.api.response.filestation.FSFileRenameResponseVo;
import com.zalvono.dsdrive.api.response.filestation.FSFileUploadResponseVo;
import com.zalvono.dsdrive.api.response.filestation.FSTaskGetResponseVo;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.SearchCondition;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.data.TaskAction;
import com.zalvono.dsdrive.model.data.TaskInfoRemote;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo;
import com.zalvono.sylib.ui.util.TaskFileInfo;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Works as a builder that each setAs method mutates through inherited state. Nothing here clears
 * parameters put by an earlier setAs call on the same instance.
 */
public class ApiFileStationFiles extends ApiRequest {
    public static final String API_NAME = "SYNO.FileStation";
    /**
     * Thumbnail API name, which setAsGetThumbnail puts in place of the default name before
     * building its call.
     */
    public static final String API_NAME_THUMB = "SYNO.FileStation.Thumb";

    private static final String PARAM_KEY__SORT_BY = "sort_by";
    private static final String PARAM_KEY__SORT_DIRECTION = "sort_direction";
    /**
     * Extra fields requested with the entries from setAsListSearch, setAsRename and
     * setAsCreateFolder, sent as a list under the additional key.
     */
    public static final List<String> FILE_ADDITIONAL = Arrays.asList(
            "real_path",
            "size",
            "owner",
            "time",
            "perm",
            "type");

    private static final String PARAM_KEY__PATH = "path";
    private static final String PARAM_KEY__PATTERN = "pattern";
    private static final String PARAM_KEY__SIZE = "size";
    public static final String SIZE_TYPE__SMALL = "small";
    public static final String SIZE_TYPE__MEDIUM = "medium";
    public static final String SIZE_TYPE__LARGE = "large";
    /**
     * setAsGetThumbnailWithPattern sends this literal unchanged as the size value, and no code in
     * this class substitutes it.
     */
    private static final String SIZE_TYPE__PATTERN = "SIZE_PATTERN";
    private static final String PARAM_KEY__ANIMATE = "animate";
    /**
     * Filetype value sent by setAsListSearch. setAsSearch sends FILE_TYPE__DIR instead for folder
     * searches.
     */
    private static final String FILE_TYPE__ALL = "all";
    private static final String PARAM_KEY__FILETYPE = "filetype";
    private static final String FILE_TYPE__DIR = "dir";
    private static final String PARAM_KEY__ADDITIONAL = "additional";
    private static final String PARAM_KEY__NAME = "name";
    private static final String PARAM_KEY__FOLDER_PATH = "folder_path";
    private static final String PARAM_KEY__RENAME = "rename";
    private static final String PARAM_KEY__REMOVE_SRC = "remove_src";
    private static final String PARAM_KEY__ACCURATE_PROGRESS = "accurate_progress";
    private static final String PARAM_KEY__OVERWRITE = "overwrite";
    private static final String PARAM_KEY__DEST_FOLDER_PATH = "dest_folder_path";
    private static final String PARAM_KEY__FORCE_DOWNLOAD = "force_download";
    private static final String PARAM_KEY__DLNAME = "dlname";
    private static final String PARAM_KEY__SHARING_TOKEN = "sharing_token";
    private static final String PARAM_KEY__MTIME = "mtime";
    private static final String PARAM_KEY__MODE = "mode";

    // for SYNO.FileStation.Search
    private static final String PARAM_KEY__EXTENSION = "extension"; // file extension of the file pattern to search for
    private static final String PARAM_KEY__SEARCH_CONTENT = "search_content"; // shall search content of files?
    private static final String PARAM_KEY__SEARCH_TYPE = "search_type";
    private static final String PARAM_KEY__RECURSIVE = "recursive";
    /**
     * Task id key shared by the search list, clean and stop calls and by the task status and stop
     * calls. Clean sends the id as a one-element list; the others send a plain string.
     */
    private static final String PARAM_KEY__TASK_ID = "taskid";
    private static final String PARAM_KEY__LIMIT = "limit";
    private static final String PARAM_KEY__OFFSET = "offset";

    /**
     * The only sort key ever sent; see putParamsForSort.
     */
    private static final String SORT_BY__NAME = "name";
    private static final String SORT_DIRECTION__ASC = "asc";
    private static final String SORT_DIRECTION__DESC = "desc";

    /**
     * Comma-separated extension lists, sent verbatim by setAsSearch as the extension filter for
     * Video, Music, Image and Document searches.
     */
    private static final String EXTENSIONS__VIDEO = "3gp,3g2,asf,dat,divx,dvr-ms,m2t,m2ts,m4v,mkv,mp4,mts,mov,qt,tp,trp,ts,vob,wmv,xvid,ac3,amr,rm,rmvb,ifo,mpeg,mpg,mpe,m1v,m2v,mpeg1,mpeg2,mpeg4,ogv,webm,flv,avi,swf,f4v";
    private static final String EXTENSIONS__AUDIO = "aac,flac,m4a,m4b,aif,ogg,pcm,wav,cda,mid,mp2," +
            "mka,mpc,ape,ra,ac3,dts,wma,mp3,mp1,mp2,mpa,ram,m4p,aiff,dsf,dff,m3u,wpl,aiff";
    private static final String EXTENSIONS__IMAGE = "ico,tif,tiff,ufo,raw,arw,srf,sr2,dcr,k25,kdc,cr2,crw," +
            "nef,mrw,ptx,pef,raf,3fr,erf,mef,mos,orf,rw2,dng,x3f,jpg,jpg,jpeg,png,gif,bmp,psd";
    private static final String EXTENSIONS__DOCUMENT = "docx,wri,rtf,xla,xlb,xlc,xld,xlk,xll,xlm,xlt,xlv,xlw," +
            "xlsx,xlsm,xlsb,xltm,xlam,pptx,pps,ppsx,pdf,txt,doc,xls,ppt,odt,ods,odp,odg,odc,odf,odb,odi,odm," +
            "ott,ots,otp,otg,otc,otf,oti,oth,potx,pptm,ppsm,potm,dotx,dot,pot,ppa,xltx,docm,dotm,eml,msgc,c," +
            "cc,cpp,cs,cxx,ada,coffee,cs,css,js,json,lisp,markdown,ocaml,pl,py,rb,sass,scala,r,tex,conf,csv," +
            "sub,srt,md,log";

    /**
     * Mode value that setAsDownloadArchive sends along with the full path list.
     */
    public static final String MODE_TYPE_DOWNLOAD = "download";

    /**
     * Pairs the size name sent to the thumbnail API with a preview flag; only LARGE is marked as a
     * preview.
     */
    public enum ThumbSize {
        SMALL(SIZE_TYPE__SMALL, false),
        MEDIUM(SIZE_TYPE__MEDIUM, false),
        LARGE(SIZE_TYPE__LARGE, true),
        PATTERN(SIZE_TYPE__PATTERN, false);

        private final String sizeName;
        private final boolean isPreview;

        // boolean : for image preview, or thumbnail preview
        ThumbSize(final String sizeName, final boolean isPreview) {
            this.sizeName = sizeName;
            this.isPreview = isPreview;
        }

        public boolean isPreview() {
            return this.isPreview;
        }

        public String getSizeName() {
            return this.sizeName;
        }
    }

    /**
     * Wire names of the API methods, wrapped by the Method enum below.
     */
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
    private static final String METHOD_NAME__START = "start";
    private static final String METHOD_NAME__RENAME = "rename";
    private static final String METHOD_NAME__CLEAN = "clean";
    private static final String METHOD_NAME__STOP = "stop";
    private static final String METHOD_NAME__STATUS = "status";

    /**
     * toString returns the wire name rather than the constant name, e.g. LIST_LABELLED yields
     * "list_labelled".
     */
    private enum Method implements AbstractApiRequest.Method {
        GET(METHOD_NAME__GET),
        LIST(METHOD_NAME__LIST),
        LIST_LABELLED(METHOD_NAME__LIST_LABELLED),
        LIST_STARRED(METHOD_NAME__LIST_STARRED),
        LIST_BACKUP_TASKS(METHOD_NAME__LIST_BACKUP_TASKS),
        RECENT(METHOD_NAME__RECENT),
        SHARED_WITH_ME(METHOD_NAME__SHARED_WITH_ME),
        SHARED_WITH_OTHERS(METHOD_NAME__SHARED_WITH_OTHERS),
        GET_THUMBNAIL(METHOD_NAME__GET_THUMBNAIL),
        DOWNLOAD(METHOD_NAME__DOWNLOAD),
        UPLOAD(METHOD_NAME__UPLOAD),
        UPDATE(METHOD_NAME__UPDATE),
        STAR(METHOD_NAME__STAR),
        DELETE(METHOD_NAME__DELETE),
        MOVE(METHOD_NAME__MOVE),
        COPY(METHOD_NAME__COPY),
        CREATE(METHOD_NAME__CREATE),
        LABEL(METHOD_NAME__LABEL),
        SEARCH(METHOD_NAME__SEARCH),
        REQUEST_ACCESS(METHOD_NAME__REQUEST_ACCESS),
        START(METHOD_NAME__START),
        RENAME(METHOD_NAME__RENAME),
        CLEAN(METHOD_NAME__CLEAN),
        STOP(METHOD_NAME__STOP),
        STATUS(METHOD_NAME__STATUS);

        private final String value;

        Method(final String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

    /**
     * Starts on API_NAME, but every setAs method here replaces it with a more specific API name
     * before building its call.
     */
    public ApiFileStationFiles() {
        super(API_NAME);
    }

    /**
     * The four thumbnail helpers differ only in size and animate flag, and only the large variant
     * asks for animation.
     */
    public ApiRequestCall<DownloadResponseVo> setAsGetSmallThumbnail(final String path) {
        return this.setAsGetThumbnail(path, false, ThumbSize.SMALL);
    }

    public ApiRequestCall<DownloadResponseVo> setAsGetMediumThumbnail(final String path) {
        return this.setAsGetThumbnail(path, false, ThumbSize.MEDIUM);
    }

    public ApiRequestCall<DownloadResponseVo> setAsGetLargeThumbnail(final String path) {
        return this.setAsGetThumbnail(path, true, ThumbSize.LARGE);
    }

    public ApiRequestCall<DownloadResponseVo> setAsGetThumbnailWithPattern(final String path) {
        return this.setAsGetThumbnail(path, false, ThumbSize.PATTERN);
    }

    /**
     * Uses the Thumb API's get method and sends the path exactly as given, without decodeFileId.
     * animate goes out as a boolean and size as the ThumbSize wire name.
     */
    private ApiRequestCall<DownloadResponseVo> setAsGetThumbnail(final String path,
                                                                 final boolean animate, final ThumbSize thumbSize) {
        this.setApiName(ApiFileStationFiles.API_NAME_THUMB);
        this.setApiMethod(Method.GET);
        this.putParam(PARAM_KEY__PATH, path);
        this.putParam(PARAM_KEY__ANIMATE, animate);
        this.putParam(PARAM_KEY__SIZE, thumbSize.getSizeName());
        return this.generateDownloadCall(DownloadResponseVo.class);
    }

    /**
     * 1. it's necessary to start the search operation, which returns a task ID
     * 2. create a task to list the result
     * 3. repeat step 2 until the listing is complete
     */
    public ApiRequestCall<AsyncTaskFSResponseVo> setAsSearch(final FileSetQuery fileSetQuery) {
        // A missing search condition fails here, before any name, method or parameter of this
        // request has been changed.
        final SearchCondition searchCondition = fileSetQuery.getDataSource().getSearchCondition();
        if (searchCondition == null) {
            throw new IllegalArgumentException("search condition is required");
        }

        // The location id arrives URI-encoded (a file-service id: encoded as its own) and may lack
        // a leading slash, e.g. "home%2Fdocs" becomes "/home/docs".
        String path = SynologyCompat.File.decodeFileId(Uri.decode(searchCondition.getCurrentLocationInfo().getCustomLocationId()));
        // A decoded path that already starts with "/" is kept as is. A null result stays null and
        // is still sent as the single folder_path entry.
        if (path != null && !path.startsWith("/")) {
            path = "/" + path;
        }

        this.setApiName("SYNO.FileStation.Search");
        this.setApiMethod(Method.START);
        // Asks for version 2, or the server's highest version if that is lower; e.g. a max of 1
        // gives 1 and a max of 3 gives 2. The same min rule with other caps recurs below.
        this.setVersionComputer(api -> {
            return Math.min(2, api.getMaxVersion());
        });

        this.putParam(PARAM_KEY__FOLDER_PATH, Collections.singletonList(path));
        this.putParam(PARAM_KEY__RECURSIVE, Boolean.TRUE);

        this.putParam(PARAM_KEY__PATTERN, searchCondition.getKeyword());
        // Matches on names only; file contents are not searched.
        this.putParam(PARAM_KEY__SEARCH_CONTENT, Boolean.FALSE);
        this.putParam(PARAM_KEY__SEARCH_TYPE, "advance");
        // A switch on a null enum throws NullPointerException, so getFileType must return a value.
        final SearchCondition.FileType fileType = searchCondition.getFileType();
        // other file types pass no filter
        switch (fileType) {
            case Music:
                this.putParam(PARAM_KEY__EXTENSION, EXTENSIONS__AUDIO);
                break;
            case Document:
                this.putParam(PARAM_KEY__EXTENSION, EXTENSIONS__DOCUMENT);
                break;
            case Folder:
                // Folders are filtered with filetype=dir instead of an extension list.
                this.putParam(PARAM_KEY__FILETYPE, FILE_TYPE__DIR);
                break;
            case Image:
                this.putParam(PARAM_KEY__EXTENSION, EXTENSIONS__IMAGE);
                break;
            case Video:
                this.putParam(PARAM_KEY__EXTENSION, EXTENSIONS__VIDEO);
                break;
            default:
                break;
        }

        return this.generateCall(AsyncTaskFSResponseVo.class);
    }

    /**
     * Step 2 of the search flow: reads one page of results for the task id returned by the start
     * call. E.g. offset 100 with limit 50 asks for at most 50 entries starting at index 100.
     * Callers repeat with a growing offset until the listing is complete.
     */
    public ApiRequestCall<FSFileListResponseVo> setAsListSearch(
            final FileSetQuery fileSetQuery,
            final TaskInfoRemote taskInfoRemote,
            final int offset, final int limit) {
        this.setApiName("SYNO.FileStation.Search");
        this.setApiMethod(Method.LIST);
        this.setVersionComputer(api -> {
            return Math.min(2, api.getMaxVersion());
        });

        this.putParam(PARAM_KEY__ADDITIONAL, FILE_ADDITIONAL);

        this.putParam(PARAM_KEY__TASK_ID, taskInfoRemote.getTaskId());
        this.putParam(PARAM_KEY__OFFSET, offset);
        this.putParam(PARAM_KEY__LIMIT, limit);
        this.putParam(PARAM_KEY__FILETYPE, FILE_TYPE__ALL);

        this.putParamsForSort(fileSetQuery.getSortConfig());

        return this.generateCall(FSFileListResponseVo.class);
    }

    /**
     * Clean call for a search task; the task id goes out as a one-element list.
     */
    public ApiRequestCall<BasicResponseVo> setAsCleanSearch(final String taskId) {
        this.setApiName("SYNO.FileStation.Search");
        this.setApiMethod(Method.CLEAN);
        this.setVersionComputer(api -> {
            return Math.min(2, api.getMaxVersion());
        });
        this.putParam(PARAM_KEY__TASK_ID, Collections.singletonList(taskId));
        return this.generateCall(BasicResponseVo.class);
    }

    /**
     * Stops a search task; unlike setAsCleanSearch, it sends the task id as a plain string.
     */
    public ApiRequestCall<BasicResponseVo> setAsStopSearch(final String taskId) {
        this.setApiName("SYNO.FileStation.Search");
        this.setApiMethod(Method.STOP);
        this.setVersionComputer(api -> {
            return Math.min(2, api.getMaxVersion());
        });
        this.putParam(PARAM_KEY__TASK_ID, taskId);
        return this.generateCall(BasicResponseVo.class);
    }

    /**
     * Downloads the first entry of the given list.
     *
     * @param filePathList list of paths; only the first one is downloaded.
     * @param dlName       set as the downloaded name, if not empty.
     * @param fileName     download location(path + file).
     */
    public ApiRequestCall<DownloadResponseVo> setAsDownload(final List<String> filePathList,
                                                            final String dlName, final String fileName, final String sharingToken) {
        // The Download API version is fixed at 2 whatever the server reports, unlike the capped
        // rule used elsewhere.
        this.setApiName("SYNO.FileStation.Download");
        this.setApiMethod(Method.DOWNLOAD);
        this.setVersionComputer(api -> {
            return 2; // force
        });
        // filePathList must hold at least one entry, since get(0) throws IndexOutOfBoundsException
        // on an empty list. Any later entries are ignored.
        this.putParam(PARAM_KEY__PATH, SynologyCompat.File.decodeFileId(filePathList.get(0)));
        this.putParam(PARAM_KEY__FORCE_DOWNLOAD, true);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves out dlname; the same
        // holds for sharing_token below.
        if (!TextUtils.isEmpty(dlName)) {
            this.putParam(PARAM_KEY__DLNAME, dlName);
        }

        if (!TextUtils.isEmpty(sharingToken)) {
            this.putParam(PARAM_KEY__SHARING_TOKEN, sharingToken);
        }
        // Inherited field naming the local target file for the download call.
        this.mDownloadFileName = fileName;
        return this.generateDownloadCall(DownloadResponseVo.class);
    }

    /**
     * Sends every decoded path with mode=download, so several entries go out in one request.
     * Unlike setAsDownload, the version follows the server up to 2.
     */
    public ApiRequestCall<DownloadResponseVo> setAsDownloadArchive(final List<String> filePathList, final String fileName) {
        this.setApiName("SYNO.FileStation.Download");
        this.setApiMethod(Method.DOWNLOAD);
        this.setVersionComputer(api -> {
            return Math.min(2, api.getMaxVersion());
        });
        this.putParam(PARAM_KEY__PATH, SynologyCompat.File.decodeFileId(filePathList));
        this.putParam(PARAM_KEY__MODE, MODE_TYPE_DOWNLOAD);
        this.mDownloadFileName = fileName;
        return this.generateDownloadCall(DownloadResponseVo.class);
    }

    /**
     * Streams the first entry without a target file.
     */
    public ApiRequestCall<DownloadResponseVo> setAsStreaming(final List<String> filePathList) {
        this.setApiName("SYNO.FileStation.Download");
        this.setApiMethod(Method.DOWNLOAD);
        this.setVersionComputer(api -> {
            return 2; // force
        });
        this.putParam(PARAM_KEY__PATH, SynologyCompat.File.decodeFileId(filePathList.get(0)));
        // Cleared so that a file name left by an earlier download setup on this instance is not
        // used for the stream.
        this.mDownloadFileName = null;
        return this.generateDownloadCall(DownloadResponseVo.class);
    }

    public ApiRequestCall<FSFileUploadResponseVo> setAsUpload(final TaskFileInfo taskFileInfo,
                                                              final String folderPath, final String sharingToken) {
        this.setApiName("SYNO.FileStation.Upload");
        this.setApiMethod(Method.UPLOAD);
        this.setVersionComputer(api -> {
            return Math.min(2, api.getMaxVersion());
        });

        final File file = taskFileInfo.getFile();

        final String decodedId = SynologyCompat.File.decodeFileId(folderPath);

        // Converts seconds to milliseconds using long arithmetic, e.g. 1700000000 s becomes
        // 1700000000000 ms; the 1000L keeps the product from overflowing an int.
        final long lastModifiedMs = taskFileInfo.getLastModifiedInSec() * 1000L;

        // The parameter key is the file's name and its value is the File itself; path is the
        // decoded target folder.
        this.putParam(taskFileInfo.getName(), file);
        this.putParam(PARAM_KEY__PATH, decodedId);
        this.putParam(PARAM_KEY__OVERWRITE, true);
        // A zero timestamp is treated as unknown, so mtime is left out.
        if (lastModifiedMs != 0) {
            this.putParam(PARAM_KEY__MTIME, lastModifiedMs);
        }
        // Only null leaves out the token here, so an empty string is still sent, unlike in
        // setAsDownload.
        if (null != sharingToken) {
            this.putParam(PARAM_KEY__SHARING_TOKEN, sharingToken);
        }
        return this.generateUploadCall(FSFileUploadResponseVo.class);
    }

    /**
     * The path and the new name go out as one-element lists paired by position, and
     * FILE_ADDITIONAL is requested for the result.
     */
    public ApiRequestCall<FSFileRenameResponseVo> setAsRename(final String filePath, final String newName) {
        this.setApiName("SYNO.FileStation.Rename");
        this.setApiMethod(Method.RENAME);
        this.setVersionComputer(api -> {
            return Math.min(2, api.getMaxVersion());
        });
        this.putParam(PARAM_KEY__PATH, Collections.singletonList(SynologyCompat.File.decodeFileId(filePath)));
        this.putParam(PARAM_KEY__NAME, Collections.singletonList(newName));
        this.putParam(PARAM_KEY__ADDITIONAL, FILE_ADDITIONAL);
        return this.generateCall(FSFileRenameResponseVo.class);
    }

    /**
     * Starts a move task on the CopyMove API, capped at version 3. It matches setAsCopy except
     * that remove_src is true.
     */
    public ApiRequestCall<AsyncTaskFSResponseVo> setAsMove(List<String> fromIds, String targetFolderId) {
        this.setApiName("SYNO.FileStation.CopyMove");
        this.setApiMethod(Method.START);
        this.setVersionComputer(api -> {
            return Math.min(3, api.getMaxVersion());
        });

        // Ids are decoded into paths before being put, and the parameters are reassigned with the
        // decoded values.
        fromIds = SynologyCompat.File.decodeFileId(fromIds);
        targetFolderId = SynologyCompat.File.decodeFileId(targetFolderId);

        this.putParam(PARAM_KEY__PATH, fromIds);
        this.putParam(PARAM_KEY__DEST_FOLDER_PATH, targetFolderId);
        this.putParam(PARAM_KEY__RENAME, true);
        this.putParam(PARAM_KEY__OVERWRITE, false);

        this.putParam(PARAM_KEY__REMOVE_SRC, true);
        this.putParam(PARAM_KEY__ACCURATE_PROGRESS, true);
        return this.generateCall(AsyncTaskFSResponseVo.class);
    }

    /**
     * Same request as setAsMove except that remove_src is false.
     */
    public ApiRequestCall<AsyncTaskFSResponseVo> setAsCopy(List<String> fromIds, String targetFolderId) {
        this.setApiName("SYNO.FileStation.CopyMove");
        this.setApiMethod(Method.START);
        this.setVersionComputer(api -> {
            return Math.min(3, api.getMaxVersion());
        });

        fromIds = SynologyCompat.File.decodeFileId(fromIds);
        targetFolderId = SynologyCompat.File.decodeFileId(targetFolderId);

        this.putParam(PARAM_KEY__PATH, fromIds);
        this.putParam(PARAM_KEY__DEST_FOLDER_PATH, targetFolderId);
        this.putParam(PARAM_KEY__RENAME, true);
        this.putParam(PARAM_KEY__OVERWRITE, false);

        this.putParam(PARAM_KEY__REMOVE_SRC, false);
        this.putParam(PARAM_KEY__ACCURATE_PROGRESS, true);
        return this.generateCall(AsyncTaskFSResponseVo.class);
    }

    /**
     * Picks the API from the action: Copy and Move share CopyMove, and Delete uses Delete. Any
     * other action throws before the method or parameters are set.
     */
    public ApiRequestCall<FSTaskGetResponseVo> setAsGetTask(final TaskAction taskAction, final String taskId) {
        switch (taskAction) {
            case Copy:
            case Move:
                this.setApiName("SYNO.FileStation.CopyMove");
                break;
            case Delete:
                this.setApiName("SYNO.FileStation.Delete");
                break;
            default:
                throw new IllegalArgumentException("taskAction not support");
        }
        this.setApiMethod(Method.STATUS);
        // Status reads are capped at version 1 on both APIs.
        this.setVersionComputer(api -> {
            return Math.min(1, api.getMaxVersion());
        });
        this.putParam(PARAM_KEY__TASK_ID, taskId);
        return this.generateCall(FSTaskGetResponseVo.class);
    }

    /**
     * Stops a copy, move or delete task. The version caps match the start calls: 3 for CopyMove,
     * as in setAsMove, and 2 for Delete, as in setAsDelete.
     */
    public ApiRequestCall<BasicResponseVo> setAsDeleteTask(final TaskAction taskAction, final String taskId) {
        switch (taskAction) {
            case Copy:
            case Move:
                this.setApiName("SYNO.FileStation.CopyMove");
                this.setVersionComputer(api -> {
                    return Math.min(3, api.getMaxVersion());
                });
                break;
            case Delete:
                this.setApiName("SYNO.FileStation.Delete");
                this.setVersionComputer(api -> {
                    return Math.min(2, api.getMaxVersion());
                });
                break;
            default:
                throw new IllegalArgumentException("taskAction not support");
        }
        this.setApiMethod(Method.STOP);
        this.putParam(PARAM_KEY__TASK_ID, taskId);
        return this.generateCall(BasicResponseVo.class);
    }

    /**
     * folder_path is the decoded parent id, and name is sent verbatim as the new folder's name.
     */
    public ApiRequestCall<FSFileCreateFolderResponseVo> setAsCreateFolder(
            final String currentPath, final String nextFolderPath) {
        this.setApiName("SYNO.FileStation.CreateFolder");
        this.setApiMethod(Method.CREATE);
        this.setVersionComputer(api -> {
            return Math.min(2, api.getMaxVersion());
        });
        this.putParam(PARAM_KEY__FOLDER_PATH, SynologyCompat.File.decodeFileId(currentPath));
        this.putParam(PARAM_KEY__NAME, nextFolderPath);
        this.putParam(PARAM_KEY__ADDITIONAL, FILE_ADDITIONAL);
        return this.generateCall(FSFileCreateFolderResponseVo.class);
    }

    /**
     * Starts a delete task for all decoded paths. Its task id fits setAsGetTask and
     * setAsDeleteTask with TaskAction.Delete, which target the same API.
     */
    public ApiRequestCall<AsyncTaskFSResponseVo> setAsDelete(final List<String> filePaths) {
        this.setApiName("SYNO.FileStation.Delete");
        this.setApiMethod(Method.START);
        this.setVersionComputer(api -> {
            return Math.min(2, api.getMaxVersion());
        });
        this.putParam(PARAM_KEY__PATH, SynologyCompat.File.decodeFileId(filePaths));
        this.putParam(PARAM_KEY__ACCURATE_PROGRESS, true);
        return this.generateCall(AsyncTaskFSResponseVo.class);
    }

    /**
     * Sends sort_direction only when the config is ascending or descending; if neither flag is
     * set, sort_by is the only sort parameter sent.
     */
    private void putParamsForSort(final SortConfig sortConfig) {
        if (sortConfig.isDirAsc()) {
            this.putParam(PARAM_KEY__SORT_DIRECTION, SORT_DIRECTION__ASC);
        } else if (sortConfig.isDirDesc()) {
            this.putParam(PARAM_KEY__SORT_DIRECTION, SORT_DIRECTION__DESC);
        }
        // always sorted by name
        this.putParam(PARAM_KEY__SORT_BY, SORT_BY__NAME);
    }
}
