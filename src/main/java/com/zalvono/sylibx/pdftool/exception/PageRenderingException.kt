/*
 * Exception for a page that failed to render, carrying that page's number.
 */
package com.zalvono.sylibx.pdftool.exception

class PageRenderingException(val page: Int, cause: Throwable) : Exception(cause)
