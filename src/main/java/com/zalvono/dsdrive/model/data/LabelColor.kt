package com.zalvono.dsdrive.model.data

/**
 * A label's colours: the background it is drawn with and the text or mark drawn over it.
 */
data class LabelColor(val bgColor: Int, val fgColor: Int)
