/*
 * Gathers the string constants shared by code that talks to the drive content provider: the
 * authority, path categories, lookup kinds, file sources and content types. The class holds only
 * constants and no logic, so their values, not their names, are what must agree with the code that
 * reads them.
 */
package com.zalvono.dsdrive.provider;

public class DriveProviderContract {
    /**
     * Same value as ComputersColumns.AUTHORITY, but written as a separate literal, so changing one
     * alone makes URIs built from each name different authorities.
     */
    public static final String AUTHORITY = "com.zalvono.bee.drive.cn.drive";

    /**
     * ComputersColumns places CATEGORY__COMPUTERS right after the authority, and its by-id URIs
     * spell "computers" and "clear_not_existed" as literals, so changing those two values also
     * means editing those literals.
     */
    public static final String CATEGORY__CACHED_FILE = "cached_file";
    public static final String CATEGORY__RECENT_FOLDER = "recent_folder";
    public static final String CATEGORY__CHILDREN_FILES = "children_files";
    public static final String CATEGORY__FILE = "file";
    public static final String CATEGORY__FILE_GROUPED = "file_grouped";
    public static final String CATEGORY__FILE_LABEL = "file_label";
    public static final String CATEGORY__LABEL = "label";
    public static final String CATEGORY__TASK = "task";
    public static final String CATEGORY__COMPUTERS = "computers";
    public static final String CATEGORY__OFFLINE_ACCESS = "offline_access";
    public static final String CATEGORY__CLOUD_SYNC = "cloud_sync";
    public static final String CATEGORY__USB_BACKUP = "usb_backup";
    public static final String CATEGORY__CLEAR_NOT_EXISTED = "clear_not_existed";
    public static final String CATEGORY__CLEAR_NOT_EXIST_GROUPED = "clear_not_exist_grouped";
    public static final String CATEGORY__TEAM_FOLDER = "team_folder";
    public static final String CATEGORY__DELETE = "delete";
    public static final String CATEGORY__DELETE_ALL = "delete_all";

    /**
     * Kinds of lookup, named by the key they select on; nothing here ties one to a particular
     * category.
     */
    public static final String REF__BY_ID = "by_id";
    public static final String REF__BY_ID_MULTIPLE = "by_id_multiple";
    public static final String REF__BY_PATH = "by_path";
    public static final String REF__BY_PARENT_ID = "by_parent_id";
    public static final String REF__BY_FILE_ID = "by_file_id";
    public static final String REF__BY_FILE_AND_HASH_AND_WATERMARK = "by_file_and_hash_and_watermark";
    public static final String REF__BY_FILE_AND_LABEL_ID = "by_file_and_label_id";
    public static final String REF__BY_ALL = "by_all";
    public static final String REF__BY_CONTENT_TYPE = "by_content_type";
    public static final String REF__BY_PERMANENT_LINK_MULTIPLE = "by_permanent_link_multiple";

    /**
     * Some values repeat across groups, such as "label", "cloud_sync" and "usb_backup" in both
     * FILE_SOURCE and CATEGORY, so a value alone does not show which group it came from.
     */
    public static final String FILE_SOURCE__MYDRIVE = "mydrive";
    public static final String FILE_SOURCE__SHARE_WITH_OTHERS = "share_with_others";
    public static final String FILE_SOURCE__SHARE_WITH_ME = "share_with_me";
    public static final String FILE_SOURCE__TEAM_FOLDERS = "team_folders";
    public static final String FILE_SOURCE__STARRED = "starred";
    public static final String FILE_SOURCE__RECENT = "recent";
    public static final String FILE_SOURCE__LABEL = "label";
    public static final String FILE_SOURCE__OFFLINE = "offline";
    public static final String FILE_SOURCE__COMPUTER = "computer";
    public static final String FILE_SOURCE__USB = "usb";
    public static final String FILE_SOURCE__REMOVED = "removed";
    public static final String FILE_SOURCE__FOLDER = "folder";
    public static final String FILE_SOURCE__CLOUD_SYNC = "cloud_sync";
    public static final String FILE_SOURCE__USB_BACKUP = "usb_backup";

    public static final String CONTENT_TYPE__AUDIO = "audio";
    public static final String CONTENT_TYPE__IMAGE = "image";
    public static final String CONTENT_TYPE__VIDEO = "video";
    public static final String CONTENT_TYPE__DOCUMENT = "document";
    /**
     * The fallback content type is spelled "others".
     */
    public static final String CONTENT_TYPE__DEFAULT = "others";

}
