/*
 * Enumerates snap positions: start, center, end, or no snapping.
 */
package com.zalvono.sylibx.pdftool.model

enum class SnapEdge {
    START, CENTER, END, NONE
}
