package com.zalvono.sylib.security.data;

import android.util.Base64;

/**
 * One encrypted value: the cipher's initialisation vector and the cipher text. Its encoded form,
 * "IV:TEXT" in Base64, is what a file keeps.
 */
public class CipherData {
    private static final String SEPARATOR = ":";

    private final byte[] mIv;
    private final byte[] mCipherText;

    public CipherData(byte[] iv, byte[] cipherText) {
        mIv = iv;
        mCipherText = cipherText;
    }

    public byte[] getIv() {
        return mIv;
    }

    public byte[] getCipherText() {
        return mCipherText;
    }

    public String getEncoded() {
        return Base64.encodeToString(mIv, Base64.NO_WRAP) + SEPARATOR
                + Base64.encodeToString(mCipherText, Base64.NO_WRAP);
    }

    /**
     * Null when the text is not an encoded cipher data.
     */
    public static CipherData fromEncoded(String encoded) {
        if (encoded == null) {
            return null;
        }
        String[] parts = encoded.split(SEPARATOR);
        if (parts.length != 2) {
            return null;
        }
        try {
            return new CipherData(Base64.decode(parts[0], Base64.NO_WRAP), Base64.decode(parts[1], Base64.NO_WRAP));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
