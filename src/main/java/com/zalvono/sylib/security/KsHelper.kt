package com.zalvono.sylib.security

import android.content.Context
import com.zalvono.sylib.security.data.CipherData

/**
 * Encrypts the app's secrets for keeping in files and preferences, with the key store's key
 * (KeyStoreHelper): a text in, its encoded cipher data out, and back. Null when it can't.
 */
class KsHelper(context: Context) {
    private val mKeyStoreHelper = KeyStoreHelper.get(context)

    fun encrypt(plainText: String?): String? = mKeyStoreHelper.encrypt(plainText)?.encoded

    fun decrypt(encoded: String?): String? = mKeyStoreHelper.decryptAsString(CipherData.fromEncoded(encoded))
}
