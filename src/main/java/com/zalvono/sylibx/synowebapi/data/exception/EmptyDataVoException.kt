package com.zalvono.sylibx.synowebapi.data.exception

/**
 * The answer had no body to parse.
 */
class EmptyDataVoException : Exception("Empty response body")
