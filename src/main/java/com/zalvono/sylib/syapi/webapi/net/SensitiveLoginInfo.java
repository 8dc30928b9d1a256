/*
 * Converts login info and per-URI cookie sets to and from one JSON text with Gson. encode copies
 * each HttpCookie's name, value, domain, path, max age, secure, httpOnly and version into a plain
 * CookieFields entry, keyed by the URI's string form. decode rebuilds HttpCookie objects from
 * those fields and the keys with URI.create. Other HttpCookie fields, such as comment or port
 * list, are not carried through.
 */
package com.zalvono.sylib.syapi.webapi.net;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The login info and the session cookies of each address, together; encode() gives the text that
 * is encrypted into the connection file, decode() reads it back (null when it is not one).
 */
public class SensitiveLoginInfo {
    private static final Gson GSON = new Gson();

    private final LoginInfo mLoginInfo;
    private final Map<URI, Set<HttpCookie>> mCookies;

    /** The encoded form; cookies as plain fields, since HttpCookie's own are not Gson's to read. */
    private static class Encoded {
        @SerializedName("loginInfo") LoginInfo loginInfo;
        @SerializedName("cookies") Map<String, List<CookieFields>> cookies;
    }

    private static class CookieFields {
        String name;
        String value;
        String domain;
        String path;
        /**
         * Seconds, as HttpCookie keeps them; -1 means the cookie lasts only for the session.
         */
        long maxAge;
        boolean secure;
        boolean httpOnly;
        int version;
    }

    public SensitiveLoginInfo(LoginInfo loginInfo, Map<URI, Set<HttpCookie>> cookies) {
        mLoginInfo = loginInfo;
        // A null map becomes an empty one, so encode can iterate without a check; a map passed in
        // is kept as the same object that getCookies returns.
        mCookies = cookies != null ? cookies : new HashMap<>();
    }

    public LoginInfo getLoginInfo() {
        return mLoginInfo;
    }

    public Map<URI, Set<HttpCookie>> getCookies() {
        return mCookies;
    }

    public String encode() {
        Encoded encoded = new Encoded();
        encoded.loginInfo = mLoginInfo;
        encoded.cookies = new HashMap<>();
        for (Map.Entry<URI, Set<HttpCookie>> entry : mCookies.entrySet()) {
            List<CookieFields> list = new ArrayList<>();
            for (HttpCookie cookie : entry.getValue()) {
                CookieFields fields = new CookieFields();
                fields.name = cookie.getName();
                fields.value = cookie.getValue();
                fields.domain = cookie.getDomain();
                fields.path = cookie.getPath();
                fields.maxAge = cookie.getMaxAge();
                fields.secure = cookie.getSecure();
                fields.httpOnly = cookie.isHttpOnly();
                fields.version = cookie.getVersion();
                list.add(fields);
            }
            // The URI's text is the key, since Gson writes map keys as strings; decode turns it
            // back with URI.create.
            encoded.cookies.put(entry.getKey().toString(), list);
        }
        return GSON.toJson(encoded);
    }

    public static SensitiveLoginInfo decode(String text) {
        Encoded encoded;
        try {
            // Gson gives null for empty text and throws JsonParseException (or its subclass
            // JsonSyntaxException) for malformed JSON; both cases end as null.
            encoded = GSON.fromJson(text, Encoded.class);
        } catch (JsonParseException e) {
            return null;
        }
        if (encoded == null) {
            return null;
        }
        Map<URI, Set<HttpCookie>> cookies = new HashMap<>();
        // An absent cookies member leaves an empty map, so a text holding only loginInfo still
        // decodes.
        if (encoded.cookies != null) {
            for (Map.Entry<String, List<CookieFields>> entry : encoded.cookies.entrySet()) {
                Set<HttpCookie> set = new HashSet<>();
                for (CookieFields fields : entry.getValue()) {
                    // HttpCookie's constructor throws IllegalArgumentException for a null or
                    // invalid name, as URI.create does for bad key syntax; only JsonParseException
                    // is turned into null above.
                    HttpCookie cookie = new HttpCookie(fields.name, fields.value);
                    cookie.setDomain(fields.domain);
                    cookie.setPath(fields.path);
                    // HttpCookie counts max age from the object's creation, so a restored cookie
                    // with max age 3600 lives another hour from the moment of decoding.
                    cookie.setMaxAge(fields.maxAge);
                    cookie.setSecure(fields.secure);
                    cookie.setHttpOnly(fields.httpOnly);
                    cookie.setVersion(fields.version);
                    set.add(cookie);
                }
                cookies.put(URI.create(entry.getKey()), set);
            }
        }
        // loginInfo is null when the text lacks it; the result itself is still non-null.
        return new SensitiveLoginInfo(encoded.loginInfo, cookies);
    }
}
