package com.zalvono.dsdrive.model.data

/**
 * A kind of collection; None stands for plain labels. [labelTypeValue] is the label type the
 * label API files them under.
 */
enum class FileGroup(val labelTypeValue: String) {
    None("label"),
    Photo("photo_collection"),
    Video("video_collection"),
    Audio("audio_collection"),
    Doc("doc_collection")
}
