package com.zalvono.dsdrive.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Locale;

/**
 * Metadata for table "cloud_sync": the file_id of each file row that is one of these tasks.
 */
public class CloudSyncColumns implements BaseColumns {
    public static final Uri getContentUriForCloudSyncsById(String fileId) {
        return Uri.parse(String.format((Locale) null, "content://%s/cloud_sync/cloud_sync/%s", DriveProviderContract.AUTHORITY, fileId));
    }
}
