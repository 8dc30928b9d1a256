package com.zalvono.dsdrive.model.data

import android.graphics.Color
import android.os.Bundle
import androidx.core.graphics.ColorUtils
import com.zalvono.dsdrive.api.response.LabelVo
import org.chalup.microorm.annotations.Column

/**
 * A label or collection (type "personal_label" or a group's collection type), as the label API
 * answers it and the label table keeps it (fields mapped by MicroOrm).
 */
class LabelImpl private constructor() {
    @field:Column("label_id")
    var labelId: String = ""

    @field:Column("name")
    var name: String = ""

    @field:Column("bg_color")
    var bgColor: Int = 0

    @field:Column("fg_color")
    var fgColor: Int = 0

    @field:Column("position")
    var position: Int = 0

    @field:Column("type")
    var type: String = ""

    @field:Column("file_count")
    var fileCount: Int = 0

    /**
     * The server's "#RRGGBB" becomes an opaque colour (none: 0); the colour over it is black on a
     * light background and white on a dark one.
     */
    constructor(vo: LabelVo) : this() {
        labelId = vo.labelId
        name = vo.name
        bgColor = vo.color?.removePrefix("#")?.toIntOrNull(16)?.or(Color.BLACK) ?: 0
        fgColor = if (ColorUtils.calculateLuminance(bgColor) > 0.5) Color.BLACK else Color.WHITE
        position = vo.position
        type = vo.type
    }

    val labelColor: LabelColor
        get() = LabelColor(bgColor, fgColor)

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_LABEL_ID, labelId)
        putString(KEY_NAME, name)
        putInt(KEY_BG_COLOR, bgColor)
        putInt(KEY_FG_COLOR, fgColor)
        putInt(KEY_POSITION, position)
        putString(KEY_TYPE, type)
        putInt(KEY_FILE_COUNT, fileCount)
    }

    companion object {
        private const val KEY_LABEL_ID = "label_id"
        private const val KEY_NAME = "name"
        private const val KEY_BG_COLOR = "bg_color"
        private const val KEY_FG_COLOR = "fg_color"
        private const val KEY_POSITION = "position"
        private const val KEY_TYPE = "type"
        private const val KEY_FILE_COUNT = "file_count"

        @JvmStatic
        fun fromBundle(bundle: Bundle): LabelImpl = LabelImpl().apply {
            labelId = bundle.getString(KEY_LABEL_ID, "")
            name = bundle.getString(KEY_NAME, "")
            bgColor = bundle.getInt(KEY_BG_COLOR)
            fgColor = bundle.getInt(KEY_FG_COLOR)
            position = bundle.getInt(KEY_POSITION)
            type = bundle.getString(KEY_TYPE, "")
            fileCount = bundle.getInt(KEY_FILE_COUNT)
        }
    }
}
