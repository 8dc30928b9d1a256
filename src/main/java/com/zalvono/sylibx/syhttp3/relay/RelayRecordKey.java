/*
 * Immutable map key for relay records: the server ID, folded to lower case, paired with the HTTPS
 * flag, so equals and hashCode treat "MyNas" and "mynas" on one scheme as one entry.
 */
package com.zalvono.sylibx.syhttp3.relay;

import java.util.Locale;
import java.util.Objects;

/**
 * Names a server reached through its relay ID: the ID and whether HTTPS is used.
 */
public final class RelayRecordKey {
    private final String mServerId;
    private final boolean mIsHttps;

    private RelayRecordKey(String serverId, boolean isHttps) {
        // Lowercasing with Locale.ROOT gives the same result whatever the device language; a null
        // serverId throws NullPointerException here.
        mServerId = serverId.toLowerCase(Locale.ROOT);
        mIsHttps = isHttps;
    }

    public static RelayRecordKey getInstance(String serverId, boolean isHttps) {
        return new RelayRecordKey(serverId, isHttps);
    }

    public String getServerId() {
        return mServerId;
    }

    public boolean isHttps() {
        return mIsHttps;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RelayRecordKey)) {
            return false;
        }
        RelayRecordKey other = (RelayRecordKey) o;
        return mServerId.equals(other.mServerId) && mIsHttps == other.mIsHttps;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mServerId, mIsHttps);
    }
}
