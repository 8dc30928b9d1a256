/*
 * Holds the ordered list of handlers that may rewrite a file name or extension before BeeFileIcon
 * looks it up.
 */
package com.zalvono.sylibx.bee.fileicon.internal

import com.zalvono.sylibx.bee.fileicon.internal.model.AppleOfficeFileHandler

object FilePreProcessor {
    interface IHandler {
        fun supportedExtensions(): Collection<String>
        fun convertFileNameToExtension(fileName: String): String?
        fun mappingExtension(extensionName: String): String
        fun isSupportExtension(extensionName: String): Boolean {
            return extensionName in supportedExtensions()
        }
        /**
         * Returns false when conversion gives null. Otherwise it checks the converted extension
         * against supportedExtensions.
         */
        fun isSupportFileName(fileName: String): Boolean {
            val extName = convertFileNameToExtension(fileName) ?: return false
            return isSupportExtension(extName)
        }
    }

    internal val handlers = ArrayList<IHandler>()

    init {
        handlers.add(AppleOfficeFileHandler)
    }
}
