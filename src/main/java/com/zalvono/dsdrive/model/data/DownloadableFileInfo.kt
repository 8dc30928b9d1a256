package com.zalvono.dsdrive.model.data

/**
 * One item that a download request fetches: the server's file or folder, with the name the
 * download is saved under (an office file is saved in its exported form).
 */
class DownloadableFileInfo(val fileInfo: FileInfo) {
    val isFolder: Boolean
        get() = fileInfo.isFolder

    val downloadName: String
        get() = fileInfo.exportName
}
