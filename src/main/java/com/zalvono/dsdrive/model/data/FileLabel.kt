package com.zalvono.dsdrive.model.data

import org.chalup.microorm.annotations.Column

/**
 * A label a file carries, as a row of the file_label table (fields mapped by MicroOrm).
 */
class FileLabel(
    @field:Column("file_id")
    val fileId: String = "",
    @field:Column("label_id")
    val labelId: String = ""
)
