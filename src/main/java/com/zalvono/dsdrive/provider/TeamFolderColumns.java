package com.zalvono.dsdrive.provider;

import java.util.Locale;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Metadata for table "team_folder".
 */

public class TeamFolderColumns implements BaseColumns {
    /**
     * The authority for query "team_folder".
     */
    public static final String AUTHORITY = "com.zalvono.bee.drive.cn.drive";

    public static final Uri CONTENT_URI = Uri
            .parse(String.format((Locale) null, "content://%s/%s", AUTHORITY, "team_folder"));

    public static final Uri CONTENT_URI__ALL = Uri
            .parse(String.format((Locale) null, "content://%s/%s/%s", AUTHORITY,
                    "team_folder",
                    "by_all"));

    public static final String FILE_ID = "file_id";

    public static final String NAME = "name";

    public static final String TEAM_ID = "team_id";

    public static final String DRIVE_TYPE = "drive_type";

    public static final String DISABLE_DOWNLOAD = "disable_download";

    /**
     * These are the two known values of the DRIVE_TYPE column.
     */
    public static final String DRIVE_TYPE__TEAM_FOLDER = "team_folder";
    public static final String DRIVE_TYPE__MYDRIVE = "my_drive";

    /**
     * The content:// style URL for query file by file_id.
     *
     * @param file_id The file id for team folder.
     * @return The content:// style URL for this table.
     */
    public static final Uri getContentUriById(final String file_id) {
        // file_id is inserted unencoded, unlike FileColumns.getContentUriByFileId, so it must be a
        // single path segment.
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "team_folder", "by_id", file_id));
    }

}
