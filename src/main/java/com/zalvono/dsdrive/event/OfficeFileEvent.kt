package com.zalvono.dsdrive.event

/**
 * The office suite changed on the server: its API as a whole, or the format of documents, slides or
 * sheets; offline copies of the affected kinds are then out of date.
 */
class OfficeFileEvent(
    val isAPIUpdate: Boolean,
    val isDocUpdate: Boolean,
    val isSlideUpdate: Boolean,
    val isSheetUpdate: Boolean
)
