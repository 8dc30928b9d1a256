/*
 * A set of brush ids; adding an id that is already present does nothing, and exist checks
 * membership.
 */
package com.zalvono.sylibx.pdftool.helper

class BrushKeeper {

    private val brushSet = mutableSetOf<String>()

    fun add(brushId: String) {
        brushSet.add(brushId)
    }

    fun clear() {
        brushSet.clear()
    }

    fun exist(brushId: String): Boolean {
        return brushSet.contains(brushId)
    }
}
