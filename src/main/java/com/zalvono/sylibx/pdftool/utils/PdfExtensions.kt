/*
 * Prepares a PDDocument's edit-supported annotations and saves it. updateProperties visits each
 * such annotation on every page and gives it a unique name, a rectangle where one can be derived,
 * and its page. saveFile re-applies password protection before writing.
 */
package com.zalvono.sylibx.pdftool.utils

import com.zalvono.sylibx.pdftool.annotation.isEditSupported
import com.zalvono.sylibx.pdftool.utils.MathUtils.getPDRectangle
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLine
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
import java.io.File
import java.util.UUID

// Calls action for every edit-supported annotation; the name set is shared across all pages.
fun PDDocument.iterateEditSupportedAnnotations(
    action: (PDAnnotation, HashSet<String>, PDPage) -> Unit
) {
    // Created once per call, so names stay unique across the whole document, not just within a
    // page.
    val names = hashSetOf<String>()
    for (page in pages) {
        for (annotation in page.annotations.filter { it.subtype.isEditSupported() }) {
            action(annotation, names, page)
        }
    }
}

fun PDDocument.updateProperties() {
    iterateEditSupportedAnnotations { annotation, uuidSet, page ->
        annotation.addUUIDAsAnnotationName(uuidSet)
        annotation.updateRectangle()
        annotation.updatePage(page)
    }
}

fun PDAnnotation.addUUIDAsAnnotationName(record: HashSet<String>) {
    // A name that was already seen is replaced: of two annotations named "A", the first keeps it
    // and the second gets a fresh UUID.
    if (annotationName.isNullOrEmpty() || record.contains(annotationName)) {
        annotationName = UUID.randomUUID().toString()
    }
    record.add(annotationName)
}

fun PDAnnotation.updateRectangle() {
    if (rectangle == null) {
        // A null subtype leaves the rectangle null, and Square, FreeText and Circle are also left
        // without one.
        when (subtype ?: return) {
            "Square", "FreeText", "Circle"
            -> {
            }

            "Ink" -> rectangle =
                (this as PDAnnotationMarkup).inkList.getPDRectangle()

            PDAnnotationLine.SUB_TYPE -> rectangle =
                (this as PDAnnotationLine).line.getPDRectangle()

            "PolyLine", "Polygon" -> rectangle =
                (this as PDAnnotationMarkup).vertices.getPDRectangle()

            else -> return
        }
    }
}

fun PDAnnotation.updatePage(page: PDPage) {
    if (this.page == null) {
        this.page = page
    }
}

fun PDDocument.setFileEncrypted(password: String?) {
    // Only documents that were already encrypted get protection again; others are saved
    // unencrypted.
    if (!isEncrypted) return
    val currentPermission = currentAccessPermission
    // Define the length of the encryption key.
    val ownerPassword = password
    // Owner and user share one password, and the current access permission is kept.
    val userPassword = password
    val permission = currentPermission
    val policy = StandardProtectionPolicy(ownerPassword, userPassword, permission)
    val keyLength = 256
    policy.encryptionKeyLength = keyLength
    protect(policy)
}

fun PDDocument.saveFile(file: File, password: String?) {
    // Protection has to be set before save so that the written file uses the new policy.
    setFileEncrypted(password)
    save(file)
}
