package com.zalvono.sylib.syapi.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of a request, kept in insertion order: values as JSON elements, files apart.
 */
public class RequestParams {
    private static final Gson GSON = new Gson();

    private final Map<String, JsonElement> mParams = new LinkedHashMap<>();
    private final Map<String, FileParams> mFiles = new LinkedHashMap<>();

    /**
     * Any value is turned into its JSON form; a JsonElement is kept as it is and null becomes JSON
     * null.
     */
    public RequestParams putParam(String key, Object value) {
        final JsonElement element;
        if (value instanceof JsonElement) {
            element = (JsonElement) value;
        } else if (value == null) {
            element = JsonNull.INSTANCE;
        } else {
            element = GSON.toJsonTree(value);
        }
        mParams.put(key, element);
        return this;
    }

    public RequestParams putFile(String key, File file, String fileName, long offset) {
        mFiles.put(key, new FileParams(file, fileName, offset));
        return this;
    }

    public void putAll(RequestParams other) {
        mParams.putAll(other.mParams);
        mFiles.putAll(other.mFiles);
    }

    public boolean isWithFiles() {
        return !mFiles.isEmpty();
    }

    public Map<String, JsonElement> getParamsCopy() {
        return new LinkedHashMap<>(mParams);
    }

    public Map<String, FileParams> getFilesCopy() {
        return new LinkedHashMap<>(mFiles);
    }
}
