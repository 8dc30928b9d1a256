package com.zalvono.dsdrive.api.response;

import com.google.gson.annotations.SerializedName;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;

import java.util.List;

/**
 * A file or folder as the Drive file API answers it. Fields are named as the JSON keys.
 */
public class FileInfoVo {
    public String file_id;
    public String name;
    public String path;
    public String display_path;
    public String parent_id;
    public String permanent_link;
    /** The content's version; it changes when the content does. */
    public String hash;
    /** "file" or "folder". */
    public String type;
    public String content_type;
    public long size;
    public long modified_time;
    public long access_time;
    public long change_time;
    public long created_time;
    public boolean starred;
    public boolean removed;
    /** An office document that opens only with its password. */
    public boolean encrypted;
    public List<LabelVo> labels;
    public OwnerVo owner;
    /** The users and groups the item is shared with. */
    public List<SharedWithVo> shared_with;
    @SerializedName("capabilities") private CapabilitiesVo capabilities;

    public static class LabelVo {
        public String label_id;
    }

    public static class SharedWithVo {
        /** "user" or "group". */
        public String type;
        public String name;
        public String role;
    }

    public static class OwnerVo {
        public String name;
    }

    /**
     * What the user may do with the item. Download and sync are absent on older servers (null).
     */
    public static class CapabilitiesVo {
        @SerializedName("can_read") private boolean canRead;
        @SerializedName("can_delete") private boolean canDelete;
        @SerializedName("can_rename") private boolean canRename;
        @SerializedName("can_share") private boolean canShare;
        @SerializedName("can_preview") private boolean canPreview;
        @SerializedName("can_comment") private boolean canComment;
        @SerializedName("can_encrypt") private boolean canEncrypt;
        @SerializedName("can_organize") private boolean canOrganize;
        @SerializedName("can_download") private Boolean canDownload;
        @SerializedName("can_sync") private Boolean canSync;

        public boolean canRead() {
            return canRead;
        }

        public boolean canDelete() {
            return canDelete;
        }

        public boolean canRename() {
            return canRename;
        }

        public boolean canShare() {
            return canShare;
        }

        public boolean canPreview() {
            return canPreview;
        }

        public boolean canComment() {
            return canComment;
        }

        public boolean canEncrypt() {
            return canEncrypt;
        }

        public boolean canOrganize() {
            return canOrganize;
        }

        public Boolean canDownload() {
            return canDownload;
        }

        public Boolean canSync() {
            return canSync;
        }
    }

    public CapabilitiesVo getCapabilities() {
        return capabilities != null ? capabilities : new CapabilitiesVo();
    }

    /**
     * A photo of My Drive's photo list from the little that list keeps (id, name, modification
     * time). With byName and an interpreter, a name the interpreter takes for a video makes a video;
     * otherwise it is a picture.
     */
    public static FileInfo toFileInfoForMyDrivePhotos(FileInfoVo vo, FileTypeInterpreter fileTypeInterpreter, boolean byName) {
        vo.type = "file";
        boolean isVideo = byName && fileTypeInterpreter != null
                && fileTypeInterpreter.isVideo(fileTypeInterpreter.getMimeTypeByFileName(vo.name));
        vo.content_type = isVideo ? "video" : "image";
        return new FileInfo(vo);
    }
}
