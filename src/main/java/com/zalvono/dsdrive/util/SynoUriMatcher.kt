package com.zalvono.dsdrive.util

import android.content.UriMatcher

/**
 * The app's URI matcher: the platform's UriMatcher (authority plus path patterns, "*" for any one
 * segment, the first pattern added wins) under the name the providers use.
 */
class SynoUriMatcher(code: Int) : UriMatcher(code)
