package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.FileInfoVo
import com.zalvono.dsdrive.provider.TeamFolderColumns

/** A team folder of the server, as the team-folder list gives it (and the team_folder table keeps it). */
class TeamFolderInfo(vo: FileInfoVo) : FileInfo(vo) {
    /** The drive_type column: a shared team folder or the user's own drive. */
    enum class Type {
        TeamFolder, MyDrive;

        fun toDbValue(): String =
            if (this == TeamFolder) TeamFolderColumns.DRIVE_TYPE__TEAM_FOLDER else TeamFolderColumns.DRIVE_TYPE__MYDRIVE
    }
}
