/*
 * Maps API names to Api records for one connection. It starts, and starts over after clear,
 * knowing only the info API at query.cgi. fetchAPI looks a name up; when the name is missing and
 * the full list was not read yet, it posts the info query through the ConnectionManager and looks
 * again. queryAll parses the answer's data object into ApiVo entries and adds an Api for each,
 * then marks the list as read, so later misses fail at once with NoApiException. retrieveApi does
 * the same lookup but returns null instead of throwing.
 */
package com.zalvono.sylib.syapi.webapi.net;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NoApiException;
import com.zalvono.sylib.syapi.webapi.vos.ApiVo;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;

/**
 * The APIs the server offers, read once from its API-info answer (SYNO.API.Info query=all). Before
 * that only the info API itself is known.
 */
public class ApiManager implements ApiRetriever {
    public static final String API_INFO = "SYNO.API.Info";
    private static final String API_INFO_PATH = "query.cgi";

    private final ConnectionManager mConnectionManager;
    /**
     * Kept in the order the APIs were added: the info API first, then the server's list.
     */
    private final Map<String, Api> mKnownAPIs = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * True only after a successful queryAll; after a failed query it stays false, so the next miss
     * queries again.
     */
    private boolean mFetched;

    public ApiManager(ConnectionManager connectionManager) {
        mConnectionManager = connectionManager;
        clear();
    }

    public Map<String, Api> getKnownAPIs() {
        return mKnownAPIs;
    }

    /**
     * The API by name; the server's list is fetched first when it was not read yet.
     */
    public Api fetchAPI(String apiName) throws NoApiException {
        Api api = mKnownAPIs.get(apiName);
        // A name known before the fetch is returned with no query, which is how the info API works
        // before the list is read.
        if (api == null && !mFetched) {
            try {
                queryAll();
            } catch (IOException e) {
                // The IOException is kept as the cause of the NoApiException.
                throw (NoApiException) new NoApiException(apiName).initCause(e);
            }
            api = mKnownAPIs.get(apiName);
        }
        if (api == null) {
            throw new NoApiException(apiName);
        }
        return api;
    }

    @Override
    public Api retrieveApi(String apiName) {
        try {
            return fetchAPI(apiName);
        } catch (NoApiException e) {
            return null;
        }
    }

    /**
     * Reads the server's whole API list.
     */
    public synchronized void queryAll() throws IOException {
        FormBody body = new FormBody.Builder()
                .add("api", API_INFO).add("version", "1").add("method", "query")
                .add("query", "all").build();
        String json = mConnectionManager.post(API_INFO_PATH, body).string();
        InfoResponseVo vo = mConnectionManager.getGson().fromJson(json, InfoResponseVo.class);
        // A failed answer, or one without data, becomes an IOException, and mFetched stays false.
        if (vo == null || !vo.isSuccess() || vo.data == null) {
            throw new IOException("API info not available: " + json);
        }
        Type type = new TypeToken<Map<String, ApiVo>>() { }.getType();
        Map<String, ApiVo> apis = mConnectionManager.getGson().fromJson(vo.data, type);
        for (Map.Entry<String, ApiVo> entry : apis.entrySet()) {
            // A server entry replaces a known one of the same name, the built-in info API
            // included.
            mKnownAPIs.put(entry.getKey(), new Api(entry.getKey(), entry.getValue()));
        }
        mFetched = true;
    }

    /**
     * Forgets the server's list (a new connection).
     */
    public void clear() {
        mKnownAPIs.clear();
        // The info API is always known, so fetchAPI can resolve it even with an empty list.
        mKnownAPIs.put(API_INFO, new Api(API_INFO, API_INFO_PATH, 1, 1));
        mFetched = false;
    }

    private static class InfoResponseVo extends BasicResponseVo {
        JsonObject data;
    }
}
