/*
 * Keys a signature by page and id under the Signature object type.
 */
package com.zalvono.sylibx.pdftool.sign

import com.zalvono.sylibx.pdftool.action.PageObjectKey

internal class SignatureKey(page: Int, id: String) : PageObjectKey(PageObjectKey.Type.Signature, page, id) {
    override fun toString() = "SignatureKey(page=$page, id=$id)"
}
