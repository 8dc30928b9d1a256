package com.zalvono.dsdrive.model.data

/**
 * Which shown file changed in place: its id and its position in the list on screen, so that the
 * list redraws that one row.
 */
class FileInfoIdentity(val fileId: String, val position: Int)
