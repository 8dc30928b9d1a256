/*
 * Publishes a remote drive account to Android's document picker as one root whose document ids
 * carry a type prefix (internal, real, label, local, create_folder) that getFile and the query
 * methods decode. Folder listings come from the local cache at once when one exists; otherwise a
 * loading cursor is returned and a QueryChildThread fetches the list, stores a finished cursor in
 * mCursorMap under the document id and notifies that id's URI. The framework then queries again
 * and receives the stored cursor, which is removed as it is returned. Every listing and root query
 * first passes checkLoginStatus, which compares the current station id with the one saved in
 * shared preferences. Opening a file that has no cached copy blocks until its download ends, and
 * descriptors opened for writing upload the file when they are closed.
 */
package com.zalvono.dsdrive.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Point;
import android.os.Binder;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.text.TextUtils;
import android.util.Log;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.DownloadableFileInfo;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.LabelFileEntry;
import com.zalvono.dsdrive.model.data.LabelImpl;
import com.zalvono.dsdrive.model.data.PredefinedFileEntry;
import com.zalvono.dsdrive.model.data.SearchCondition;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.exception.SynoRxJavaExceptionLogger;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.FileEntry;
import com.zalvono.dsdrive.model.folder.FolderBrowserPresenter;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.FileUploadHelper;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal;
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.room.DocumentId;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.util.KtUtils;
import com.zalvono.dsdrive.util.Utils;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.ui.util.ExternalUploadTaskFileInfo;
import com.zalvono.sylib.ui.util.LocalTaskFileInfo;
import com.zalvono.sylib.ui.util.UploadTaskFileInfo;
import com.zalvono.sylib.ui3.util.FileInfoHelper;
import com.zalvono.sylibx.beestation.auth.data.BeeStation;
import com.zalvono.sylibx.beestation.auth.data.BeeUserInfo;
import com.zalvono.sylibx.gdprhelper.GDPRHelper;
import com.zalvono.sylibx.passcode.utils.PassCodeSettings;

import dagger.android.AndroidInjection;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Binder calls and worker threads share two fields: mCursorMap holds finished cursors waiting for
 * the framework to query again, and mIdLastQuery names the one query whose background result may
 * still be published.
 */
public class DriveDocumentsProvider extends DocumentsProvider {

    private static final String LOG_TAG = DriveDocumentsProvider.class.getSimpleName();
    private static final boolean SUPPORT_DOCUMENT_SEARCH = false;
    /**
     * Used both as the mCursorMap key and as the document URI segment for the search result, so
     * the loading cursor and the later notifyChange refer to the same URI.
     */
    private static final String KEY_SEARCH_RESULT = "search";
    /**
     * Key and URI segment for the top-level listing. It is separate from the root's document id,
     * which is the internal prefix followed by the VirtualTop type.
     */
    private static final String DOCUMENT_ID_VIRTUAL_TOP = "virtualTop";
    private static final String FILE_TYPE_INTERNAL = "internal";
    /**
     * Each document id starts with one of these prefixes, for example ":real:" followed by a
     * server file id. Internal ids name a predefined entry by type name, label ids name a label,
     * local ids name a file created in the cache before it is uploaded, and create_folder ids name
     * a newly created folder.
     */
    private static final String PREFIX__FILE_INTERNAL = ":" + FILE_TYPE_INTERNAL + ":";
    private static final String FILE_TYPE_REAL = "real";
    private static final String PREFIX__FILE_REAL = ":" + FILE_TYPE_REAL + ":";
    private static final String FILE_TYPE_LABEL = "label";
    private static final String PREFIX__FILE_LABEL = ":" + FILE_TYPE_LABEL + ":";
    private static final String FILE_TYPE_LOCAL = "local";
    private static final String PREFIX__FILE_LOCAL = ":" + FILE_TYPE_LOCAL + ":";
    private static final String FILE_TYPE_CREATE_FOLDER = "create_folder";
    private static final String PREFIX__FILE_CREATE_FOLDER = ":" + FILE_TYPE_CREATE_FOLDER + ":";
    private static final String ROOT_ID = "0"; // we only have one root in our app
    /**
     * Separates the parent part from the display name in local and create_folder ids, e.g.
     * ":local:F1/a.txt" has parent part "F1" and name "a.txt".
     */
    private static final String SPLIT_TOKEN = "/";
    /**
     * Preference key for the station id accepted by the last successful login check; it is reset
     * to "" on every failed check.
     */
    private static final String KEY_LAST_BEE_STATION_ID = "last_bee_stationId";
    private static final String SHARE_PREFERENCE_NAME = "documents_provider_preference";
    /**
     * Used to build the document URIs that loading cursors watch and that updateFileResult and
     * updateFailedResult notify.
     */
    public static final String AUTHORITY = "com.zalvono.bee.drive.cn.documents";
    /**
     * Used by resolveRootProjection when the caller passes a null projection.
     */
    private static final String[] DEFAULT_ROOT_PROJECTION = new String[]
            {
                    DocumentsContract.Root.COLUMN_ROOT_ID,
                    DocumentsContract.Root.COLUMN_FLAGS,
                    DocumentsContract.Root.COLUMN_ICON,
                    DocumentsContract.Root.COLUMN_TITLE,
                    DocumentsContract.Root.COLUMN_SUMMARY,
                    DocumentsContract.Root.COLUMN_DOCUMENT_ID
            };
    /**
     * Used by resolveDocumentProjection when the caller passes a null projection.
     */
    private static final String[] DEFAULT_DOCUMENT_PROJECTION = new String[]
            {
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                    DocumentsContract.Document.COLUMN_MIME_TYPE,
                    DocumentsContract.Document.COLUMN_ICON,
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                    DocumentsContract.Document.COLUMN_FLAGS,
                    DocumentsContract.Document.COLUMN_SIZE
            };


    /**
     * Dependencies held through Provider are fetched with get() at each use instead of once at
     * injection time.
     */
    @Inject
    Provider<ServerInfoManager> mServerInfoManagerProvider;
    @Inject
    Provider<FileRepositoryNet> mFileRepositoryNetProvider;
    @Inject
    Provider<FileRepositoryLocal> mFileRepositoryLocalProvider;
    @Inject
    Provider<LabelRepositoryNet> mLabelRepositoryNetProvider;
    @Inject
    Provider<LabelRepositoryLocal> mLabelRepositoryLocalProvider;
    @Inject
    Provider<PredefinedFolderSetManager> mPredefinedFolderSetManagerProvider;
    @Inject
    Provider<DriveFileEntryInterpreter> mDriveFileEntryInterpreterProvider;
    @Inject
    @Named("drive")
    Provider<ExceptionInterpreter> mExceptionInterpreterProvider;
    @Inject
    Provider<ExternalQueryHelper> mExternalQueryHelperProvider;
    @Inject
    FileInfoHelper mFileInfoHelper;
    @Inject
    LocalFileHelper mLocalFileHelper;
    @Inject
    Provider<FileUploadHelper> mFileUploadHelperProvider;
    @Inject
    AppInfoHelper mAppInfoHelper;
    @Inject
    DownloadCacheHelper mDownloadCacheHelper;
    @Inject
    DocumentIdDao mDocumentIdDao;
    @Inject
    LoginLogoutRepositoryNet mLoginLogoutRepositoryNet;
    @Inject
    Provider<WorkEnvironment> mWorkEnvironmentProvider;

    /**
     * Written by worker threads and Rx callbacks and read on binder threads, so the map is
     * synchronized. Entries are taken out with remove(), so each stored cursor is handed out only
     * once. queryRoots clears the map.
     */
    private Map<String, Cursor> mCursorMap = Collections.synchronizedMap(new HashMap<>());
    private SharedPreferences mPref;
    /**
     * Names the document id of the latest background child query. A QueryChildThread publishes its
     * list only while this still equals its own id. Volatile so writes made on binder threads are
     * seen by worker threads.
     */
    private volatile String mIdLastQuery = "";

    /**
     * Builds the single root row. The summary is "account (host)", and the station user name and
     * station name replace the work-environment values when auth info provides them.
     * checkLoginStatus throws before any row is added when the user is logged out, locked, or on a
     * different station.
     */
    @Override
    public Cursor queryRoots(String[] projection) throws FileNotFoundException {
        MatrixCursor result = new MatrixCursor(resolveRootProjection(projection));

        WorkEnvironment workEnvironment = checkLoginStatus();
        String account = workEnvironment.getAccount();
        String beeHost = workEnvironment.getAddress();
        SynologyCompat.BSAuthInfo bsAuthInfo = SynologyCompat.Auth.INSTANCE.getBSAuthInfo();
        if (bsAuthInfo != null) {
            BeeUserInfo user = bsAuthInfo.getUser();
            if (user.getName() != null) {
                account = user.getName();
            }
            BeeStation beeStation = bsAuthInfo.getStation();
            if (beeStation != null && beeStation.getName() != null) {
                beeHost = beeStation.getName();
            }
        }

        // Drops every pending cursor so results fetched under an earlier root query are not served
        // after the root is reloaded.
        mCursorMap.clear();

        MatrixCursor.RowBuilder row = result.newRow();
        row.add(DocumentsContract.Root.COLUMN_ROOT_ID, ROOT_ID);
        row.add(DocumentsContract.Root.COLUMN_ICON, R.mipmap.app_drive_icon);
        row.add(DocumentsContract.Root.COLUMN_TITLE, getContext().getString(R.string.app_name));
        row.add(DocumentsContract.Root.COLUMN_SUMMARY, account + " (" + beeHost + ")");
        // The root's document id resolves through getFile to the predefined virtual-top entry,
        // whose children are loaded by getChildCursorForVirtualTop.
        row.add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, PREFIX__FILE_INTERNAL + PredefinedFileEntry.EntryType.VirtualTop);
        // Lets the picker offer creating or saving documents in this root.
        row.add(DocumentsContract.Root.COLUMN_FLAGS, DocumentsContract.Root.FLAG_SUPPORTS_CREATE);

        return result;
    }

    /**
     * Throws FileNotFoundException when the user is not logged in, when passcode lock is enabled,
     * or when the current station id is missing or differs from the stored one. On first use the
     * stored id is empty, so the current id is saved and accepted. Example: stored "A", current
     * "B": the check fails and stores "", and the next call saves "B" and passes. A null stored id
     * (preferences not yet loaded) also counts as empty.
     */
    private WorkEnvironment checkLoginStatus() throws FileNotFoundException {
        WorkEnvironment workEnvironment = mWorkEnvironmentProvider.get();
        if (!workEnvironment.isLogin() || PassCodeSettings.getPassCodeEnable()) {
            setLastBeeStationId("");
            throw new FileNotFoundException();
        }

        // Remains false when the auth info, the station or its id is missing, so those cases fail
        // as well.
        boolean isSameId = false;
        SynologyCompat.BSAuthInfo bsAuthInfo = SynologyCompat.Auth.INSTANCE.getBSAuthInfo();
        if (bsAuthInfo != null) {
            BeeStation beeStation = bsAuthInfo.getStation();
            if (beeStation != null) {
                String beeId = beeStation.getId();
                if (!TextUtils.isEmpty(beeId)) {
                    String lastBeeStationId = getLastBeeStationId();
                    if (!TextUtils.isEmpty(lastBeeStationId)) {
                        isSameId = lastBeeStationId.equals(beeId);
                    } else {
                        setLastBeeStationId(beeId);
                        isSameId = true;
                    }
                }
            }
        }

        if (!isSameId) {
            setLastBeeStationId("");
            throw new FileNotFoundException();
        }

        return workEnvironment;
    }

    /**
     * An empty cursor whose extras carry an error message. The "[APP_NAME]" placeholder in the
     * resource text is replaced with the app name, and the message is built each time getExtras is
     * called.
     */
    private MatrixCursor getNeedGDPRAgreedMatrixCursorInstance(String[] projection) {
        return new MatrixCursor(resolveDocumentProjection(projection)) {
            @Override
            public Bundle getExtras() {
                String appName = getContext().getString(R.string.app_name);
                String mesg = getContext().getString(R.string.ext_err_agree_gdpr_first).replace("[APP_NAME]", appName);
                Bundle bundle = new Bundle();
                bundle.putString(DocumentsContract.EXTRA_ERROR, mesg);
                return bundle;
            }
        };
    }

    /**
     * An empty cursor that tells the picker to show a loading state through EXTRA_LOADING. Callers
     * set its notification URI so a later notifyChange makes the picker query again.
     */
    private MatrixCursor getLoadingMatrixCursorInstance(String[] projection) {
        return new MatrixCursor(resolveDocumentProjection(projection)) {
            @Override
            public Bundle getExtras() {
                Bundle bundle = new Bundle();
                bundle.putBoolean(DocumentsContract.EXTRA_LOADING, true);
                return bundle;
            }
        };
    }

    /**
     * An empty cursor that reports mesg through EXTRA_ERROR. Background threads store it so the
     * picker shows the failure on its next query.
     */
    private MatrixCursor getErrorMatrixCursorInstance(String[] projection, String mesg) {
        return new MatrixCursor(resolveDocumentProjection(projection)) {
            @Override
            public Bundle getExtras() {
                Bundle bundle = new Bundle();
                bundle.putString(DocumentsContract.EXTRA_ERROR, mesg);
                return bundle;
            }
        };
    }

    /**
     * Two-pass search. The first call finds nothing under the search key, returns a loading cursor
     * bound to the search URI and starts a network query. The thread stores its result and
     * notifies, and the follow-up call removes and returns that stored cursor as is. The GDPR
     * check runs first and needs no login check.
     */
    @Override
    public Cursor querySearchDocuments(String rootId, String query, String[] projection) {
        boolean isAgreedGDPR = GDPRHelper.getAgreementInfo(getContext()).isAgreed();
        if (!isAgreedGDPR) {
            return getNeedGDPRAgreedMatrixCursorInstance(projection);
        }

        SearchCondition searchCondition = new SearchCondition();
        searchCondition.setKeyword(query);
        final DataSource dataSource = DataSource.generateInstanceForSearch(searchCondition);

        Cursor result = mCursorMap.remove(KEY_SEARCH_RESULT);
        if (result == null) {
            result = getLoadingMatrixCursorInstance(projection);
            result.setNotificationUri(getContext().getContentResolver(), DocumentsContract.buildDocumentUri(AUTHORITY, KEY_SEARCH_RESULT));
            // Set before the thread starts, because the thread publishes only if mIdLastQuery
            // equals its id when its list is ready.
            mIdLastQuery = KEY_SEARCH_RESULT;
            new QueryChildThread(KEY_SEARCH_RESULT, projection, dataSource).start();
        }
        return result;
    }

    /**
     * Strips the label prefix, e.g. ":label:7" becomes "7".
     */
    private String parseLabelId(String documentId) {
        return documentId.substring(PREFIX__FILE_LABEL.length(), documentId.length());
    }

    /**
     * Builds document ids for rows. Server files get the real prefix plus file id, and predefined
     * entries get the internal prefix plus type name. Any other entry gets "".
     */
    private String getFileId(FileEntry fileEntry) {
        if (fileEntry.isFileInfo()) {
            return PREFIX__FILE_REAL + ((FileInfo) fileEntry).getFileId();
        } else if (fileEntry instanceof PredefinedFileEntry) {
            return PREFIX__FILE_INTERNAL + ((PredefinedFileEntry) fileEntry).getTypeName();
        }
        return "";
    }

    /**
     * Decodes a document id by its prefix. Label ids build a LabelFileEntry from the id alone
     * without a lookup. Internal ids search the predefined list by type name. Real ids try the
     * local repository first and then ask the network repository by file id. Local, create_folder
     * and unprefixed ids, and internal ids with no matching type, return null.
     */
    private FileEntry getFile(String documentId) {
        FileEntry fileEntry = null;
        if (documentId.startsWith(PREFIX__FILE_LABEL)) {
            String id = parseLabelId(documentId);
            fileEntry = new LabelFileEntry(id, id);
        } else if (documentId.startsWith(PREFIX__FILE_INTERNAL)) {
            String type = documentId.substring(PREFIX__FILE_INTERNAL.length());
            List<PredefinedFileEntry> list = mPredefinedFolderSetManagerProvider.get().getAllDocumentsProviderList();
            for (PredefinedFileEntry predefinedFileEntry : list) {
                if (predefinedFileEntry.getTypeName().equals(type)) {
                    fileEntry = predefinedFileEntry;
                    break;
                }
            }
        } else if (documentId.startsWith(PREFIX__FILE_REAL)) {
            FileRepositoryLocal fileRepositoryLocal = mFileRepositoryLocalProvider.get();
            String fileId = documentId.substring(PREFIX__FILE_REAL.length());
            // The local database read runs with the provider's own identity instead of the calling
            // app's, and the saved identity is restored right after.
            long id = Binder.clearCallingIdentity();
            FileInfo fileInfo = fileRepositoryLocal.queryFile(fileId);
            Binder.restoreCallingIdentity(id);
            fileEntry = fileInfo == null ? mFileRepositoryNetProvider.get().getFileInfoById(fileId) : fileInfo;
        }
        return fileEntry;
    }

    /**
     * Returns null for ids without the label prefix and for labels missing from the local
     * repository.
     */
    private LabelImpl getLabel(String documentId) {
        if (!documentId.startsWith(PREFIX__FILE_LABEL)) {
            return null;
        }

        String labelId = documentId.substring(PREFIX__FILE_LABEL.length());

        LabelRepositoryLocal labelRepositoryLocal = mLabelRepositoryLocalProvider.get();
        long id = Binder.clearCallingIdentity();
        LabelImpl label = labelRepositoryLocal.queryLabel(labelId);
        Binder.restoreCallingIdentity(id);

        return label;
    }

    /**
     * Gives null as the MIME type for files (not folders) that are encrypted, not downloadable or
     * watermarked. Folders and predefined or label entries always get the interpreter's type.
     */
    private String checkPermissionAndGetMimeTypeForDocuments(DriveFileEntryInterpreter interpreter, FileEntry f) {
        if (f.isFileInfo() && !f.isFolder()) {
            FileInfo fileInfo = (FileInfo) f;
            if (fileInfo.isEncrypted() || !fileInfo.canDownload() || fileInfo.isWatermarked()) {
                return null;
            }
        }
        return interpreter.getMimeTypeForDocuments(f);
    }

    /**
     * Fills one document row. Predefined entries have no size or date: the virtual top prefers
     * last-modified sorting and My Drive accepts new documents. A writable server folder accepts
     * new documents, a writable server file accepts writes, and server files can also offer
     * thumbnails. Size comes from the interpreter except for the file type named in the comment
     * below.
     */
    private void convertFileEntryToDocumentRow(FileEntry f, MatrixCursor.RowBuilder row) {
        if (f == null || row == null) {
            return;
        }

        DriveFileEntryInterpreter driveFileEntryInterpreter = mDriveFileEntryInterpreterProvider.get();

        row.add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, getFileId(f));
        row.add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, driveFileEntryInterpreter.getNameForDocuments(f));
        row.add(DocumentsContract.Document.COLUMN_ICON, driveFileEntryInterpreter.getDocumentsContractIconResId(f));
        String mimeType = checkPermissionAndGetMimeTypeForDocuments(driveFileEntryInterpreter, f);
        row.add(DocumentsContract.Document.COLUMN_MIME_TYPE, mimeType);
        // Flags build up bit by bit. Entries that match no case report 0, which offers neither
        // create, write nor thumbnail.
        int flags = 0;
        if (f instanceof PredefinedFileEntry) {
            row.add(DocumentsContract.Document.COLUMN_SIZE, null);
            row.add(DocumentsContract.Document.COLUMN_LAST_MODIFIED, null);
            PredefinedFileEntry predefinedFileEntry = (PredefinedFileEntry) f;
            if (predefinedFileEntry.isVirtualTop()) {
                flags |= DocumentsContract.Document.FLAG_DIR_PREFERS_LAST_MODIFIED;
            } else if (predefinedFileEntry.isMyDrive()) {
                flags |= DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE;
            }
        } else {
            if (f.isFileInfo()) {
                FileInfo fileInfo = (FileInfo) f;
                if (fileInfo.canWrite()) {
                    flags |= (f.isFolder() ? DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE : DocumentsContract.Document.FLAG_SUPPORTS_WRITE);
                }

                if (fileInfo.isSynoOfficeFile()) {
                    // no size is reported for Synology Office files
                    row.add(DocumentsContract.Document.COLUMN_SIZE, null);
                } else {
                    row.add(DocumentsContract.Document.COLUMN_SIZE, driveFileEntryInterpreter.getSize(f));
                }
                if (driveFileEntryInterpreter.isShowThumbnail(f)) {
                    flags |= DocumentsContract.Document.FLAG_SUPPORTS_THUMBNAIL;
                }
            } else {
                row.add(DocumentsContract.Document.COLUMN_SIZE, driveFileEntryInterpreter.getSize(f));
            }
            // Reached only for entries that are not predefined, so they are the only ones with a
            // modification time.
            row.add(DocumentsContract.Document.COLUMN_LAST_MODIFIED, driveFileEntryInterpreter.getLastModifiedTime(f).getTime());
        }
        row.add(DocumentsContract.Document.COLUMN_FLAGS, flags);
    }

    /**
     * Labels are listed as directories with a colour icon from the label's background color. Their
     * flags are null, so they offer no create or write.
     */
    private void convertLabelDocumentRow(LabelImpl l, MatrixCursor.RowBuilder row) {
        if (l == null || row == null) {
            return;
        }

        row.add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, PREFIX__FILE_LABEL + l.getLabelId());
        row.add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, l.getName());
        row.add(DocumentsContract.Document.COLUMN_ICON, LabelManager.getLabelResourceId(l.getBgColor(), getContext()));
        row.add(DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR);
        row.add(DocumentsContract.Document.COLUMN_SIZE, null);
        row.add(DocumentsContract.Document.COLUMN_LAST_MODIFIED, null);
        row.add(DocumentsContract.Document.COLUMN_FLAGS, null);
    }

    /**
     * Label ids are answered from the local label table. Other ids go through getFile. When
     * getFile finds nothing, local-prefixed ids still get a writable placeholder row with a name
     * and MIME type taken from the text after the last "/". Create_folder ids become directory
     * rows whose id is rewritten to a real id. Any other unresolved id throws.
     */
    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        checkLoginStatus();

        MatrixCursor result = new MatrixCursor(resolveDocumentProjection(projection));
        MatrixCursor.RowBuilder row = result.newRow();

        if (documentId.startsWith(PREFIX__FILE_LABEL)) {
            LabelImpl label = getLabel(documentId);
            if (label == null) {
                throw new FileNotFoundException();
            }
            convertLabelDocumentRow(label, row);
            return result;
        }

        FileEntry f = getFile(documentId);
        if (f == null) {
            String displayName = documentId.substring(documentId.lastIndexOf(SPLIT_TOKEN) + 1);
            if (documentId.startsWith(PREFIX__FILE_LOCAL)) {
                row.add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, displayName);
                row.add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, documentId);
                row.add(DocumentsContract.Document.COLUMN_MIME_TYPE, mFileInfoHelper.getMimeTypeByFileName(displayName));
                row.add(DocumentsContract.Document.COLUMN_FLAGS, DocumentsContract.Document.FLAG_SUPPORTS_WRITE);
            } else if (documentId.startsWith(PREFIX__FILE_CREATE_FOLDER)) {
                // Takes the text between the prefix and the last "/". Example:
                // ":create_folder:F9/Docs" gives "F9", so the row reports ":real:F9" named "Docs",
                // which later resolves as a server folder.
                String parentId = documentId.substring(PREFIX__FILE_CREATE_FOLDER.length(), documentId.lastIndexOf(SPLIT_TOKEN));
                String actualId = PREFIX__FILE_REAL + parentId;
                row.add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, displayName);
                row.add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, actualId);
                row.add(DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR);
                int flags = DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE;
                row.add(DocumentsContract.Document.COLUMN_FLAGS, flags);
            } else {
                throw new FileNotFoundException();
            }
        }
        // With a null entry this returns at once, so a placeholder row built above stays as it is.
        convertFileEntryToDocumentRow(f, row);
        return result;
    }

    /**
     * Picks the listing source for a parent entry. Predefined types map to their own sources, and
     * two of them need a folder id from ServerInfoManager; unknown predefined types fall back to
     * My Drive. Labels list by their real name, which getFile set to the label id. Server files
     * list by file id, and anything else lists the virtual top.
     */
    private DataSource getDataSourceByFileEntry(FileEntry fileEntry) {
        if (fileEntry instanceof PredefinedFileEntry) {
            PredefinedFileEntry predefinedFileEntry = (PredefinedFileEntry) fileEntry;
            if (predefinedFileEntry.isVirtualTop()) {
                return DataSource.generateInstanceForVirtualTop();
            } else if (predefinedFileEntry.isMyDrive()) {
                return DataSource.generateInstanceForMyDrive(false);
            } else if (predefinedFileEntry.isShareWithMe()) {
                return DataSource.generateInstanceForSharedWithMe();
            } else if (predefinedFileEntry.isTeamFolders()) {
                return DataSource.generateInstanceForTeamFolder();
            } else if (predefinedFileEntry.isStarred()) {
                return DataSource.generateInstanceForStarred();
            } else if (predefinedFileEntry.isRecent()) {
                return DataSource.generateInstanceForRecent();
            } else if (predefinedFileEntry.isLabelList()) {
                return DataSource.generateInstanceForLabelList();
            } else if (predefinedFileEntry.isUsb()) {
                return DataSource.generateInstanceForUsb();
            } else if (predefinedFileEntry.isComputerList()) {
                return DataSource.generateInstanceForComputers();
            } else if (predefinedFileEntry.isMangoCloudSync()) {
                return DataSource.generateInstanceForMangoCloudSync();
            } else if (predefinedFileEntry.isMangoUsbBackup()) {
                return DataSource.generateInstanceForMangoUsbBackup();
            } else if (predefinedFileEntry.isPlex()) {
                return DataSource.generateInstanceForPlex(mServerInfoManagerProvider.get().getPlexFileId());
            } else if (predefinedFileEntry.isBeeCamera()) {
                return DataSource.generateInstanceForBeeCamera(mServerInfoManagerProvider.get().getBeeCameraFileId());
            }
            return DataSource.generateInstanceForMyDrive(false);
        } else if (fileEntry instanceof LabelFileEntry) {
            return DataSource.generateInstanceForLabel(fileEntry.getRealName());
        } else if (fileEntry.isFileInfo()) {
            FileInfo fileInfo = (FileInfo) fileEntry;
            return DataSource.generateInstanceForFolder(fileInfo.getFileId());
        } else {
            return DataSource.generateInstanceForVirtualTop();
        }
    }

    /**
     * Builds the finished cursor, parks it in mCursorMap under documentId and notifies the URI
     * that the loading cursor watches. The framework's next query then removes and returns the
     * parked cursor.
     */
    private void updateFileResult(List<FileEntry> fileEntryList, String documentId, String[] projection) {
        MatrixCursor cursor = new MatrixCursor(resolveDocumentProjection(projection));
        for (FileEntry fileEntry : fileEntryList) {
            convertFileEntryToDocumentRow(fileEntry, cursor.newRow());
        }
        mCursorMap.put(documentId, cursor);
        getContext().getContentResolver().notifyChange(DocumentsContract.buildDocumentUri(AUTHORITY, documentId), null);
    }

    /**
     * Same hand-off as updateFileResult, but the parked cursor carries only an error message.
     */
    private void updateFailedResult(String documentId, String[] projection, String mesg) {
        MatrixCursor cursor = getErrorMatrixCursorInstance(resolveDocumentProjection(projection), mesg);
        mCursorMap.put(documentId, cursor);
        getContext().getContentResolver().notifyChange(DocumentsContract.buildDocumentUri(AUTHORITY, documentId), null);
    }

    /**
     * The GDPR check runs before the login check, so an account without agreement gets an error
     * cursor instead of an exception. The parent's data source then picks one of three paths: the
     * asynchronous top list, the synchronous local label list, or a folder listing.
     */
    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
        boolean isAgreedGDPR = GDPRHelper.getAgreementInfo(getContext()).isAgreed();
        if (!isAgreedGDPR) {
            return getNeedGDPRAgreedMatrixCursorInstance(projection);
        }

        checkLoginStatus();

        FileEntry fileEntry = getFile(parentDocumentId);
        if (fileEntry == null) {
            throw new FileNotFoundException();
        }

        DataSource dataSource = getDataSourceByFileEntry(fileEntry);
        if (dataSource.isForVirtualTop()) {
            return getChildCursorForVirtualTop(projection);
        } else if (dataSource.isForLabelList()) {
            return getChildCursorForLabelList(projection);
        } else {
            return getChildCursorForFile(dataSource, parentDocumentId, projection);
        }
    }

    /**
     * On the first call a loading cursor is returned and a server compatibility check runs
     * asynchronously. Its callback parks either a version-incompatible error or the predefined top
     * list. The follow-up query removes that parked cursor and returns it.
     */
    private Cursor getChildCursorForVirtualTop(String[] projection) {
        Cursor result = mCursorMap.remove(DOCUMENT_ID_VIRTUAL_TOP);
        if (result == null) {
            result = getLoadingMatrixCursorInstance(projection);
            result.setNotificationUri(getContext().getContentResolver(), DocumentsContract.buildDocumentUri(AUTHORITY, DOCUMENT_ID_VIRTUAL_TOP));
            KtUtils.checkCompatibilityAsync(mLoginLogoutRepositoryNet, needUpgrade -> {
                if (needUpgrade) {
                    updateFailedResult(DOCUMENT_ID_VIRTUAL_TOP, projection, getContext().getString(R.string.error_version_incompatible));
                } else {
                    updateFileResult(mPredefinedFolderSetManagerProvider.get().getDocumentsProviderTopList(), DOCUMENT_ID_VIRTUAL_TOP, projection);
                }
                return null;
            });
        }
        return result;
    }

    /**
     * Labels come straight from the local repository under the provider's identity, so this
     * listing never waits for the network.
     */
    private Cursor getChildCursorForLabelList(String[] projection) {
        LabelRepositoryLocal labelRepositoryLocal = mLabelRepositoryLocalProvider.get();
        long id = Binder.clearCallingIdentity();
        List<LabelImpl> labelList = labelRepositoryLocal.queryLabels();
        Binder.restoreCallingIdentity(id);

        MatrixCursor result = new MatrixCursor(resolveDocumentProjection(projection));
        for (LabelImpl label : labelList) {
            convertLabelDocumentRow(label, result.newRow());
        }
        return result;
    }

    /**
     * A cached folder returns local rows at once, while a background refresh updates the cache and
     * notifies, so the picker queries again and reads fresh rows. An uncached folder returns a
     * loading cursor until the thread parks a finished cursor.
     */
    private Cursor getChildCursorForFile(DataSource dataSource, String parentDocumentId, String[] projection) {
        FileRepositoryLocal fileRepositoryLocal = mFileRepositoryLocalProvider.get();
        long id = Binder.clearCallingIdentity();
        boolean isLocal = fileRepositoryLocal.queryHasLocalCache(dataSource);
        Binder.restoreCallingIdentity(id);

        boolean isQueryStarted = false;
        // Toggles between a fresh query and the follow-up query. Example: the first call for
        // ":real:F1" starts a thread and records the id. The thread's notifyChange causes a second
        // call with the same id, which clears mIdLastQuery and starts nothing, so the refresh does
        // not loop forever.
        if (!parentDocumentId.equals(mIdLastQuery)) {
            mIdLastQuery = parentDocumentId;
            new QueryChildThread(parentDocumentId, projection, dataSource).start();
            isQueryStarted = true;
        } else {
            mIdLastQuery = "";
        }

        if (isLocal) {
            SortConfig sortConfig = SortConfig.generateForDefault();
            FileSetQuery query = new FileSetQuery(dataSource, sortConfig);

            MatrixCursor result = new MatrixCursor(resolveDocumentProjection(projection));
            result.setNotificationUri(getContext().getContentResolver(), DocumentsContract.buildDocumentUri(AUTHORITY, parentDocumentId));

            id = Binder.clearCallingIdentity();
            List<FileEntry> fileEntryList = new ArrayList<>(fileRepositoryLocal.query(query));
            Binder.restoreCallingIdentity(id);
            for (FileEntry fileEntry : fileEntryList) {
                convertFileEntryToDocumentRow(fileEntry, result.newRow());
            }
            return result;
        } else {
            // Removing the parked cursor hands it out once; a later query for the same folder
            // needs a new fetch.
            Cursor result = mCursorMap.remove(parentDocumentId);
            if (result == null) {
                result = getLoadingMatrixCursorInstance(projection);
                result.setNotificationUri(getContext().getContentResolver(), DocumentsContract.buildDocumentUri(AUTHORITY, parentDocumentId));
                // Covers a repeated query with the same id that arrives before any cursor is
                // parked. The toggle above cleared mIdLastQuery, so the running thread would no
                // longer publish; a new thread is started and the id is recorded again.
                if (!isQueryStarted) {
                    mIdLastQuery = parentDocumentId;
                    new QueryChildThread(parentDocumentId, projection, dataSource).start();
                }
            }
            return result;
        }
    }

    /**
     * Names are trimmed and must pass KtUtils.isValidFilename, otherwise
     * UnsupportedOperationException is thrown. A new file is only an empty file in the cache under
     * a local id, and its content reaches the server when the caller opens it for writing and
     * closes it. A new folder is created on the server while this binder thread waits, then stored
     * locally, and a create_folder id for it is returned.
     */
    @Override
    public String createDocument(final String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
        displayName = displayName.trim();
        if (!KtUtils.isValidFilename(displayName)) {
            throw new UnsupportedOperationException("File name contains illegal characters");
        }

        boolean isFolder = mimeType.equals(DocumentsContract.Document.MIME_TYPE_DIR);
        // Used only on the file path; the folder path returns an id built from the server's reply.
        String documentId = getDocumentIdForLocalCache(parentDocumentId, displayName, isFolder);
        if (!isFolder) {
            File file = getFileFromLocalDocumentId(documentId);
            try {
                // createNewFile returns false when the file already exists, in which case the
                // existing cache file is reused under the same id.
                if (file.createNewFile()) {
                    file.setWritable(true);
                    file.setReadable(true);
                }
            } catch (IOException e) {
                throw new FileNotFoundException("Failed to create document with name " + displayName + " and " + "documentId " + parentDocumentId);
            }
        } else {
            CountDownLatch latch = new CountDownLatch(1);
            // Rejects a name that is empty after trimming.
            if (displayName.length() == 0)
                throw new FileNotFoundException("Failed to create folder");
            else {
                String folderId;
                // My Drive has no real id of its own, so the server's My Drive file id is used.
                // Any other parent uses the text after its last ":", e.g. ":real:F1" gives "F1".
                if (getFile(parentDocumentId) instanceof PredefinedFileEntry && ((PredefinedFileEntry) getFile(parentDocumentId)).isMyDrive()) {
                    folderId = mServerInfoManagerProvider.get().getMyDriveFileId();
                } else {
                    folderId = parentDocumentId.substring(parentDocumentId.lastIndexOf(":") + 1);
                }

                // Slots for the new folder's id and name, filled by the subscriber. Both stay null
                // when the call fails.
                String[] result = {null, null};
                // doOnTerminate releases the latch on success and on error alike, so await() below
                // returns in both cases.
                mFileRepositoryNetProvider.get().createFolder(folderId, displayName)
                        .doOnTerminate(latch::countDown)
                        .onTerminateDetach()
                        .subscribe(fileInfo -> {
                            result[0] = fileInfo.getFileId();
                            result[1] = fileInfo.getDisplayName();
                            mFileRepositoryLocalProvider.get().insert(fileInfo);
                        }, Throwable::printStackTrace);
                try {
                    latch.await();
                    if (result[0] == null || result[1] == null) {
                        throw new FileNotFoundException("Failed to create folder");
                    }
                    return getDocumentIdForLocalCache(result[0], result[1], true);
                } catch (InterruptedException e) {
                    throw new FileNotFoundException("Failed to create folder");
                }
            }
        }

        return documentId;
    }

    /**
     * Builds prefix + parent part + "/" + name. Files under My Drive use the server's My Drive
     * file id as parent part. Otherwise the first known prefix found in the parent id, tried in
     * order internal, real, label, is cut off by its length. Example: file "a.txt" under
     * ":real:F1" gives ":local:F1/a.txt", and ids without a known prefix are used whole.
     */
    private String getDocumentIdForLocalCache(final String parentDocumentId, final String displayName, final boolean isFolder) {
        String[] preferId = new String[]{PREFIX__FILE_INTERNAL, PREFIX__FILE_REAL, PREFIX__FILE_LABEL};
        String prefix;
        if (isFolder) {
            prefix = PREFIX__FILE_CREATE_FOLDER;
        } else {
            prefix = PREFIX__FILE_LOCAL;
            if (parentDocumentId.startsWith(PREFIX__FILE_INTERNAL + PredefinedFileEntry.EntryType.MyDrive)) {
                return prefix + mServerInfoManagerProvider.get().getMyDriveFileId() + SPLIT_TOKEN + displayName;
            }
        }

        for (String pre : preferId) {
            if (parentDocumentId.contains(pre)) {
                return prefix + parentDocumentId.substring(pre.length()) + SPLIT_TOKEN + displayName;
            }
        }
        return prefix + parentDocumentId + SPLIT_TOKEN + displayName;
    }

    /**
     * Maps a local id to a cache path. The part before the first "/", with ":" turned into "/",
     * names the subfolder, and the rest passes through Utils.getLegalFileName. Example:
     * ":local:F1/a.txt" maps to cache/local/F1/a.txt. Paths that resolve outside the cache
     * directory are rejected with IllegalArgumentException, and the subfolder is created when
     * missing.
     */
    private File getFileFromLocalDocumentId(String documentId) {
        File cacheDir = mAppInfoHelper.getCacheDir();
        String folderName = documentId.substring(0, documentId.indexOf(SPLIT_TOKEN)).replace(":", SPLIT_TOKEN);
        String fileName = folderName + SPLIT_TOKEN + Utils.getLegalFileName(documentId.substring(documentId.indexOf(SPLIT_TOKEN) + 1));
        File folder = new File(cacheDir, folderName);
        File file = new File(cacheDir, fileName);
        try {
            if (!isInsideFolder(cacheDir, folder) || !isInsideFolder(cacheDir, file)) {
                throw new IllegalArgumentException("Invalid document id " + documentId);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Invalid document id " + documentId, e);
        }
        if (!folder.exists())
            folder.mkdirs();
        return file;
    }

    /**
     * Compares canonical paths after resolving ".." and links. The prefix ends with a separator,
     * so a sibling such as "cache2" does not pass for "cache", and the base directory itself
     * fails.
     */
    private static boolean isInsideFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    /**
     * Returns the parent part of a local id, e.g. ":local:F1/a.txt" gives "F1". The id must
     * contain "/" after the prefix.
     */
    private String getParentFromLocalDocumentId(String documentId) {
        String id = documentId.substring(PREFIX__FILE_LOCAL.length());
        return id.substring(0, id.indexOf(SPLIT_TOKEN));
    }

    /**
     * Opens the file with a close listener that runs on the main looper. When the writer closes
     * the descriptor, the file is queued for upload into parentId. Local ids use
     * LocalTaskFileInfo, which also keeps the id. The listener does not look at its close-error
     * argument, so the upload is queued on every close.
     */
    private ParcelFileDescriptor getUploadFileDesc(File file, String originalDocumentId, int accessMode, String parentId) throws IOException {
        return ParcelFileDescriptor.open(file, accessMode, new Handler(getContext().getMainLooper()), e -> {
            UploadTaskFileInfo uploadTaskFileInfo;
            if (originalDocumentId.startsWith(PREFIX__FILE_LOCAL)) {
                uploadTaskFileInfo = new LocalTaskFileInfo(file, originalDocumentId);
            } else {
                uploadTaskFileInfo = new ExternalUploadTaskFileInfo(file);
            }
            List<UploadTaskFileInfo> list = new ArrayList<>();
            list.add(uploadTaskFileInfo);
            FileUploadHelper fileUploadHelper = mFileUploadHelperProvider.get();
            fileUploadHelper.uploadFiles(list, parentId);
        });
    }

    /**
     * Local ids are cache files made by createDocument; every other id is treated as a server
     * file.
     */
    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        if (documentId.startsWith(PREFIX__FILE_LOCAL)) {
            return openLocalFile(documentId, mode, signal);
        } else {
            return openDriveFile(documentId, mode, signal);
        }
    }

    /**
     * Write modes return an upload descriptor aimed at the parent from the id. For reads, a
     * DocumentId row for this local id and the current server means the file has since been
     * uploaded: the temporary copy is deleted and the open is passed on to the stored drive id.
     * Without such a row the cache file is opened if it exists.
     */
    private ParcelFileDescriptor openLocalFile(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        int accessMode = ParcelFileDescriptor.parseMode(mode);
        File file = getFileFromLocalDocumentId(documentId);
        // Matches every mode that writes, such as "w", "rw", "wt" and "rwt".
        if (mode.contains("w")) {
            try {
                return getUploadFileDesc(file, documentId, accessMode, getParentFromLocalDocumentId(documentId));
            } catch (IOException e) {
                throw new FileNotFoundException("Failed to create document with id " + documentId + " and mode " + mode);
            }
        }

        String dsId = mServerInfoManagerProvider.get().getDsId();
        List<DocumentId> list = mDocumentIdDao.queryByLocalId(documentId, dsId);
        if (list.size() > 0) {
            if (file.exists() && !file.delete()) {
                Log.e(LOG_TAG, "remove tmp file '" + documentId.substring(documentId.lastIndexOf(SPLIT_TOKEN) + 1) + "' failed");
            }
            // The stored drive id goes through openDocument again, which dispatches it by its
            // prefix.
            return openDocument(list.get(0).getDriveId(), mode, signal);
        }

        if (!file.exists()) {
            throw new FileNotFoundException("Failed to open document with id " + documentId + " and mode " + mode);
        } else {
            return ParcelFileDescriptor.open(file, accessMode);
        }
    }

    /**
     * Opens the locally cached copy of a Drive file. If no copy exists, it downloads one first and
     * blocks until the download ends. If the download fails, the file is still missing and open()
     * throws FileNotFoundException. A write-mode IOException is raised as FileNotFoundException.
     */
    private ParcelFileDescriptor openDriveFile(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        // The cached copy is found by LocalFileHelper. In write mode it goes to an upload
        // descriptor aimed at the file's server parent.
        int accessMode = ParcelFileDescriptor.parseMode(mode);

        FileInfo fileInfo = (FileInfo) getFile(documentId);
        if (fileInfo == null) {
            throw new FileNotFoundException();
        }

        ExternalQueryHelper externalQueryHelper = mExternalQueryHelperProvider.get();
        final File file = mLocalFileHelper.getFileForOpen(fileInfo, true);
        Log.e(LOG_TAG, file.getPath());
        if (mode.contains("w")) {
            try {
                return getUploadFileDesc(file, documentId, accessMode, fileInfo.getParent());
            } catch (IOException e) {
                e.printStackTrace();
                throw new FileNotFoundException("Failed to open document with id " + documentId + " and mode " + mode);
            }
        } else if (!file.exists()) {
            // Downloads into the directory of the expected cache path so the open below finds it
            // there.
            DownloadFilesRequestInfo downloadInfo = new DownloadFilesRequestInfo(new DownloadableFileInfo(fileInfo));
            File parentFile = file.getParentFile();

            CountDownLatch latch = new CountDownLatch(1);
            // Errors are logged through doOnError and swallowed by the empty consumers. Success
            // and failure both end at the latch.
            externalQueryHelper.downloadFile(downloadInfo, parentFile)
                    .doOnTerminate(latch::countDown)
                    .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return ParcelFileDescriptor.open(file, accessMode);
    }

    /**
     * Returns the same permission-filtered type used in listing rows. Ids that getFile cannot
     * resolve go to the base implementation, which answers from queryDocument.
     */
    @Override
    public String getDocumentType(String documentId) throws FileNotFoundException {
        FileEntry f = getFile(documentId);
        if (f != null) {
            return checkPermissionAndGetMimeTypeForDocuments(mDriveFileEntryInterpreterProvider.get(), f);
        } else {
            return super.getDocumentType(documentId);
        }
    }

    /**
     * Only server files that the interpreter marks for thumbnails qualify. The requested edge is
     * the smaller side of the hint, e.g. 256x192 gives 192, and cached thumbnails are looked up by
     * that size. A missing thumbnail is downloaded while this thread waits. If it is still absent
     * afterwards, open() throws FileNotFoundException.
     */
    @Override
    public AssetFileDescriptor openDocumentThumbnail(String documentId, Point sizeHint, CancellationSignal signal) throws FileNotFoundException {
        DriveFileEntryInterpreter driveFileEntryInterpreter = mDriveFileEntryInterpreterProvider.get();

        FileEntry fileEntry = getFile(documentId);
        if (fileEntry == null || !fileEntry.isFileInfo() || !driveFileEntryInterpreter.isShowThumbnail(fileEntry)) {
            throw new FileNotFoundException();
        }

        FileInfo fileInfo = (FileInfo) fileEntry;
        int length = Math.min(sizeHint.x, sizeHint.y);
        File file = mLocalFileHelper.getFileForThumbnail(fileInfo, length);
        if (!file.exists()) {
            File parentFile = mDownloadCacheHelper.getFileThumbnailFolder(fileInfo);

            FileRepositoryNet fileRepositoryNet = mFileRepositoryNetProvider.get();
            CountDownLatch latch = new CountDownLatch(1);
            fileRepositoryNet.downloadThumbnail(fileInfo, parentFile, length)
                    .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                    .doOnTerminate(latch::countDown)
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        if (descriptor == null) {
            throw new FileNotFoundException();
        } else {
            return new AssetFileDescriptor(descriptor, 0L, AssetFileDescriptor.UNKNOWN_LENGTH);
        }
    }

    @Override
    public AssetFileDescriptor openTypedDocument(String documentId, String mimeTypeFilter, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        return super.openTypedDocument(documentId, mimeTypeFilter, opts, signal);
    }

    /**
     * Injection must finish before any query, because every method reads injected fields. The
     * preferences back the stored station id.
     */
    @Override
    public boolean onCreate() {
        AndroidInjection.inject(this);
        mPref = getContext().getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return true;
    }

    /**
     * Returns null before onCreate has loaded preferences and "" when no id has been stored.
     */
    private String getLastBeeStationId() {
        if (mPref == null) {
            return null;
        }
        return mPref.getString(KEY_LAST_BEE_STATION_ID, "");
    }

    private void setLastBeeStationId(String id) {
        if (mPref != null) {
            mPref.edit().putString(KEY_LAST_BEE_STATION_ID, id).apply();
        }
    }

    private static String[] resolveRootProjection(String[] projection) {
        return projection != null ? projection : DEFAULT_ROOT_PROJECTION;
    }

    private static String[] resolveDocumentProjection(String[] projection) {
        return projection != null ? projection : DEFAULT_DOCUMENT_PROJECTION;
    }

    /**
     * Runs one network load for a document id and data source, then hands the outcome back through
     * mCursorMap. A successful list is published only while mIdLastQuery still names this thread's
     * id. A failure always parks an error cursor.
     */
    private class QueryChildThread extends Thread {
        private final String mDocumentId;
        private final String[] mProjection;
        DataSource mDataSource;

        QueryChildThread(String documentId, String[] projection, DataSource dataSource) {
            mDocumentId = documentId;
            mProjection = projection;
            mDataSource = dataSource;
        }

        @Override
        public void run() {
            SortConfig sortConfig = SortConfig.generateForDefault();
            final FileSetQuery query = new FileSetQuery(mDataSource, sortConfig);

            FileRepositoryNet fileRepositoryNet = mFileRepositoryNetProvider.get();
            FileRepositoryLocal fileRepositoryLocal = mFileRepositoryLocalProvider.get();
            ExceptionInterpreter exceptionInterpreter = mExceptionInterpreterProvider.get();

            // Identity is cleared while the Rx chain is built and subscribed, and restored once
            // subscribe() returns.
            long id = Binder.clearCallingIdentity();

            // For each loaded result, in order: mark the source as locally cached, apply the
            // special-category attributes, replace the cached entries and, once that completes,
            // publish the list if this query is still the latest.
            fileRepositoryNet.loadByFirstTime(query).doOnNext(result -> {
                fileRepositoryLocal.setAsWithLocalCache(query.getDataSource());
            }).doOnNext(result -> {
                FolderBrowserPresenter.setSpecialCategoryAttribute(result, query.getDataSource());
            }).doOnNext(result -> {
                FolderBrowserPresenter.replaceAndNotify(result, fileRepositoryLocal).subscribe(() -> {
                    if (mDocumentId.equals(mIdLastQuery)) {
                        updateFileResult(result.getFileEntryList(), mDocumentId, mProjection);
                    }
                });
            }).doOnError(e -> {
                // Exceptions are turned into a message by the injected interpreter. Other
                // throwables get the generic system error string.
                String mesg = (e instanceof Exception) ? exceptionInterpreter.interpreteException((Exception) e) : getContext().getString(com.zalvono.string.R.string.error_system);
                updateFailedResult(mDocumentId, mProjection, mesg);
            }).doOnError(SynoRxJavaExceptionLogger.generateInstance())
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());

            Binder.restoreCallingIdentity(id);

        }
    }

}
