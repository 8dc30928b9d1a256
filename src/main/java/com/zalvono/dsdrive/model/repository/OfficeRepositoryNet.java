package com.zalvono.dsdrive.model.repository;

import android.text.TextUtils;

import com.zalvono.dsdrive.api.response.AttachmentVo;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.data.FileIdPasswordPair;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.OfficeResourceInfo;
import com.zalvono.dsdrive.model.data.SharingTemplatePermissionRecord;
import com.zalvono.dsdrive.model.data.SnapshotInfo;
import com.zalvono.dsdrive.model.data.TemplateFileInfo;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.work.OfficeAttachmentGetWork;
import com.zalvono.dsdrive.model.work.OfficeAttachmentListWork;
import com.zalvono.dsdrive.model.work.OfficeExportDownloadWork;
import com.zalvono.dsdrive.model.work.OfficeNodeEncryptCheckWork;
import com.zalvono.dsdrive.model.work.OfficeResourceGetWork;
import com.zalvono.dsdrive.model.work.OfficeSnapshotCreateWork;
import com.zalvono.dsdrive.model.work.OfficeSnapshotGetWork;
import com.zalvono.dsdrive.model.work.OfficeTemplateGetWork;
import com.zalvono.dsdrive.model.work.OfficeTemplatePermissionSetWork;
import com.zalvono.sylib.syapi.webapi.work.AbstractWork;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import io.reactivex.Observable;

/**
 * The office suite's documents, sheets and slides on the server: their snapshots (kept in the
 * download cache by link and version hash, so a version is fetched once), the resources that draw
 * them, their attachments, the password of an encrypted one, their export and the templates.
 * Every call runs its work off the calling thread and reports through the observable.
 */
public class OfficeRepositoryNet {
    @Inject
    Provider<DriveWorkEnvironment> mWorkEnvironmentProvider;
    @Inject
    OfficeRepositoryLocal mOfficeRepositoryLocal;
    @Inject
    DownloadCacheHelper mDownloadCacheHelper;
    @Inject
    ServerInfoManager mServerInfoManager;
    @Inject
    FileRepositoryNet mFileRepositoryNet;

    @Inject
    public OfficeRepositoryNet() {
    }

    private <R> Observable<R> execute(AbstractWork<R> work) {
        SimpleRxWorkStatusHandler<R> handler = new SimpleRxWorkStatusHandler<>();
        WorkExecutorFactory.generateWorkTask(work, handler).execute();
        return handler.getObservable();
    }

    /** Has the server make the snapshot of the node's current version. */
    public Observable<SnapshotInfo> createSnapshot(String linkId, String password) {
        return execute(new OfficeSnapshotCreateWork(mWorkEnvironmentProvider.get(), linkId, nonNull(password)));
    }

    /**
     * The snapshot of that version: from the cache when it was fetched before, else downloaded into
     * the cache. Without a hash the version can't be told apart, so nothing is kept.
     */
    public Observable<String> getSnapshot(String linkId, String hash, String password) {
        boolean keep = !TextUtils.isEmpty(hash);
        if (keep) {
            String cached = mOfficeRepositoryLocal.getSnapshot(linkId, hash);
            if (cached != null) {
                return Observable.just(cached);
            }
        }
        File target = mDownloadCacheHelper.getOfficeSnapshotCache(linkId, keep ? hash : "download");
        return execute(new OfficeSnapshotGetWork(mWorkEnvironmentProvider.get(), linkId, nonNull(password), target, keep, false));
    }

    /** Downloads the snapshot into target (kept there), leaving the node's access time alone. */
    public Observable<String> downloadSnapshot(String linkId, String password, File target) {
        return execute(new OfficeSnapshotGetWork(mWorkEnvironmentProvider.get(), linkId, nonNull(password), target, true, true));
    }

    /** The scripts and style sheets of a node type. */
    public Observable<OfficeResourceInfo> getResource(String nodeType) {
        return execute(new OfficeResourceGetWork(mWorkEnvironmentProvider.get(), nodeType));
    }

    /** The node's attachments (listAll) or the files its content uses. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Observable<List<AttachmentVo>> listAttachments(String linkId, String password, boolean listAll) {
        return execute((AbstractWork) new OfficeAttachmentListWork(mWorkEnvironmentProvider.get(), linkId, password, listAll));
    }

    /** One attachment, from the cache when this version of it was fetched before. */
    public Observable<File> getAttachment(String linkId, String objectId, String attachId, String hash, String password) {
        File target = mOfficeRepositoryLocal.getAttachment(linkId, attachId, hash);
        if (target.exists()) {
            return Observable.just(target);
        }
        target.getParentFile().mkdirs();
        return execute(new OfficeAttachmentGetWork(mWorkEnvironmentProvider.get(), attachId, objectId, target.getPath(), nonNull(password)))
                .map(ignored -> target);
    }

    /** True for the right password of an encrypted file; a wrong one ends in an error. */
    public Observable<Boolean> checkPassword(String fileId, String password) {
        return execute(new OfficeNodeEncryptCheckWork(mWorkEnvironmentProvider.get(), new FileIdPasswordPair(fileId, nonNull(password))));
    }

    /** The file exported to its common format (its export name) in the folder. */
    public Observable<File> exportDownload(FileInfo fileInfo, String password, File targetFolder) {
        return execute(OfficeExportDownloadWork.generateInstanceForSingleFile(mWorkEnvironmentProvider.get(),
                fileInfo.getFileId(), password, targetFolder, fileInfo.getExportName()));
    }

    /** The template with that object id, with its users' permissions. */
    public Observable<TemplateFileInfo> getTemplate(String objectId) {
        return execute(new OfficeTemplateGetWork(mWorkEnvironmentProvider.get(), objectId));
    }

    /** Sets what one member may do with the template. */
    public Observable<Boolean> setTemplatePermission(String objectId, SharingTemplatePermissionRecord record) {
        return execute(new OfficeTemplatePermissionSetWork(mWorkEnvironmentProvider.get(), objectId, record));
    }

    private static String nonNull(String password) {
        return password != null ? password : "";
    }
}
