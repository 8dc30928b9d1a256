package com.zalvono.dsdrive.model.data

/**
 * The kinds of device files the upload picker can be limited to; All shows every file.
 */
enum class UploadFileTypes {
    All, Photos, Docs, Audios, Videos
}
