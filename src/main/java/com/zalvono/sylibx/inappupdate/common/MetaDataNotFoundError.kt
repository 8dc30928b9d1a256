package com.zalvono.sylibx.inappupdate.common

/**
 * The app's manifest lacks the meta-data entry the in-app update needs (its app key).
 */
class MetaDataNotFoundError(name: String) : Error("meta-data \"$name\" not found in the manifest")
