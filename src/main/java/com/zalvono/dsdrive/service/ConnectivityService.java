/*
 * Handles relay connectivity events for the app's current server by overriding RelayService hooks.
 * Work arrives through enqueueWork under a fixed job id, and onHandleWork logs each intent before
 * passing it to the base class. When the real URL behind a relay record changes, cookies are
 * copied from the old URL to the new one, and then the login repository is asked to keep the
 * session. The record key comes from the host and scheme of the connection manager's current URL,
 * and a failed connection clears the stored record for that key.
 */
package com.zalvono.dsdrive.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.sylibx.applog.core.SyLog;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylibx.syhttp3.relay.RelayRecord;
import com.zalvono.sylibx.syhttp3.relay.RelayRecordKey;
import com.zalvono.sylibx.syhttp3.relay.RelayService;
import com.zalvono.sylibx.syhttp3.relay.utils.RelayCommon;
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Provider;

public class ConnectivityService extends RelayService {

    private static final String TAG = ConnectivityService.class.getSimpleName();

    /**
     * Fixed job id passed with each call to enqueueWork below.
     */
    static final int JOB_ID = 1000;

    @Inject
    Provider<WorkEnvironment> mWorkEnvironmentProvider;

    @Inject
    Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;

    public static void enqueueWork(Context context, Intent work) {
        SyLog.d(" " + work);
        enqueueWork(context, ConnectivityService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the providers are already set when the
        // base-class setup runs.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        SyLog.d(" " + intent);
        super.onHandleWork(intent);
    }

    @Override
    public void onConnectivityChanged(
        @NonNull RelayRecordKey relayRecordKey,
        @NonNull RelayRecord oldRelayRecord,
        @NonNull RelayRecord newRelayRecord
    ) {
        // Step.1 Check input.
        if (TextUtils.isEmpty(relayRecordKey.getServerId()))
            throw new IllegalArgumentException("relayRecordKey is empty");

        if (oldRelayRecord == null)
            throw new IllegalArgumentException("oldRecord == null");

        if (newRelayRecord == null)
            throw new IllegalArgumentException("newRecord == null");

        final URL oldURL = oldRelayRecord.getRealURL();
        if (oldURL == null)
            throw new IllegalArgumentException("oldURL == null");

        final URL newURL = newRelayRecord.getRealURL();
        if (newURL == null)
            throw new IllegalArgumentException("newURL == null");

        // Step.2 Copy cookie
        if (mWorkEnvironmentProvider == null) {
            AndroidInjection.inject(this);
            if (mWorkEnvironmentProvider == null) {
                return;
            }
        }
        // Cookies are copied before the keep-login call below, so that call runs with the old
        // URL's cookies already carried over to the new URL.
        mWorkEnvironmentProvider.get().getConnectionManager().copyCookie(oldURL, newURL);

        // Step.3 Keep login.
        @NonNull final LoginLogoutRepositoryNet loginLogoutRepositoryNet = mLoginLogoutRepositoryNetProvider.get();
        loginLogoutRepositoryNet.tryToKeepLogin();
    }

    @Override
    public void onConnectFail(@NonNull IOException ioe,
                              @NonNull RelayRecordKey relayRecordKey,
                              @Nullable RelayRecord oldRelayRecord) {
        super.onConnectFail(ioe, relayRecordKey, oldRelayRecord);
        // Runs after the base handling and drops the stored relay record for this key.
        RelayUtil.clearRelayRecord(relayRecordKey);
    }

    @Override
    public RelayRecordKey getRelayRecordKey() {
        // Returns null instead of a key when the connection manager has no URL yet.
        @Nullable final URL realHostURL = mWorkEnvironmentProvider.get().getConnectionManager().getURL();
        if (null == realHostURL) {
            return null;
        }
        final boolean isHttps = RelayCommon.INSTANCE.isHttps(realHostURL.getProtocol());
        // Only the host and scheme form the key, because getHost() leaves out the port. For
        // example, two https URLs on host h, one on port 5001 and one on port 443, give the same
        // host and scheme flag and so the same key.
        return RelayRecordKey.getInstance(realHostURL.getHost(), isHttps);
    }
}
