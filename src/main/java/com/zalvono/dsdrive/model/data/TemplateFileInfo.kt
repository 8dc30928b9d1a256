/*
 * Describes an office template as a FileEntry that is never a folder, built either from explicit
 * values or from a server response, and carried between components through a Bundle. toBundle and
 * fromBundle use the same four keys, and fromBundle falls back to empty strings, Type.Other and an
 * empty permission map for missing or mistyped values. The real name adds an extension chosen by
 * the template type, while the display name and path are the bare name.
 */
package com.zalvono.dsdrive.model.data

import android.os.Bundle
import com.zalvono.dsdrive.api.response.OfficeTemplateResponseVo
import com.zalvono.dsdrive.model.folder.FileEntry

class TemplateFileInfo : FileEntry {
    val userPermissions: HashMap<String, String> = HashMap()
    val objectId: String
    private val mType: Type
    private val mName: String

    /**
     * common type of Docs, Sheets, Slides should be regard as one class.
     * @param name displayName without extension
     */
    constructor(id: String, type: Type, name: String, permission: Map<String, String>) {
        this.objectId = id
        mType = type
        mName = name
        userPermissions.putAll(permission)
    }

    constructor(response: OfficeTemplateResponseVo) {
        val info: OfficeTemplateResponseVo.OfficeTemplateInfoVo? = response.getInfo()
        // A null info gives an empty id and name, and getType(null) yields Other.
        objectId = info?.objectId ?: ""
        mType = Type.getType(info?.type)
        mName = info?.title ?: ""
        val permMap: Map<String, String> = info?.userPermMap ?: emptyMap()
        userPermissions.putAll(permMap)
    }

    override fun isFolder(): Boolean = false

    override fun getRealName(): String {
        // For example, name Budget with type Sheet gives Budget.osheet, while Other adds nothing
        // and gives Budget.
        val extensionName: String = when (mType) {
            Type.Doc -> ".odoc"
            Type.Sheet -> ".osheet"
            Type.Slide -> ".oslides"
            else -> ""
        }
        return "$mName$extensionName"
    }

    override fun getDisplayName(): String = mName

    override fun getDisplayPath(): String = mName

    override fun isFileInfo(): Boolean = false

    override fun isComputer(): Boolean = false

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(PARAM_KEY__OBJECT_ID, objectId)
        bundle.putString(PARAM_KEY__NAME, mName)
        bundle.putSerializable(PARAM_KEY__TYPE, mType)
        // userPermissions is a HashMap, which is Serializable, so it can be stored directly and
        // read back as a Map.
        bundle.putSerializable(PARAM_KEY__PERMISSION, userPermissions)
        return bundle
    }

    enum class Type {
        Doc, Sheet, Slide, Other;

        companion object {
            private const val TYPE_DOC = "doc"
            private const val TYPE_SHEET = "sheet"
            private const val TYPE_SLIDE = "presentation"

            /**
             * Matching is exact and case-sensitive: presentation maps to Slide, and null or any
             * other string maps to Other.
             */
            fun getType(type: String?): Type = when (type) {
                TYPE_DOC -> Doc
                TYPE_SHEET -> Sheet
                TYPE_SLIDE -> Slide
                else -> Other
            }
        }
    }

    companion object {
        private const val PARAM_KEY__OBJECT_ID = "object_id"
        private const val PARAM_KEY__TYPE = "template_type"
        private const val PARAM_KEY__NAME = "name"
        private const val PARAM_KEY__PERMISSION = "permission"

        fun fromBundle(bundle: Bundle?): TemplateFileInfo? {
            if (bundle == null) return null
            val objectId: String = bundle.getString(PARAM_KEY__OBJECT_ID, null) ?: ""
            val type: Type = (bundle.getSerializable(PARAM_KEY__TYPE) as? Type) ?: Type.Other
            val name: String = bundle.getString(PARAM_KEY__NAME, null) ?: ""
            // The cast only checks that the value is a Map; key and value types are not verified
            // at runtime.
            val permission: Map<String, String>? = bundle.getSerializable(PARAM_KEY__PERMISSION) as? Map<String, String>
            return TemplateFileInfo(objectId, type, name, permission ?: emptyMap())
        }
    }
}
