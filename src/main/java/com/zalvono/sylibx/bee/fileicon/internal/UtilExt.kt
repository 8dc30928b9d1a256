/*
 * String helpers that read extensions from file names.
 */
package com.zalvono.sylibx.bee.fileicon.internal

internal val String.extName: String
    get() {
        return substringAfterLast('.', "")
    }

internal fun String.subStringAfterLastNIndexOf(string: String, missingValue: String?, n: Int = 1, ignoreCase: Boolean = false): String? {
    var currentIndex = this.length
    for (i in 0 until n) {
        // Each pass searches before the previous match. For a.b.c with n of 2 it returns b.c, and
        // it returns missingValue when there are fewer than n separators.
        currentIndex = lastIndexOf(string = string, startIndex = currentIndex - 1, ignoreCase = ignoreCase)
        if (currentIndex == -1) {
            return missingValue
        }
    }
    return this.substring(currentIndex + 1)
}
