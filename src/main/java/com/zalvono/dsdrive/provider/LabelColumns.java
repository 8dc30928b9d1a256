package com.zalvono.dsdrive.provider;

import java.util.Locale;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Metadata for table "label" (its columns are the @Column names of LabelImpl).
 */
public class LabelColumns implements BaseColumns {
    public static final Uri CONTENT_URI = Uri.parse(String.format((Locale) null, "content://%s/%s",
            DriveProviderContract.AUTHORITY, DriveProviderContract.CATEGORY__LABEL));

    /**
     * The content:// style URL of one label: label/by_id/label_id.
     */
    public static Uri getContentUriById(final String label_id) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s", DriveProviderContract.AUTHORITY,
                DriveProviderContract.CATEGORY__LABEL, DriveProviderContract.REF__BY_ID, label_id));
    }
}
