package com.zalvono.dsdrive.api.response

/**
 * The answer of the team-folder list: the team folders as file objects and their total, in the
 * shape of a folder listing.
 */
class TeamFolderListResponseVo : FileListResponseVo()
