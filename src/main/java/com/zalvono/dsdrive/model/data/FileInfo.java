package com.zalvono.dsdrive.model.data;

import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.api.response.FileInfoVo;
import com.zalvono.dsdrive.api.response.filestation.ExternalDeviceResponseVo;
import com.zalvono.dsdrive.api.response.filestation.FSFileInfoVo;
import com.zalvono.dsdrive.api.response.filestation.FSFileUploadResponseVo;
import com.zalvono.dsdrive.model.folder.FileEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A file or folder of the server as the app keeps it: built from the file API's answer or read
 * back from the local database.
 */
public class FileInfo implements FileEntry {

    /** The item kind the server reports: "file" or "folder". */
    public enum Type {
        file, dir;

        static Type fromServer(String type) {
            return "folder".equals(type) || "dir".equals(type) ? dir : file;
        }

        /** As the local database and the server's task notifications keep it: "file" or "dir". */
        public String toDbValue() {
            return name();
        }
    }

    /** The content kind the server reports ("image", "video", "audio", "document", "dir"). */
    public enum ContentType {
        Dir, Image, Video, Audio, Document, Others;

        static ContentType fromServer(String contentType) {
            if (contentType == null) {
                return Others;
            }
            switch (contentType.toLowerCase(Locale.ROOT)) {
                case "dir":
                    return Dir;
                case "image":
                    return Image;
                case "video":
                    return Video;
                case "audio":
                    return Audio;
                case "document":
                    return Document;
                default:
                    return Others;
            }
        }
    }

    private static final String[][] OFFICE_EXPORT_EXTENSIONS = {
            {".odoc", ".docx"}, {".osheet", ".xlsx"}, {".oslides", ".pptx"}};

    private String fileId = "";
    private String name = "";
    private String path = "";
    private String displayPath = "";
    private String parentId = "";
    private String trashParentId = "";
    private Type type = Type.file;
    private ContentType contentType = ContentType.Others;
    private long size;
    private Date modifiedDate = new Date(0);
    private Date accessDate = new Date(0);
    private String hash = "";
    private String versionId = "";
    private String permanentLink = "";
    private String watermarkVersionId = "0";
    private boolean enableWatermark;
    private boolean encrypted;
    private boolean starred;
    private boolean removed;
    private boolean advShared;
    private boolean local;
    private boolean lastAccessed;
    private boolean simpleSharedInherited;
    private FileCapabilities capabilities = new FileCapabilities();
    private List<SharingPermissionRecord> sharingPermissionRecordList = new ArrayList<>();
    private DriveCategory category;
    private Date offlineAccessSetTime = new Date(0);
    private Object extra;
    private List<LabelImpl> labels = new ArrayList<>();

    public FileInfo() {
    }

    public FileInfo(FileInfoVo vo) {
        fileId = orEmpty(vo.file_id);
        name = orEmpty(vo.name);
        path = orEmpty(vo.path);
        displayPath = orEmpty(vo.display_path);
        parentId = orEmpty(vo.parent_id);
        permanentLink = orEmpty(vo.permanent_link);
        hash = orEmpty(vo.hash);
        type = Type.fromServer(vo.type);
        contentType = type == Type.dir ? ContentType.Dir : ContentType.fromServer(vo.content_type);
        size = vo.size;
        modifiedDate = new Date(vo.modified_time * 1000L);
        accessDate = new Date(vo.access_time * 1000L);
        starred = vo.starred;
        removed = vo.removed;
        encrypted = vo.encrypted;
        FileInfoVo.CapabilitiesVo c = vo.getCapabilities();
        // An older server leaves out download and sync; reading is enough for both there.
        boolean canDownload = c.canDownload() != null ? c.canDownload() : c.canRead();
        boolean canSync = c.canSync() != null ? c.canSync() : c.canRead();
        capabilities = new FileCapabilities(c.canComment(), c.canRead(), c.canShare(), c.canOrganize(),
                c.canDelete(), c.canPreview(), c.canEncrypt(), c.canOrganize(), c.canRename(),
                canDownload, canSync, c.canOrganize());
        if (vo.shared_with != null) {
            for (FileInfoVo.SharedWithVo member : vo.shared_with) {
                MemberInfo.Type memberType = "group".equals(member.type) ? MemberInfo.Type.Group : MemberInfo.Type.User;
                sharingPermissionRecordList.add(new SharingPermissionRecord(new MemberInfo(member.name, memberType),
                        SharingPermissionType.Companion.fromRole(member.role)));
            }
        }
    }

    /**
     * An item of the recycle bin; it remembers the folder it was listed in.
     */
    public FileInfo(FileInfoVo vo, String trashParentId) {
        this(vo);
        this.trashParentId = orEmpty(trashParentId);
    }

    /**
     * An item of the file service, which has no Drive id: its id is its encoded path, the parent's
     * id that of the folder above it.
     */
    public static FileInfo generateFakeFileInfoForFileStation(FSFileInfoVo vo) {
        FileInfo info = new FileInfo();
        info.fileId = SynologyCompat.File.encodeFileId(vo.getPath());
        info.name = vo.getName();
        info.path = info.displayPath = vo.getPath();
        info.parentId = SynologyCompat.File.encodeFileId(vo.getPath().substring(0, Math.max(0, vo.getPath().lastIndexOf('/'))));
        info.type = vo.getIsdir() ? Type.dir : Type.file;
        info.contentType = vo.getIsdir() ? ContentType.Dir : ContentType.Others;
        info.size = vo.getSize();
        info.modifiedDate = new Date(vo.getModifiedTime() * 1000L);
        return info;
    }

    /**
     * A file just uploaded through the file service, known by its path alone: the upload's answer
     * carries nothing more.
     */
    public static FileInfo generateFakeFileInfoForFileStation(String path, FSFileUploadResponseVo vo) {
        FileInfo info = new FileInfo();
        info.fileId = SynologyCompat.File.encodeFileId(path);
        info.name = path.substring(path.lastIndexOf('/') + 1);
        info.path = info.displayPath = path;
        info.parentId = SynologyCompat.File.encodeFileId(path.substring(0, Math.max(0, path.lastIndexOf('/'))));
        info.type = Type.file;
        info.contentType = ContentType.Others;
        return info;
    }

    /** A File Station item with what the user may do with it (the file service answers no rights). */
    public static FileInfo generateFakeFileInfoForFileStation(FSFileInfoVo vo, FileCapabilities capabilities) {
        FileInfo info = generateFakeFileInfoForFileStation(vo);
        info.capabilities = capabilities;
        return info;
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    /**
     * The top folders of the server's USB devices: one folder a partition that the app has named
     * (localFileId and localDisplayName set), at the path of its shared folder, carrying its
     * device as extra. Partitions can be read, written into and downloaded from.
     */
    public static List<FileInfo> generateFakeFileInfoForUsb(List<ExternalDeviceResponseVo.Data.Device> devices) {
        List<FileInfo> list = new ArrayList<>();
        for (ExternalDeviceResponseVo.Data.Device device : devices) {
            if (device.getPartitions() == null) {
                continue;
            }
            for (ExternalDeviceResponseVo.Data.Device.Partition partition : device.getPartitions()) {
                if (partition.getLocalFileId() == null) {
                    continue;
                }
                FileInfo info = new FileInfo();
                info.fileId = partition.getLocalFileId();
                info.name = orEmpty(partition.getLocalDisplayName());
                info.path = "/" + partition.getShareName();
                info.displayPath = info.path;
                info.type = Type.dir;
                info.contentType = ContentType.Dir;
                info.capabilities = new FileCapabilities(false, true, false, true, false, false, false, false, false,
                        true, false, false);
                info.extra = device;
                list.add(info);
            }
        }
        return list;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getRealName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public String getDisplayPath() {
        return displayPath;
    }

    public void setDisplayPath(String displayPath) {
        this.displayPath = displayPath;
    }

    public String getPath() {
        return path;
    }

    public String getParent() {
        return parentId;
    }

    public String getTrashParentId() {
        return trashParentId;
    }

    @Override
    public boolean isFileInfo() {
        return true;
    }

    @Override
    public boolean isComputer() {
        return false;
    }

    @Override
    public boolean isFolder() {
        return type == Type.dir;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    /** When the user last opened the file (the recent list's order). */
    public Date getAccessDate() {
        return accessDate;
    }

    /** The user's labels on the file, as the label manager holds them. */
    public List<LabelImpl> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelImpl> labels) {
        this.labels = labels;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getPermanentLink() {
        return permanentLink;
    }

    public void setPermanentLink(String permanentLink) {
        this.permanentLink = permanentLink;
    }

    public String getWatermarkVersionId() {
        return watermarkVersionId;
    }

    public void setWatermarkVersionId(String watermarkVersionId) {
        this.watermarkVersionId = watermarkVersionId;
    }

    public boolean getEnableWatermark() {
        return enableWatermark;
    }

    public void setEnableWatermark(boolean enableWatermark) {
        this.enableWatermark = enableWatermark;
    }

    /** Watermarked copies are made by the server only while the watermark is on. */
    public boolean isWatermarked() {
        return enableWatermark;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public boolean isStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public boolean isAdvShared() {
        return advShared;
    }

    public void setAdvShared(boolean advShared) {
        this.advShared = advShared;
    }

    /** A file of this device, not of the server. */
    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    /** Listed among the recent files. */
    public boolean isLastAccessed() {
        return lastAccessed;
    }

    public void setLastAccessed(boolean lastAccessed) {
        this.lastAccessed = lastAccessed;
    }

    /** Shared through its folder rather than by itself; false in the shared lists. */
    public boolean isSimpleSharedInherited() {
        return simpleSharedInherited;
    }

    public void setSimpleSharedInherited(boolean simpleSharedInherited) {
        this.simpleSharedInherited = simpleSharedInherited;
    }

    /** The users and groups the item is shared with, and their roles. */
    public List<SharingPermissionRecord> getSharingPermissionRecordList() {
        return sharingPermissionRecordList;
    }

    public FileCapabilities getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(FileCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public boolean canRead() {
        return capabilities.getCanRead();
    }

    public boolean canWrite() {
        return capabilities.getCanWrite();
    }

    public boolean canShare() {
        return capabilities.getCanShare();
    }

    public boolean canDownload() {
        return capabilities.getCanDownload();
    }

    public DriveCategory getCategory() {
        return category;
    }

    public void setCategory(DriveCategory category) {
        this.category = category;
    }

    public Date getOfflineAccessSetTime() {
        return offlineAccessSetTime;
    }

    public void setOfflineAccessSetTime(Date offlineAccessSetTime) {
        this.offlineAccessSetTime = offlineAccessSetTime;
    }

    /** What a special source (USB device, file-service item) hangs on the item. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /** Documents, sheets and slides of the office suite (.odoc, .osheet, .oslides). */
    public boolean isSynoOfficeFile() {
        return officeExportExtension() != null;
    }

    public boolean isSynoDoc() {
        return officeExportExtension() == OFFICE_EXPORT_EXTENSIONS[0];
    }

    public boolean isSynoSheet() {
        return officeExportExtension() == OFFICE_EXPORT_EXTENSIONS[1];
    }

    public boolean isSynoSlide() {
        return officeExportExtension() == OFFICE_EXPORT_EXTENSIONS[2];
    }

    /**
     * The name a copy outside the server takes: office files become .docx, .xlsx or .pptx,
     * other files keep their name.
     */
    public String getExportName() {
        String[] ext = officeExportExtension();
        if (ext == null) {
            return name;
        }
        return name.substring(0, name.length() - ext[0].length()) + ext[1];
    }

    /** A file, not a folder: its download is its own content, kept as such in the local cache. */
    public boolean isCacheOriginalFile() {
        return !isFolder();
    }

    /**
     * An office file's cached copy can be told apart by version only through its hash, so it is
     * cached only when the server gave one.
     */
    public boolean supportOfficeCache() {
        return isSynoOfficeFile() && !hash.isEmpty();
    }

    private String[] officeExportExtension() {
        if (isFolder()) {
            return null;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String[] ext : OFFICE_EXPORT_EXTENSIONS) {
            if (lower.endsWith(ext[0])) {
                return ext;
            }
        }
        return null;
    }
}
