/*
 * Tests LoginLogoutRepositoryNet against a StubServerRule server: a posted login followed by
 * requestDriveAuth, session checks through tryToKeepLogin, and the compatibility check. The
 * repository reads its environment through a provider lambda, so connect can swap in a new
 * environment and later calls follow it. serverWithSettings uses this to point the repository at a
 * second StubServer whose state carries compatibility settings. needUpgrade turns the callback of
 * KtUtils.checkCompatibilityAsync into a blocking answer.
 */
package com.zalvono.dsdrive.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.data.CompatibleResult;
import com.zalvono.dsdrive.model.data.DriveAuthInfo;
import com.zalvono.dsdrive.util.KtUtils;
import com.zalvono.sylib.syapi.webapi.data.ConnectData;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Notification;
import stubserver.StubServer;
import stubserver.StubServerRule;

/**
 * Login, session keeping and the server-compatibility check through LoginLogoutRepositoryNet,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginLogoutRepositoryNetTest {
    @Rule public StubServerRule server = new StubServerRule();

    private DriveWorkEnvironment environment;
    private LoginLogoutRepositoryNet repository;

    @Before
    public void setUp() {
        repository = new LoginLogoutRepositoryNet();
        // The lambda reads the field on each call, so replacing environment redirects the
        // repository.
        repository.mWorkEnvironmentProvider = () -> environment;
        connect(server.port());
    }

    private void connect(int port) {
        // A new environment per connect, so no login state carries over from an earlier server.
        environment = new DriveWorkEnvironment(RuntimeEnvironment.getApplication());
        environment.setConnection(new ConnectData("127.0.0.1:" + port, false, false, true));
    }

    private void post(String api, String method, String... params) throws Exception {
        StubServerRule.post(environment, api, method, params);
    }

    private DriveAuthInfo logIn(String password) throws Exception {
        post("SYNO.API.Auth", "login", "account", StubServerRule.USER, "passwd", password);
        // Blocks on the first value; an error would be thrown here.
        return repository.requestDriveAuth().blockingFirst();
    }

    @Test
    public void loginGetsADriveTokenAndKeepsTheSessionUntilItEnds() throws Exception {
        DriveAuthInfo authInfo = logIn(StubServerRule.PASSWORD);
        assertFalse(authInfo.getAccessToken().isEmpty());
        assertTrue(environment.isLogin());
        // A null error means the session was still accepted.
        assertNull(keepLogin().getError());

        post("SYNO.API.Auth", "logout");
        // After logout the same check fails with NotLoginException, and the repository keeps that
        // exception.
        assertTrue(keepLogin().getError() instanceof NotLoginException);
        assertNotNull(repository.getNotLoginException());
    }

    /**
     * materialize turns the last event into a Notification, so a terminal error is returned rather
     * than thrown; getError is null on completion.
     */
    private Notification<Object> keepLogin() {
        SimpleRxWorkStatusHandler<Object> handler = new SimpleRxWorkStatusHandler<>();
        repository.tryToKeepLogin(handler);
        return handler.getObservable().materialize().blockingLast();
    }

    @Test
    public void aWrongPasswordGivesNoSessionAndNoToken() throws Exception {
        post("SYNO.API.Auth", "login", "account", StubServerRule.USER, "passwd", "wrong");
        // materialize again, so the failure can be read as a value.
        Throwable error = repository.requestDriveAuth().materialize().blockingFirst().getError();
        assertTrue(error instanceof NotLoginException);
        assertFalse(environment.isLogin());
        // The no-argument form gives null when there is no session.
        assertNull(repository.tryToKeepLogin());
    }

    @Test
    public void theStandInsProtocolIsCompatible() throws Exception {
        logIn(StubServerRule.PASSWORD);
        assertFalse(needUpgrade());
    }

    @Test
    public void aNewerServerCountsFromTheLevelAsked() throws Exception {
        // The second server reports mobile compatibility 1.1; the boolean passed changes the
        // answer between MINOR and COMPATIBLE.
        StubServer newer = serverWithSettings("{\"mobile_compatibility\":{\"major\":1,\"minor\":1}}");
        try {
            assertEquals(CompatibleResult.MINOR, repository.checkPackageCompatibility(false).blockingFirst());
            assertEquals(CompatibleResult.COMPATIBLE, repository.checkPackageCompatibility(true).blockingFirst());
            assertTrue(needUpgrade());
        } finally {
            // Stopped in finally, so the second server shuts down even when an assertion fails.
            newer.stop();
        }
    }

    @Test
    public void aNewerOfficePackageNeedsAnUpgrade() throws Exception {
        // An office compatibility entry of 1.3 on its own is enough for needUpgrade to be true.
        StubServer newer = serverWithSettings("{\"office_mobile_compatibility\":{\"major\":1,\"minor\":3}}");
        try {
            assertTrue(needUpgrade());
        } finally {
            newer.stop();
        }
    }

    /** A second stand-in whose state file holds these settings, logged in. */
    private StubServer serverWithSettings(String settings) throws Exception {
        // createDirectory throws if the folder already exists, so this can run only once per test.
        Path data = Files.createDirectory(server.data().resolveSibling("newer"));
        // The state file sits next to the data folder and wraps the given JSON as {"settings":
        // ...}.
        Files.write(data.resolveSibling("newer.state"),
                ("{\"settings\":" + settings + "}").getBytes(StandardCharsets.UTF_8));
        // It shares the first server's users folder, so logIn with the same account works there.
        StubServer newer = new StubServer(0, data, server.data().resolveSibling("users"));
        // From here on the repository talks to the new server.
        connect(newer.port());
        logIn(StubServerRule.PASSWORD);
        return newer;
    }

    /**
     * Completes a future from the callback and waits up to 10 s; the lambda returns null because
     * Java must return a value for the callback.
     */
    private boolean needUpgrade() throws Exception {
        CompletableFuture<Boolean> answer = new CompletableFuture<>();
        KtUtils.checkCompatibilityAsync(repository, needUpgrade -> {
            answer.complete(needUpgrade);
            return null;
        });
        return answer.get(10, TimeUnit.SECONDS);
    }
}
