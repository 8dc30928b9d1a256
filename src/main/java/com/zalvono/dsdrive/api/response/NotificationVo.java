package com.zalvono.dsdrive.api.response;

import com.google.gson.annotations.SerializedName;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.TaskAction;

import java.util.List;

/**
 * One entry of the server's notification feed: what happened (type and content), who did it
 * (sender) and when (time, seconds). Fields are named as the JSON keys.
 */
public class NotificationVo {
    /** The longest sender name a row shows; longer ones are cut (see abridgeDisplayName). */
    private static final int MAX_DISPLAY_NAME_LENGTH = 32;

    public enum Type {
        None,
        @SerializedName("drive#comment") Comment,
        @SerializedName("drive#comment_reply") CommentReply,
        @SerializedName("drive#mention") Mention,
        @SerializedName("drive#upload_task") UploadTask,
        @SerializedName("drive#background_task") BackgroundTask
    }

    private Type type;
    private long time;
    private Participant sender;
    private ContentVo content;

    /** An unknown type reads as None. */
    public Type getType() {
        return type == null ? Type.None : type;
    }

    public long getTime() {
        return time;
    }

    /** No sender (a task of one's own) reads as an empty one. */
    public Participant getSender() {
        return sender == null ? new Participant() : sender;
    }

    public ContentVo getContent() {
        return content;
    }

    /**
     * This entry with its sender's name fit for a row: the account name where no display name is
     * given, and a display name longer than MAX_DISPLAY_NAME_LENGTH cut with an ellipsis.
     */
    public NotificationVo abridgeDisplayName() {
        Participant s = getSender();
        String name = s.display_name == null || s.display_name.trim().isEmpty() ? s.name : s.display_name;
        if (name != null && name.length() > MAX_DISPLAY_NAME_LENGTH) {
            name = name.substring(0, MAX_DISPLAY_NAME_LENGTH - 1) + "\u2026";
        }
        s.display_name = name;
        sender = s;
        return this;
    }

    public static class Participant {
        private String name;
        private String display_name;
        private long uid = -1L;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getDisplayName() {
            return display_name == null ? "" : display_name;
        }

        public long getUId() {
            return uid;
        }

        /** The same account: same uid, or same name where no uid is known. */
        public boolean isEqual(Participant other) {
            return uid >= 0 ? uid == other.uid : getName().equals(other.getName());
        }
    }

    public static class ErrorInfo {
        private int code;

        public int getCode() {
            return code;
        }
    }

    public static class ContentVo {
        private String name;
        private List<String> names;
        private String link_id;
        private String object_id;
        private String file_extension;
        private String file_type;
        private TaskAction action;
        private List<ErrorInfo> errors;

        public String getName() {
            return name;
        }

        public List<String> getNames() {
            return names;
        }

        public String getLinkId() {
            return link_id;
        }

        public String getObjectId() {
            return object_id;
        }

        public String getFileExtension() {
            return file_extension;
        }

        /** "dir" (or "folder") is a folder, anything else a file; none when absent. */
        public FileInfo.Type getFileType() {
            if (file_type == null) {
                return null;
            }
            return "dir".equals(file_type) || "folder".equals(file_type) ? FileInfo.Type.dir : FileInfo.Type.file;
        }

        public TaskAction getAction() {
            return action;
        }

        public List<ErrorInfo> getErrorInfos() {
            return errors;
        }
    }
}
