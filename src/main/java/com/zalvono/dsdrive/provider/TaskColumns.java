package com.zalvono.dsdrive.provider;

import java.util.Locale;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Metadata for table "task": the app's own transfers (uploads and downloads), kept so they are
 * listed again after a restart. One row a task, replaced on its id.
 */
public class TaskColumns implements BaseColumns {
    public static final String AUTHORITY = "com.zalvono.bee.drive.cn.drive";

    /** Inserting here adds a task or replaces the one of that id. */
    public static final Uri CONTENT_URI = Uri
            .parse(String.format((Locale) null, "content://%s/%s", AUTHORITY, "task"));

    /** Every task, the newest id first. */
    public static final Uri CONTENT_URI_ALL = Uri
            .parse(String.format((Locale) null, "content://%s/%s/%s", AUTHORITY, "task", "by_all"));

    /** The task of that id (deleting here removes it). */
    public static Uri getContentUriById(final String id) {
        return CONTENT_URI.buildUpon().appendPath("by_id").appendPath(id).build();
    }
}
