/*
 * Names the columns of the offline_access table, builds its content URIs and defines Status, the
 * state of a file kept for offline use. Status converts through two string forms. toStatusString
 * and fromString use the private OFFLINE_STATUS constants, while toDbValue and fromDbValue use
 * only waiting, downloaded and waiting_wifi, so a trip through the database form keeps just those
 * three states.
 */
package com.zalvono.dsdrive.provider;

import java.util.Locale;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Metadata for table "offline_access".
 */

public class OfflineFileColumns implements BaseColumns {
    /**
     * The authority for query "offline_access".
     */
    public static final String AUTHORITY = "com.zalvono.bee.drive.cn.drive";

    public static final Uri CONTENT_URI = Uri
            .parse(String.format((Locale) null, "content://%s/%s", AUTHORITY, "offline_access"));

    public static final Uri CONTENT_URI__ALL = Uri
            .parse(String.format((Locale) null, "content://%s/%s/%s", AUTHORITY,
                    "offline_access",
                    "by_all"));

    /**
     * The hash is stored under a column named version. Read and write it through this constant,
     * not through the file table's HASH, which names a column called hash.
     */
    public static final String HASH = "version";
    public static final String SYNC_TIME = "sync_time";
    public static final String STATUS = "status";
    public static final String SET_TIME = "set_time";

    public static final String ENABLE_WATERMARK = "enable_watermark";
    public static final String WATERMARK_VERSION_ID = "watermark_version_id";

    public static final String PERMANENT_LINK = "permanent_link";

    /**
     * These strings form the status text that toStatusString writes and fromString reads.
     */
    private static final String OFFLINE_STATUS__WAITING = "waiting";
    private static final String OFFLINE_STATUS__WAITING_WIFI = "waiting_wifi";
    private static final String OFFLINE_STATUS__DOWNLOADED = "downloaded";
    private static final String OFFLINE_STATUS__CHECKING_UPDATE = "checking_update";
    private static final String OFFLINE_STATUS__WAITING_NETWORK = "waiting_network";
    private static final String OFFLINE_STATUS__PREPARING = "preparing";
    private static final String OFFLINE_STATUS__DOWNLOADING = "downloading";
    private static final String OFFLINE_STATUS__REMOVE_NEEDED = "remove_needed";

    public enum Status {
        // NotFound: the server no longer has the file; it is listed as gone and not fetched again.
        Waiting, Waiting_Wifi, Downloaded, CheckingUpdate, Waiting_Network, Preparing, Downloading, RemoveNeeded, Processing, NotFound,;

        public boolean isWaiting() {
            return this == Waiting;
        }

        public boolean isWaitingWifi() {
            return this == Waiting_Wifi;
        }

        public boolean isDownloaded() {
            return this == Downloaded;
        }

        public boolean isCheckingUpdate() {
            return this == CheckingUpdate;
        }

        public boolean isWaitingNetwork() {
            return this == Waiting_Network;
        }

        public boolean isPreparing() {
            return this == Preparing;
        }

        public boolean isDownloading() {
            return this == Downloading;
        }

        public boolean isRemoveNeeded() {
            return this == RemoveNeeded;
        }

        public boolean isProcessing() {
            return this == Processing;
        }

        /**
         * Six states have their own string. Waiting, Waiting_Network, Processing and NotFound all
         * fall to default and give waiting.
         */
        public String toStatusString() {
            switch (this) {
                case Waiting_Wifi:
                    return OFFLINE_STATUS__WAITING_WIFI;
                case CheckingUpdate:
                    return OFFLINE_STATUS__CHECKING_UPDATE;
                case Preparing:
                    return OFFLINE_STATUS__PREPARING;
                case Downloading:
                    return OFFLINE_STATUS__DOWNLOADING;
                case Downloaded:
                    return OFFLINE_STATUS__DOWNLOADED;
                case RemoveNeeded:
                    return OFFLINE_STATUS__REMOVE_NEEDED;
                default:
                    return OFFLINE_STATUS__WAITING;
            }
        }

        /**
         * A switch on a String throws NullPointerException when given null, and any unknown text
         * gives Waiting. For example, Waiting_Network.toStatusString() yields waiting, which this
         * method returns as Waiting.
         */
        public static Status fromString(String status) {
            switch (status) {
                case OFFLINE_STATUS__DOWNLOADED:
                    return Downloaded;
                case OFFLINE_STATUS__CHECKING_UPDATE:
                    return CheckingUpdate;
                case OFFLINE_STATUS__PREPARING:
                    return Preparing;
                case OFFLINE_STATUS__DOWNLOADING:
                    return Downloading;
                case OFFLINE_STATUS__WAITING_WIFI:
                    return Waiting_Wifi;
                case OFFLINE_STATUS__REMOVE_NEEDED:
                    return RemoveNeeded;
                case OFFLINE_STATUS__WAITING:
                default:
                    return Waiting;
            }
        }

        /**
         * Only Waiting and Downloaded keep their own value; every other state, NotFound included,
         * is stored as waiting_wifi.
         */
        public String toDbValue() {
            switch (this) {
                case Waiting:
                    return "waiting";
                case Downloaded:
                    return "downloaded";
                case Waiting_Wifi:
                case CheckingUpdate:
                case Waiting_Network:
                case Preparing:
                case Downloading:
                case RemoveNeeded:
                case Processing:
                default:
                    return "waiting_wifi";
            }
        }

        /**
         * Reverses toDbValue for its three values. Null throws NullPointerException, and any other
         * text reads as Waiting_Wifi, so Preparing stored and read back comes out as Waiting_Wifi.
         */
        public static Status fromDbValue(String status) {
            switch (status) {
                case "waiting":
                    return Waiting;
                case "downloaded":
                    return Downloaded;
                default:
                    return Waiting_Wifi;
            }
        }
    }

    /**
     * The content:// style URL for query file by link_id.
     *
     * @param link_id The link id for permanent link.
     * @return The content:// style URL for this table.
     */
    public static final Uri getContentUriById(final String link_id) {
        // Places link_id after by_id as given, without encoding.
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s/%s",
                AUTHORITY, "offline_access", "by_id", link_id));
    }

    /**
     * The content:// style URL for query file by all.
     *
     * @return The content:// style URL for this table.
     */
    public static final Uri getContentUriByAll() {
        // Builds the same path as CONTENT_URI__ALL, offline_access followed by by_all.
        return Uri.parse(String.format((Locale) null, "content://%s/%s/%s",
                AUTHORITY, "offline_access", "by_all"));
    }

}
