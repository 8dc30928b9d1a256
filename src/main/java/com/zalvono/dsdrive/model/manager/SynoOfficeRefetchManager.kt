package com.zalvono.dsdrive.model.manager

/**
 * The office files edited in the editor since their snapshot was shown: a viewer that shows one
 * of them fetches its snapshot anew (the old one is of the version before the edit).
 */
class SynoOfficeRefetchManager {
    private val mEdited = HashSet<String>()

    /** The file of this permanent link was opened in the editor. */
    @Synchronized
    fun markEdited(linkId: String) {
        mEdited.add(linkId)
    }

    /** Whether the file's snapshot must be fetched anew; asking clears the mark. */
    @Synchronized
    fun consumeRefetch(linkId: String): Boolean = mEdited.remove(linkId)
}
