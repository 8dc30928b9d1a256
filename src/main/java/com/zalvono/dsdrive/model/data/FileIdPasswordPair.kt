package com.zalvono.dsdrive.model.data

/**
 * An encrypted file and the password given for it.
 */
data class FileIdPasswordPair(val fileId: String, val password: String)
