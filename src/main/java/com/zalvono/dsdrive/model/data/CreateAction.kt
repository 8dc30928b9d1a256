package com.zalvono.dsdrive.model.data

/** What the user picked from the create sheet of a folder. */
enum class CreateAction {
    CreateFolder, AddPhotos, AddFiles, TakePhoto, TakeVideo, AddSynoDoc, AddSynoSheet
}
