/*
 * Keeps a local SQLite cache of drive files and exposes it through content-provider URIs. The
 * cache covers labels, team folders, offline and cached files, recent folders, tasks, and
 * computer, cloud-sync and USB-backup lists. A static matcher turns each URI path into an integer
 * code. query, insert, bulkInsert, update and delete switch on that code and call private helpers
 * that turn path segments into WHERE clauses. Every helper reaches the database through
 * getDbHelper, which switches mCurrentDBHelper to a file named after the logged-in server id and
 * uid and records each such name in a SharedPreferences set. delete and deleteAll use that set to
 * remove per-user files and fall back to the default helper, while the nested DBHelper owns the
 * schema and its stepwise upgrades to version 15.
 */
package com.zalvono.dsdrive.provider;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import com.zalvono.dsdrive.model.data.TeamFolderInfo;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.util.StringUtil;
import com.zalvono.dsdrive.util.SynoUriMatcher;
import com.zalvono.sylib.util.IOUtils;

import dagger.android.DaggerContentProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class DriveProvider extends DaggerContentProvider {
    /**
     * Name of the SharedPreferences file that holds, under KEY_DB_SET, the set of per-user
     * database file names created by getDbHelper. deleteAll clears the whole file, so nothing else
     * should be stored in it.
     */
    private static final String KEY_DB_PREFERENCE = "db_preference";
    private static final String KEY_DB_SET = "db_set";
    /**
     * Shared by all instances, filled once in the static block and read by query, delete, update
     * and insertInternally. Each * in a pattern stands for exactly one path segment, so the
     * pattern length fixes the segment counts that the helpers check later.
     */
    private static final SynoUriMatcher sUriMatcher = new SynoUriMatcher(UriMatcher.NO_MATCH);
    /**
     * Route codes returned by sUriMatcher.match. Each one only identifies a switch branch, and the
     * numeric ranges group related tables. Every value must stay unique, or two paths would land
     * in the same branch.
     */
    private static final int CODE__DELETE_ALL = 1;
    private static final int CODE__DELETE = 2;
    private static final int CODE__LABEL = 1001;
    private static final int CODE__LABEL__BY_ALL = 1002;
    private static final int CODE__LABEL__BY_ID = 1003;

    private static final int CODE__FILE = 2001;
    private static final int CODE__FILE__BY_ALL = 2002;
    private static final int CODE__FILE__BY_ID = 2003;
    private static final int CODE__FILE__BY_PATH = 2004;
    private static final int CODE__FILE__BY_CONTENT_TYPE = 2005;
    private static final int CODE__FILE__BY_ID_MULTIPLE = 2006;
    private static final int CODE__FILE__BY_PERMANENT_LINK_MULTIPLE = 2007;

    private static final int CODE__CHILDREN_FILES__SOURCE_MY_DRIVE = 2101;
    private static final int CODE__CHILDREN_FILES__SOURCE_TEAM_FOLDERS = 2102;
    private static final int CODE__CHILDREN_FILES__SOURCE_SHARE_WITH_ME = 2103;
    private static final int CODE__CHILDREN_FILES__SOURCE_SHARE_WITH_OTHERS = 2104;
    private static final int CODE__CHILDREN_FILES__SOURCE_RECENT = 2105;
    private static final int CODE__CHILDREN_FILES__SOURCE_STARRED = 2106;
    private static final int CODE__CHILDREN_FILES__SOURCE_FOLDER = 2107;
    private static final int CODE__CHILDREN_FILES__SOURCE_FOLDER__WITH_FILTER_RECYCLE_BIN = 2108;
    private static final int CODE__CHILDREN_FILES__SOURCE_LABEL = 2109;
    private static final int CODE__CHILDREN_FILES__SOURCE_OFFLINE = 2110;

    private static final int CODE__GROUPED_BASE = 10000;
    private static final int CODE__GROUPED_BY_TYPE_PATH_PREFIX = 10001;

    private static final int CODE__CLEAR_NOT_EXIST_GROUPED_BASE = 11000;
    private static final int CODE__CLEAR_NOT_EXIST_GROUPED_BY_TYPE_PATH_ID = 11001;

    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_MY_DRIVE = 2201;
    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_TEAM_FOLDERS = 2202;
    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_SHARE_WITH_ME = 2203;
    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_SHARE_WITH_OTHERS = 2204;
    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_RECENT = 2205;
    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_STARRED = 2206;
    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_FOLDER = 2207;
    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_FOLDER__WITH_FILTER_RECYCLE_BIN = 2208;
    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_LABEL = 2209;

    private static final int CODE__TEAM_FOLDER = 3001;
    private static final int CODE__TEAM_FOLDER__BY_ID = 3002;
    private static final int CODE__TEAM_FOLDER__BY_ALL = 3003;
    private static final int CODE__FILE_LABEL = 4001;
    private static final int CODE__FILE_LABEL__BY_FILE_ID = 4002;
    private static final int CODE__FILE_LABEL__BY_FILE_AND_LABEL_ID = 4003;
    private static final int CODE__EMPTY_RECYCLE_BIN__BY_ID = 5001;

    private static final int CODE__COMPUTERS = 7001;
    private static final int CODE__COMPUTERS_BY_ID = 7002;
    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_COMPUTER = 7003;
    private static final int CODE__CLOUD_SYNC = 13000;
    private static final int CODE__CLOUD_SYNC_BY_ID = 13001;
    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_CLOUD_SYNC = 13002;

    private static final int CODE__USB_BACKUP = 14000;
    private static final int CODE__USB_BACKUP_BY_ID = 14001;
    private static final int CODE__CLEAR_NOT_EXISTED__SOURCE_USB_BACKUP = 14002;

    private static final int CODE__OFFLINE_ACCESS = 6001;
    private static final int CODE__OFFLINE_ACCESS__BY_ID = 6002;
    private static final int CODE__OFFLINE_ACCESS__BY_ALL = 6003;

    private static final int CODE__CACHED_FILE = 8001;
    private static final int CODE__CACHED_FILE_BY_LINK_AND_HASH_AND_WATERMARK = 8002;

    private static final int CODE__TASK = 12000;
    private static final int CODE__TASK__BY_ALL = 12001;
    private static final int CODE__TASK__BY_ID = 12002;

    private static final int CODE__RECENT_FOLDER = 9001;
    private static final int CODE__RECENT_FOLDER_BY_FILE_ID = 9002;

    /**
     * When false, getDbHelper always returns mDefaultDbHelper, and delete and deleteAll skip the
     * database-file switching and the preference bookkeeping.
     */
    boolean isEnableMultipleDatabase = true;
    /**
     * Helper for the database currently in use. It starts as the injected instance, is replaced by
     * getDbHelper with a per-user DBHelper, and is reset to mDefaultDbHelper by delete and
     * deleteAll. Comparing its database name with the default's tells which of these states
     * applies.
     */
    @Inject
    DBHelper mCurrentDBHelper;
    /**
     * Helper on the default database name supplied by AppInfoHelper. It is returned whenever no
     * user is logged in or the server id is empty, and the switching code here never closes it.
     */
    @Inject
    DBHelper mDefaultDbHelper;
    @Inject
    Provider<ServerInfoManager> mServerInfoManagerProvider;

    static {
        // Every pattern below is registered under this one authority. A URI with another authority
        // or an unlisted path yields no matching code: query then returns null, delete returns 0
        // and insert throws.
        final String AUTHORITY = "com.zalvono.bee.drive.cn.drive";

        // delete_all removes every recorded per-user database and empties the cache tables. delete
        // removes only the current user's database before emptying the tables; see deleteAll and
        // delete.
        sUriMatcher.addURI(AUTHORITY, "delete_all", CODE__DELETE_ALL);
        sUriMatcher.addURI(AUTHORITY, "delete", CODE__DELETE);

        // label
        sUriMatcher.addURI(AUTHORITY, "label", CODE__LABEL);
        sUriMatcher.addURI(AUTHORITY, "label/by_all", CODE__LABEL__BY_ALL);
        // The * segment is the label_id. label/by_id/L has three path segments, the count that
        // getLabelById, deleteLabel and updateLabel all require.
        sUriMatcher.addURI(AUTHORITY, "label/by_id/*", CODE__LABEL__BY_ID);

        // file
        sUriMatcher.addURI(AUTHORITY, "file", CODE__FILE);
        sUriMatcher.addURI(AUTHORITY, "file/by_all", CODE__FILE__BY_ALL);
        sUriMatcher.addURI(AUTHORITY, "file/by_id/*", CODE__FILE__BY_ID);
        sUriMatcher.addURI(AUTHORITY, "file/by_path/*", CODE__FILE__BY_PATH);
        sUriMatcher.addURI(AUTHORITY, "file/by_content_type/*", CODE__FILE__BY_CONTENT_TYPE);
        // These two paths carry no id. The values to match come from the selectionArgs passed to
        // query, and getMultipleFileCursor turns them into an IN list.
        sUriMatcher.addURI(AUTHORITY, "file/by_id_multiple", CODE__FILE__BY_ID_MULTIPLE);
        sUriMatcher.addURI(AUTHORITY, "file/by_permanent_link_multiple",
                CODE__FILE__BY_PERMANENT_LINK_MULTIPLE);

        // children files
        sUriMatcher.addURI(AUTHORITY, "children_files/mydrive", CODE__CHILDREN_FILES__SOURCE_MY_DRIVE);
        sUriMatcher.addURI(AUTHORITY, "children_files/team_folders", CODE__CHILDREN_FILES__SOURCE_TEAM_FOLDERS);
        sUriMatcher.addURI(AUTHORITY, "children_files/share_with_me", CODE__CHILDREN_FILES__SOURCE_SHARE_WITH_ME);
        sUriMatcher.addURI(AUTHORITY, "children_files/share_with_others", CODE__CHILDREN_FILES__SOURCE_SHARE_WITH_OTHERS);
        sUriMatcher.addURI(AUTHORITY, "children_files/recent", CODE__CHILDREN_FILES__SOURCE_RECENT);
        sUriMatcher.addURI(AUTHORITY, "children_files/starred", CODE__CHILDREN_FILES__SOURCE_STARRED);
        // The two folder patterns share a prefix. children_files/folder/P, with three segments,
        // lists the ordinary children of P. children_files/folder/P/true or /false, with four
        // segments, goes to getChildrenFilesSourceFolderWithFilterRecycleBin, where true switches
        // to recycle-bin children.
        sUriMatcher.addURI(AUTHORITY, "children_files/folder/*", CODE__CHILDREN_FILES__SOURCE_FOLDER);
        sUriMatcher.addURI(AUTHORITY, "children_files/folder/*/*", CODE__CHILDREN_FILES__SOURCE_FOLDER__WITH_FILTER_RECYCLE_BIN);
        sUriMatcher.addURI(AUTHORITY, "children_files/label/*", CODE__CHILDREN_FILES__SOURCE_LABEL);
        sUriMatcher.addURI(AUTHORITY, "children_files/offline", CODE__CHILDREN_FILES__SOURCE_OFFLINE);

        // grouped files
        sUriMatcher.addURI(AUTHORITY, "file_grouped/*/*", CODE__GROUPED_BY_TYPE_PATH_PREFIX);

        // clear not existed grouped files
        sUriMatcher.addURI(AUTHORITY, "clear_not_exist_grouped/*/*/*", CODE__CLEAR_NOT_EXIST_GROUPED_BY_TYPE_PATH_ID);

        // clear not existed children files
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/mydrive/*",
                CODE__CLEAR_NOT_EXISTED__SOURCE_MY_DRIVE);
        // The last * in each clear_not_existed path is the file id acted on. For mydrive,
        // team_folders and share_with_me the row is deleted. share_with_others, recent and starred
        // only clear the flag that put the file in that list; see the clearNotExisted helpers.
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/team_folders/*",
                CODE__CLEAR_NOT_EXISTED__SOURCE_TEAM_FOLDERS);
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/share_with_me/*",
                CODE__CLEAR_NOT_EXISTED__SOURCE_SHARE_WITH_ME);
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/share_with_others/*",
                CODE__CLEAR_NOT_EXISTED__SOURCE_SHARE_WITH_OTHERS);
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/recent/*",
                CODE__CLEAR_NOT_EXISTED__SOURCE_RECENT);
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/starred/*",
                CODE__CLEAR_NOT_EXISTED__SOURCE_STARRED);
        // In folder/P/F only the last segment, F, is used. The parent P, and in the five-segment
        // form the extra segment, only make up the segment count that clearNotExistedSourceFolder
        // and its recycle-bin variant check.
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/folder/*/*",
                CODE__CLEAR_NOT_EXISTED__SOURCE_FOLDER);
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/folder/*/*/*",
                CODE__CLEAR_NOT_EXISTED__SOURCE_FOLDER__WITH_FILTER_RECYCLE_BIN);
        // label/L/F gives a label id and then a file id, and clearNotExistedSourceLabel deletes
        // only that pair from file_label.
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/label/*/*",
                CODE__CLEAR_NOT_EXISTED__SOURCE_LABEL);

        // team folder
        sUriMatcher.addURI(AUTHORITY, "team_folder", CODE__TEAM_FOLDER);
        sUriMatcher.addURI(AUTHORITY, "team_folder/by_id/*", CODE__TEAM_FOLDER__BY_ID);
        sUriMatcher.addURI(AUTHORITY, "team_folder/by_all", CODE__TEAM_FOLDER__BY_ALL);

        // file label
        sUriMatcher.addURI(AUTHORITY, "file_label", CODE__FILE_LABEL);
        sUriMatcher.addURI(AUTHORITY, "file_label/by_file_id/*", CODE__FILE_LABEL__BY_FILE_ID);
        // file_label/by_file_and_label_id/F/L is handled only by delete. deleteFileLabel tells it
        // apart from by_file_id/F by its four segments.
        sUriMatcher.addURI(AUTHORITY, "file_label/by_file_and_label_id/*/*", CODE__FILE_LABEL__BY_FILE_AND_LABEL_ID);

        // empty recycle bin
        sUriMatcher.addURI(AUTHORITY, "children_files/removed/*", CODE__EMPTY_RECYCLE_BIN__BY_ID);

        // computer
        sUriMatcher.addURI(AUTHORITY, "computers", CODE__COMPUTERS);
        // computers/computer/F and clear_not_existed/computer/F both have three segments, and both
        // delete the computers row for F while keeping its file row. The cloud_sync and usb_backup
        // groups below follow the same shape.
        sUriMatcher.addURI(AUTHORITY, "computers/computer/*", CODE__COMPUTERS_BY_ID);
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/computer/*", CODE__CLEAR_NOT_EXISTED__SOURCE_COMPUTER);

        // cloud sync
        sUriMatcher.addURI(AUTHORITY, "cloud_sync", CODE__CLOUD_SYNC);
        sUriMatcher.addURI(AUTHORITY, "cloud_sync/cloud_sync/*", CODE__CLOUD_SYNC_BY_ID);
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/cloud_sync/*", CODE__CLEAR_NOT_EXISTED__SOURCE_CLOUD_SYNC);

        // usb backup
        sUriMatcher.addURI(AUTHORITY, "usb_backup", CODE__USB_BACKUP);
        sUriMatcher.addURI(AUTHORITY, "usb_backup/usb_backup/*", CODE__USB_BACKUP_BY_ID);
        sUriMatcher.addURI(AUTHORITY, "clear_not_existed/usb_backup/*", CODE__CLEAR_NOT_EXISTED__SOURCE_USB_BACKUP);

        // offline file
        sUriMatcher.addURI(AUTHORITY, "offline_access", CODE__OFFLINE_ACCESS);
        // offline_access/by_id/K is keyed on the permanent link, not the file id. query, update
        // and delete all read K as permanent_link.
        sUriMatcher.addURI(AUTHORITY, "offline_access/by_id/*", CODE__OFFLINE_ACCESS__BY_ID);
        sUriMatcher.addURI(AUTHORITY, "offline_access/by_all", CODE__OFFLINE_ACCESS__BY_ALL);

        // cached file
        sUriMatcher.addURI(AUTHORITY, "cached_file", CODE__CACHED_FILE);
        // The three * segments are, in order, permanent link, hash and watermark version id, and
        // getCachedFileByLinkAndHash reads them by position.
        sUriMatcher.addURI(AUTHORITY, "cached_file/by_file_and_hash_and_watermark/*/*/*", CODE__CACHED_FILE_BY_LINK_AND_HASH_AND_WATERMARK);

        // recent folder
        sUriMatcher.addURI(AUTHORITY, "recent_folder", CODE__RECENT_FOLDER);
        // recent_folder/F has only two segments, which is why the recent-folder helpers check for
        // a segment count of 2 rather than 3.
        sUriMatcher.addURI(AUTHORITY, "recent_folder/*", CODE__RECENT_FOLDER_BY_FILE_ID);

        // task
        sUriMatcher.addURI(AUTHORITY, "task", CODE__TASK);
        sUriMatcher.addURI(AUTHORITY, "task/by_all", CODE__TASK__BY_ALL);
        // task/by_id/T deletes the task whose id column equals T, and task/by_all lists every
        // task.
        sUriMatcher.addURI(AUTHORITY, "task/by_id/*", CODE__TASK__BY_ID);
    }

    /**
     * Sends a read to the helper for the matched code. Matched codes not listed here, such as
     * label/by_all or team_folder/by_id, fall to default like unmatched URIs and return null.
     * selection, selectionArgs and sortOrder reach only the plain file query. The two
     * multiple-file codes use selectionArgs as their value list, and every other helper builds its
     * own WHERE clause from the path.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (sUriMatcher.match(uri)) {
            case CODE__LABEL:
                return getLabel(projection);

            case CODE__LABEL__BY_ID:
                return getLabelById(uri, projection);

            case CODE__FILE:
                return getFile(projection, selection, selectionArgs, sortOrder);

            case CODE__FILE__BY_ID:
                return getFileById(uri, projection);

            case CODE__CHILDREN_FILES__SOURCE_MY_DRIVE:
                return getChildrenFilesSourceMyDrive(uri, projection);

            case CODE__CHILDREN_FILES__SOURCE_TEAM_FOLDERS:
                return getChildrenFilesSourceTeamFolders(uri, projection);

            case CODE__CHILDREN_FILES__SOURCE_SHARE_WITH_ME:
                return getChildrenFilesSourceShareWithMe(uri, projection);

            case CODE__CHILDREN_FILES__SOURCE_SHARE_WITH_OTHERS:
                return getChildrenFilesSourceShareWithOthers(uri, projection);

            case CODE__CHILDREN_FILES__SOURCE_RECENT:
                return getChildrenFilesSourceRecent(uri, projection);

            case CODE__CHILDREN_FILES__SOURCE_STARRED:
                return getChildrenFilesSourceStarred(uri, projection);

            case CODE__CHILDREN_FILES__SOURCE_FOLDER:
                return getChildrenFilesSourceFolder(uri, projection);

            case CODE__CHILDREN_FILES__SOURCE_FOLDER__WITH_FILTER_RECYCLE_BIN:
                return getChildrenFilesSourceFolderWithFilterRecycleBin(uri, projection);

            case CODE__CHILDREN_FILES__SOURCE_LABEL:
                return getChildrenFilesSourceLabel(uri, projection);

            case CODE__GROUPED_BY_TYPE_PATH_PREFIX:
                return queryFilesByContentTypeAndPathPrefix(uri, projection);

            case CODE__TEAM_FOLDER:
                return getTeamFolders(uri, projection);

            case CODE__FILE_LABEL__BY_FILE_ID:
                return getFileLabelById(uri, projection);

            case CODE__FILE__BY_PATH:
                return getFileByFileName(uri, projection);

            case CODE__FILE__BY_CONTENT_TYPE:
                return getFileByContentType(uri, projection);

            case CODE__COMPUTERS:
                return getComputers(uri, projection);

            case CODE__CLOUD_SYNC:
                return getCloudSyncs(uri, projection);

            case CODE__USB_BACKUP:
                return getUsbBackups(uri, projection);

            case CODE__OFFLINE_ACCESS__BY_ID:
                return queryOfflineFileById(uri, projection);

            case CODE__OFFLINE_ACCESS__BY_ALL:
                return queryOfflineFiles(uri, projection);

            case CODE__CACHED_FILE_BY_LINK_AND_HASH_AND_WATERMARK:
                return getCachedFileByLinkAndHash(uri, projection);

            case CODE__FILE__BY_ID_MULTIPLE:
                return getMultipleFileCursor(projection, "file_id", selectionArgs);

            case CODE__FILE__BY_PERMANENT_LINK_MULTIPLE:
                return getMultipleFileCursor(projection, "permanent_link", selectionArgs);

            case CODE__RECENT_FOLDER:
                return queryRecentFolder();

            case CODE__TASK__BY_ALL:
                return getAllTask();

            case CODE__CHILDREN_FILES__SOURCE_OFFLINE:
                return getChildrenFilesSourceOffline();
            default:
                return null;
        }
    }

    /**
     * No MIME type is reported for any URI.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Returns the request URI itself rather than one for the new row, and drops the row id or
     * count from insertInternally. An unmatched URI throws IllegalArgumentException from
     * insertInternally.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {

        insertInternally(uri, values);
        return uri;
    }

    /**
     * Opens the writable database before matching. Only label/by_all, the grouped clear,
     * offline_access/by_id and offline_access/by_all return the helper's row count. Every other
     * matched case discards it and returns 0, as does an unmatched URI. The caller's selection and
     * selectionArgs reach only the two by_all deletes, where a null selection removes every row of
     * that table.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        switch (sUriMatcher.match(uri)) {
            case CODE__DELETE_ALL:
                deleteAll();
                break;

            case CODE__DELETE:
                delete();
                break;

            case CODE__LABEL__BY_ALL:
                return db.delete(
                        DBHelper.TABLE_NAME__LABEL,
                        selection,
                        selectionArgs);

            case CODE__LABEL__BY_ID:
                deleteLabel(uri);
                break;

            case CODE__FILE__BY_ID:
                deleteFile(uri);
                break;

            case CODE__CLEAR_NOT_EXISTED__SOURCE_MY_DRIVE:
                clearNotExistedSourceMyDrive(uri);
                break;

            case CODE__CLEAR_NOT_EXISTED__SOURCE_TEAM_FOLDERS:
                clearNotExistedSourceTeamFolder(uri);
                break;

            case CODE__CLEAR_NOT_EXISTED__SOURCE_SHARE_WITH_ME:
                clearNotExistedSourceShareWithMe(uri);
                break;

            case CODE__CLEAR_NOT_EXISTED__SOURCE_SHARE_WITH_OTHERS:
                clearNotExistedSourceShareWithOthers(uri);
                break;

            case CODE__CLEAR_NOT_EXISTED__SOURCE_RECENT:
                clearNotExistedSourceRecent(uri);
                break;

            case CODE__CLEAR_NOT_EXISTED__SOURCE_STARRED:
                clearNotExistedSourceStarred(uri);
                break;

            case CODE__CLEAR_NOT_EXISTED__SOURCE_FOLDER:
                clearNotExistedSourceFolder(uri);
                break;

            case CODE__CLEAR_NOT_EXISTED__SOURCE_FOLDER__WITH_FILTER_RECYCLE_BIN:
                clearNotExistedSourceFolderWithFilterRecycleBin(uri);
                break;

            case CODE__CLEAR_NOT_EXISTED__SOURCE_LABEL:
                clearNotExistedSourceLabel(uri);
                break;

            case CODE__CLEAR_NOT_EXIST_GROUPED_BY_TYPE_PATH_ID:
                return clearNotExistedGroupedTypeAndPathPrefix(uri);

            // Both file_label codes go to one helper, which picks its WHERE clause by the number
            // of path segments.
            case CODE__FILE_LABEL__BY_FILE_ID:
            case CODE__FILE_LABEL__BY_FILE_AND_LABEL_ID:
                deleteFileLabel(uri);
                break;

            case CODE__EMPTY_RECYCLE_BIN__BY_ID:
                emptyRecycleBinById(uri);
                break;

            case CODE__OFFLINE_ACCESS__BY_ID:
                return deleteOfflineFileById(uri);

            case CODE__OFFLINE_ACCESS__BY_ALL:
                return db.delete(
                        DBHelper.TABLE_NAME__OFFLINE_FILE,
                        selection,
                        selectionArgs);

            case CODE__COMPUTERS_BY_ID:
            case CODE__CLEAR_NOT_EXISTED__SOURCE_COMPUTER:
                deleteComputerById(uri);
                break;

            case CODE__CLOUD_SYNC_BY_ID:
            case CODE__CLEAR_NOT_EXISTED__SOURCE_CLOUD_SYNC:
                deleteCloudSyncById(uri);
                break;

            case CODE__USB_BACKUP_BY_ID:
            case CODE__CLEAR_NOT_EXISTED__SOURCE_USB_BACKUP:
                deleteUsbBackupById(uri);
                break;

            case CODE__RECENT_FOLDER_BY_FILE_ID:
                deleteRecentFolder(uri);
                break;

            case CODE__TASK__BY_ID:
                deleteTaskById(uri);
                break;

            default:
                return 0;
        }
        return 0;
    }

    /**
     * Removes the current user's database file, then empties the cache tables. The per-user helper
     * is closed before its file is deleted, and its name leaves the preference set so deleteAll
     * will not look for it again. If a user is still logged in, the getDbHelper call below builds
     * a new helper for the same prefixed name and records it again, so the table deletes run on
     * that fresh file. Otherwise they run on the default database.
     */
    private void delete() {
        if (isEnableMultipleDatabase) {
            Context context = getContext();
            String defaultDBName = mDefaultDbHelper.getDatabaseName();
            String currentDBName = mCurrentDBHelper.getDatabaseName();
            //change to default DB
            if (!currentDBName.equals(defaultDBName)) {
                mCurrentDBHelper.close();
                mCurrentDBHelper = mDefaultDbHelper;
                clearDatabaseName(currentDBName);
                context.deleteDatabase(currentDBName);
            }
        }
        // Nine tables are emptied here; task and cached_file rows are left in place.
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        db.delete(DBHelper.TABLE_NAME__FILE, null, null);
        db.delete(DBHelper.TABLE_NAME__LABEL, null, null);
        db.delete(DBHelper.TABLE_NAME__FILE_LABEL, null, null);
        db.delete(DBHelper.TABLE_NAME__TEAM_FOLDER, null, null);
        db.delete(DBHelper.TABLE_NAME__OFFLINE_FILE, null, null);
        db.delete(DBHelper.TABLE_NAME__COMPUTERS, null, null);
        db.delete(DBHelper.TABLE_NAME__RECENT_FOLDER, null, null);
        db.delete(DBHelper.TABLE_NAME__CLOUD_SYNC, null, null);
        db.delete(DBHelper.TABLE_NAME__USB_BACKUP, null, null);
    }

    /**
     * Deletes every database file whose name is in the preference set, wipes the preference file,
     * then empties nine cache tables. The current helper is closed and replaced by the default
     * before the loop, so this provider holds no handle on a file it deletes. Only names saved by
     * getDbHelper are deleted. The tables emptied afterwards belong to whatever getDbHelper
     * returns, which is the default database when no user is logged in.
     */
    private void deleteAll(){
        String currentDBName;
        String defaultDBName;
        Context context = getContext();
        if (isEnableMultipleDatabase) {
            defaultDBName = mDefaultDbHelper.getDatabaseName();
            currentDBName = mCurrentDBHelper.getDatabaseName();
            //change to default DB
            if (!currentDBName.equals(defaultDBName)) {
                mCurrentDBHelper.close();
                mCurrentDBHelper = mDefaultDbHelper;
            }
            // The set returned by SharedPreferences is only iterated, never modified. The
            // preference file is cleared once every listed file has been deleted.
            Set deleteSet = getDatabaseName();
            for (String dbName : (Set<String>) deleteSet) {
                context.deleteDatabase(dbName);
            }
            clearDatabaseName();
        }
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        db.delete(DBHelper.TABLE_NAME__FILE, null, null);
        db.delete(DBHelper.TABLE_NAME__LABEL, null, null);
        db.delete(DBHelper.TABLE_NAME__FILE_LABEL, null, null);
        db.delete(DBHelper.TABLE_NAME__TEAM_FOLDER, null, null);
        db.delete(DBHelper.TABLE_NAME__OFFLINE_FILE, null, null);
        db.delete(DBHelper.TABLE_NAME__COMPUTERS, null, null);
        db.delete(DBHelper.TABLE_NAME__RECENT_FOLDER, null, null);
        db.delete(DBHelper.TABLE_NAME__CLOUD_SYNC, null, null);
        db.delete(DBHelper.TABLE_NAME__USB_BACKUP, null, null);
    }

    /**
     * Dispatches updates by code and returns 0 whatever rows changed. For file_label the URI
     * carries no key, so the values are written with replace and their own key columns decide
     * which row is overwritten. selection and selectionArgs are not used, and unlisted codes do
     * nothing.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        switch (sUriMatcher.match(uri)) {
            case CODE__LABEL__BY_ID:
                updateLabel(uri, values);
                break;

            case CODE__FILE__BY_ID:
                updateFile(uri, values);
                break;

            case CODE__FILE_LABEL:
                insertOrUpdateFileLabel(values);
                break;

            case CODE__OFFLINE_ACCESS__BY_ID:
                updateOfflineFile(uri, values);
                break;

        }
        return 0;
    }

    /**
     * Runs all inserts in one transaction on the current helper's database. An exception from any
     * row, such as an unmatched URI, skips setTransactionSuccessful and rolls every row back. The
     * count grows once per ContentValues processed, not per row written: for 3 values where one
     * insert returns -1 it still reports 3. insertInternally calls getDbHelper again for each row
     * and gets the same database as long as the logged-in user does not change mid-batch.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SQLiteDatabase db = getDbHelper().getWritableDatabase();

        int rowAffected = 0;
        db.beginTransaction();
        try {
            for (ContentValues c : values) {
                insertInternally(uri, c);
                rowAffected++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return rowAffected;
    }

    /**
     * Routes one ContentValues by code and returns the helper's result. That is a row id from
     * insert or replace, a count from an update path, or 1 when a computer, cloud-sync or
     * USB-backup row already exists. Unmatched URIs throw, with a separate message when values is
     * null.
     */
    private long insertInternally(Uri uri, ContentValues values) {
        switch (sUriMatcher.match(uri)) {
            case CODE__LABEL:
                return insertOrUpdateLabel(values);

            case CODE__FILE:
                return insertOrUpdateFile(values);

            case CODE__TEAM_FOLDER:
                return insertOrUpdateTeamFolder(values);

            case CODE__FILE_LABEL:
                return insertOrUpdateFileLabel(values);

            case CODE__OFFLINE_ACCESS:
                return insertOrUpdateOfflineFile(values);

            // The full values go to the file table first and only file_id to computers, so the
            // computers row has a file row for getComputers to join to. cloud_sync and usb_backup
            // below follow the same order.
            case CODE__COMPUTERS: {
                insertOrUpdateFile(values);
                return insertOrUpdateComputer(values);
            }
            case CODE__CLOUD_SYNC: {
                insertOrUpdateFile(values);
                return insertOrUpdateCloudSync(values);
            }
            case CODE__USB_BACKUP: {
                insertOrUpdateFile(values);
                return insertOrUpdateUsbBackup(values);
            }
            case CODE__RECENT_FOLDER:
                return insertOrUpdateRecentFolder(values);

            case CODE__CACHED_FILE:
                return insertOrUpdateCachedFile(values);

            case CODE__TASK:
                return insertOrUpdateTask(values);

            default:
                if (values == null) {
                    throw new IllegalArgumentException("values is null.");
                }
                throw new IllegalArgumentException("no matched uri.");
        }
    }


//----------------------------------------------------------------------------------------------------------------------------------------------------
//----------------------------------------//
//                                        //
//              insert section            //
//                                        //
//----------------------------------------//
//----------------------------------------------------------------------------------------------------------------------------------------------------

    private long insertOrUpdateFile(ContentValues values) {
        // Looks for an existing row by file_id. If found, it updates that row and returns the
        // updated-row count; otherwise it inserts and returns the new row id. queryFileById
        // demands exactly three path segments, so FileColumns.getContentUriByFileId must produce a
        // file/by_id/ID shaped URI. The lookup matches only when the stored file_id equals
        // Uri.encode of the last segment. If no match is found, the insert still cannot duplicate
        // the id, because the file table's primary key replaces on conflict.
        Uri uri = FileColumns.getContentUriByFileId(values.getAsString("file_id"));
        Cursor cursor = queryFileById(uri, new String[]{"file_id"});
        boolean isExist = cursor != null && cursor.getCount() > 0;
        IOUtils.closeSilently(cursor);

        if (isExist) {
            return updateFile(uri, values);
        } else {
            return getDbHelper().getWritableDatabase().insert(DBHelper.TABLE_NAME__FILE, null, values);
        }
    }

    /**
     * Same lookup-then-write as insertOrUpdateFile, keyed on file_id. On insert, a row whose
     * team_id already exists is replaced by the table's ON CONFLICT REPLACE primary key, since
     * team_id rather than file_id is the key.
     */
    private long insertOrUpdateTeamFolder(ContentValues values) {
        Uri uri = TeamFolderColumns.getContentUriById(values.getAsString("file_id"));
        Cursor cursor = queryTeamFolderByFileIdId(uri, new String[]{"file_id"});
        boolean isExist = (cursor != null && cursor.getCount() > 0) ? true : false;
        IOUtils.closeSilently(cursor);

        if (isExist) {
            return updateTeamFolder(uri, values);
        } else {
            return getDbHelper().getWritableDatabase().insert(DBHelper.TABLE_NAME__TEAM_FOLDER, null, values);
        }
    }

    /**
     * Keeps one row per computer. If a row with this file_id exists, it returns 1 without touching
     * the table. Otherwise it inserts a row holding only file_id and returns its row id.
     * insertInternally has already stored the remaining values in the file table.
     */
    private long insertOrUpdateComputer(ContentValues values) {
        Uri uri = ComputersColumns.getContentUriForComputersById(values.getAsString("file_id"));
        Cursor cursor = queryComputersByFileIdId(uri, new String[]{"file_id"});
        boolean isExist = cursor != null && cursor.getCount() > 0;
        IOUtils.closeSilently(cursor);
        if (isExist) return 1;

        ContentValues cv = new ContentValues();
        cv.put("file_id", values.getAsString("file_id"));
        return getDbHelper().getWritableDatabase().insert(DBHelper.TABLE_NAME__COMPUTERS, null, cv);
    }

    /**
     * Same existence check and single-column insert as insertOrUpdateComputer, for the cloud_sync
     * table.
     */
    private long insertOrUpdateCloudSync(ContentValues values) {
        Uri uri = CloudSyncColumns.getContentUriForCloudSyncsById(values.getAsString("file_id"));
        Cursor cursor = queryCloudSyncsByFileIdId(uri, new String[]{"file_id"});
        boolean isExist = cursor != null && cursor.getCount() > 0;
        IOUtils.closeSilently(cursor);
        if (isExist) return 1;

        ContentValues cv = new ContentValues();
        cv.put("file_id", values.getAsString("file_id"));
        return getDbHelper().getWritableDatabase().insert(DBHelper.TABLE_NAME__CLOUD_SYNC, null, cv);
    }

    /**
     * Same existence check and single-column insert as insertOrUpdateComputer, for the usb_backup
     * table.
     */
    private long insertOrUpdateUsbBackup(ContentValues values) {
        Uri uri = UsbBackupColumns.getContentUriForUsbBackupsById(values.getAsString("file_id"));
        Cursor cursor = queryUsbBackupsByFileIdId(uri, new String[]{"file_id"});
        boolean isExist = cursor != null && cursor.getCount() > 0;
        IOUtils.closeSilently(cursor);
        if (isExist) return 1;

        ContentValues cv = new ContentValues();
        cv.put("file_id", values.getAsString("file_id"));
        return getDbHelper().getWritableDatabase().insert(DBHelper.TABLE_NAME__USB_BACKUP, null, cv);
    }

    /**
     * replace is INSERT OR REPLACE, so writing a pair already in file_label swaps the old row for
     * an identical new one, since the table holds only its two key columns.
     */
    private long insertOrUpdateFileLabel(ContentValues values) {
        return getDbHelper().getWritableDatabase().replace(DBHelper.TABLE_NAME__FILE_LABEL, null, values);
    }

    /**
     * replace overwrites any row with the same (label_id, type) key, so one label_id can keep
     * separate rows for different types.
     */
    private long insertOrUpdateLabel(ContentValues values) {
        return getDbHelper().getWritableDatabase().replace(DBHelper.TABLE_NAME__LABEL, null, values);
    }


//----------------------------------------------------------------------------------------------------------------------------------------------------
//----------------------------------------//
//                                        //
//              query section             //
//                                        //
//----------------------------------------//
//----------------------------------------------------------------------------------------------------------------------------------------------------

    private Cursor getChildrenFilesSourceMyDrive(Uri uri, String[] projection) {
        // Lists the direct children of the folder whose display_path is exactly /mydrive/Files,
        // through a subquery on that folder's file_id. The uri is not read. If no row has that
        // path, the subquery is empty and the cursor has no rows.
        String[] selectionArgs = {"/mydrive/Files"};
        return getDbHelper().getReadableDatabase().query(
                DBHelper.TABLE_NAME__FILE,
                projection,
                "parent_id IN (select file_id from file where display_path=? )",
                selectionArgs,
                null, null, null);
    }

    /**
     * Lists file rows whose file_id appears in team_folder with drive_type equal to the TeamFolder
     * type's database value. Other drive types are left out, and projection applies to the file
     * table's columns.
     */
    private Cursor getChildrenFilesSourceTeamFolders(Uri uri, String[] projection) {
        return getDbHelper().getReadableDatabase().query(
                DBHelper.TABLE_NAME__FILE,
                projection,
                "file_id IN (SELECT file_id FROM team_folder WHERE drive_type =? )",
                new String[]{TeamFolderInfo.Type.TeamFolder.toDbValue()},
                null, null, null);
    }

    /**
     * Files shared directly with the user: shared=1, not inherited from a shared parent
     * (shared_inherited=0), and under /shared-with-me/. The '%%' is never passed through
     * String.format, so SQLite sees two % wildcards, which match the same as one.
     */
    private Cursor getChildrenFilesSourceShareWithMe(Uri uri, String[] projection) {
        String[] selectionArgs = {"1", "0"};
        return getDbHelper().getReadableDatabase().query(
                DBHelper.TABLE_NAME__FILE,
                projection,
                "shared=? AND shared_inherited= ? AND display_path LIKE '/shared-with-me/%%'",
                selectionArgs,
                null, null, null);
    }

    /**
     * Files the user shares out, through a plain or an advanced share (shared=1 or adv_shared=1),
     * excluding inherited shares and anything under /shared-with-me/. For example, a row with
     * shared=0, adv_shared=1, shared_inherited=0 and path /mydrive/a.txt is included.
     */
    private Cursor getChildrenFilesSourceShareWithOthers(Uri uri, String[] projection) {
        String[] selectionArgs = {"1", "1", "0"};
        return getDbHelper().getReadableDatabase().query(
                DBHelper.TABLE_NAME__FILE,
                projection,
                " ( shared=? OR adv_shared=? )  AND shared_inherited= ? AND display_path NOT LIKE '/shared-with-me/%%'",
                selectionArgs,
                null, null, null);
    }

    /**
     * The recent list is the set of rows flagged last_accessed=1. clearNotExistedSourceRecent sets
     * the flag to 0 to take a file off the list without deleting the row.
     */
    private Cursor getChildrenFilesSourceRecent(Uri uri, String[] projection) {
        String[] selectionArgs = {"1"};
        return getDbHelper().getReadableDatabase().query(
                DBHelper.TABLE_NAME__FILE,
                projection,
                "last_accessed=?",
                selectionArgs,
                null, null, null);
    }

    /**
     * Starred uses the same flag approach, and clearNotExistedSourceStarred resets starred to 0.
     */
    private Cursor getChildrenFilesSourceStarred(Uri uri, String[] projection) {
        String[] selectionArgs = {"1"};
        return getDbHelper().getReadableDatabase().query(
                DBHelper.TABLE_NAME__FILE,
                projection,
                "starred=?",
                selectionArgs,
                null, null, null);
    }

    /**
     * Joins every file with its offline_file entry on permanent_link, ordered by file_id. The
     * inner join leaves out files with no offline entry. Because of SELECT *, the cursor holds
     * both tables' permanent_link, watermark_version_id and enable_watermark columns.
     */
    private Cursor getChildrenFilesSourceOffline() {
        return getDbHelper().getReadableDatabase().rawQuery("SELECT * FROM " + DBHelper.TABLE_NAME__FILE
                + " INNER JOIN " + DBHelper.TABLE_NAME__OFFLINE_FILE
                + " ON " + DBHelper.TABLE_NAME__FILE + ".permanent_link"
                + " = " + DBHelper.TABLE_NAME__OFFLINE_FILE + ".permanent_link"
                + " ORDER BY file_id", null);
    }

    /**
     * For children_files/folder/P, getCursorBySingleColumn checks for exactly three segments and
     * matches parent_id against Uri.encode(P).
     */
    private Cursor getChildrenFilesSourceFolder(Uri uri, String[] projection) {
        return getCursorBySingleColumn(
                DBHelper.TABLE_NAME__FILE,
                3,
                "parent_id",
                uri, projection);
    }

    /**
     * The fourth segment picks the parent column. With true it selects rows where trash_parent_id
     * = P and removed = 1; with false, rows where parent_id = P and removed = 0.
     * Boolean.parseBoolean treats anything other than a case-insensitive true as false, so /P/yes
     * behaves like /P/false.
     */
    private Cursor getChildrenFilesSourceFolderWithFilterRecycleBin(Uri uri, String[] projection) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() < 3) {
            throw new IllegalArgumentException("Unknown path: " + uri.getPath());
        }
        String parentId = pathSegments.get(2);
        boolean removed = Boolean.parseBoolean(pathSegments.get(3));
        // removed files are listed under their original parent in the recycle bin
        String selection = (removed ? "trash_parent_id" : "parent_id") + "=? AND "
                + "removed" + "=?";
        // The parent id is compared in Uri.encode form, as in the other single-id lookups, so an
        // id such as a b is matched as a%20b.
        String encodedId = Uri.encode(parentId);
        String[] selectionArgs = new String[]{
                encodedId,
                String.valueOf(removed ? 1 : 0)};

        return getDbHelper().getReadableDatabase().query(
                DBHelper.TABLE_NAME__FILE,
                projection,
                selection,
                selectionArgs,
                null, null, null);
    }

    /**
     * Lists the files that carry label L (children_files/label/L), through the file_label link
     * table. The label id is compared as given, without the Uri.encode step used by most other
     * lookups. projection is not applied, so all file columns are returned.
     */
    private Cursor getChildrenFilesSourceLabel(Uri uri, String[] projection) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() != 3) {
            throw new IllegalArgumentException("Unknown path: " + uri.getPath());
        }

        String labelId = pathSegments.get(2);
        String[] selectionArgs = {labelId};

        return getDbHelper().getReadableDatabase().rawQuery("SELECT * FROM " + DBHelper.TABLE_NAME__FILE
                        + " WHERE file_id IN"
                        + " (SELECT file_id"
                        + " FROM " + DBHelper.TABLE_NAME__FILE_LABEL
                        + " WHERE label_id=?)"
                , selectionArgs);
    }

    /**
     * Finds a cached copy whose permanent link, hash and watermark version id all match. A path
     * with any segment count other than five returns null instead of throwing, unlike the other
     * lookups. The values are compared as decoded, with no re-encoding.
     */
    private Cursor getCachedFileByLinkAndHash(Uri uri, String[] projection) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() != 5) {
            return null;
        }
        String selection = "permanent_link=? AND hash=? AND watermark_version_id=?";
        String[] selectionArgs = {pathSegments.get(2),
                pathSegments.get(3), pathSegments.get(4)};
        return getDbHelper().getWritableDatabase().query(
                DBHelper.TABLE_NAME__CACHED_FILE,
                projection,
                selection,
                selectionArgs,
                null, null, null);
    }

    /**
     * Plain query on the file table that passes the caller's selection, arguments and sort order
     * through unchanged.
     */
    private Cursor getFile(String[] projection, String selection, String[] selectionArgs, String order) {
        return getCursor(DBHelper.TABLE_NAME__FILE, projection, selection, selectionArgs, order);
    }


    /**
     * For file/by_content_type/T, returns rows whose content_type equals Uri.encode(T). Plain
     * values such as image pass through the encoding unchanged.
     */
    private Cursor getFileByContentType(Uri uri, String[] projection) {
        return getCursorBySingleColumn(
                DBHelper.TABLE_NAME__FILE,
                3,
                "content_type",
                uri, projection);
    }

    /**
     * Returns all columns of team_folder rows with the TeamFolder drive type; the uri and
     * projection are not read.
     */
    private Cursor getTeamFolders(Uri uri, String[] projection) {
        return getDbHelper().getReadableDatabase().rawQuery("SELECT * FROM " + DBHelper.TABLE_NAME__TEAM_FOLDER + " WHERE drive_type =? ", new String[]{TeamFolderInfo.Type.TeamFolder.toDbValue()});
    }

    /**
     * Joins the computers rows with their file rows and leaves out files flagged removed. A
     * computers row with no file row does not appear. projection is ignored, so all columns of
     * both tables come back, including file_id twice.
     */
    private Cursor getComputers(Uri uri, String[] projection) {
        return getDbHelper().getReadableDatabase().rawQuery("SELECT * FROM " + DBHelper.TABLE_NAME__FILE
                + " INNER JOIN " + DBHelper.TABLE_NAME__COMPUTERS
                + " ON " + DBHelper.TABLE_NAME__FILE + ".file_id = " + DBHelper.TABLE_NAME__COMPUTERS + ".file_id"
                + " WHERE "
                + DBHelper.TABLE_NAME__FILE + ".removed = 0", new String[]{});
    }

    /**
     * Same join and removed filter as getComputers, over cloud_sync.
     */
    private Cursor getCloudSyncs(Uri uri, String[] projection) {
        return getDbHelper().getReadableDatabase().rawQuery("SELECT * FROM " + DBHelper.TABLE_NAME__FILE
                + " INNER JOIN " + DBHelper.TABLE_NAME__CLOUD_SYNC
                + " ON " + DBHelper.TABLE_NAME__FILE + ".file_id = " + DBHelper.TABLE_NAME__CLOUD_SYNC + ".file_id"
                + " WHERE "
                + DBHelper.TABLE_NAME__FILE + ".removed = 0", new String[]{});
    }

    /**
     * Same join and removed filter as getComputers, over usb_backup.
     */
    private Cursor getUsbBackups(Uri uri, String[] projection) {
        return getDbHelper().getReadableDatabase().rawQuery("SELECT * FROM " + DBHelper.TABLE_NAME__FILE
                + " INNER JOIN " + DBHelper.TABLE_NAME__USB_BACKUP
                + " ON " + DBHelper.TABLE_NAME__FILE + ".file_id = " + DBHelper.TABLE_NAME__USB_BACKUP + ".file_id"
                + " WHERE "
                + DBHelper.TABLE_NAME__FILE + ".removed = 0", new String[]{});
    }

    /**
     * For file/by_path/P, finds a file by its exact display_path. getPathSegments has already
     * decoded percent escapes, and URLDecoder decodes again and also turns + into a space, so
     * /a+b.txt is matched as /a b.txt. Every Java platform must support UTF-8, so the catch branch
     * is not expected to run; if it did, the segment would be used as it stands.
     */
    private Cursor getFileByFileName(Uri uri, String[] projection) {
        List<String> pathSegments = uri.getPathSegments();
        if ((pathSegments == null) || (pathSegments.size() != 3)) {
            throw new IllegalArgumentException("Unknown path: " + uri.getPath());
        }
        String path = pathSegments.get(pathSegments.size() - 1);
        try {
            path = URLDecoder.decode(path, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String selection = "display_path=?";

        String[] selectionArgs = {path};
        SQLiteDatabase db = getDbHelper().getReadableDatabase();
        return db.query(DBHelper.TABLE_NAME__FILE,
                projection,
                selection,
                selectionArgs,
                null, null, null);
    }

    /**
     * For file_grouped/T/P, returns rows of content type T whose display_path lies under folder P,
     * after P passes through StringUtil.urlDecode. A / is appended before the % wildcard. For P =
     * /mydrive/Photos, the pattern /mydrive/Photos/% matches /mydrive/Photos/a.jpg but not
     * /mydrive/Photos2/a.jpg or the folder row itself. Any % or _ inside P also acts as a LIKE
     * wildcard.
     */
    private Cursor queryFilesByContentTypeAndPathPrefix(Uri uri, String[] projection) {
        List<String> pathSegments = uri.getPathSegments();
        if ((pathSegments == null) || (pathSegments.size() != 3)) {
            throw new IllegalArgumentException("Unknown path: " + uri.getPath());
        }
        String path = StringUtil.urlDecode(pathSegments.get(pathSegments.size() - 1)) + "/";
        String contentType = pathSegments.get(pathSegments.size() - 2);

        String selection = String.format(Locale.ENGLISH,
                "%s = ? AND %s LIKE ?",
                "content_type", "display_path");

        String[] selectionArgs = {contentType, path + "%"};
        SQLiteDatabase db = getDbHelper().getReadableDatabase();
        return db.query(DBHelper.TABLE_NAME__FILE,
                projection,
                selection,
                selectionArgs,
                null, null, null);
    }

//----------------------------------------------------------------------------------------------------------------------------------------------------
//----------------------------------------//
//                                        //
//             data section               //
//                                        //
//----------------------------------------//
//----------------------------------------------------------------------------------------------------------------------------------------------------

    private Cursor getLabel(String[] projection) {
        // Every label row, with the caller's projection and no filter or order.
        return getCursor(DBHelper.TABLE_NAME__LABEL, projection);
    }


    /**
     * Existence lookups used by the insert-or-update helpers. Each expects a three-segment URI and
     * matches file_id against the encoded last segment.
     */
    private Cursor queryComputersByFileIdId(Uri uri, String[] projection) {
        return getCursorBySingleColumn(
                DBHelper.TABLE_NAME__COMPUTERS,
                3,
                "file_id",
                uri, projection);
    }

    private Cursor queryCloudSyncsByFileIdId(Uri uri, String[] projection) {
        return getCursorBySingleColumn(
                DBHelper.TABLE_NAME__CLOUD_SYNC,
                3,
                "file_id",
                uri, projection);
    }

    private Cursor queryUsbBackupsByFileIdId(Uri uri, String[] projection) {
        return getCursorBySingleColumn(
                DBHelper.TABLE_NAME__USB_BACKUP,
                3,
                "file_id",
                uri, projection);
    }

    /**
     * Team folder lookup by file_id, used to choose between update and insert.
     */
    private Cursor queryTeamFolderByFileIdId(Uri uri, String[] projection) {
        return getCursorBySingleColumn(
                DBHelper.TABLE_NAME__TEAM_FOLDER,
                3,
                "file_id",
                uri, projection);
    }

    /**
     * Uses a segment count of 2, matching the recent_folder/F pattern.
     */
    private Cursor queryRecentFolderByFileId(Uri uri, String[] projection) {
        return getCursorBySingleColumn(
                DBHelper.TABLE_NAME__RECENT_FOLDER,
                2,
                "file_id",
                uri, projection);
    }

    private Cursor getLabelById(Uri uri, String[] projection) {
        return getCursorBySingleColumn(
                DBHelper.TABLE_NAME__LABEL,
                3,
                "label_id",
                uri, projection);
    }

    /**
     * Lists every task, ordered by id descending. id is a text column, so ordering is by string
     * comparison: ids 9 and 10 come out as 9 then 10, because "9" sorts after "10".
     */
    private Cursor getAllTask() {
        return getDbHelper().getReadableDatabase().rawQuery("SELECT * FROM " + DBHelper.TABLE_NAME__TASK + " ORDER BY id DESC", null);
    }

    private Cursor getFileById(Uri uri, String[] projection) {
        return getCursorBySingleColumn(
                DBHelper.TABLE_NAME__FILE,
                3,
                "file_id",
                uri, projection);
    }

    /**
     * Alias of getFileById, used by insertOrUpdateFile.
     */
    private Cursor queryFileById(Uri uri, String[] projection) {
        return getFileById(uri, projection);
    }

    /**
     * Shared lookup for URIs that end in one key. It throws IllegalArgumentException when the
     * segment count differs from pathSegmentSize, then matches columnName against Uri.encode of
     * the last segment. For file/by_id/abc with size 3 the query is file_id = 'abc'. For an id
     * containing a space or slash, the stored value must be the encoded form with %20 or %2F to
     * match. columnName is concatenated into the SQL, and every caller passes a fixed column name.
     */
    private Cursor getCursorBySingleColumn(String tableName, int pathSegmentSize, String columnName, Uri uri, String[] projection) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() != pathSegmentSize) {
            throw new IllegalArgumentException("Unknown path: " + uri.getPath());
        }

        String id = pathSegments.get(pathSegments.size() - 1);
        String idEncoded = Uri.encode(id);
        String selection = columnName + "=?";
        String[] selectionArgs = {idEncoded};
        return getDbHelper().getReadableDatabase().query(
                tableName,
                projection,
                selection,
                selectionArgs,
                null, null, null);
    }

    /**
     * Deletes the file row named by clear_not_existed/mydrive/F.
     */
    private int clearNotExistedSourceMyDrive(Uri uri) {
        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__FILE,
                3,
                "file_id",
                uri);
    }

    /**
     * Removes the team_folder row first, then the file row, both by file_id, and returns the file
     * row's count.
     */
    private int clearNotExistedSourceTeamFolder(Uri uri) {
        deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__TEAM_FOLDER,
                3,
                "file_id",
                uri);

        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__FILE,
                3,
                "file_id",
                uri);
    }

    /**
     * Deletes the file row outright, as in the mydrive case.
     */
    private int clearNotExistedSourceShareWithMe(Uri uri) {
        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__FILE,
                3,
                "file_id",
                uri);
    }

    /**
     * Instead of deleting, sets shared_inherited to 1. That removes the file from
     * getChildrenFilesSourceShareWithOthers, which requires shared_inherited=0, while keeping the
     * row for other lists.
     */
    private int clearNotExistedSourceShareWithOthers(Uri uri) {
        ContentValues values = new ContentValues();
        values.put("shared_inherited", 1);
        return updateContent(
                DBHelper.TABLE_NAME__FILE,
                3,
                "file_id",
                uri,
                values);
    }

    private int clearNotExistedSourceRecent(Uri uri) {
        ContentValues values = new ContentValues();
        values.put("last_accessed", 0);
        return updateContent(
                DBHelper.TABLE_NAME__FILE,
                3,
                "file_id",
                uri,
                values);
    }

    private int clearNotExistedSourceStarred(Uri uri) {
        ContentValues values = new ContentValues();
        values.put("starred", 0);
        return updateContent(
                DBHelper.TABLE_NAME__FILE,
                3,
                "file_id",
                uri,
                values);
    }

    /**
     * clear_not_existed/folder/P/F has four segments. Only the last one, F, is used, so every row
     * with that file_id is deleted whatever its parent.
     */
    private int clearNotExistedSourceFolder(Uri uri) {
        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__FILE,
                4,
                "file_id",
                uri);
    }

    /**
     * The last of the three * segments is deleted as the file id; the other two only make up the
     * count of five.
     */
    private int clearNotExistedSourceFolderWithFilterRecycleBin(Uri uri) {
        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__FILE,
                5,
                "file_id",
                uri);
    }

    /**
     * For clear_not_existed/label/L/F, unlinks file F from label L and keeps both the label and
     * the file rows. Segments 2 and 3 are read by position, so the label id must come before the
     * file id. With fewer than four segments the selection would stay null and the delete would
     * cover all of file_label; the registered pattern always provides four.
     */
    private int clearNotExistedSourceLabel(Uri uri) {
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        String selection = null;
        String selectionArgs [] = null;
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments != null && pathSegments.size() >= 4) {
            String labelId = pathSegments.get(2);
            String fileId = pathSegments.get(3);
            selection = "label_id=? AND file_id=?";
            selectionArgs = new String[]{labelId, fileId};
        }
        return db.delete(DBHelper.TABLE_NAME__FILE_LABEL, selection, selectionArgs);
    }

    /**
     * For clear_not_exist_grouped/T/P/F, deletes file F only if it still has content type T and a
     * display_path under P/, the same scope that queryFilesByContentTypeAndPathPrefix lists. A row
     * that has moved elsewhere is left alone. The deleted-row count is returned, and delete passes
     * it back to its caller.
     */
    private int clearNotExistedGroupedTypeAndPathPrefix(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() != 4) {
            throw new IllegalArgumentException("Unknown path: " + uri.getPath());
        }

        String path = StringUtil.urlDecode(pathSegments.get(pathSegments.size() - 2)) + '/';
        String fileId = pathSegments.get(pathSegments.size() - 1);
        String contentType = pathSegments.get(pathSegments.size() - 3);

        String[] selectionArgs = {fileId, contentType, path + "%"};
        String selection = String.format(
                Locale.ENGLISH,
                "%s = ? AND %s = ? AND %s LIKE ?",
                "file_id",
                "content_type",
                "display_path");

        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        return db.delete(DBHelper.TABLE_NAME__FILE, selection, selectionArgs);
    }

    /**
     * Returns the display_path of the file with this id. It returns an empty string when no row
     * matches or the value is not stored as text, for example NULL. Only the first row is read,
     * and the cursor is closed before returning.
     */
    private String queryDisplayNameByFileId(String fileId){
        String[] selectionArgs = {fileId};
        String selection = "file_id=?";
        Cursor cursor = getDbHelper().getReadableDatabase().query(
                DBHelper.TABLE_NAME__FILE,
                new String[] {"display_path"},
                selection,
                selectionArgs,
                null, null, null);

        String stringValue = "";
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int indexColumnValue = cursor.getColumnIndex("display_path");
            if (indexColumnValue >= 0 && Cursor.FIELD_TYPE_STRING == cursor.getType(indexColumnValue)) {
                stringValue = cursor.getString(indexColumnValue);
            }
        }
        IOUtils.closeSilently(cursor);
        return stringValue;
    }

    /**
     * For children_files/removed/F, looks up F's display_path and deletes every removed row under
     * the matching recycle-bin path. For a folder at /mydrive/Docs the pattern is
     * /recycle-bin/mydrive/Docs/% with removed=1, so the trashed contents go while the folder row
     * itself stays. A wrong segment count, or an id with no display path, returns 0 without
     * deleting anything.
     */
    private int emptyRecycleBinById(Uri uri){
        int rowAffected = 0;
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() != 3) {
            return rowAffected;
        }
        String fileId = pathSegments.get(pathSegments.size() - 1);
        String displayName = queryDisplayNameByFileId(fileId);
        if (displayName.isEmpty()) {
            return rowAffected;
        }

        String[] selectionArgs = {"1", "/recycle-bin" + displayName + "/%"};
        String selection = "removed=? AND display_path LIKE ?";
        rowAffected = getDbHelper().getWritableDatabase().delete(DBHelper.TABLE_NAME__FILE, selection, selectionArgs);

        return rowAffected;
    }

    /**
     * Returns the file_label rows for a file id, matched in Uri.encode form after the
     * three-segment check.
     */
    private Cursor getFileLabelById(Uri uri, String[] projection) {
        return getCursorBySingleColumn(
                DBHelper.TABLE_NAME__FILE_LABEL,
                3,
                "file_id",
                uri, projection);
    }

    private Cursor getFileLabelByFileAndLabelId(Uri uri, String[] projection) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() != 4) {
            throw new IllegalArgumentException("Unknown path: " + uri.getPath());
        }

        String fileId = pathSegments.get(pathSegments.size() - 2);
        String labelId = pathSegments.get(pathSegments.size() - 1);

        return getDbHelper().getReadableDatabase().rawQuery("SELECT * FROM " + DBHelper.TABLE_NAME__FILE_LABEL
                + " WHERE file_id = ?"
                + " AND label_id = ?"
                , new String[]{fileId, labelId});
    }

    private Cursor getCursor(String tableName, String[] projection) {
        return getCursor(tableName, projection, null, null, null);
    }

    /**
     * Plain query helper. A null selection returns every row, and a null order leaves row order to
     * SQLite.
     */
    private Cursor getCursor(String tableName, String[] projection, String selection, String[] selectionArgs, String order) {
        return getDbHelper().getReadableDatabase().query(
                tableName,
                projection,
                selection,
                selectionArgs,
                null, null, order);
    }

    /**
     * Builds an IN list from the values in selectionArgs and queries the file table with no bound
     * arguments. For column file_id and args a and o'k, the clause is file_id IN ('a', 'o''k').
     * String.valueOf turns a null element into the text null. An empty array yields IN (''), so
     * only rows with an empty value match, and a null array throws on its length. Values are
     * compared as given, without Uri.encode.
     */
    private Cursor getMultipleFileCursor(String[] projection, String columnName, String[] selectionArgs) {
        SQLiteDatabase db = getDbHelper().getReadableDatabase();
        // quotes inside the values are doubled so they stay inside the SQL literals
        String[] escapedArgs = new String[selectionArgs.length];
        for (int i = 0; i < selectionArgs.length; i++) {
            escapedArgs[i] = String.valueOf(selectionArgs[i]).replace("'", "''");
        }
        String selection = "'" + TextUtils.join("', '", escapedArgs) + "'";
        selection = columnName + " IN (" + selection + ")";
        return db.query(DBHelper.TABLE_NAME__FILE, projection, selection, null, null, null, null);
    }

    /**
     * With three segments (file_label/by_file_id/F), every label link of file F is removed; with
     * four (by_file_and_label_id/F/L), only the link to label L. F is compared in Uri.encode form,
     * but L as given. Any other segment count throws.
     */
    private int deleteFileLabel(Uri uri) {
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        String[] selectionArgs;
        String selection;
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments != null && pathSegments.size() == 3) {//by file
            selectionArgs = new String[]{Uri.encode(pathSegments.get(pathSegments.size() - 1))};
            selection = "file_id =?";
        } else if (pathSegments != null && pathSegments.size() == 4) {//by file and label
            selectionArgs = new String[]{Uri.encode(pathSegments.get(pathSegments.size() - 2)),
                    pathSegments.get(pathSegments.size() - 1)};
            selection = "file_id =? AND label_id =? ";
        } else {
            throw new IllegalArgumentException("Unknown path: " + uri.getPath());
        }
        return db.delete(DBHelper.TABLE_NAME__FILE_LABEL, selection, selectionArgs);
    }

    /**
     * For offline_access/by_id/K, deletes the offline entry whose permanent_link equals
     * Uri.encode(K) and returns the count, which delete passes on.
     */
    private int deleteOfflineFileById(Uri uri) {
        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__OFFLINE_FILE,
                3,
                "permanent_link",
                uri);
    }

    /**
     * A plain insert, yet a second write for the same permanent_link replaces the first.
     * cached_file's primary key is declared ON CONFLICT REPLACE, and insert adds no conflict
     * clause of its own.
     */
    private long insertOrUpdateCachedFile(ContentValues values) {
        return getDbHelper().getWritableDatabase().insert(DBHelper.TABLE_NAME__CACHED_FILE, null, values);
    }

    /**
     * Update-or-insert keyed on file_id. RecentFolderColumns must build a two-segment
     * recent_folder/F URI, because queryRecentFolderByFileId and updateRecentFolder both check for
     * 2.
     */
    private long insertOrUpdateRecentFolder(ContentValues values) {
        Uri uri = RecentFolderColumns.getContentUriByFileId(values.getAsString("file_id"));
        Cursor cursor = queryRecentFolderByFileId(uri, new String[]{"file_id"});
        boolean isExist = cursor != null && cursor.getCount() > 0;
        IOUtils.closeSilently(cursor);

        if (isExist) {
            return updateRecentFolder(uri, values);
        } else {
            return getDbHelper().getWritableDatabase().insert(DBHelper.TABLE_NAME__RECENT_FOLDER, null, values);
        }
    }

    /**
     * replace is keyed on the task id primary key, so saving a task again overwrites it.
     */
    private long insertOrUpdateTask(ContentValues values) {
        return getDbHelper().getWritableDatabase().replace(DBHelper.TABLE_NAME__TASK, null, values);
    }

    /**
     * Update-or-insert keyed on permanent_link rather than file_id. OfflineFileColumns must
     * produce a three-segment URI for queryOfflineFileById to accept it.
     */
    private long insertOrUpdateOfflineFile(ContentValues values) {
        Uri uri = OfflineFileColumns.getContentUriById(values.getAsString("permanent_link"));
        Cursor cursor = queryOfflineFileById(uri, new String[]{"permanent_link"});
        boolean isExist = cursor != null && cursor.getCount() > 0;
        IOUtils.closeSilently(cursor);

        if (isExist) {
            return updateOfflineFile(uri, values);
        } else {
            return getDbHelper().getWritableDatabase().insert(DBHelper.TABLE_NAME__OFFLINE_FILE, null, values);
        }
    }

    /**
     * Delete counterpart of getCursorBySingleColumn, with the same segment-count check and
     * Uri.encode of the last segment. It deletes every row of tableName whose columnName matches
     * and returns how many were removed. A bad segment count throws IllegalArgumentException
     * before the database is opened.
     */
    private int deleteContentBySingleColumn(String tableName, int pathSegmentSize, String columnName, Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() != pathSegmentSize) {
            throw new IllegalArgumentException("Unknown path: " + uri.getPath());
        }

        String id = pathSegments.get(pathSegments.size() - 1);
        String idEncoded = Uri.encode(id);
        String selection = columnName + "=?";
        String[] selectionArgs = {idEncoded};
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        return db.delete(tableName, selection, selectionArgs);
    }

    private int deleteFile(Uri uri) {
        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__FILE,
                3,
                "file_id",
                uri);
    }

    private int deleteLabel(Uri uri) {
        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__LABEL,
                3,
                "label_id",
                uri);
    }

    /**
     * Handles the two-segment recent_folder/F path. Unlike the shared helpers, F is matched as
     * decoded, without Uri.encode, so an id containing a space is compared with the space.
     */
    private int deleteRecentFolder(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() != 2) {
            throw new IllegalArgumentException("Unknown path: " + uri.getPath());
        }
        String fileId = pathSegments.get(pathSegments.size() - 1);
        String[] selectionArgs = {fileId};
        String selection = "file_id =?";

        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        return db.delete(DBHelper.TABLE_NAME__RECENT_FOLDER, selection, selectionArgs);
    }

    /**
     * Tasks are keyed by the id column, not file_id.
     */
    private int deleteTaskById(Uri uri) {
        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__TASK,
                3,
                "id",
                uri);
    }

    private int deleteComputerById(Uri uri) {
        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__COMPUTERS,
                3,
                "file_id",
                uri);
    }

    private int deleteCloudSyncById(Uri uri) {
        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__CLOUD_SYNC,
                3,
                "file_id",
                uri);
    }

    private int deleteUsbBackupById(Uri uri) {
        return deleteContentBySingleColumn(
                DBHelper.TABLE_NAME__USB_BACKUP,
                3,
                "file_id",
                uri);
    }

    /**
     * Update counterpart of getCursorBySingleColumn. It checks the segment count, applies values
     * to rows whose columnName equals Uri.encode of the last segment, and returns the number
     * changed, 0 when none match. The clearNotExisted flag resets pass a one-column ContentValues,
     * so only that column changes.
     */
    private int updateContent(String tableName, int pathSegmentSize, String columnName, Uri uri, ContentValues values) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.size() != pathSegmentSize) {
            throw new IllegalArgumentException("Unknown path: " + uri.getPath());
        }

        String id = pathSegments.get(pathSegments.size() - 1);
        String idEncoded = Uri.encode(id);
        String selection = columnName + "=?";
        String[] selectionArgs = {idEncoded};
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        return db.update(
                tableName,
                values,
                selection,
                selectionArgs
        );
    }

    private int updateLabel(Uri uri, ContentValues values) {
        return updateContent(
                DBHelper.TABLE_NAME__LABEL,
                3,
                "label_id",
                uri,
                values);
    }

    private int updateFile(Uri uri, ContentValues values) {
        return updateContent(
                DBHelper.TABLE_NAME__FILE,
                3,
                "file_id",
                uri,
                values);
    }

    private int updateTeamFolder(Uri uri, ContentValues values) {
        return updateContent(
                DBHelper.TABLE_NAME__TEAM_FOLDER,
                3,
                "file_id",
                uri,
                values);
    }

    private int updateRecentFolder(Uri uri, ContentValues values) {
        return updateContent(
                DBHelper.TABLE_NAME__RECENT_FOLDER,
                2,
                "file_id",
                uri,
                values);
    }

    private int updateOfflineFile(Uri uri, ContentValues values) {
        return updateContent(
                DBHelper.TABLE_NAME__OFFLINE_FILE,
                3,
                "permanent_link",
                uri,
                values);
    }

    /**
     * All offline entries, newest sync_time first; the uri and projection are not read.
     */
    private Cursor queryOfflineFiles(Uri uri, String[] projection) {
        String orderBY = "sync_time DESC";
        return getDbHelper().getReadableDatabase().rawQuery("SELECT * FROM "
                + DBHelper.TABLE_NAME__OFFLINE_FILE + " ORDER BY " + orderBY, new String[]{});

    }

    private Cursor queryOfflineFileById(Uri uri, String[] projection) {
        return getCursorBySingleColumn(
                DBHelper.TABLE_NAME__OFFLINE_FILE,
                3,
                "permanent_link",
                uri, projection);
    }

    /**
     * Recent folders ordered by time descending, largest value first.
     */
    private Cursor queryRecentFolder() {
        String orderBY = "time DESC";
        return getDbHelper().getReadableDatabase().rawQuery("SELECT * FROM "
                + DBHelper.TABLE_NAME__RECENT_FOLDER + " ORDER BY " + orderBY, null);

    }

    /**
     * Picks the database for the logged-in account. This applies when multiple databases are on, a
     * user is logged in and the server id is non-empty. The name prefix is then dsId-uid-: for
     * dsId X and uid 7 that is X-7-, and the file is X-7- plus the fixed suffix below. A helper
     * whose name already starts with the prefix is reused; otherwise a new one is built. Without a
     * login or server id it returns mDefaultDbHelper and leaves mCurrentDBHelper unchanged.
     */
    private SQLiteOpenHelper getDbHelper() {
        if (isEnableMultipleDatabase) {
            //return default DB if not login
            LoginUserManager loginUserManager = StatusManager.getInstance().getLoginUserManager();
            if (loginUserManager != null) {
                ServerInfoManager serverInfoManager = loginUserManager.getServerInfoManager();

                String dsId = serverInfoManager.getDsId();
                if (!TextUtils.isEmpty(dsId)) {
                    String prefix = dsId + '-' + serverInfoManager.getUid() + '-';
                    if (!mCurrentDBHelper.getDatabaseName().startsWith(prefix)) {
                        // The prefix test is repeated inside the lock, so two threads that both
                        // saw a mismatch create only one helper and close the old one only once.
                        synchronized (this) {
                            String currentDbName = mCurrentDBHelper.getDatabaseName();
                            if (!currentDbName.startsWith(prefix)) {
                                // The default helper is shared and returned whenever nobody is
                                // logged in, so only a per-user helper is closed here.
                                if (!currentDbName.equals(mDefaultDbHelper.getDatabaseName())) {
                                    mCurrentDBHelper.close();
                                }
                                currentDbName = prefix + "beestationdrivecn.db";
                                // The name is recorded before the helper is used, so deleteAll can
                                // later find and delete this file even if the app never switches
                                // away from it.
                                saveDatabaseName(currentDbName);
                                mCurrentDBHelper = new DBHelper(getContext(), currentDbName);
                            }
                            return mCurrentDBHelper;
                        }
                    }
                    return mCurrentDBHelper;
                }
            }
        }
        return mDefaultDbHelper;
    }

    /**
     * Adds the name only when it is missing. SharedPreferences forbids changing the set returned
     * by getStringSet, so a copy is edited and written back, and apply saves it asynchronously.
     */
    private void saveDatabaseName(String newDBName) {
        SharedPreferences sp = getContext().getSharedPreferences(KEY_DB_PREFERENCE, Context.MODE_PRIVATE);
        Set<String> dbSet = sp.getStringSet(KEY_DB_SET, new HashSet<String>());
        if (!dbSet.contains(newDBName)) {
            Set<String> newDBSet = new HashSet<>(dbSet);
            newDBSet.add(newDBName);
            SharedPreferences.Editor ed = sp.edit();
            ed.putStringSet(KEY_DB_SET, newDBSet);
            ed.apply();
        }
    }

    /**
     * Removes one name with the same copy-and-write pattern as saveDatabaseName; a name not in the
     * set leaves the preferences untouched.
     */
    private void clearDatabaseName(String dbName) {
        SharedPreferences sp = getContext().getSharedPreferences(KEY_DB_PREFERENCE, Context.MODE_PRIVATE);
        Set<String> dbSet = sp.getStringSet(KEY_DB_SET, new HashSet<String>());
        if (dbSet.contains(dbName)) {
            Set<String> newDBSet = new HashSet<>(dbSet);
            newDBSet.remove(dbName);
            SharedPreferences.Editor ed = sp.edit();
            ed.putStringSet(KEY_DB_SET, newDBSet);
            ed.apply();
        }
    }

    /**
     * Returns the stored set itself, so callers must only read it. It is an empty set when nothing
     * has been saved.
     */
    private Set<String> getDatabaseName() {
        SharedPreferences sp = getContext().getSharedPreferences(KEY_DB_PREFERENCE, Context.MODE_PRIVATE);
        return sp.getStringSet(KEY_DB_SET, new HashSet<String>());
    }

    /**
     * Clears every key in the preference file, not only KEY_DB_SET.
     */
    private void clearDatabaseName() {
        SharedPreferences sp = getContext().getSharedPreferences(KEY_DB_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.clear();
        ed.apply();
    }


//----------------------------------------------------------------------------------------------------------------------------------------------------
//----------------------------------------//
//                                        //
//              DBHelper section          //
//                                        //
//----------------------------------------//
//----------------------------------------------------------------------------------------------------------------------------------------------------

    public static class DBHelper extends SQLiteOpenHelper {
        /**
         * SQLiteOpenHelper for one drive cache database file, with the same schema for the default
         * file and every per-user file. The outer provider uses these private table-name constants
         * in its queries, and schema changes go through the version-numbered steps in onUpgrade.
         */
        private static final String TABLE_NAME__FILE = "file";
        private static final String TABLE_NAME__LABEL = "label";
        private static final String TABLE_NAME__FILE_LABEL = "file_label";
        private static final String TABLE_NAME__TEAM_FOLDER = "team_folder";
        private static final String TABLE_NAME__OFFLINE_FILE = "offline_file";
        private static final String TABLE_NAME__COMPUTERS = "computers";
        private static final String TABLE_NAME__CACHED_FILE = "cached_file";
        private static final String TABLE_NAME__RECENT_FOLDER = "recent_folder";
        private static final String TABLE_NAME__TASK = "task";
        private static final String TABLE_NAME__CLOUD_SYNC = "cloud_sync";
        private static final String TABLE_NAME__USB_BACKUP = "usb_backup";

        /**
         * file_id is the primary key with ON CONFLICT REPLACE. Inserting an existing id therefore
         * replaces the whole row, and any column the insert omits falls back to its default.
         * parent_id and trash_parent_id hold the two parent links the folder listings filter on,
         * and display_path is the column the path and prefix lookups compare.
         */
        private static final String CREATE_TABLE__FILE =
                "CREATE TABLE IF NOT EXISTS file(file_id text NOT NULL, parent_id text NOT NULL, type text NOT NULL, content_type text NOT NULL DEFAULT 'others', has_local_cache boolean NOT NULL DEFAULT 0, access_time integer NOT NULL, create_time integer NOT NULL, change_time integer NOT NULL, modified_time integer NOT NULL, last_accessed integer NOT NULL, image_taken_time integer NOT NULL DEFAULT 0, owner_display_name text, owner_name text, owner_uid integer NOT NULL, capabilities_json text, name text NOT NULL, path text NOT NULL, display_path text NOT NULL, starred integer NOT NULL, shared integer NOT NULL, shared_inherited integer NOT NULL, adv_shared integer NOT NULL DEFAULT 0, adv_shared_info_create_time integer NOT NULL DEFAULT 0, adv_shared_info_due_time integer NOT NULL DEFAULT 0, adv_shared_info_has_password integer NOT NULL DEFAULT 0, removed integer NOT NULL, encrypted integer NOT NULL, disable_download integer NOT NULL DEFAULT 0, hash text NOT NULL, object_id text, snapshot_hash text, snapshot_size integer DEFAULT 0, permanent_link text NOT NULL, version_id text NOT NULL, watermark_version_id text, enable_watermark integer NOT NULL DEFAULT 0, sync_id integer NOT NULL, max_id integer NOT NULL, size integer NOT NULL, revisions integer NOT NULL DEFAULT -1, api_source text DEFAULT '', shared_timestamp integer NOT NULL DEFAULT 0, share_user_uid integer NOT NULL DEFAULT 0, share_user_name text, trash_parent_id text NOT NULL, PRIMARY KEY(file_id) ON CONFLICT REPLACE )";

        /**
         * Label rows are keyed by the pair of label_id and type, so one label_id may appear once
         * per type.
         */
        private static final String CREATE_TABLE__LABEL =
                "CREATE TABLE IF NOT EXISTS label(name text NOT NULL, bg_color integer NOT NULL, fg_color integer NOT NULL, label_id text NOT NULL, position integer NOT NULL, type text NOT NULL DEFAULT 'personal_label', has_local_cache boolean NOT NULL DEFAULT 0, update_time integer DEFAULT 0, file_count integer DEFAULT 0, PRIMARY KEY(label_id,type) ON CONFLICT REPLACE )";

        /**
         * Links files to labels. The foreign keys cascade from file and label, which takes effect
         * only where SQLite foreign-key enforcement is on. The primary key has no conflict clause:
         * a plain insert of an existing pair fails, while the replace used by
         * insertOrUpdateFileLabel overwrites it.
         */
        private static final String CREATE_TABLE__FILE_LABEL =
                "CREATE TABLE IF NOT EXISTS file_label(file_id text NOT NULL, label_id text NOT NULL, FOREIGN KEY(label_id)REFERENCES label(label_id) ON DELETE CASCADE ON UPDATE CASCADE NOT DEFERRABLE, FOREIGN KEY(file_id)REFERENCES file(file_id) ON DELETE CASCADE ON UPDATE CASCADE NOT DEFERRABLE, PRIMARY KEY(label_id,file_id))";

        /**
         * team_folder is keyed by team_id, not file_id, although the lookups and updates here go
         * by file_id.
         */
        private static final String CREATE_TABLE__TEAM_FOLDER =
                "CREATE TABLE IF NOT EXISTS team_folder(name text NOT NULL, team_id text NOT NULL, file_id text NOT NULL, disable_download integer NOT NULL DEFAULT 0, drive_type text NOT NULL, FOREIGN KEY(file_id)REFERENCES file(file_id) ON DELETE CASCADE ON UPDATE CASCADE NOT DEFERRABLE, PRIMARY KEY(team_id) ON CONFLICT REPLACE )";

        // ver 3
        private static final String CREATE_TABLE__OFFLINE_FILE =
                "CREATE TABLE IF NOT EXISTS offline_file(permanent_link text NOT NULL, version text NOT NULL, watermark_version_id text, enable_watermark integer NOT NULL DEFAULT 0, status text NOT NULL, sync_time integer NOT NULL DEFAULT 0, set_time integer NOT NULL DEFAULT 0, FOREIGN KEY(permanent_link)REFERENCES file(permanent_link) ON DELETE CASCADE ON UPDATE CASCADE NOT DEFERRABLE, PRIMARY KEY(permanent_link) ON CONFLICT REPLACE )";

        // ver 4
        private static final String CREATE_TABLE__COMPUTERS =
                "CREATE TABLE IF NOT EXISTS computers(file_id text NOT NULL, FOREIGN KEY(file_id)REFERENCES file(file_id) ON DELETE CASCADE ON UPDATE CASCADE NOT DEFERRABLE, PRIMARY KEY(file_id) ON CONFLICT REPLACE )";

        // ver 6
        private static final String CREATE_TABLE__CACHED_FILE =
                "CREATE TABLE IF NOT EXISTS cached_file(permanent_link text NOT NULL, hash text NOT NULL, watermark_version_id text, enable_watermark integer NOT NULL DEFAULT 0, FOREIGN KEY(permanent_link)REFERENCES file(file_id) ON DELETE CASCADE ON UPDATE CASCADE NOT DEFERRABLE, PRIMARY KEY(permanent_link) ON CONFLICT REPLACE )";

        // ver 7
        private static final String CREATE_TABLE__RECENT_FOLDER =
                "CREATE TABLE IF NOT EXISTS recent_folder(file_id text NOT NULL, time long NOT NULL, PRIMARY KEY(file_id) ON CONFLICT REPLACE )";

        // ver 8
        private static final String CREATE_TABLE__TASK =
                "CREATE TABLE IF NOT EXISTS task(id text NOT NULL, content_info text NOT NULL, target_info text NOT NULL, sharing_token text NOT NULL, is_upload integer NOT NULL, is_external integer NOT NULL, PRIMARY KEY(id) ON CONFLICT REPLACE )";

        // ver 11
        private static final String CREATE_TABLE__CLOUD_SYNC =
                "CREATE TABLE IF NOT EXISTS cloud_sync(file_id text NOT NULL, FOREIGN KEY(file_id)REFERENCES file(file_id) ON DELETE CASCADE ON UPDATE CASCADE NOT DEFERRABLE, PRIMARY KEY(file_id) ON CONFLICT REPLACE )";

        private static final String CREATE_TABLE__USB_BACKUP =
                "CREATE TABLE IF NOT EXISTS usb_backup(file_id text NOT NULL, FOREIGN KEY(file_id)REFERENCES file(file_id) ON DELETE CASCADE ON UPDATE CASCADE NOT DEFERRABLE, PRIMARY KEY(file_id) ON CONFLICT REPLACE )";

        /**
         * Raising this makes SQLiteOpenHelper call onUpgrade with the stored and new versions on
         * the next open. Each new step must be added there as another oldVersion check.
         */
        private static final int DB_VERSION = 15;

        /**
         * Injected constructor that opens the default database name from AppInfoHelper. The second
         * constructor takes an explicit file name, and getDbHelper uses it for per-user files.
         */
        @Inject
        public DBHelper(Context context, AppInfoHelper appInfoHelper) {
            super(context, appInfoHelper.getDriveDatabaseName(), null, DB_VERSION);
        }

        public DBHelper(Context context, String name) {
            super(context, name, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            createTables(sqLiteDatabase);
        }


        /**
         * Creates all eleven tables with IF NOT EXISTS, so running it after a partial drop adds
         * only what is missing. label and file, the tables referenced by foreign keys, are created
         * before the tables that reference them.
         */
        private void createTables(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE__LABEL);
            db.execSQL(CREATE_TABLE__FILE);
            db.execSQL(CREATE_TABLE__TEAM_FOLDER);
            db.execSQL(CREATE_TABLE__FILE_LABEL);
            db.execSQL(CREATE_TABLE__OFFLINE_FILE);
            db.execSQL(CREATE_TABLE__COMPUTERS);
            db.execSQL(CREATE_TABLE__CACHED_FILE);
            db.execSQL(CREATE_TABLE__RECENT_FOLDER);
            db.execSQL(CREATE_TABLE__TASK);
            db.execSQL(CREATE_TABLE__CLOUD_SYNC);
            db.execSQL(CREATE_TABLE__USB_BACKUP);
        }

        /**
         * Drops nine tables but not offline_file or task. createTables then uses IF NOT EXISTS, so
         * any existing copies of those two keep their rows and columns.
         */
        private void dropTables(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME__FILE);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME__LABEL);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME__FILE_LABEL);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME__TEAM_FOLDER);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME__COMPUTERS);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME__CACHED_FILE);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME__RECENT_FOLDER);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME__CLOUD_SYNC);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME__USB_BACKUP);
        }

        //------------------------------------------------------------------------------------------------------------------------------
        //  update db
        //------------------------------------------------------------------------------------------------------------------------------
        private static final String UPDATE_V3_ADD_COLUMN_CONTENT_TYPE__FOR_FILE =
                "ALTER TABLE file ADD COLUMN content_type text DEFAULT 'others'";
        private static final String UPDATE_V3_ADD_COLUMN_SNAPSHOT_HASH__FOR_FILE =
                "ALTER TABLE file ADD COLUMN snapshot_hash text";
        private static final String UPDATE_V3_ADD_COLUMN_SNAPSHOT_SIZE__FOR_FILE =
                "ALTER TABLE file ADD COLUMN snapshot_size integer DEFAULT 0";

        private static final String UPDATE_V3_ADD_COLUMN_ADV_SHARED =
                "ALTER TABLE file ADD COLUMN adv_shared integer NOT NULL DEFAULT 0";
        private static final String UPDATE_V3_ADD_COLUMN_IMAGE_TAKEN_TIME__FOR_FILE =
                "ALTER TABLE file ADD COLUMN image_taken_time integer DEFAULT 0";

        /**
         * Adds the file columns introduced at version 3 and creates offline_file. These ALTER
         * statements differ slightly from CREATE_TABLE__FILE; content_type, for example, is
         * nullable here. An upgraded database may therefore accept values that a freshly created
         * one rejects.
         */
        private void updateDatabaseV3(SQLiteDatabase db) {
            db.execSQL(UPDATE_V3_ADD_COLUMN_ADV_SHARED);
            db.execSQL(UPDATE_V3_ADD_COLUMN_SNAPSHOT_HASH__FOR_FILE);
            db.execSQL(UPDATE_V3_ADD_COLUMN_SNAPSHOT_SIZE__FOR_FILE);
            db.execSQL(UPDATE_V3_ADD_COLUMN_CONTENT_TYPE__FOR_FILE);
            db.execSQL(UPDATE_V3_ADD_COLUMN_IMAGE_TAKEN_TIME__FOR_FILE);
            //create offline file table
            db.execSQL(CREATE_TABLE__OFFLINE_FILE);
        }

        private void updateDatabaseV4(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE__COMPUTERS);
        }

        private static final String UPDATE_V5_ADD_COLUMN_POSITION__FOR_LABEL =
                "ALTER TABLE label ADD COLUMN position integer";

        /**
         * position is added without NOT NULL, unlike in CREATE_TABLE__LABEL, so upgraded databases
         * may hold NULL positions for older labels.
         */
        private void updateDatabaseV5(SQLiteDatabase db) {
            db.execSQL(UPDATE_V5_ADD_COLUMN_POSITION__FOR_LABEL);
        }

        private void updateDatabaseV6(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE__CACHED_FILE);
        }

        private static final String UPDATE_V7_ADD_COLUMN_TYPE__FOR_LABEL =
                "ALTER TABLE label ADD COLUMN type text NOT NULL DEFAULT 'personal_label'";
        private static final String UPDATE_V7_ADD_COLUMN_UPDATE_TIME__FOR_LABEL =
                "ALTER TABLE label ADD COLUMN update_time integer DEFAULT 0";
        private static final String UPDATE_V7_ADD_COLUMN_FILE_COUNT__FOR_LABEL =
                "ALTER TABLE label ADD COLUMN file_count integer DEFAULT 0";

        /**
         * Creates recent_folder and gives label its type, update_time and file_count columns.
         * Existing labels take type personal_label from the column default.
         */
        private void updateDatabaseV7(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE__RECENT_FOLDER);
            db.execSQL(UPDATE_V7_ADD_COLUMN_TYPE__FOR_LABEL);
            db.execSQL(UPDATE_V7_ADD_COLUMN_UPDATE_TIME__FOR_LABEL);
            db.execSQL(UPDATE_V7_ADD_COLUMN_FILE_COUNT__FOR_LABEL);
        }

        private void updateDatabaseV8(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE__TASK);
        }

        private static final String UPDATE_V9_RENAME_COLUMN_OWNER_DISPLAY_NAME =
                "ALTER TABLE file RENAME COLUMN owne_display_name TO owner_display_name";
        private static final String UPDATE_V9_ADD_COLUMN_DISABLE_DOWNLOAD_FOR_FILE =
                "ALTER TABLE file ADD COLUMN disable_download integer DEFAULT 0";
        private static final String UPDATE_V9_ADD_COLUMN_DISABLE_DOWNLOAD_FOR_TEAM_FOLDER =
                "ALTER TABLE team_folder ADD COLUMN disable_download integer DEFAULT 0";

        private static final String UPDATE_V9_ADD_COLUMN_WATERMARK_VERSION_ID_FOR_FILE =
                "ALTER TABLE file ADD COLUMN watermark_version_id text ";
        private static final String UPDATE_V9_ADD_COLUMN_ENABLE_WATERMARK_FOR_FILE =
                "ALTER TABLE file ADD COLUMN enable_watermark integer DEFAULT 0 ";
        private static final String UPDATE_V9_ADD_COLUMN_WATERMARK_VERSION_ID_FOR_CACHED_FILE =
                "ALTER TABLE cached_file ADD COLUMN watermark_version_id text DEFAULT '0'";
        private static final String UPDATE_V9_ADD_COLUMN_ENABLE_WATERMARK_FOR_CACHED_FILE =
                "ALTER TABLE cached_file ADD COLUMN enable_watermark integer DEFAULT 0 ";
        private static final String UPDATE_V9_ADD_COLUMN_WATERMARK_VERSION_ID_FOR_OFFLINE_FILE =
                "ALTER TABLE offline_file ADD COLUMN watermark_version_id text DEFAULT '0'";
        private static final String UPDATE_V9_ADD_COLUMN_ENABLE_WATERMARK_FOR_OFFLINE_FILE =
                "ALTER TABLE offline_file ADD COLUMN enable_watermark integer DEFAULT 0 ";

        private static final String UPDATE_V9_ADD_COLUMN_CREATE_TIME__FOR_ADV_SHARED_INFO =
                "ALTER TABLE file ADD COLUMN adv_shared_info_create_time integer NOT NULL DEFAULT 0";
        private static final String UPDATE_V9_ADD_COLUMN_DUE_DATE__FOR_ADV_SHARED_INFO =
                "ALTER TABLE file ADD COLUMN adv_shared_info_due_time integer NOT NULL DEFAULT 0";
        private static final String UPDATE_V9_ADD_COLUMN_HAS_PASSWORD__FOR_ADV_SHARED_INFO =
                "ALTER TABLE file ADD COLUMN adv_shared_info_has_password integer NOT NULL DEFAULT 0";
        private static final String UPDATE_V9_ADD_COLUMN_API_SOURCE__FOR_FILE =
                "ALTER TABLE file ADD COLUMN api_source text DEFAULT ''";

        /**
         * Renames owne_display_name first, then adds the download, watermark and advanced-share
         * columns across file, team_folder, cached_file and offline_file. In cached_file and
         * offline_file the watermark_version_id default is '0', whereas the CREATE statements give
         * no default.
         */
        private void updateDatabaseV9(SQLiteDatabase db) {
            //file
            db.execSQL(UPDATE_V9_RENAME_COLUMN_OWNER_DISPLAY_NAME);
            db.execSQL(UPDATE_V9_ADD_COLUMN_DISABLE_DOWNLOAD_FOR_FILE);
            db.execSQL(UPDATE_V9_ADD_COLUMN_DISABLE_DOWNLOAD_FOR_TEAM_FOLDER);
            db.execSQL(UPDATE_V9_ADD_COLUMN_WATERMARK_VERSION_ID_FOR_FILE);
            db.execSQL(UPDATE_V9_ADD_COLUMN_ENABLE_WATERMARK_FOR_FILE);
            //cached file
            db.execSQL(UPDATE_V9_ADD_COLUMN_WATERMARK_VERSION_ID_FOR_CACHED_FILE);
            db.execSQL(UPDATE_V9_ADD_COLUMN_ENABLE_WATERMARK_FOR_CACHED_FILE);
            //offline file
            db.execSQL(UPDATE_V9_ADD_COLUMN_WATERMARK_VERSION_ID_FOR_OFFLINE_FILE);
            db.execSQL(UPDATE_V9_ADD_COLUMN_ENABLE_WATERMARK_FOR_OFFLINE_FILE);
            //shared link
            db.execSQL(UPDATE_V9_ADD_COLUMN_CREATE_TIME__FOR_ADV_SHARED_INFO);
            db.execSQL(UPDATE_V9_ADD_COLUMN_DUE_DATE__FOR_ADV_SHARED_INFO);
            db.execSQL(UPDATE_V9_ADD_COLUMN_HAS_PASSWORD__FOR_ADV_SHARED_INFO);
            db.execSQL(UPDATE_V9_ADD_COLUMN_API_SOURCE__FOR_FILE);
        }

        private static final String UPDATE_V10_ADD_COLUMN_SET_TIME__FOR_OFFLINE =
                "ALTER TABLE offline_file ADD COLUMN set_time integer NOT NULL DEFAULT 0";

        private void updateDatabaseV10(SQLiteDatabase db) {
            db.execSQL(UPDATE_V10_ADD_COLUMN_SET_TIME__FOR_OFFLINE);
        }

        private void updateDatabaseV11(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE__CLOUD_SYNC);
            db.execSQL(CREATE_TABLE__USB_BACKUP);
        }

        private static final String UPDATE_V12_ADD_COLUMN_REVISIONS_FOR_FILE =
                "ALTER TABLE file ADD COLUMN revisions integer DEFAULT -1";

        private void updateDatabaseV12(SQLiteDatabase db) {
            db.execSQL(UPDATE_V12_ADD_COLUMN_REVISIONS_FOR_FILE);
        }

        private static final String UPDATE_V13_ADD_COLUMN_SHARED_TIMESTAMP_FOR_FILE =
                "ALTER TABLE file ADD COLUMN shared_timestamp integer DEFAULT 0";

        private void updateDatabaseV13(SQLiteDatabase db) {
            db.execSQL(UPDATE_V13_ADD_COLUMN_SHARED_TIMESTAMP_FOR_FILE);
        }

        private static final String UPDATE_V14_ADD_COLUMN_TRASH_PARENT_ID_FOR_FILE =
                "ALTER TABLE file ADD COLUMN trash_parent_id text DEFAULT '0'";

        /**
         * trash_parent_id gets the default '0' on upgrade, while CREATE_TABLE__FILE declares it
         * NOT NULL with no default, so inserts into a freshly created table must supply it.
         */
        private void updateDatabaseV14(SQLiteDatabase db) {
            db.execSQL(UPDATE_V14_ADD_COLUMN_TRASH_PARENT_ID_FOR_FILE);
        }

        private static final String UPDATE_V15_ADD_COLUMN_SHARED_USER_ID_FOR_FILE =
                "ALTER TABLE file ADD COLUMN share_user_uid integer NOT NULL DEFAULT 0";
        private static final String UPDATE_V15_ADD_COLUMN_SHARED_USER_NAME_FOR_FILE =
                "ALTER TABLE file ADD COLUMN share_user_name text ";

        private void updateDatabaseV15(SQLiteDatabase db) {
            db.execSQL(UPDATE_V15_ADD_COLUMN_SHARED_USER_ID_FOR_FILE);
            db.execSQL(UPDATE_V15_ADD_COLUMN_SHARED_USER_NAME_FOR_FILE);
        }

        /**
         * Stored versions below 2 are rebuilt from scratch and the method returns early. From 2
         * upward, every step above the stored version runs once, in ascending order. A database at
         * version 12 runs V13, V14 and V15, and one at version 2 runs all thirteen steps.
         * SQLiteOpenHelper runs this inside a transaction, so a failing statement leaves the
         * database at its old version.
         */
        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            if (oldVersion < 2) {
                dropTables(sqLiteDatabase);
                createTables(sqLiteDatabase);
                return;
            }

            if (oldVersion < 3) {
                updateDatabaseV3(sqLiteDatabase);
            }

            if (oldVersion < 4) {
                updateDatabaseV4(sqLiteDatabase);
            }

            if (oldVersion < 5) {
                updateDatabaseV5(sqLiteDatabase);
            }

            if (oldVersion < 6) {
                updateDatabaseV6(sqLiteDatabase);
            }

            if (oldVersion < 7) {
                updateDatabaseV7(sqLiteDatabase);
            }

            if (oldVersion < 8) {
                updateDatabaseV8(sqLiteDatabase);
            }

            if (oldVersion < 9) {
                updateDatabaseV9(sqLiteDatabase);
            }

            if (oldVersion < 10) {
                updateDatabaseV10(sqLiteDatabase);
            }

            if (oldVersion < 11) {
                updateDatabaseV11(sqLiteDatabase);
            }

            if (oldVersion < 12) {
                updateDatabaseV12(sqLiteDatabase);
            }

            if (oldVersion < 13) {
                updateDatabaseV13(sqLiteDatabase);
            }

            if (oldVersion < 14) {
                updateDatabaseV14(sqLiteDatabase);
            }

            if (oldVersion < 15) {
                updateDatabaseV15(sqLiteDatabase);
            }
        }
    }
}
