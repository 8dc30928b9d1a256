/*
 * Names the columns of the cached_file table and builds the URIs for it under AUTHORITY.
 * String.format is given a null locale, so no localization is applied to the output.
 */
package com.zalvono.dsdrive.provider;

import java.util.Locale;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Metadata for table "cached_file".
 */

public class FileCacheColumns implements BaseColumns {
    /**
     * The authority for query file's cache.
     */
    public static final String AUTHORITY = "com.zalvono.bee.drive.cn.drive";

    public static final Uri CONTENT_URI = Uri
            .parse(String.format((Locale) null, "content://%s/%s", AUTHORITY, "cached_file"));

    public static final String HASH = "hash";

    public static final String ENABLE_WATERMARK = "enable_watermark";

    public static final String WATERMARK_VERSION_ID = "watermark_version_id";

    public static final String PERMANENT_LINK = "permanent_link";

    /**
     * After the by_file_and_hash_and_watermark segment come the link, the hash and the watermark
     * id, in that order, each inserted as given without encoding.
     */
    public static final Uri getContentUriByLinkAndHashAndWatermark(final String permanent_link, final String hash, final String watermark_id) {
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s/%s/%s",
                AUTHORITY, "cached_file", "by_file_and_hash_and_watermark",
                permanent_link, hash, watermark_id));
    }
}
