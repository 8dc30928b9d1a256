/*
 * Keeps the encrypted sensitive login fields of a stored connection file readable across format
 * versions, using a version number kept in the default shared preferences. A missing file or an
 * empty file name marks the version as latest, while an existing file with a lower stored version
 * needs migration. Migration decrypts the V1 JSON of login info and cookies with the key store,
 * re-encrypts it as an encoded SensitiveLoginInfo, saves the connection file and records version
 * 2. The public encrypt and decrypt methods always use the V2 format.
 */
package com.zalvono.sylib.syapi.webapi.work.environment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.zalvono.sylib.security.KeyStoreHelper;
import com.zalvono.sylib.security.data.CipherData;
import com.zalvono.sylib.syapi.webapi.net.ConnectionData;
import com.zalvono.sylib.syapi.webapi.net.LoginInfo;
import com.zalvono.sylib.syapi.webapi.net.SensitiveLoginInfo;
import com.zalvono.sylib.util.ObjectFileUtilities;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpCookie;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConnectionFileEncryptHelper {

    /**
     * Mirrors the V1 JSON with each cookie left as a raw Gson map of field names to values, so an
     * HttpCookie can be rebuilt by hand on Android 12 and above.
     */
    static class SensitiveLoginInfo_1_S {
        @SerializedName("loginInfo") private LoginInfo loginInfo;
        @SerializedName("cookies") private Map<URI, Set<Map<String, Object>>> cookies;
    }

    /**
     * Mirrors the V1 JSON so that Gson builds the HttpCookie objects directly; used below Android
     * 12.
     */
    static class SensitiveLoginInfo_1 {
        @SerializedName("loginInfo") private LoginInfo loginInfo;
        @SerializedName("cookies") private Map<URI, Set<HttpCookie>> cookies;
    }

    /**
     * Used both to reach the default shared preferences and to get the KeyStoreHelper.
     */
    private Context mContext;

    // When connection file changed, encrypted fields are changed.
    // Use version to ensure this is right.
    private final String PREF_CONNECTION_FILE_ENCRYPTED_VER_KEY = "connection_file_encrypted_ver";
    // V1. encrypted fields = {loginInfo, cookies}
    // V2. encrypted fields = encoded SensitiveLoginInfo (loginInfo and cookies combined as 1 field)
    private final int PREF_CONNECTION_FILE_ENCRYPTED_VER = 2;

    public ConnectionFileEncryptHelper(Context context) {
        mContext = context;
    }

    /**
     * The stored version defaults to 0 when never written, so an existing file with no recorded
     * version counts as below 2 and needs migration.
     */
    public boolean isNeedMigrate(File connectionFile) {

        // If connectionFile is not exist, just use latest version.
        if (connectionFile == null || !connectionFile.exists()) {
            // update to latest version
            updateCurrentVersion(PREF_CONNECTION_FILE_ENCRYPTED_VER);
            return false;
        }

        return getCurrentVersion() < PREF_CONNECTION_FILE_ENCRYPTED_VER;
    }

    /**
     * A non-empty name leaves the stored version untouched, so isNeedMigrate later compares it
     * against the file.
     */
    public void initVersion(String ConnectionFileName) {
        // if no connection file, update to latest version
        if (TextUtils.isEmpty(ConnectionFileName)) {
            updateCurrentVersion(PREF_CONNECTION_FILE_ENCRYPTED_VER);
        }
    }

    private int getCurrentVersion() {
        return getMigratePrefs().getInt(PREF_CONNECTION_FILE_ENCRYPTED_VER_KEY, 0);
    }

    private void updateCurrentVersion(int version) {
        // The apply call writes to disk asynchronously, but the in-memory preferences change at
        // once, so a following getCurrentVersion already sees the new value.
        getMigratePrefs().edit()
                .putInt(PREF_CONNECTION_FILE_ENCRYPTED_VER_KEY, version)
                .apply();
    }

    /**
     * The stored version is not checked here; the 1-to-2 conversion always runs.
     */
    public ConnectionData doMigrate(File connectionStoreFile, ConnectionData connection) {
        return doMigrate_1_2(connectionStoreFile, connection);
    }

    private ConnectionData doMigrate_1_2(File connectionStoreFile, ConnectionData connection) {
        // Stays null when there are no V1 fields, when decryption or parsing fails, or when
        // re-encryption fails; the file is then saved without encrypted fields.
        String encryptedSensitiveFields = null;
        String fieldsInfo_1 = connection.getEncryptedFields();
        if (fieldsInfo_1 != null) {
            SensitiveLoginInfo sensitiveLoginInfo = getDecryptedSensitiveFields_1(fieldsInfo_1);
            if (sensitiveLoginInfo != null) {
                // re-encrypt in version 2 format
                encryptedSensitiveFields = getEncryptedSensitiveFields_2(sensitiveLoginInfo);
            }
        }

        connection.setEncryptedFields(encryptedSensitiveFields);
        ObjectFileUtilities.saveObjectToJsonFile(connectionStoreFile, connection, ConnectionData.class);
        // Version 2 is recorded even when the fields came out null, so the migration does not run
        // again.
        updateCurrentVersion(2);

        return connection;
    }

    private SharedPreferences getMigratePrefs() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * Encodes the SensitiveLoginInfo to a string, encrypts it with the key store and returns the
     * encoded CipherData, or null when encryption yields nothing.
     */
    private String getEncryptedSensitiveFields_2(SensitiveLoginInfo sensitiveLoginInfo) {
        String fieldsInfo = sensitiveLoginInfo.encode();
        KeyStoreHelper helper = KeyStoreHelper.get(mContext);
        CipherData data = helper.encrypt(fieldsInfo);

        if (data == null)
            return null;

        return data.getEncoded();
    }

    /**
     * Decodes the cipher text, decrypts it to V1 JSON and parses it; returns null when decryption
     * yields null or the JSON is malformed.
     */
    private SensitiveLoginInfo getDecryptedSensitiveFields_1(String cypherText) {
        CipherData cipherData = CipherData.fromEncoded(cypherText);
        KeyStoreHelper helper = KeyStoreHelper.get(mContext);
        String fieldsInfo = helper.decryptAsString(cipherData);

        if (fieldsInfo == null)
            return null;

        // Below Android 12, Gson can fill the HttpCookie fields straight from the JSON.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                SensitiveLoginInfo_1 sensitiveLoginInfo_1 = new Gson().fromJson(fieldsInfo, SensitiveLoginInfo_1.class);
                return new SensitiveLoginInfo(sensitiveLoginInfo_1.loginInfo, sensitiveLoginInfo_1.cookies);
            } catch (JsonSyntaxException | JsonIOException e) {
                return null;
            }
        } else {
            // For Android 12 and above, cookies are rebuilt from raw maps
            return getDecryptedSensitiveFields_1_S(fieldsInfo);
        }
    }

    private SensitiveLoginInfo getDecryptedSensitiveFields_1_S(String fieldsInfo) {
        try {
            SensitiveLoginInfo_1_S sensitiveLoginInfo_1_S = new Gson().fromJson(fieldsInfo, SensitiveLoginInfo_1_S.class);
            // build cookies
            LoginInfo loginInfo = sensitiveLoginInfo_1_S.loginInfo;
            Map<URI, Set<Map<String, Object>>> cookies = sensitiveLoginInfo_1_S.cookies;
            // A missing cookies object is treated as empty, which yields an empty cookie map
            // rather than null.
            if (cookies == null)
                cookies = new HashMap<>();
            Map<URI, Set<HttpCookie>> cookieSetMap = new HashMap<>();
            for (URI uri : cookies.keySet()) {
                Set<HttpCookie> httpCookieSet = new HashSet<>();
                Set<Map<String, Object>> cookieSet = cookies.get(uri);
                // A URI with a null cookie set is skipped and does not appear in the rebuilt map.
                if (cookieSet == null)
                    continue;
                for (Map<String, Object> cookieMap : cookieSet) {
                    String name = (String) cookieMap.get("name");
                    String value = (String) cookieMap.get("value");
                    String domain = (String) cookieMap.get("domain");
                    Boolean httpOnly = (Boolean) cookieMap.get("httpOnly");
                    // Gson reads JSON numbers inside Object maps as Double, hence these casts;
                    // they are later narrowed, for example a maxAge of 3600.0 becomes 3600L.
                    Double maxAge = (Double) cookieMap.get("maxAge");
                    String path = (String) cookieMap.get("path");
                    Boolean secure = (Boolean) cookieMap.get("secure");
                    Boolean toDiscard = (Boolean) cookieMap.get("toDiscard");
                    Double version = (Double) cookieMap.get("version");
                    Double whenCreated = (Double) cookieMap.get("whenCreated");
                    HttpCookie httpCookie = new HttpCookie(name, value);
                    httpCookie.setDomain(domain);
                    // Absent keys fall back to false for flags and 0 for numbers.
                    httpCookie.setHttpOnly(httpOnly == null ? false : httpOnly);
                    httpCookie.setMaxAge(maxAge == null ? 0 : maxAge.longValue());
                    httpCookie.setPath(path);
                    httpCookie.setSecure(secure == null ? false : secure);
                    httpCookie.setDiscard(toDiscard == null ? false : toDiscard);
                    httpCookie.setVersion(version == null ? 0 : version.intValue());
                    try {
                        // HttpCookie has no setter for its creation time, so the private field is
                        // set by reflection. Any failure is ignored and leaves the value the
                        // constructor gave it.
                        Field whenCreatedField = HttpCookie.class.getDeclaredField("whenCreated");
                        whenCreatedField.setAccessible(true);
                        whenCreatedField.set(httpCookie, whenCreated == null ? 0 : whenCreated.longValue());
                    } catch (Throwable ignore) {
                    }
                    httpCookieSet.add(httpCookie);
                }
                cookieSetMap.put(uri, httpCookieSet);
            }
            return new SensitiveLoginInfo(loginInfo, cookieSetMap);
        } catch (JsonSyntaxException | JsonIOException e) {
            return null;
        }
    }

    /**
     * Reverses getEncryptedSensitiveFields_2: decrypt, then SensitiveLoginInfo.decode. Returns
     * null when decryption yields null.
     */
    private SensitiveLoginInfo getDecryptedSensitiveFields_2(String cypherText) {
        CipherData cipherData = CipherData.fromEncoded(cypherText);
        KeyStoreHelper helper = KeyStoreHelper.get(mContext);
        String fieldsInfo = helper.decryptAsString(cipherData);

        if (fieldsInfo == null)
            return null;

        return SensitiveLoginInfo.decode(fieldsInfo);
    }

    /**
     * New data is always written in the V2 format.
     */
    public String getEncryptedSensitiveFields(SensitiveLoginInfo sensitiveLoginInfo) {
        return getEncryptedSensitiveFields_2(sensitiveLoginInfo);
    }

    /**
     * Expects V2 cipher text; a file still in V1 must be migrated first.
     */
    public SensitiveLoginInfo getDecryptedSensitiveFields(String cypherText) {
        return getDecryptedSensitiveFields_2(cypherText);
    }

}
