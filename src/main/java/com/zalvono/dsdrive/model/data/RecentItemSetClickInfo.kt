package com.zalvono.dsdrive.model.data

import android.os.Bundle

/**
 * This class is used to indicate the info of the item been clicked and the files/ folders in the recent item set.
 */
class RecentItemSetClickInfo(val type: Type, val itemPosition: Int, val fileInfoList: List<FileInfo> = mutableListOf()) {

    // type of the clicked item set
    enum class Type {
        SingleImage,
        ImageSet,
        AudioSet,
    }

    /**
     * Get bundle data from attributes
     */
    fun getFileIdListBundle(): Bundle {
        // Only permanent links go into the bundle, so readers get back strings rather than
        // FileInfo objects.
        val filePermLinkList = fileInfoList.map {it.permanentLink}
        return Bundle().apply {
            // Copied into an ArrayList because putStringArrayList only accepts ArrayList.
            putStringArrayList(FILE_PERM_LINK_LIST_BUNDLE_KEY, ArrayList(filePermLinkList))
        }
    }

    companion object {

        private const val FILE_PERM_LINK_LIST_BUNDLE_KEY = "file_perm_link_list"

        /**
         * Convert bundle data to file perm link list
         */
        fun getFilePermLinkListFromBundle(bundle: Bundle?): List<String> {
            // A null bundle or a missing key yields an empty list rather than null.
            return bundle?.getStringArrayList(FILE_PERM_LINK_LIST_BUNDLE_KEY) ?: emptyList()
        }
    }

}
