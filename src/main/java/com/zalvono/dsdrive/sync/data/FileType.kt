package com.zalvono.dsdrive.sync.data

/**
 * A server file's kind: a plain file, or an office document that only exists on the server (it is
 * kept on the device as a snapshot and never uploaded back).
 */
enum class FileType(val typeId: Int) {
    Normal(0),
    SynoDoc(1),
    SynoSheet(2),
    SynoSlide(3);

    fun isSynoOffice(): Boolean = this != Normal

    companion object {
        fun fromId(typeId: Int?): FileType = values().firstOrNull { it.typeId == typeId } ?: Normal
    }
}
