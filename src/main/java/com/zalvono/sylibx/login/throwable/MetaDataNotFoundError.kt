package com.zalvono.sylibx.login.throwable

/**
 * The app's manifest lacks a meta-data entry that the login needs.
 */
class MetaDataNotFoundError(key: String) : Error("Meta-data not found in the manifest: $key")
