package com.zalvono.dsdrive.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Locale;

/**
 * Metadata for table "usb_backup": the file_id of each file row that is one of these tasks.
 */
public class UsbBackupColumns implements BaseColumns {
    public static final Uri getContentUriForUsbBackupsById(String fileId) {
        return Uri.parse(String.format((Locale) null, "content://%s/usb_backup/usb_backup/%s", DriveProviderContract.AUTHORITY, fileId));
    }
}
