/*
 * Holds the server's public key, the name of the encrypted parameter and the cipher token, and
 * turns a list of parameters into one encrypted parameter. encrypt URL-encodes each pair as
 * key=value joined with '&' and appends token=timestamp. It seals that text with a new 256-bit AES
 * key and a random 12-byte IV under GCM, then encrypts the AES key with the server's RSA key. The
 * result is a single entry named by the cipher key, whose value is a JSON object with rsa, iv and
 * aes fields in Base64.
 */
package com.zalvono.sylib.syapi.webapi.data;

import android.util.Base64;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The server's public cipher data (SYNO.API.Encryption getinfo). Parameters are encrypted together
 * into one parameter named by the cipher key: AES-GCM over the URL-encoded parameters plus the
 * cipher token with the time, the AES key sealed with the server's RSA public key.
 */
public class EncryptionCipherData {
    private final String mPublicKey;
    private final String mCipherKey;
    private final String mCipherToken;

    public EncryptionCipherData(String publicKey, String cipherKey, String cipherToken) {
        mPublicKey = publicKey;
        mCipherKey = cipherKey;
        mCipherToken = cipherToken;
    }

    /**
     * encrypt uses all three fields.
     */
    public boolean isValid() {
        return mPublicKey != null && mCipherKey != null && mCipherToken != null;
    }

    public List<Map.Entry<String, String>> encrypt(List<Map.Entry<String, String>> params, int timestamp) {
        try {
            StringBuilder plain = new StringBuilder();
            for (Map.Entry<String, String> param : params) {
                // Example: pairs (a, 1) and (b, "x y") with token t and time 5 give the text
                // a=1&b=x+y&t=5.
                plain.append(encode(param.getKey())).append('=').append(encode(param.getValue())).append('&');
            }
            // The token pair closes the text, which is why every earlier pair ends with '&'.
            plain.append(encode(mCipherToken)).append('=').append(timestamp);

            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(256);
            // A new AES key and IV for every call, so no key is used with an IV twice.
            SecretKey aesKey = keyGenerator.generateKey();
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(128, iv));
            byte[] sealed = aes.doFinal(plain.toString().getBytes("UTF-8"));

            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(mPublicKey, Base64.DEFAULT)));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, publicKey);

            JsonObject value = new JsonObject();
            // Only the raw AES key bytes go through RSA; the parameters themselves are in the aes
            // field.
            value.addProperty("rsa", base64(rsa.doFinal(aesKey.getEncoded())));
            value.addProperty("iv", base64(iv));
            value.addProperty("aes", base64(sealed));
            return Collections.<Map.Entry<String, String>>singletonList(
                    new AbstractMap.SimpleEntry<>(mCipherKey, value.toString()));
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            // Crypto failures come out as an unchecked exception, so callers don't declare them.
            throw new IllegalStateException("Cannot encrypt the parameters", e);
        }
    }

    private static String encode(String text) throws UnsupportedEncodingException {
        // Form encoding in UTF-8: a space becomes '+' and other reserved characters become %XX.
        return URLEncoder.encode(text, "UTF-8");
    }

    private static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
