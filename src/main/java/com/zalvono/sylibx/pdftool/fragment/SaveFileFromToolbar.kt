/*
 * Toolbar save entry point; delegates directly to the fragment's saveFile.
 */
package com.zalvono.sylibx.pdftool.fragment

internal suspend fun ShowFragment.saveFileFromToolbar() {
    saveFile()
}
