package com.zalvono.dsdrive.sync.data

/**
 * The kind of a synced file as the task's type filters see it; [value] is what a SyncRecord
 * stores.
 */
enum class ContentType(val value: String) {
    Document("document"),
    Image("image"),
    Audio("audio"),
    Video("video"),
    Others("others");
}
