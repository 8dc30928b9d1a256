package com.zalvono.dsdrive.model.data

/**
 * How far the full info of a list of photos has been loaded (their dates for the timeline):
 * [loaded] of [total].
 */
class ListAllPhotoStatus(val loaded: Int, val total: Int) {
    val isComplete: Boolean
        get() = loaded >= total
}
