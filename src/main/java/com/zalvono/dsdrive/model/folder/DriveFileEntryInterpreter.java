package com.zalvono.dsdrive.model.folder;

import android.content.Context;
import android.provider.DocumentsContract;

import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import java.util.Date;

import javax.inject.Inject;

/**
 * How a list entry shows: its name, icon, kind, size and date, in the browser and in the system
 * file picker.
 */
public class DriveFileEntryInterpreter {
    private static final String MIME_TYPE_UNKNOWN = "application/octet-stream";

    @Inject
    Context mContext;
    @Inject
    FileInfoHelper mFileInfoHelper;
    @Inject
    ServerInfoManager mServerInfoManager;

    @Inject
    public DriveFileEntryInterpreter() {
    }

    public String getName(FileEntry entry) {
        return entry.getDisplayName();
    }

    /** In the file picker an office file goes by its export name, as a copy there is exported. */
    public String getNameForDocuments(FileEntry entry) {
        if (entry instanceof FileInfo) {
            return ((FileInfo) entry).getExportName();
        }
        return entry.getDisplayName();
    }

    public int getIconResId(FileEntry entry) {
        return entry.isFolder() ? SynologyCompat.File.folderIcon() : SynologyCompat.File.fileIcon(entry.getRealName());
    }

    public int getDocumentsContractIconResId(FileEntry entry) {
        return getIconResId(entry);
    }

    public String getMimeTypeForDocuments(FileEntry entry) {
        if (entry.isFolder()) {
            return DocumentsContract.Document.MIME_TYPE_DIR;
        }
        String mimeType = mFileInfoHelper.getMimeTypeByFileName(getNameForDocuments(entry));
        return mimeType != null ? mimeType : MIME_TYPE_UNKNOWN;
    }

    public long getSize(FileEntry entry) {
        return entry instanceof FileInfo ? ((FileInfo) entry).getSize() : 0L;
    }

    public Date getLastModifiedTime(FileEntry entry) {
        return entry instanceof FileInfo ? ((FileInfo) entry).getModifiedDate() : null;
    }

    /** The server makes thumbnails of pictures and videos; encrypted files keep their type icon. */
    public boolean isShowThumbnail(FileEntry entry) {
        if (!(entry instanceof FileInfo) || entry.isFolder()) {
            return false;
        }
        FileInfo info = (FileInfo) entry;
        FileInfo.ContentType type = info.getContentType();
        return !info.isEncrypted() && (type == FileInfo.ContentType.Image || type == FileInfo.ContentType.Video);
    }
}
