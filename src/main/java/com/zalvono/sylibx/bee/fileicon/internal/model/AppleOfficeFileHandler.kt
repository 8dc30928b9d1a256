/*
 * Maps the two-part extensions numbers.zip, key.zip and pages.zip to numbers, key and pages, and
 * passes any other extension through unchanged.
 */
package com.zalvono.sylibx.bee.fileicon.internal.model

import com.zalvono.sylibx.bee.fileicon.internal.FilePreProcessor
import com.zalvono.sylibx.bee.fileicon.internal.subStringAfterLastNIndexOf

internal object AppleOfficeFileHandler : FilePreProcessor.IHandler {

  private val supportMapping = hashMapOf(
    "numbers.zip" to "numbers",
    "key.zip" to "key",
    "pages.zip" to "pages"
  )

  override fun mappingExtension(extensionName: String): String {
    // The input is lowercased only for the lookup, so "KEY.ZIP" gives "key", while unmatched input
    // keeps its case.
    return supportMapping[extensionName.lowercase()] ?: extensionName
  }

  override fun convertFileNameToExtension(fileName: String): String? {
    // A null from the helper stays null.
    return fileName.subStringAfterLastNIndexOf(".", null, 2)?.lowercase()
  }

  override fun supportedExtensions(): Collection<String> {
    return supportMapping.keys
  }
}
