/*
 * Runs the works a login uses directly, through one DriveWorkEnvironment that is signed in before
 * each test. run calls a work on the test thread with a null handler and returns it, so the test
 * reads results through the work's getters. post sends a raw API call through the same
 * environment, which lets a test check the server's side after a work has run. The logout and
 * revoke tests first fetch an access token with accessToken, then check both the work's
 * NotLoginException and the server's raw replies.
 */
package com.zalvono.dsdrive.model.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvono.dsdrive.api.response.QuotaVo;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.data.BundledDriveServerInfo;
import com.zalvono.dsdrive.model.data.DriveInfo;
import com.zalvono.dsdrive.model.data.DriveServerInfo;
import com.zalvono.dsdrive.model.data.DriveSettings;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.syapi.webapi.work.AbstractWork;
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * The works a login runs to learn the server, and the logout, against the stand-in server, through
 * the app's session environment.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerInfoWorksTest {
    @Rule public StubServerRule server = new StubServerRule();

    private DriveWorkEnvironment environment;

    @Before
    public void setUp() throws Exception {
        environment = server.signIn(RuntimeEnvironment.getApplication());
    }

    /**
     * Logs in again with the rule's account and marks the environment as logged in, so later raw
     * calls run in a new session.
     */
    private void logIn() throws Exception {
        post("SYNO.API.Auth", "login", "account", StubServerRule.USER, "passwd", StubServerRule.PASSWORD);
        environment.setLoginSuccess(true);
    }

    private String post(String api, String method, String... params) throws Exception {
        return StubServerRule.post(environment, api, method, params);
    }

    /**
     * Reads data.auth_info.access_token from the authenticate reply; if any level is absent, the
     * chain throws.
     */
    private String accessToken() throws Exception {
        String auth = post("SYNO.SynologyDrive.Authenticate", "authenticate");
        return com.google.gson.JsonParser.parseString(auth).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("auth_info").get("access_token").getAsString();
    }

    /**
     * With a null handler, results are reached only through the work's own getters, such as
     * getDriveInfo or getException.
     */
    private static <W extends AbstractWork<?>> W run(W work) {
        work.run(null);
        return work;
    }

    @Test
    public void driveInfoNamesTheUserWhoseAccountIsLookedUp() {
        DriveInfo info = run(new DriveInfoGetWork(environment)).getDriveInfo();
        assertEquals(StubServerRule.USER, info.getUserName());
        assertTrue(info.isHome());
        assertEquals("1.0", info.getProtocolVersion().toString());
        // The user name from DriveInfoGetWork feeds UserGetWork, so the two works chain through
        // info.getUserName().
        assertEquals(1000, run(new UserGetWork(environment, info.getUserName())).getUserInfo().getUid());
        assertEquals(Integer.valueOf(0), run(new IndexHomeConfigGetWork(environment)).getConfig());
    }

    @Test
    public void settingsOfAVersion2ServerTakeTheNewModel() throws Exception {
        // The settings API is fetched into the API manager first, so SettingsListWork sees the
        // server's entry for it when it picks the model.
        environment.getApiManager().fetchAPI("SYNO.SynologyDrive.Settings");
        assertTrue(run(new SettingsListWork(environment)).getDriveSettings() instanceof DriveSettings);
    }

    @Test
    public void aPhotoOfOnePixelIsNoPhoto() throws Exception {
        AppInfoHelper appInfo = new AppInfoHelper(environment.getContext());
        // With no picture on the server, the work gives a file that does not exist; a 2x2 PNG
        // named after the user beside the data folder then gives one that does.
        assertFalse(photo(appInfo).exists());
        BufferedImage photo = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(photo, "png", server.data().resolveSibling(StubServerRule.USER + ".png").toFile());
        assertTrue(photo(appInfo).exists());
    }

    private File photo(AppInfoHelper appInfo) {
        SimpleWorkStatusHandler<File> handler = new SimpleWorkStatusHandler<>();
        // A handler is passed here because this result is read through the handler rather than
        // through a getter on the work.
        new PhotoGetWork(environment, appInfo).run(handler);
        return handler.getResult();
    }

    @Test
    public void logoutRevokesTheTokenEndsTheSessionAndForgetsIt() throws Exception {
        String token = accessToken();
        // The session id is the first cookie with its leading id= removed. It is kept so a raw
        // call can show that the server no longer accepts it after logout.
        String sid = environment.getConnectionManager().getCookieStrings().get(0).substring("id=".length());
        assertTrue(run(new DriveLogoutComplexWork(environment, token, false)).isSuccess());
        assertFalse(environment.isLogin());
        assertTrue(run(new DriveInfoGetWork(environment)).getException() instanceof NotLoginException);
        assertTrue(post("SYNO.SynologyDrive.Info", "get", "_sid", sid).contains("\"code\":119"));
        // After a new login, the old token sent on its own must still be refused, and the reply
        // must carry code 1031.
        logIn();
        assertTrue(post("SYNO.SynologyDrive.Info", "get", "access_token", token).contains("\"code\":1031"));
    }

    @Test
    public void quotaOfTheDataFolderIsParsed() {
        List<QuotaVo> quota = run(new DriveQuotaGetWork(environment)).getQuota();
        assertEquals(1, quota.size());
        // The single quota entry is named after the data folder's last path element.
        assertEquals(server.data().getFileName().toString(), quota.get(0).getName());
    }

    @Test
    public void serverInfoFetchFillsTheBundle() throws Exception {
        Files.createDirectory(server.data().resolve("sub"));
        // One work fills the whole bundle: drive info, user info, the My Drive and recycle-bin
        // entries, and the list of users, with no Plex entry.
        BundledDriveServerInfo bundle = run(new DriveServerInfoGetWork(environment)).getBundledDriveServerInfo();
        DriveServerInfo info = bundle.getDriveServerInfo();
        assertEquals(StubServerRule.USER, info.getDriveInfo().getUserName());
        assertEquals(1000, info.getUserInfo().getUid());
        assertEquals("/mydrive/Files", info.getMyDriveFileInfo().getPath());
        assertEquals("/mydrive/#recycle", info.getMyDriveRecycleBinFileInfo().getPath());
        assertNull(info.getPlexFileInfo());
        assertEquals(StubServerRule.USER, bundle.getBsUsers().get(0).getName());
    }

    @Test
    public void anEndedSessionOrARevokedTokenIsNotLoggedIn() throws Exception {
        String token = accessToken();
        post("SYNO.SynologyDrive.Authenticate", "revoke", "access_token", token);
        // When asked for a token, the callback hands back the revoked one, and the work must still
        // fail as not logged in.
        environment.setRequestAccessTokenCallback(() -> token);
        assertTrue(run(new DriveQuotaGetWork(environment)).getException() instanceof NotLoginException);
        // With the callback cleared, ending the session through SYNO.API.Auth logout leaves the
        // work not logged in as well.
        environment.setRequestAccessTokenCallback(null);
        post("SYNO.API.Auth", "logout");
        assertTrue(run(new DriveQuotaGetWork(environment)).getException() instanceof NotLoginException);
    }
}
