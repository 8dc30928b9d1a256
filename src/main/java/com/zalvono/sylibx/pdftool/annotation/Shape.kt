/*
 * Lists drawable shapes together with the PDF annotation subtype string each one maps to.
 */
package com.zalvono.sylibx.pdftool.annotation

enum class Shape(val subTypeString: String) {
    SQUARE("Square"),
    CIRCLE("Circle"),
    LINE("Line");

    val isSquare: Boolean
        get() = this == SQUARE

    val isLine: Boolean
        get() = this == LINE
}
