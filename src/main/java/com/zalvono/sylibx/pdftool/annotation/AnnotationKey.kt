/*
 * Identifies an annotation by page and id as a PageObjectKey of type Annotation.
 */
package com.zalvono.sylibx.pdftool.annotation

import com.zalvono.sylibx.pdftool.action.PageObjectKey

class AnnotationKey(
    page: Int,
    id: String,
) : PageObjectKey(PageObjectKey.Type.Annotation, page, id) {

    override fun toString() = "AnnotationKey(page=$page, id=$id)"
}
