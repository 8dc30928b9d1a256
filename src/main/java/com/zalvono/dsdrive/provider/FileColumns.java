/*
 * Defines the column names of the file table and builds the content URIs that address it under one
 * authority. The URIs fall into families keyed by the first path segment: file for single or
 * multiple rows, file_grouped for files of one content type under a folder, and children_files for
 * the listing of a view or folder. The clear_not_existed and clear_not_exist_grouped families
 * repeat a listing's segments and add a trailing phase. Each builder formats with a null locale,
 * so no localization is applied, and whatever matches these paths has to read the segments in the
 * same order.
 */
package com.zalvono.dsdrive.provider;

import java.util.Locale;
import android.net.Uri;
import android.provider.BaseColumns;

import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Column definitions for "File" table.
 */
public class FileColumns implements BaseColumns {
    public static final String AUTHORITY = "com.zalvono.bee.drive.cn.drive";

    /**
     * The content:// style URL for this table.
     */
    public static final Uri CONTENT_URI = Uri
            .parse(String.format((Locale) null, "content://%s/%s", AUTHORITY, "file"));

    /**
     * Selects rows through the extra by_all segment, while CONTENT_URI names the table alone.
     */
    public static final Uri CONTENT_URI__ALL = Uri
            .parse(String.format((Locale) null, "content://%s/%s/%s",
                    AUTHORITY, "file",
                    "by_all"));

    public static final String FILE_ID = "file_id";

    public static final String SYNC_ID = "sync_id";

    public static final String NAME = "name";

    public static final String DISPLAY_PATH = "display_path";

    public static final String PATH = "path";

    public static final String HASH = "hash";

    public static final String ENCRYPTED = "encrypted";

    public static final String REVISIONS = "revisions";

    public static final String TYPE = "type";

    public static final String CONTENT_TYPE = "content_type";

    public static final String OBJECT_ID = "object_id";

    public static final String MODIFIED_TIME = "modified_time";

    public static final String CREATE_TIME = "create_time";

    public static final String ACCESS_TIME = "access_time";

    public static final String SIZE = "size";

    public static final String STARRED = "starred";

    public static final String SHARED = "shared";

    public static final String SHARED_INHERITED = "shared_inherited";

    public static final String ADV_SHARED = "adv_shared";

    public static final String ADV_SHARED_INFO = "adv_shared_info";

    public static final String ADV_SHARED_INFO_CREATE_TIME = "adv_shared_info_create_time";

    public static final String ADV_SHARED_INFO_DUE_TIME = "adv_shared_info_due_time";

    public static final String ADV_SHARED_INFO_HAS_PASSWORD = "adv_shared_info_has_password";

    public static final String PERMANENT_LINK = "permanent_link";

    public static final String API_SOURCE = "api_source";

    public static final String CHANGE_TIME = "change_time";

    public static final String TRASH_PARENT_ID = "trash_parent_id";

    public static final String IMAGE_TAKEN_TIME = "image_taken_time";

    public static final String LAST_ACCESSED = "last_accessed";

    public static final String ENABLE_WATERMARK = "enable_watermark";

    public static final String WATERMARK_VERSION_ID = "watermark_version_id";

    public static final String SNAPSHOT_HASH = "snapshot_hash";

    public static final String SNAPSHOT_SIZE = "snapshot_size";

    public static final String OWNER = "owner";

    public static final String OWNER_UID = "owner_uid";

    public static final String OWNER_NAME = "owner_name";

    public static final String OWNER_DISPLAY_NAME = "owner_display_name";

    /**
     * The column text is share_user_uid rather than shared_user_id, and the next constant follows
     * the same pattern. Refer to these constants instead of retyping the names.
     */
    public static final String SHARED_USER_ID = "share_user_uid";

    public static final String SHARED_USER_NAME = "share_user_name";

    public static final String SHARED_TIMESTAMP = "shared_timestamp";

    public static final String VERSION_ID = "version_id";

    public static final String REMOVED = "removed";

    public static final String PARENT_ID = "parent_id";

    public static final String MAX_ID = "max_id";

    public static final String CAPABILITIES = "capabilities";

    public static final String DISABLE_DOWNLOAD = "disable_download";

    public static final String CAPABILITIES_JSON = "capabilities_json";

    public static final String HAS_LOCAL_CACHE = "has_local_cache";

    /**
     * Passes the id through an encoding helper before placing it after by_id. The other id
     * builders in this class insert their ids as given.
     */
    public static final Uri getContentUriByFileId(final String file_id) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "file", "by_id", SynologyCompat.File.encodeFileId(file_id)));
    }

    /**
     * Takes no argument, so this path alone does not say which links are meant.
     */
    public static final Uri getContentUriByPermanentLinkList() {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s",
                AUTHORITY, "file", "by_permanent_link_multiple"));
    }

    /**
     * Encodes the whole path into one segment after by_path. A literal plus is first turned into
     * %2B, which URLEncoder then turns into %252B, while spaces become plus. For example, "a+b c"
     * becomes "a%252Bb+c", so a plus in the name never looks like an encoded space.
     */
    public static final Uri getContentUriByPath(String path) {
        try {
            path = URLEncoder.encode(path.replace("+", "%2B"), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "file", "by_path", path));
    }

    /**
     * The four MyDrive group builders share the fixed folder /mydrive/Files and differ only in the
     * content type segment.
     */
    public static final Uri getContentUriForDocumentInMyDrive() {
        return getContentUriForGrouped("document", "/mydrive/Files");
    }

    public static final Uri getContentUriForImageInMyDrive() {
        return getContentUriForGrouped("image", "/mydrive/Files");
    }

    public static final Uri getContentUriForAudioInMyDrive() {
        return getContentUriForGrouped("audio", "/mydrive/Files");
    }

    public static final Uri getContentUriForVideoInMyDrive() {
        return getContentUriForGrouped("video", "/mydrive/Files");
    }

    /**
     * Maps the data source to a content type by testing document, music, video and image in that
     * order, so the first true check wins; a music group is written as audio. The type test runs
     * before the null folder path test, so a source that fails both reports the type message.
     */
    public static final Uri getContentUriForGroupInTeamFolder(DataSource dataSource) {
        String contentType = null;
        if (dataSource.isForDocumentGroup()) {
            contentType = "document";
        } else if (dataSource.isForMusicGroup()) {
            contentType = "audio";
        } else if (dataSource.isForVideoGroup()) {
            contentType = "video";
        } else if (dataSource.isForImageGroup()) {
            contentType = "image";
        } else {
            throw new IllegalArgumentException("DataSource is not type of Audio/Video/Image/Document group");
        }

        if (dataSource.getFolderPath() == null)
            throw new IllegalArgumentException("DataSource's FolderPath should not be null");

        return getContentUriForGrouped(contentType, dataSource.getFolderPath());
    }

    /**
     * The content type is one of the words document, image, audio or video, chosen by the callers
     * in this class. The folder path goes through StringUtil.urlEncode before it becomes the last
     * segment.
     */
    private static Uri getContentUriForGrouped(String contentType, String folderPath) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY,
                "file_grouped", contentType, StringUtil.urlEncode(folderPath)
        ));
    }

    /**
     * Each children_files builder from here through getContentUriForStarred names a fixed view by
     * its last segment and takes no argument.
     */
    public static final Uri getContentUriForMyDrive() {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s",
                AUTHORITY, "children_files", "mydrive"));
    }

    public static final Uri getContentUriForTeamFolders() {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s",
                AUTHORITY, "children_files", "team_folders"));
    }

    public static final Uri getContentUriForShareWithMe() {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s",
                AUTHORITY, "children_files", "share_with_me"));
    }

    public static final Uri getContentUriForShareWithOthers() {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s",
                AUTHORITY, "children_files", "share_with_others"));
    }

    public static final Uri getContentUriForRecent() {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s",
                AUTHORITY, "children_files", "recent"));
    }

    public static final Uri getContentUriForOffline() {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s",
                AUTHORITY, "children_files", "offline"));
    }

    public static final Uri getContentUriForStarred() {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s",
                AUTHORITY, "children_files", "starred"));
    }

    /**
     * Addresses USB as the folder named usb outside the recycle bin, so the path ends in
     * usb/false.
     */
    public static final Uri getContentUriForUsb() {
        return getContentUriForFolder("usb", false);
    }

    /**
     * The %s format writes the boolean as the word true or false, giving an ending such as
     * folder/{id}/false. The first argument is placed as given, so it may be a path or an id, and
     * it is not encoded here as it is in getContentUriByPath.
     */
    public static final Uri getContentUriForFolder(final String folder_path_or_file_id, final boolean recycle_bin) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s/%s",
                AUTHORITY, "children_files", "folder", folder_path_or_file_id, recycle_bin));
    }

    public static final Uri getContentUriForLabel(final String label_id) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "children_files", "label", label_id));
    }

    /**
     * Reaches a recycle-bin item by id under the removed segment, which is a separate path from
     * getContentUriForFolder with recycle_bin true.
     */
    public static final Uri getContentUriForRecycleBinById(final String file_id) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "children_files", "removed", file_id));
    }

    /**
     * Like the permanent link list builder, this carries no ids in its path.
     */
    public static final Uri getContentUriForMultipleFileById() {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s",
                AUTHORITY, "file", "by_id_multiple"));
    }

    /**
     * Each clear_not_existed builder repeats the segments of the matching children_files listing
     * and puts phase last, for example mydrive followed by the phase. The phase is inserted as
     * given.
     */
    public static final Uri getContentUriForClearingNotExistedInMyDrive(final String phase) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "clear_not_existed", "mydrive", phase));
    }

    public static final Uri getContentUriForClearingNotExistedInTeamFolders(final String phase) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "clear_not_existed", "team_folders", phase));
    }

    public static final Uri getContentUriForClearingNotExistedInShareWithMe(final String phase) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "clear_not_existed", "share_with_me", phase));
    }

    public static final Uri getContentUriForClearingNotExistedInShareWithOthers(final String phase) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "clear_not_existed", "share_with_others", phase));
    }

    public static final Uri getContentUriForClearingNotExistedInRecent(final String phase) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "clear_not_existed", "recent", phase));
    }

    public static final Uri getContentUriForClearingNotExistedInStarred(final String phase) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "clear_not_existed", "starred", phase));
    }

    /**
     * Keeps the folder builder's order of id, then true or false, and adds phase after them, as in
     * folder/abc/false/{phase}.
     */
    public static final Uri getContentUriForClearingNotExistedInFolder(final String folder_path_or_file_id, final boolean recycle_bin, final String phase) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s/%s/%s",
                AUTHORITY, "clear_not_existed", "folder", folder_path_or_file_id, recycle_bin, phase));
    }

    public static final Uri getContentUriForClearingNotExistedInLabel(final String label_id, final String phase) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s/%s",
                AUTHORITY, "clear_not_existed", "label", label_id, phase));
    }

    /**
     * Uses the same fixed /mydrive/Files folder as the grouped listing builders, so each clear URI
     * lines up with the listing it mirrors.
     */
    public static final Uri getContentUriForClearingNotExistedInDocumentInMyDrive(final String phase) {
        return getContentUriForClearingNotExistedInGrouped(phase, "document", "/mydrive/Files");
    }

    public static final Uri getContentUriForClearingNotExistedInImageInMyDrive(final String phase) {
        return getContentUriForClearingNotExistedInGrouped(phase, "image", "/mydrive/Files");
    }

    public static final Uri getContentUriForClearingNotExistedInAudioInMyDrive(final String phase) {
        return getContentUriForClearingNotExistedInGrouped(phase, "audio", "/mydrive/Files");
    }

    public static final Uri getContentUriForClearingNotExistedInVideoInMyDrive(final String phase) {
        return getContentUriForClearingNotExistedInGrouped(phase, "video", "/mydrive/Files");
    }

    /**
     * Chooses the content type with the same ordered checks and the same two
     * IllegalArgumentException cases as getContentUriForGroupInTeamFolder; only the builder called
     * at the end differs.
     */
    public static final Uri getContentUriForClearingNotExistedInGroupedTeamFolder(final String phase, DataSource dataSource) {
        String contentType = null;
        if (dataSource.isForDocumentGroup()) {
            contentType = "document";
        } else if (dataSource.isForMusicGroup()) {
            contentType = "audio";
        } else if (dataSource.isForVideoGroup()) {
            contentType = "video";
        } else if (dataSource.isForImageGroup()) {
            contentType = "image";
        } else {
            throw new IllegalArgumentException("DataSource is not type of Audio/Video/Image/Document group");
        }

        if (dataSource.getFolderPath() == null)
            throw new IllegalArgumentException("DataSource's FolderPath should not be null");

        return getContentUriForClearingNotExistedInGrouped(phase, contentType, dataSource.getFolderPath());
    }

    /**
     * The clear_not_exist_grouped segment differs from clear_not_existed, which keeps the two
     * families apart. The phase follows the encoded folder path.
     */
    private static Uri getContentUriForClearingNotExistedInGrouped(final String phase, String contentType, String folderPath) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s/%s",
                AUTHORITY,
                "clear_not_exist_grouped", contentType, StringUtil.urlEncode(folderPath), phase
        ));
    }
}
