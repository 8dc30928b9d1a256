/*
 * Stand-in for util.Size of the io.garrania.pdfiumandroid binding (native pdfium, not available
 * here): an integer width and height.
 */
package io.garrania.pdfiumandroid.util

data class Size(val width: Int, val height: Int)
