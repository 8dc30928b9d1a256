package com.zalvono.sylib.util;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes an object to a file as JSON.
 */
public class ObjectFileUtilities {
    private static final Gson GSON = new Gson();

    private ObjectFileUtilities() {
    }

    /**
     * False when the file can't be written.
     */
    public static <T> boolean saveObjectToJsonFile(File file, T object, Class<T> type) {
        try (Writer writer = new FileWriter(file)) {
            GSON.toJson(object, type, writer);
            return true;
        } catch (IOException | JsonIOException e) {
            return false;
        }
    }
}
