package com.zalvono.sylibx.syhttp3.relay.utils;

import com.zalvono.sylibx.syhttp3.relay.RelayRecord;
import com.zalvono.sylibx.syhttp3.relay.RelayRecordKey;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * The relay records of the servers reached through a relay ID (an address that is a bare name,
 * not a host name or IP address).
 */
public final class RelayUtil {
    /** No record: the route is not known. */
    public static final int CONNECTIVITY_UNKNOWN = 0;

    private static final Pattern RELAY_ID = Pattern.compile("[A-Za-z][A-Za-z0-9-]*");
    private static final Map<RelayRecordKey, RelayRecord> RECORDS = new ConcurrentHashMap<>();

    /** protocol -> the relay service ids this app asks for it */
    private static final Map<String, String[]> SERVICE_IDS = new ConcurrentHashMap<>();

    private RelayUtil() {
    }

    /**
     * Which relay services (their ids) the app asks the relay service for, for a protocol ("http",
     * "https"), and the paths that show a server is reached (pingPaths). A later call for the same
     * protocol replaces the earlier.
     */
    public static void addRelayInfo(String packageName, String protocol, String[] serviceIds, String[] pingPaths) {
        SERVICE_IDS.put(protocol, serviceIds);
    }

    /**
     * The first relay service id registered for the protocol, or null.
     */
    public static String getServiceId(boolean isHttps) {
        String[] ids = SERVICE_IDS.get(isHttps ? "https" : "http");
        return ids != null && ids.length > 0 ? ids[0] : null;
    }

    /**
     * A bare name (a letter, then letters, digits or hyphens; no dot, no port) is a relay ID.
     * "localhost" is a host.
     */
    public static boolean isQuickConnectId(String address) {
        return address != null && RELAY_ID.matcher(address).matches()
                && !"localhost".equalsIgnoreCase(address);
    }

    public static void putRelayRecord(RelayRecordKey key, RelayRecord record) {
        RECORDS.put(key, record);
    }

    public static void clearRelayRecord(RelayRecordKey key) {
        RECORDS.remove(key);
    }

    public static RelayRecord getRelayRecord(RelayRecordKey key) {
        return RECORDS.get(key);
    }

    public static int getConnectivity(RelayRecordKey key) {
        RelayRecord record = RECORDS.get(key);
        return record != null ? record.getConnectivity() : CONNECTIVITY_UNKNOWN;
    }

    /**
     * The URL a relay ID was resolved to; any other URL is its own real URL.
     */
    public static URL getRealURL(URL url, boolean isHttps) {
        if (url == null || !isQuickConnectId(url.getHost())) {
            return url;
        }
        RelayRecord record = RECORDS.get(RelayRecordKey.getInstance(url.getHost(), isHttps));
        return record != null ? record.getRealURL() : url;
    }
}
