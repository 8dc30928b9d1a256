/*
 * Identifies a page object by type, page and id. Equals and hashCode use exactly these fields, so
 * equal keys also hash alike.
 */
package com.zalvono.sylibx.pdftool.action

open class PageObjectKey(
  val type: Type,
  val page: Int,
  val id: String,
) {

  enum class Type {
    Annotation,
    Signature;

    /**
     * Signature returns false here.
     */
    fun isAnnotation(): Boolean = this == Annotation
  }

  override fun equals(other: Any?): Boolean {
    if (other !is PageObjectKey) return false

    return type == other.type && page == other.page && id == other.id
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + page
    result = 31 * result + id.hashCode()
    return result
  }
}
