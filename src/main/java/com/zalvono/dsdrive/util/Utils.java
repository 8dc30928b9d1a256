/*
 * Static helpers used across the app: writing files into the shared Downloads collection through
 * MediaStore, plain stream copies, file name checks, readable size strings, sharing checks for a
 * file, certificate error detection, opening web links, an in-memory handoff map and a
 * main-process test. Both Downloads writers start from getDownloadFileInfo for the name and MIME
 * type. copyToDownload keeps its entry pending until the bytes are written. Only the pass-data map
 * keeps state, and it lives for the whole process.
 */
package com.zalvono.dsdrive.util;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WorkException;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Utils {

    private static final String SCHEME_FILE = "file";

    private static final double SPACE_KB = 1024;
    private static final double SPACE_MB = 1024 * SPACE_KB;
    private static final double SPACE_GB = 1024 * SPACE_MB;
    private static final double SPACE_TB = 1024 * SPACE_GB;
    private static final double SPACE_PB = 1024 * SPACE_TB;

    /**
     * Builds the base MediaStore row for a download from the display name and a MIME type looked
     * up by file name. Callers add their own columns, such as the relative path or the pending
     * flag, to the returned values.
     */
    private static ContentValues getDownloadFileInfo(String fileName) {
        ContentValues contentValues = ObjectProvider.provideContentValues();
        String mimeType = FileInfoHelper.getInstance().getMimeTypeByFileName(fileName);
        if (KtUtils.isFileExtDat(fileName)) {
            // .dat files are stored as generic binary data.
            mimeType = "application/octet-stream";
        }
        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Downloads.MIME_TYPE, mimeType);
        return contentValues;
    }

    /**
     * Creates an empty entry under Downloads/relativePath and returns the URI that insert gives
     * back, which can be null. No bytes are written here, so the caller must open the URI and fill
     * it.
     */
    public static Uri createDownloadFile(Context context, String fileName, String relativePath) {
        ContentValues fileInfo = getDownloadFileInfo(fileName);
        fileInfo.put(
                MediaStore.Downloads.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + "/" + relativePath);
        ContentResolver resolver = context.getContentResolver();
        return resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, fileInfo);
    }

    public static void copyToDownload(Context context, File sourceFile, String fileName) {
        ContentResolver resolver = context.getContentResolver();

        ContentValues fileInfo = getDownloadFileInfo(fileName);
        // IS_PENDING set to 1 keeps the new entry hidden from other apps while data is still being
        // written; it is cleared only after the copy succeeds.
        fileInfo.put(MediaStore.Downloads.IS_PENDING, 1);

        Uri uriSavedFile = null;
        OutputStream os;
        try {
            uriSavedFile = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, fileInfo);
            // A null URI means no row was created, so nothing is copied and nothing needs
            // deleting.
            if (uriSavedFile == null) {
                return;
            }
            InputStream is = ObjectProvider.provideFileInputStream(sourceFile);
            os = resolver.openOutputStream(uriSavedFile);
            doCopy(is, os);

            // Clearing first makes the update change only the pending flag and leaves the name and
            // MIME type as inserted.
            fileInfo.clear();
            fileInfo.put(MediaStore.Downloads.IS_PENDING, 0);
            resolver.update(uriSavedFile, fileInfo, null, null);
        } catch (IOException e) {
            e.printStackTrace();
            // On a failed copy the half-written entry is removed, so no pending row is left
            // behind.
            if (uriSavedFile != null) {
                resolver.delete(uriSavedFile, null, null);
            }
        }
    }

    /**
     * IOExceptions are printed and swallowed, so the caller gets no signal that the copy failed.
     */
    public static void copyLegacy(File sourceFile, File destinationFile) {
        try {
            doCopy(ObjectProvider.provideFileInputStream(sourceFile),
                    ObjectProvider.provideFileOutputStream(destinationFile));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 2048-byte chunks until read returns -1, then flushes. The finally block closes
     * both streams even when a read or write throws, so callers hand over ownership of both
     * streams.
     */
    private static void doCopy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[2048];

        int read;
        try {
            while ((read = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
            outputStream.close();
        }
    }

    /**
     * Counts UTF-16 chars, not bytes, against 255, and a null name throws NullPointerException.
     */
    public static boolean isValidFilenameSize(final String name) {
        return 255 >= name.length();
    }

    public static String getLegalFileName(String fileName) {
        // Replaces each backslash, slash, colon, asterisk, question mark, double quote, less-than,
        // greater-than and pipe with an underscore; for example, a:b?.txt becomes a_b_.txt.
        return fileName.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    /**
     * Picks a format by range: from 1 MB upward the full scaled form, from 1 KB to under 1 MB
     * whole kilobytes, and below that a fixed 1 KB for any positive size, so 500 bytes shows as 1
     * KB, or 0 KB for zero or negative sizes.
     */
    public static String byteCountToDisplaySize(long size) {
        if (size >= SPACE_MB) {
            return getFileSizeStringByBytes(size);
        } else if (size >= SPACE_KB) {
            return getFileSizeStringByBytes(size, true);
        } else {
            return (size > 0) ? "1 KB" : "0 KB";
        }
    }

    public static String getFileSizeStringByBytes(long size) {
        return getFileSizeStringByBytes(size, false);
    }

    private static String getFileSizeStringByBytes(long size, boolean isConvertToKB) {
        NumberFormat bytesFormat = new DecimalFormat();
        // Example: 1,536,000 bytes is under 1 GB, so one fraction digit applies and 1,536,000 /
        // 1,048,576 = 1.46 rounds half up to 1.5 MB. In KB mode, 1,536 bytes gives 1.5, which
        // rounds to 2 KB.
        int decimalDigits = isConvertToKB ? 0 : // no fraction digits when requested
                (size < SPACE_GB ? // sizes below 1 GB use 1 fraction digit, larger ones 2
                        1 : 2);
        bytesFormat.setRoundingMode(RoundingMode.HALF_UP);
        bytesFormat.setMaximumFractionDigits(decimalDigits);

        try {
            // Only exactly one byte gets the singular word; 0 and other values below 1024 fall
            // through to the plural form.
            if (1L == size) {
                return "1 byte";
            } else if (size < SPACE_KB) {
                return bytesFormat.format(size) + " bytes";
            } else if (size < SPACE_MB) {
                return bytesFormat.format(size / SPACE_KB) + " KB";
            } else if (size < SPACE_GB) {
                return bytesFormat.format(size / SPACE_MB) + " MB";
            } else if (size < SPACE_TB) {
                return bytesFormat.format(size / SPACE_GB) + " GB";
            } else if (size < SPACE_PB) {
                return bytesFormat.format(size / SPACE_TB) + " TB";
            } else {
                return bytesFormat.format(size / SPACE_PB) + " PB";
            }
        } catch (Exception ex) {
            // Any formatting failure falls back to the raw byte count.
            return size + " byte(s)";
        }
    }

    /**
     * Divides by 1024 until the value is at most 1024. If it is still 1000 or more, it divides
     * once more so the number never needs four digits. Example: 1,047,552 bytes is 1023 KB, which
     * becomes 0.999 and prints as 1.00 MB. Any other value up to 1024, including 1024 itself,
     * shows as 1 KB.
     */
    public static String getFileSizeStringWithThreeDigits(long size) {
        String[] suffix = new String[] {"bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};
        int index = 0;
        float spaceSize = size;

        if (spaceSize == 1) {
            return "1 byte";
        } else if (spaceSize == 0) {
            return "0 bytes";
        } else if (spaceSize <= 1024) {
            return "1 KB";
        } else {
            while ((spaceSize > 1024) && suffix.length > index) {
                spaceSize /= 1024;
                index++;
            }

            if (spaceSize >= 1000) {
                index++;
                spaceSize /= 1024;
            }

            Locale defaultLocale = Locale.getDefault();
            // Fewer decimals as the number grows keeps about three significant digits, as in 123
            // KB, 12.3 KB and 1.23 KB.
            if (100 <= spaceSize || 0 == spaceSize) {
                return String.format(defaultLocale, "%.0f %s", spaceSize, suffix[index]);
            } else if (10 <= spaceSize) {
                return String.format(defaultLocale, "%.1f %s", spaceSize, suffix[index]);
            } else {
                return String.format(defaultLocale, "%.2f %s", spaceSize, suffix[index]);
            }
        }
    }

    /**
     * A file whose capabilities forbid sharing always gives false. Otherwise it is enough for the
     * server to allow sharing, or for the file to already have permission records or advanced
     * sharing.
     */
    public static boolean isConfigAllowSharing(ServerInfoManager mServerInfoManager, FileInfo mFileInfo) {
        if (mFileInfo.getCapabilities().getCanShare()) {
            if (mServerInfoManager.isSharingAllowed()) {
                return true;
            }

            if (mFileInfo.getSharingPermissionRecordList().size() > 0
                    || mFileInfo.isAdvShared()) {
                return true;
            }
        }

        return false;
    }

    public static boolean isAllowAdvancedSharing(ServerInfoManager mServerInfoManager, FileInfo mFileInfo) {
        // Requires the share capability plus either public sharing on the server or advanced
        // sharing already set on the file.
        return mFileInfo.getCapabilities().getCanShare()
                && (mServerInfoManager.publicSharing() || mFileInfo.isAdvShared());
    }

    /**
     * Looks one level into a WorkException for a wrapped NotLoginException, or checks a bare
     * NotLoginException. The result is true only when that exception carries a certificate
     * exception; any other throwable, including null, gives false.
     */
    public static boolean isCertificateError(Throwable throwable) {
        if (throwable instanceof WorkException) {
            Exception workEx = ((WorkException) throwable).getException();
            if (workEx instanceof NotLoginException) {
                return ((NotLoginException) workEx).getCertificateException() != null;
            }
        } else if (throwable instanceof NotLoginException) {
            return ((NotLoginException) throwable).getCertificateException() != null;
        }

        return false;
    }

    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        if (context == null) {
            return;
        }
        try {
            // Local file URLs are not opened.
            if (!SCHEME_FILE.equals(uri.getScheme())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no app handles the URI, the ActivityNotFoundException is ignored and nothing
                // opens.
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Process-wide map for handing objects between components by key. Reading does not remove an
     * entry, so a value stays until the same key is stored again.
     */
    private static final HashMap<String, Object> cached_pass_data = new HashMap<>();

    /**
     * A later store under the same key replaces the earlier value; null keys and values are
     * accepted by HashMap.
     */
    public static void storePassData(String key, Object items) {
        cached_pass_data.put(key, items);
    }

    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the result, and a
     * missing key returns null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T loadPassData(String key) {
        return (T) cached_pass_data.getOrDefault(key, null);
    }

    /**
     * Check whether the current process is the main process.
     *
     * @return true if the current process is the main process
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcesses) {
            // A match needs both this PID and a process name equal to the package name, which is
            // the default name of an app's main process. A missing service or process list gives
            // false.
            if (appProcessInfo.pid == myPid
                    && mainProcessName.equals(appProcessInfo.processName)) {
                return true;
            }
        }
        return false;
    }
}
