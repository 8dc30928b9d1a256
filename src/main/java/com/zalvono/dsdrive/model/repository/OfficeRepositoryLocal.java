/*
 * Manages the on-disk cache of office snapshots and attachments for a file link, taking every path
 * from DownloadCacheHelper. Single snapshot files are read, renamed or deleted directly.
 * updateCacheFile starts a background sweep of the link's folder that drops snapshot files for
 * other hashes and attachment files the current snapshot no longer lists, while keeping
 * directories that do not carry the snapshot prefix. The sweep runs on its own thread, so callers
 * return before it finishes.
 */
package com.zalvono.dsdrive.model.repository;

import android.text.TextUtils;

import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.sylib.sheetview.model.Attachment;
import com.zalvono.sylib.sheetview.model.BaseSnapshot;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public class OfficeRepositoryLocal {

    @Inject
    Provider<WorkEnvironment> mWorkEnvironmentProvider;
    @Inject
    Provider<WorkExecutorFactory> mWorkExecutorFactoryProvider;
    @Inject
    DownloadCacheHelper mDownloadCacheHelper;

    @Inject
    public OfficeRepositoryLocal() {

    }

    /**
     * Passes the link's folder and the snapshot to cleanUnusedFile and returns at once; the
     * deletions happen later on a new thread.
     */
    public void updateCacheFile(BaseSnapshot snapshotInfo) {
        File folder = mDownloadCacheHelper.getOfficeFileFolder(snapshotInfo.getLinkId());
        cleanUnusedFile(snapshotInfo, folder);
    }

    /**
     * Null when no cached snapshot exists for this link and hash, or when reading it fails, in
     * which case the file is also deleted.
     */
    @Nullable
    public String getSnapshot(String fileLinkId, String hash) {
        File snapshotFile = mDownloadCacheHelper.getOfficeSnapshotCache(fileLinkId, hash);
        return getSnapshotFromFile(snapshotFile);
    }

    public void renameSnapshot(String linkId, String oldHash, String newHash) {
        File oldFile = mDownloadCacheHelper.getOfficeSnapshotCache(linkId, oldHash);
        File newFile = mDownloadCacheHelper.getOfficeSnapshotCache(linkId, newHash);
        oldFile.renameTo(newFile);
    }

    public boolean removeSnapshot(FileInfo fileInfo) {
        // The file is located by the permanent link and hash of fileInfo; the result is false when
        // nothing was deleted, for example when no such file exists.
        File snapshotFile = mDownloadCacheHelper.getOfficeSnapshotCache(fileInfo.getPermanentLink(), fileInfo.getHash());
        return snapshotFile.delete();
    }

    public File getAttachment(String linkId, String attachId, String originalHash) {
        // Only resolves the location; nothing is read or checked here.
        return mDownloadCacheHelper.getOfficeFileCache(linkId, attachId, originalHash);
    }

    /**
     * Returns the whole file as text, or null when it is missing or unreadable. Each line gets a
     * trailing newline, so a file holding "a\nb" yields "a\nb\n".
     */
    public static String getSnapshotFromFile(File snapshotFile) {
        if (!snapshotFile.exists()) {
            return null;
        }

        String snapshotData = null;

        try (FileInputStream fis = new FileInputStream(snapshotFile);
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            snapshotData = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            snapshotFile.delete();
            snapshotData = null;
        }


        return snapshotData;
    }


    public static void cleanUnusedFile(final BaseSnapshot snapshot, final File folder) {
        // Snapshots that do not support caching leave the folder untouched.
        if (!snapshot.supportCache()) {
            return;
        }

        final String newHash = OfflineAccessHelper.convertHash(snapshot.getHash());

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                if (folder.exists()) {
                    // With an empty hash every snapshot file would pass the filter, so old
                    // snapshots are purged only when a hash is known.
                    if (!TextUtils.isEmpty(newHash)) {
                        File snapshotFolder = new File(folder.getAbsolutePath());
                        File[] removeFileList = snapshotFolder.listFiles(new FilenameFilter() {
                            @Override
                            public boolean accept(File dir, String name) {
                                // Keeps snapshot files whose name contains the current hash. With
                                // hash "h2", "snapshot-h1" is deleted and "snapshot-h2" stays.
                                return (name.startsWith("snapshot") && !name.contains(newHash));
                            }
                        });

                        if (removeFileList != null) {
                            for (File f : removeFileList) {
                                f.delete();
                            }
                        }
                    }

                    File attachmentFolder = new File(folder.getAbsolutePath());
                    File[] removeFileList = attachmentFolder.listFiles(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String name) {
                            return (!name.startsWith("snapshot"));
                        }
                    });

                    if (removeFileList != null) {
                        for (File f : removeFileList) {
                            // Directories are kept without being checked against the attachment
                            // list.
                            if (isForExportedOfficeFile(f)) {
                                continue;
                            }

                            boolean isInSnapshot = false;

                            for (Attachment attachment : snapshot.getAttachmentList()) {
                                // An attachment file is kept only if its name is exactly the
                                // attachment id, a dash and its hash. With id "7" and hash "ab",
                                // "7-ab" stays and "7-ac" is deleted.
                                String checkName = attachment.getId() + "-" + attachment.getHash();
                                if (checkName.equals(f.getName())) {
                                    isInSnapshot = true;
                                    break;
                                }
                            }

                            if (!isInSnapshot) {
                                f.delete();
                            }
                        }
                    }
                }
            }
        });
        t.start();
    }

    /**
     * Check the file is for exported office file.
     * There is only directory for exported office file.
     */
    private static boolean isForExportedOfficeFile(File file) {
        return file.isDirectory();
    }
}
