package com.zalvono.sylib.syapi.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalvono.dsdrive.api.ApiBSNormalUser;
import com.zalvono.dsdrive.api.ApiSynoDriveScimPhoto;
import com.zalvono.dsdrive.api.response.QuotaVo;
import com.zalvono.dsdrive.model.work.DriveQuotaGetWork;
import com.zalvono.sylib.syapi.webapi.data.ConnectData;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NoApiException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseGeneralExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseLoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.request.ApiRequestInterpreter;
import com.zalvono.sylib.syapi.webapi.work.AbstractWork;
import com.zalvono.sylib.syapi.webapi.work.SecureApiRequestWork;
import com.zalvono.sylib.syapi.webapi.work.environment.RealWorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler;
import com.zalvono.sylib.syapi_common.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.FormBody;
import stubserver.StubServerRule;

/**
 * The web-API layer against the stand-in server: present builders and works, sent and parsed by
 * the framework.
 */
@RunWith(RobolectricTestRunner.class)
public class WebApiLayerTest {
    @Rule public StubServerRule server = new StubServerRule();

    private Context context;
    private WorkEnvironment environment;

    /** The app's environment minus its own fetch and logout works, which need the app core. */
    private static class TestEnvironment extends RealWorkEnvironment {
        TestEnvironment(Context context) {
            super(context);
        }

        @Override
        public AbstractWork<?> generateFetchWebApiWork() {
            return null;
        }

        @Override
        public AbstractWork<?> generateLogoutWork() {
            return null;
        }
    }

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        environment = new TestEnvironment(context);
        environment.setConnection(new ConnectData("127.0.0.1:" + server.port(), false, false, true));
    }

    private void authenticate(String method) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("api", "SYNO.API.Auth").add("version", "6")
                .add("method", method);
        if (method.equals("login")) {
            form.add("account", StubServerRule.USER).add("passwd", StubServerRule.PASSWORD);
        }
        environment.getConnectionManager().post("entry.cgi", form.build()).close();
    }

    private <R> SimpleRxWorkStatusHandler<R> run(AbstractWork<R> work) {
        SimpleRxWorkStatusHandler<R> handler = new SimpleRxWorkStatusHandler<>();
        WorkExecutorFactory.generateWorkTask(work, handler).execute();
        return handler;
    }

    @Test
    public void requestBodyOfBuilder() {
        String body = new ApiRequestInterpreter(environment.getApiManager())
                .computeQuery(new ApiSynoDriveScimPhoto().setAsGetByUID(1026).getRequest());
        assertEquals("api=SYNO.SynologyDrive.SCIM.Photo&version=1&method=get&retina=false&uid=1026", body);
    }

    @Test
    public void quotaWorkReturnsParsedVo() throws Exception {
        authenticate("login");
        List<QuotaVo> quota = run(new DriveQuotaGetWork(environment)).getSingle().blockingGet();
        assertEquals(1, quota.size());
        assertTrue(quota.get(0).isHome());
        assertTrue(quota.get(0).getQuota() > 0);
    }

    @Test
    public void secureWorkSendsEncryptedParameters() throws Exception {
        authenticate("login");
        List<QuotaVo> quota = run(new SecureApiRequestWork<List<QuotaVo>>(environment,
                new DriveQuotaGetWork(environment))).getSingle().blockingGet();
        assertEquals(1, quota.size());
        assertTrue(environment.hasValidEncryptionCipherData());
    }

    @Test
    public void lostSessionTakesTheNotLoginPath() throws Exception {
        authenticate("login");
        authenticate("logout");
        Throwable error = run(new DriveQuotaGetWork(environment)).getObservable().test()
                .awaitDone(30, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertTrue(error instanceof NotLoginException);
        NotLoginException notLogin = (NotLoginException) error;
        assertTrue(notLogin.isNoPermissionError());
        assertSame(notLogin, environment.getConnectionManager().getLoginException());
        assertEquals(context.getString(com.zalvono.sylib.syapi_http3.R.string.error__login__session_timeout),
                BaseLoginExceptionInterpreter.generateInstanceForReLogin(context, 0)
                        .interpreteNotLoginExceptionForShort(notLogin));
    }

    @Test
    public void apiTheServerLacksIsInterpreted() throws Exception {
        authenticate("login");
        SimpleRxWorkStatusHandler<Object> handler = new SimpleRxWorkStatusHandler<>();
        com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork<Object, ?> work =
                new com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork<Object,
                        com.zalvono.dsdrive.api.response.BSNormalUserResponseVo>(environment) {
                    @Override
                    protected com.zalvono.sylib.syapi.webapi.net.ApiRequestCall<
                            com.zalvono.dsdrive.api.response.BSNormalUserResponseVo> onPrepareRequestCall() {
                        return new ApiBSNormalUser().setAsList();
                    }
                };
        WorkExecutorFactory.generateWorkTask(work, handler).execute();
        Throwable error = handler.getObservable().test()
                .awaitDone(30, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertTrue(error instanceof NoApiException);
        assertFalse(work.isSuccess());
        assertEquals(context.getString(R.string.error_network_not_available),
                new BaseGeneralExceptionInterpreter(context).interpreteException((Exception) error));
        assertNotNull(environment.getApiManager().getKnownAPIs().get("SYNO.SynologyDrive.Info"));
    }
}
