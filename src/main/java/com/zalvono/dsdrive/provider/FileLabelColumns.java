package com.zalvono.dsdrive.provider;

import java.util.Locale;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Metadata for table "file_label".
 */

public class FileLabelColumns implements BaseColumns {
    /**
     * The authority for query "file_label".
     */
    public static final String AUTHORITY = "com.zalvono.bee.drive.cn.drive";

    public static final Uri CONTENT_URI = Uri
            .parse(String.format((Locale) null, "content://%s/%s", AUTHORITY, "file_label"));

    /**
     * This URI is built on the "label" path, unlike the "file_label" path used by the other URIs
     * in this class.
     */
    public static final Uri CONTENT_URI__ALL = Uri
            .parse(String.format((Locale) null, "content://%s/%s/%s", AUTHORITY,
                    "label",
                    "by_all"));

    public static final String FILE_ID = "file_id";

    public static final String LABEL_ID = "label_id";

    /**
     * The content:// style URL for query file-label by file_id.
     *
     * @param file_id The FileId connected to Label.
     * @return The content:// style URL for this table.
     */
    public static final Uri getContentUriByFileId(final String file_id) {
        // file_id is inserted as given, without the encodeFileId step that
        // FileColumns.getContentUriByFileId applies.
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "file_label", "by_file_id", file_id));
    }

    /**
     * The content:// style URL for query file-label by file_id and label_id.
     *
     * @param file_id The FileId connected to Label.
     * @param label_id The LabelId connected to the file.
     * @return The content:// style URL for this table.
     */
    public static final Uri getContentUriByFileAndLabel(final String file_id, final String label_id) {
        // Both ids are raw path segments in the order file, then label, so neither may contain
        // "/".
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s/%s",
                AUTHORITY, "file_label", "by_file_and_label_id", file_id, label_id));
    }
}
