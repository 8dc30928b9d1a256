/*
 * Lists the annotation tool modes and reports which features each mode allows, each by comparing
 * against one or more constants.
 */
package com.zalvono.sylibx.pdftool.annotation

enum class ActionMode {
    FOCUS,
    ERASE,
    BRUSH,
    SHAPE,
    TEXT,
    SIGN,
    INTERACT_ONLY,
    ;

    val isFocus: Boolean
        get() = this == FOCUS

    val isShape: Boolean
        get() = this == SHAPE

    /**
     * Fling is allowed only in FOCUS.
     */
    fun noFling(): Boolean = this != FOCUS

    fun supportBrush(): Boolean = this == BRUSH

    fun supportShape(): Boolean = this == SHAPE

    fun supportErase(): Boolean = this == ERASE

    /**
     * Every mode except INTERACT_ONLY offers a color.
     */
    fun supportColor(): Boolean = this != INTERACT_ONLY

    fun supportStrokeWidth(): Boolean = this == BRUSH || this == SHAPE || this == ERASE

    fun supportTextSize(): Boolean = this == TEXT

    fun supportSign(): Boolean = this == SIGN

    fun supportAdd(): Boolean = this == SHAPE || this == TEXT
}
