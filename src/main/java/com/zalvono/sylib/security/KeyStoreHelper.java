/*
 * Encrypts and decrypts strings with AES-GCM under one key that is loaded lazily and shared
 * through the singleton from get. getKey first tries the system key store and creates the key
 * there on first use. When that fails it falls back to a PKCS12 file in the app's files directory,
 * which it creates or adds a new 256-bit key to. After the first success the key stays in mKey, so
 * later calls touch no key store. encrypt returns the cipher's IV with the cipher text, and
 * decryptAsString needs that same IV back; both give null on null input or on any failure.
 */
package com.zalvono.sylib.security;

import android.content.Context;

import com.zalvono.sylib.security.data.CipherData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * Encrypts the app's secrets (AES-GCM) with one key that never leaves a key store: the system's
 * "AndroidKeyStore" where the device has it, else a PKCS12 key store in the app's private files.
 * encrypt and decrypt give null when the key store can't do the work.
 */
public class KeyStoreHelper {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * The entry name in both key stores; in the file store its characters are also the store and
     * entry password.
     */
    private static final String KEY_ALIAS = "login_info_key";
    private static final String FILE_KEY_STORE = "app_keystore.p12";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * GCM tag length in bits; it is given only when decrypting, while encrypting takes the
     * cipher's own parameters.
     */
    private static final int TAG_LENGTH = 128;

    /**
     * Made on the first call of get and kept for the process; the Context of later calls is not
     * used.
     */
    private static KeyStoreHelper sInstance;

    private final File mKeyStoreFile;
    private SecretKey mKey;

    private KeyStoreHelper(Context context) {
        // Only the application context's files directory is kept, so the path doesn't depend on
        // which Context made the instance.
        mKeyStoreFile = new File(context.getApplicationContext().getFilesDir(), FILE_KEY_STORE);
    }

    public static synchronized KeyStoreHelper get(Context context) {
        if (sInstance == null) {
            sInstance = new KeyStoreHelper(context);
        }
        return sInstance;
    }

    public CipherData encrypt(String plainText) {
        if (plainText == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed, so the cipher makes its own for each call; it is read back with
            // getIV below.
            cipher.init(Cipher.ENCRYPT_MODE, getKey());
            byte[] text = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return new CipherData(cipher.getIV(), text);
        } catch (Exception e) {
            // Any failure, including failing to get the key, ends as null instead of an exception.
            return null;
        }
    }

    public String decryptAsString(CipherData cipherData) {
        if (cipherData == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The IV saved with the data must be given back; a wrong IV or key, or an altered
            // text, fails the GCM tag check and gives null.
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_LENGTH, cipherData.getIv()));
            return new String(cipher.doFinal(cipherData.getCipherText()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Synchronized, so only one thread loads or creates the key before it is cached.
     */
    private synchronized SecretKey getKey() throws Exception {
        if (mKey == null) {
            mKey = loadAndroidKey();
            // Null means the system key store could not give a key; the file key store is tried
            // next, and its exceptions reach the caller.
            if (mKey == null) {
                mKey = loadFileKey();
            }
        }
        return mKey;
    }

    private SecretKey loadAndroidKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            // An existing key is reused, so data encrypted earlier stays readable.
            if (keyStore.containsAlias(KEY_ALIAS)) {
                return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            return generator.generateKey();
        } catch (Exception | LinkageError e) {
            // no system key store on this device
            return null;
        }
    }

    private SecretKey loadFileKey() throws Exception {
        char[] password = KEY_ALIAS.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        if (mKeyStoreFile.exists()) {
            try (InputStream in = new FileInputStream(mKeyStoreFile)) {
                keyStore.load(in, password);
            }
            // A file without the entry keeps what it loaded and gets the new key added below.
            if (keyStore.containsAlias(KEY_ALIAS)) {
                return (SecretKey) keyStore.getKey(KEY_ALIAS, password);
            }
        } else {
            // With no file yet, an empty key store is started to hold the new key.
            keyStore.load(null, password);
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        keyStore.setEntry(KEY_ALIAS, new KeyStore.SecretKeyEntry(key), new KeyStore.PasswordProtection(password));
        // The whole key store is written back, which creates or replaces the file.
        try (OutputStream out = new FileOutputStream(mKeyStoreFile)) {
            keyStore.store(out, password);
        }
        return key;
    }
}
