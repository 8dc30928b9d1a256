package com.zalvono.dsdrive.model.repository;

import android.content.res.Resources;

import com.zalvono.dsdrive.Constants;
import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.api.ApiBSDriveFiles;
import com.zalvono.dsdrive.api.ApiBSExternalDevice;
import com.zalvono.dsdrive.api.ApiSynoDriveFiles;
import com.zalvono.dsdrive.api.response.FileListResponseVo;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.FileSetResult;
import com.zalvono.dsdrive.model.data.SynoOfficeType;
import com.zalvono.dsdrive.model.folder.FileEntry;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.work.FileCreateFolderWork;
import com.zalvono.dsdrive.model.work.FileDownloadWork;
import com.zalvono.dsdrive.model.work.FileGetWork;
import com.zalvono.dsdrive.model.work.FileUploadWork;
import com.zalvono.dsdrive.model.work.base.BaseFilesUploadWork;
import com.zalvono.dsdrive.model.work.dummy.UploadCorruptedFileDummyWork;
import com.zalvono.dsdrive.model.work.filestation.FSFileUploadWork;
import com.zalvono.dsdrive.model.work.GetMultiFileInfoWork;
import com.zalvono.dsdrive.model.work.OfficeNodeCreateAndGetFileInfoWork;
import com.zalvono.dsdrive.model.work.TeamFolderFetchAllWork;
import com.zalvono.dsdrive.model.work.ThumbnailDownloadWork;
import com.zalvono.dsdrive.model.work.beestation.BSBeeCameraListWork;
import com.zalvono.dsdrive.model.work.beestation.BSFileListWork;
import com.zalvono.dsdrive.model.work.beestation.BSPlexListWork;
import com.zalvono.dsdrive.model.work.beestation.BSUsbBackupListWork;
import com.zalvono.dsdrive.model.work.filestation.FSFileSearchCancelWork;
import com.zalvono.dsdrive.model.work.filestation.FSFileSearchWork;
import com.zalvono.dsdrive.model.work.filestation.UsbListWork;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.work.AbstractWork;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler;
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler;
import com.zalvono.sylib.ui.util.CorruptedUploadTaskFileInfo;
import com.zalvono.sylib.ui.util.TaskFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Network side of the file repository: runs the Drive file works for the screens. Each load gives
 * the Observable of a SimpleRxWorkStatusHandler that receives the work's result.
 */
public class FileRepositoryNet {

    /**
     * Why a file is downloaded, sent as the download request's download_type.
     */
    public enum DownloadType {
        PREVIEW("preview");

        private final String mValue;

        DownloadType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    @Inject
    WorkEnvironment mWorkEnvironment;

    @Inject
    Resources mResources;

    @Inject
    OfflineAccessHelper mOfflineAccessHelper;

    @Inject
    ServerInfoManager mServerInfoManager;

    @Inject
    ExternalDeviceManager mExternalDeviceManager;

    @Inject
    DocumentIdDao mDocumentIdDao;

    @Inject
    Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;

    @Inject
    AppInfoHelper mAppInfoHelper;

    @Inject
    public FileRepositoryNet() {
    }

    /** The session the works run in (folder sync runs its own works in it). */
    public WorkEnvironment getWorkEnvironment() {
        return mWorkEnvironment;
    }

    private <Result> Observable<Result> execute(AbstractWork<Result> work) {
        SimpleRxWorkStatusHandler<Result> handler = new SimpleRxWorkStatusHandler<>();
        WorkExecutorFactory.generateWorkTask(work, handler).execute();
        return handler.getObservable();
    }

    /**
     * One page of the query's source. The grouped recent items are the files their links name, all
     * at once and without removed ones; the media library, camera and USB-backup roots have their
     * own listings, as have the roots of the appliance's computers and cloud-sync folders; the team
     * folders and the server's USB devices are listed whole (USB devices through the personal-cloud
     * API where the server has it, which lists only the devices the user may read and write); a search in the file service runs as a server task; every other source
     * goes to the file list, which itself picks the listing for backup and File Station folders and
     * the server's recycle bin.
     */
    private Observable<FileSetResult> load(FileSetQuery query, int offset, int limit) {
        DataSource dataSource = query.getDataSource();
        AbstractWork<FileSetResult> work;
        if (dataSource.isForRecentGroupedItems()) {
            work = new GetMultiFileInfoWork(mWorkEnvironment, query,
                    new ArrayList<>(dataSource.getSpecificFilePermLinks()), true, true);
        } else if (dataSource.isForPlex()) {
            work = new BSPlexListWork(mWorkEnvironment, query, offset, limit);
        } else if (dataSource.isForBeeCamera()) {
            work = new BSBeeCameraListWork(mWorkEnvironment, query, offset, limit);
        } else if (dataSource.isForSearchFileStation()) {
            work = new FSFileSearchWork(mWorkEnvironment, query, offset, limit);
        } else if (dataSource.isForMangoUsbBackup()) {
            work = new BSUsbBackupListWork(mWorkEnvironment, query, offset, limit);
        } else if (dataSource.isForComputers() || dataSource.isForMangoCloudSync()) {
            work = new BSFileListWork(mWorkEnvironment, mServerInfoManager, query, offset, limit) {
                @Override
                protected ApiRequestCall<FileListResponseVo> onPrepareRequestCall() {
                    return dataSource.isForComputers() ? new ApiBSDriveFiles().setAsListComputer(query, offset, limit)
                            : new ApiBSDriveFiles().setAsListCloudSync(query, offset, limit);
                }
            };
        } else if (dataSource.isForTeamFolders()) {
            work = new TeamFolderFetchAllWork(mWorkEnvironment, query);
        } else if (dataSource.isForUsb()) {
            work = new UsbListWork(mWorkEnvironment, mExternalDeviceManager, query,
                    mWorkEnvironment.getApiManager().retrieveApi(ApiBSExternalDevice.API_NAME) != null);
        } else {
            work = new BSFileListWork(mWorkEnvironment, mServerInfoManager, query, offset, limit);
        }
        return execute(work);
    }

    /**
     * The first page: searches and the My Drive subcategories take smaller pages than the rest.
     */
    public Observable<FileSetResult> loadByFirstTime(FileSetQuery query) {
        int limit = query.getDataSource().isForSearchLimit()
                ? Constants.FILE_PAGE__SEARCH_FIRST_TIME_LIMIT : Constants.FILE_PAGE__DEFAULT_FIRST_TIME_LIMIT;
        return load(query, 0, limit);
    }

    /**
     * A refresh starts the list over from its first page.
     */
    public Observable<FileSetResult> loadByRefresh(FileSetQuery query) {
        return loadByFirstTime(query);
    }

    /**
     * The page that follows the startIndex entries already loaded; its positionPair starts there.
     */
    public Observable<FileSetResult> loadByMore(FileSetQuery query, int startIndex) {
        int limit = query.getDataSource().isForSearchLimit()
                ? Constants.FILE_PAGE__SEARCH_OTHER_TIME_LIMIT : Constants.FILE_PAGE__DEFAULT_OTHER_TIME_LIMIT;
        return load(query, startIndex, limit);
    }

    /**
     * The whole source in one result: the pages loadByMore gives are fetched one after another
     * until the server's total is reached (or a page comes back empty).
     */
    public Observable<FileSetResult> loadAllFiles(FileSetQuery query) {
        return loadFrom(query, new ArrayList<>());
    }

    private Observable<FileSetResult> loadFrom(FileSetQuery query, List<FileEntry> collected) {
        return loadByMore(query, collected.size()).concatMap(page -> {
            collected.addAll(page.getFileEntryList());
            if (page.getFileEntryList().isEmpty() || collected.size() >= page.getTotalCount()) {
                return Observable.just(new FileSetResult(collected, query, page.getTotalCount()));
            }
            return loadFrom(query, collected);
        });
    }

    /**
     * The photo view of My Drive shows every photo at once (its timeline groups them by date), so
     * the list is loaded whole.
     */
    public Observable<FileSetResult> loadMyDrivePhotoList(FileSetQuery query) {
        return loadAllFiles(query);
    }

    /**
     * Stops the file-service search task and drops what it found.
     */
    public Observable<Boolean> cancelSearchWork(String taskId) {
        return execute(new FSFileSearchCancelWork(mWorkEnvironment, taskId));
    }

    /**
     * Asks the server on the calling thread; null when the file can't be had.
     */
    public FileInfo getFileInfoById(String fileId) {
        SimpleWorkStatusHandler<FileInfo> handler = new SimpleWorkStatusHandler<>();
        FileGetWork.getInstanceByFileId(mWorkEnvironment, fileId).run(handler);
        return handler.getResult();
    }

    /**
     * Creates folderName in the parent folder; a clash gets a new name from the server.
     */
    public Observable<FileInfo> createFolder(String parentFolderId, String folderName) {
        return execute(new FileCreateFolderWork(mWorkEnvironment, parentFolderId, folderName));
    }

    /**
     * Creates an empty office file called fileName in the parent folder and gives its file info.
     */
    public Observable<FileInfo> createSynoOfficeFile(String parentFolderId, SynoOfficeType synoOffice, String fileName) {
        return execute(OfficeNodeCreateAndGetFileInfoWork.Companion.byFileId(mWorkEnvironment, parentFolderId,
                synoOffice.getNodeType(), fileName));
    }

    /**
     * Downloads the files into targetFile (several as one archive), with a link's sharing token when
     * there is one.
     */
    public Observable<File> downloadFiles(List<String> fileIdList, String archiveName, File targetFile, String sharingToken) {
        targetFile.getParentFile().mkdirs();
        return execute(new FileDownloadWork(mWorkEnvironment, targetFile, fileIdList, archiveName, false, sharingToken, DownloadType.PREVIEW));
    }

    /**
     * Downloads the thumbnail for a side of length pixels into parentFile, named after the size the
     * server gives for it (as the download cache looks it up).
     */
    public Observable<File> downloadThumbnail(FileInfo fileInfo, File parentFile, int length) {
        parentFile.mkdirs();
        File target = new File(parentFile, ApiSynoDriveFiles.getThumbnailSizeName(length));
        return execute(new ThumbnailDownloadWork(mWorkEnvironment, target, fileInfo.getFileId(), false, length));
    }

    /**
     * The work that uploads one file into the folder: a file that could not be read only reports
     * its failure; a File Station folder takes it through the file service, a Drive folder with the
     * file's signature and hash.
     */
    public BaseFilesUploadWork<?> generateUploadWork(TaskFileInfo file, String targetFolderId, String sharingToken) {
        if (file instanceof CorruptedUploadTaskFileInfo) {
            return new UploadCorruptedFileDummyWork(mWorkEnvironment, (CorruptedUploadTaskFileInfo) file);
        }
        if (SynologyCompat.File.isFileStationFileId(targetFolderId)) {
            return new FSFileUploadWork(mWorkEnvironment, file, targetFolderId, sharingToken);
        }
        return new FileUploadWork(mWorkEnvironment, file, targetFolderId, sharingToken, false);
    }

    /**
     * The URL the image loader fetches the file's thumbnail from (the session's cookie goes along
     * with the loader's requests).
     */
    public String composeThumbnailUrlForFresco(FileInfo fileInfo) {
        return composeUrl(new ApiSynoDriveFiles().setAsGetMediumThumbnail(fileInfo.getFileId()));
    }

    /**
     * The URL the app's own player and cache stream the file from.
     */
    public String composeInternalStreamingUrl(FileInfo fileInfo) {
        return composeUrl(new ApiSynoDriveFiles().setAsStreaming(Collections.singletonList(fileInfo.getFileId())));
    }

    /**
     * The environment adds what every request carries (the Drive access token) before the URL is
     * made.
     */
    private String composeUrl(ApiRequestCall<?> call) {
        mWorkEnvironment.onAfterPrepareRequest(call);
        return mWorkEnvironment.computeUrl(call);
    }
}
