/*
 * Turns a server notification record into a row model for a list, and a no-argument instance
 * serves as a divider before older notifications. Fields missing from the record's content are
 * replaced with empty strings, empty lists or fixed defaults, so the getters never return null.
 * Rows of the same type and link can be merged. mergeNotification gathers distinct senders into
 * the sender list, which the sender getters and count checks read, and marks the row as holding
 * multiple content.
 */
package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.NotificationVo
import com.zalvono.dsdrive.api.response.NotificationVo.ContentVo
import com.zalvono.dsdrive.api.response.NotificationVo.ErrorInfo
import com.zalvono.dsdrive.api.response.NotificationVo.Participant
import com.zalvono.dsdrive.api.response.NotificationVo.Type

class Notification {
    companion object {
        /**
         * Fallback code that displayErrorCode and errorCodeAt return when the content has no error
         * at the requested position.
         */
        private const val WEBAPI_ERR_UNKNOWN = 100

        const val TYPE_NOTIFICATION = 0
        const val TYPE_OLD_NOTIFICATION_DIVIDER = 1

        fun isDividerType(type: Int): Boolean {
            return type == TYPE_OLD_NOTIFICATION_DIVIDER
        }
    }

    private val content: Content
    private val sender :MutableList<Participant>
    val time :Long
    val type :Type
    val viewType :Int
    var isMultipleContent : Boolean = false
        private set

    /**
     * Builds a divider row with type None and an empty sender list, so senderName returns an empty
     * string and senderUid returns -1.
     */
    constructor() {
        this.content = Content()
        this.sender = ArrayList()
        this.time = 0
        this.type = Type.None
        this.viewType = TYPE_OLD_NOTIFICATION_DIVIDER
    }

    /**
     * The sender list starts with the record's single sender, and mergeNotification can add more
     * later.
     */
    constructor(notificationVo: NotificationVo) {
        this.content = Content(notificationVo.content)
        this.sender = arrayListOf(notificationVo.sender)
        this.time = notificationVo.time
        this.type = notificationVo.type
        this.viewType = TYPE_NOTIFICATION
    }

    fun isComment(): Boolean {
        return type == Type.Comment
    }

    fun isCommentReply(): Boolean {
        return type == Type.CommentReply
    }

    fun isMention(): Boolean {
        return type == Type.Mention
    }

    fun isFolder(): Boolean {
        return content.fileType == FileInfo.Type.dir
    }

    val fileName :String
        get () = content.fileName

    val fileNames :List<String>
        get () = content.fileNames

    /**
     * Only comment, reply and mention rows with a nonempty link can be grouped, and a divider
     * never can.
     */
    val canGroup :Boolean
        get() = !isDivider() && (isMention() || isComment() || isCommentReply()) && linkId.isNotEmpty()

    val fileAction : TaskAction
        get () = content.fileAction

    val linkId :String
        get() = content.linkId

    val objectId :String
        get() = content.objectId

    val fileExtension :String
        get () = content.fileExtension

    /**
     * Uses the code of the first error, or 100 when the errors list is empty.
     */
    val displayErrorCode :Int
        get() = content.errors.firstOrNull()?.code ?: WEBAPI_ERR_UNKNOWN

    /** The error code of the file at index of fileNames (the errors follow the names), else WEBAPI_ERR_UNKNOWN. */
    fun errorCodeAt(index: Int) :Int = content.errors.getOrNull(index)?.code ?: WEBAPI_ERR_UNKNOWN

    val senderName :String
        get () = sender.firstOrNull()?.name ?: ""

    val senderDisplayName :String
        get () = sender.firstOrNull()?.displayName ?: ""

    val senderUid :Long
        get () = sender.firstOrNull()?.uId ?: -1L

    fun isDivider() = viewType == TYPE_OLD_NOTIFICATION_DIVIDER

    fun isSingleSender() = sender.size == 1

    fun isTwoSenders() = sender.size == 2

    fun getSenderCount() = sender.size

    /**
     * Merges other into this row when neither is a divider and both share type and linkId, then
     * returns true; otherwise nothing changes and it returns false. For example, merging comment
     * rows on the same link from senders A and B leaves getSenderCount at 2 and isMultipleContent
     * true.
     */
    fun mergeNotification(other: Notification): Boolean {
        if ( !isDivider()
            && !other.isDivider()
            && type == other.type
            && linkId == other.linkId ) {

            // Add only the senders that are not already present
            for (newSender in other.sender) {
                // Matching uses Participant.isEqual, so a sender that test reports as already
                // present is not added again.
                val existingSender = sender.find {
                    newSender.isEqual(it)
                }
                // The elvis operator runs add only when find returned null.
                existingSender ?: sender.add(newSender)
            }

            isMultipleContent = true
            return true
        }
        return false
    }

    private class Content {
        val fileName :String
        val linkId :String
        val objectId :String
        val fileExtension :String
        val fileType :FileInfo.Type
        val fileAction : TaskAction
        val errors : List<ErrorInfo>
        val fileNames : List<String>

        constructor(contentVo: ContentVo) {
            // A missing file type falls back to a plain file, so isFolder returns false.
            fileType = contentVo.fileType ?: FileInfo.Type.file
            linkId = contentVo.linkId ?: ""
            objectId = contentVo.objectId ?: ""
            fileName = contentVo.name ?: ""
            fileExtension = contentVo.fileExtension ?: ""
            fileAction = contentVo.action ?: TaskAction.None
            errors = contentVo.errorInfos ?: ArrayList()
            fileNames = contentVo.names ?: ArrayList()
        }

        constructor() {
            fileType = FileInfo.Type.file
            fileName = ""
            linkId = ""
            objectId = ""
            fileExtension = ""
            fileAction = TaskAction.None
            errors = ArrayList()
            fileNames = ArrayList()
        }
    }
}
