/*
 * Turns directories, file names and extensions into icon constants. byFile gives folder for
 * directories and otherwise calls byFileName, which calls byExtension. byExtension strips one
 * leading dot, lets a pre-processor handler rewrite the extension, lowercases it and looks it up
 * in BeeFileIconMapping.iconMap, falling back to xxx.
 */
package com.zalvono.sylibx.bee.fileicon

import androidx.annotation.DrawableRes
import com.zalvono.sylibx.bee.fileicon.internal.BeeFileIconMapping
import com.zalvono.sylibx.bee.fileicon.internal.FilePreProcessor
import com.zalvono.sylibx.bee.fileicon.internal.extName
import java.io.File
import java.util.Collections

/**
 * Each constant holds the drawable for its group, and the constants are also the receivers used
 * when BeeFileIconMapping fills its extension map.
 */
enum class BeeFileIcon(@DrawableRes val resourceId: Int) {
    acc(R.drawable.ic_bee_fileicon_acc),
    ai(R.drawable.ic_bee_fileicon_ai),
    audio(R.drawable.ic_bee_fileicon_audio),
    code(R.drawable.ic_bee_fileicon_code),
    doc(R.drawable.ic_bee_fileicon_doc),
    exe(R.drawable.ic_bee_fileicon_exe),
    fla(R.drawable.ic_bee_fileicon_fla),
    folder(R.drawable.ic_bee_fileicon_folder),
    htm(R.drawable.ic_bee_fileicon_htm),
    image(R.drawable.ic_bee_fileicon_image),
    idn(R.drawable.ic_bee_fileicon_idn),
    iso(R.drawable.ic_bee_fileicon_iso),
    key(R.drawable.ic_bee_fileicon_key),
    numbers(R.drawable.ic_bee_fileicon_numbers),
    pages(R.drawable.ic_bee_fileicon_pages),
    pdf(R.drawable.ic_bee_fileicon_pdf),
    ppt(R.drawable.ic_bee_fileicon_ppt),
    psd(R.drawable.ic_bee_fileicon_psd),
    swf(R.drawable.ic_bee_fileicon_swf),
    synodoc(R.drawable.ic_bee_fileicon_synodoc),
    synosheet(R.drawable.ic_bee_fileicon_synosheet),
    synoslide(R.drawable.ic_bee_fileicon_synoslide),
    ttf(R.drawable.ic_bee_fileicon_ttf),
    txt(R.drawable.ic_bee_fileicon_txt),
    video(R.drawable.ic_bee_fileicon_video),
    xls(R.drawable.ic_bee_fileicon_xls),
    xxx(R.drawable.ic_bee_fileicon_xxx),
    zip(R.drawable.ic_bee_fileicon_zip),
    ;

    companion object {
        /**
         * Each access builds a new read-only view over the live internal map, so later changes to
         * that map show through it.
         */
        val extMap: Map<String, BeeFileIcon>
            get() = Collections.unmodifiableMap(BeeFileIconMapping.iconMap)

        val preProcessors: List<FilePreProcessor.IHandler>
            get() = Collections.unmodifiableList(FilePreProcessor.handlers)

        @JvmStatic
        fun folder(): BeeFileIcon {
            return folder
        }

        @JvmStatic
        fun others(): BeeFileIcon {
            return xxx
        }

        @JvmStatic
        fun byExtension(extension: String): BeeFileIcon {
            var ext = extension
            if (ext.startsWith(".")) {
                ext = ext.substring(1)
            }

            // Only the first handler that accepts the extension may rewrite it. It sees the
            // extension in its original case, because lowercasing happens only just before the map
            // lookup.
            var processedFileName: String? = null
            for (handler in FilePreProcessor.handlers) {
                if (handler.isSupportExtension(ext)) {
                    processedFileName = handler.mappingExtension(ext)
                    break
                }
            }
            val extensionNameToUse = processedFileName ?: ext

            // For example, .PDF becomes PDF and then pdf, which gives the pdf icon. An unknown or
            // empty extension gives xxx.
            return BeeFileIconMapping.iconMap[extensionNameToUse.lowercase()] ?: others()
        }

        @JvmStatic
        fun byFileName(fileName: String): BeeFileIcon {
            // A handler whose conversion returns null is skipped. The first handler that also
            // accepts the name picks the extension. Otherwise the text after the last dot is used,
            // so archive.tar.gz resolves through gz.
            for (handler in FilePreProcessor.handlers) {
                val processedFileName = handler.convertFileNameToExtension(fileName) ?: continue
                if (handler.isSupportFileName(fileName)) {
                    return byExtension(processedFileName)
                }
            }
            return byExtension(fileName.extName)
        }

        @JvmStatic
        fun byFile(file: File): BeeFileIcon {
            if (file.isDirectory) {
                return folder()
            }
            return byFileName(file.name)
        }
    }
}
