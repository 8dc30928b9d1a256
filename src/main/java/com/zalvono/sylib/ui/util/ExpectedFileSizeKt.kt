/*
 * Builds an ExpectedFileSize from a Long or from a file's current length.
 */
@file:JvmName("ExpectedFileSizeKt")

package com.zalvono.sylib.ui.util

import java.io.File

fun Long.expectedFileSize() = ExpectedFileSize(this)

fun File.expectedFileSize() = ExpectedFileSize(length())
