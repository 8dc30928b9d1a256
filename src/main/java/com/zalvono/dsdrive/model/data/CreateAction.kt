package com.zalvono.dsdrive.model.data

/** What the "+" sheet of a folder offers: a folder, an office document or sheet, an upload, a capture. */
enum class CreateAction {
    CreateFolder, AddPhotos, AddFiles, TakePhoto, TakeVideo, AddSynoDoc, AddSynoSheet
}
