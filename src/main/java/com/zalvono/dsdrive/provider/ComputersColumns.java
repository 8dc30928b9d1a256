/*
 * Builds content URIs for the drive provider's computers data from one authority string, and names
 * the file_id column; each method formats and parses a new Uri on every call.
 */
package com.zalvono.dsdrive.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Locale;

/**
 * Columns and content URIs for the computers exposed by the drive provider.
 */
public class ComputersColumns implements BaseColumns{
    /** The authority of the drive content provider. */
    public static final String AUTHORITY = "com.zalvono.bee.drive.cn.drive";

    public static final String FILE_ID = "file_id";

    public static final Uri getContentUriForComputers(){
        return Uri.parse(String.format((Locale) null, "content://%s/%s", AUTHORITY, DriveProviderContract.CATEGORY__COMPUTERS));
    }

    public static final Uri getContentUriForComputersById(String fileId){
        return Uri.parse(String.format((Locale) null, "content://%s/computers/computer/%s", AUTHORITY, fileId));
    }

    public static final Uri getContentUriForClearingNotExistedComputer(String fileId){
        return Uri.parse(String.format((Locale) null, "content://%s/clear_not_existed/computer/%s", AUTHORITY, fileId));
    }
}
