/*
 * Stores one ConnectData and a login flag as a single JSON object through Gson. Each load re-reads
 * and parses the whole file, so loadConnectData and loadIsLogin each see whatever save wrote last.
 * A missing, unreadable or malformed file reads as no data, which gives a null connection and not
 * logged in.
 */
package com.zalvono.sylib.syapi.webapi.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.zalvono.sylib.syapi.webapi.data.ConnectData;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * Keeps the connection (address and login state) in a JSON file of the app's files folder, so a
 * session outlives the process.
 */
public class ConnectionDataStore {
    private static final Gson GSON = new Gson();

    private final File mFile;

    /**
     * The file's shape: one save writes both fields, so the connection and the flag are replaced
     * together.
     */
    private static class Stored {
        ConnectData connectData;
        boolean isLogin;
    }

    public ConnectionDataStore(Context context, String objectFileName) {
        mFile = new File(context.getFilesDir(), objectFileName);
    }

    public ConnectData loadConnectData() {
        Stored stored = load();
        return stored != null ? stored.connectData : null;
    }

    public boolean loadIsLogin() {
        Stored stored = load();
        // A null result from a missing or bad file counts as logged out.
        return stored != null && stored.isLogin;
    }

    public void save(ConnectData connectData, boolean isLogin) {
        Stored stored = new Stored();
        stored.connectData = connectData;
        stored.isLogin = isLogin;
        try (Writer writer = new FileWriter(mFile)) {
            GSON.toJson(stored, writer);
        } catch (IOException | JsonIOException e) {
            // the session stays in memory only
        }
    }

    private Stored load() {
        // Checked first, so a fresh install gives null without going through the exception path.
        if (!mFile.exists()) {
            return null;
        }
        try (Reader reader = new FileReader(mFile)) {
            // Gson gives null for an empty file, which both loaders treat like a missing one.
            return GSON.fromJson(reader, Stored.class);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }
}
