/*
 * Holds a page object's visual state. Equality and hashing are overridden so that two instances
 * with the same values match. The generated data-class versions would compare the pathList array
 * by identity instead.
 */
package com.zalvono.sylibx.pdftool.action

import com.zalvono.sylibx.pdftool.annotation.toRectF
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle

data class PageObjectProperties(
  val rectangle: PDRectangle,
  val color: Int,
  val alpha: Float = 1f,
  val strokeWidth: Float = -1f,
  val textSize: Float = -1f,
  val content: String? = null,
  val pathList: Array<FloatArray>? = null,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageObjectProperties) return false

    // Rectangles are compared by their coordinates, not by instance.
    if (rectangle.toRectF() != other.rectangle.toRectF()) return false
    if (color != other.color) return false
    if (alpha != other.alpha) return false
    if (strokeWidth != other.strokeWidth) return false
    if (textSize != other.textSize) return false
    if (content != other.content) return false
    // A null and a non-null pathList never match. Two non-null lists match when every inner
    // FloatArray holds the same floats in the same order.
    if (pathList != null) {
      if (other.pathList == null) return false
      if (!pathList.contentDeepEquals(other.pathList)) return false
    } else if (other.pathList != null) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes the same toRectF form that equals compares, so hashing stays consistent with
    // equality.
    var result = rectangle.toRectF().hashCode()
    result = 31 * result + color
    result = 31 * result + alpha.hashCode()
    result = 31 * result + strokeWidth.hashCode()
    result = 31 * result + textSize.hashCode()
    result = 31 * result + (content?.hashCode() ?: 0)
    result = 31 * result + (pathList?.contentDeepHashCode() ?: 0)
    return result
  }
}
