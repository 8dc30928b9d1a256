/*
 * Drives the web-API layer end to end against a local server that a JUnit rule supplies: each test
 * logs in through the connection manager, then runs works or raw requests and checks what comes
 * back. setUp points a DriveWorkEnvironment at the rule's port; authenticate posts SYNO.API.Auth
 * calls whose lasting effect is the server session that later requests share. Works are started
 * through WorkExecutorFactory and observed through SimpleRxWorkStatusHandler, whose single or
 * observable the tests block on. Several tests first start a delete task with a raw Files request
 * so that a real task id exists to query.
 */
package com.zalvono.sylib.syapi.webapi;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.gson.JsonParser;
import com.zalvono.dsdrive.api.ApiBSDriveCapability;
import com.zalvono.dsdrive.api.ApiRequestMethod;
import com.zalvono.dsdrive.api.ApiSynoDriveScimPhoto;
import com.zalvono.dsdrive.api.ApiSynoDriveTasks;
import com.zalvono.dsdrive.api.response.BSCapabilityResponseVo;
import com.zalvono.dsdrive.api.response.FileGetResponseVo;
import com.zalvono.dsdrive.model.data.TaskAction;
import com.zalvono.dsdrive.model.data.TaskInfo;
import com.zalvono.dsdrive.model.data.TaskInfoRemote;
import com.zalvono.dsdrive.model.work.FileDeleteWork;
import com.zalvono.dsdrive.model.work.TaskGetWork;
import com.zalvono.dsdrive.model.work.TaskWork;
import com.zalvono.sylib.syapi.webapi.data.ConnectData;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NoApiException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseGeneralExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseLoginExceptionInterpreter;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequestInterpreter;
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo;
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork;
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork;
import com.zalvono.sylib.syapi.webapi.work.AbstractWork;
import com.zalvono.sylib.syapi.webapi.work.SecureApiRequestWork;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler;
import com.zalvono.sylib.syapi_common.R;

import io.reactivex.subjects.ReplaySubject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import stubserver.StubServerRule;

/**
 * The web-API layer against the stand-in server: present builders and works, sent and parsed by
 * the framework.
 */
@RunWith(RobolectricTestRunner.class)
public class WebApiLayerTest {
    /**
     * The rule runs around each test; port(), data() and the USER and PASSWORD constants come from
     * it.
     */
    @Rule public StubServerRule server = new StubServerRule();

    private Context context;
    private WorkEnvironment environment;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        environment = new DriveWorkEnvironment(context);
        // Every request this environment makes goes to the rule's port on the loopback address.
        environment.setConnection(new ConnectData("127.0.0.1:" + server.port(), false, false, true));
    }

    private void authenticate(String method) throws Exception {
        // Built by hand rather than through a work; the call is made only for its effect on the
        // session.
        FormBody.Builder form = new FormBody.Builder().add("api", "SYNO.API.Auth").add("version", "6")
                .add("method", method);
        // Only login carries credentials; logout needs just the method.
        if (method.equals("login")) {
            form.add("account", StubServerRule.USER).add("passwd", StubServerRule.PASSWORD);
        }
        // The response is closed unread, as only the session change matters.
        environment.getConnectionManager().post("entry.cgi", form.build()).close();
    }

    private <R> SimpleRxWorkStatusHandler<R> run(AbstractWork<R> work) {
        SimpleRxWorkStatusHandler<R> handler = new SimpleRxWorkStatusHandler<>();
        // The handler receives the work's result or error; tests block on it, so they do not
        // depend on whether execute returns before the work ends.
        WorkExecutorFactory.generateWorkTask(work, handler).execute();
        return handler;
    }

    @Test
    public void requestBodyOfBuilder() {
        // computeQuery gives the form-encoded parameter string the request would send.
        String body = new ApiRequestInterpreter(environment.getApiManager())
                .computeQuery(new ApiSynoDriveScimPhoto().setAsGetByUID(1026).getRequest());
        // The order is api, version, method, then the builder's own parameters; setAsGetByUID adds
        // retina=false next to uid.
        assertEquals("api=SYNO.SynologyDrive.SCIM.Photo&version=1&method=get&retina=false&uid=1026", body);
    }

    /** Deletes a file with the Files API (the file operations are another part's) and gives the task id. */
    private String startDeleteTask() throws Exception {
        // The delete needs a real file in the rule's data folder, which the server deletes as
        // /mydrive/Files/a.txt.
        Files.write(server.data().resolve("a.txt"), new byte[] {1, 2, 3});
        // Sent raw, outside the works, so a task exists before any work under test runs.
        String json = environment.getConnectionManager().post("entry.cgi", new FormBody.Builder()
                .add("api", "SYNO.SynologyDrive.Files").add("version", "2").add("method", "delete")
                .add("files", "[\"/mydrive/Files/a.txt\"]").add("permanent", "true").build()).string();
        // The delete answers at once with data.async_task_id, the id the tests then query.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data")
                .get("async_task_id").getAsString();
    }

    private static Throwable errorOf(SimpleRxWorkStatusHandler<?> handler) {
        // Waits up to 30 s for the work to end and takes its first error; if the work succeeded,
        // get(0) throws and the test fails.
        return handler.getObservable().test().awaitDone(30, TimeUnit.SECONDS).errors().get(0);
    }

    @Test
    public void taskWorkReturnsParsedVo() throws Exception {
        authenticate("login");
        String taskId = startDeleteTask();
        // TaskGetWork yields true for a task id the server knows.
        assertTrue(run(new TaskGetWork(environment, taskId)).getSingle().blockingGet());
    }

    @Test
    public void deleteStartsATaskThatIsPolledToItsEnd() throws Exception {
        authenticate("login");
        Files.write(server.data().resolve("a.txt"), new byte[] {1});
        // The two lists pair each file's path with its name; the work answers with the task the
        // server started.
        TaskInfoRemote started = run(new FileDeleteWork(environment, Arrays.asList("/mydrive/Files/a.txt"),
                Arrays.asList("a.txt"), true)).getSingle().blockingGet();
        // The file is already gone when the work returns.
        assertFalse(Files.exists(server.data().resolve("a.txt")));

        // Polls the same task by id and maps the answer to a TaskInfo.
        TaskInfo polled = run(new TaskWork(environment, started.getTaskId())).getSingle().blockingGet();
        assertEquals(TaskAction.Delete, polled.getAction());
        assertTrue(polled.getStatus().isFinished());
        // A finished status with an empty exception list is the outcome the test expects for a
        // clean delete.
        assertTrue(polled.getExceptions().isEmpty());
    }

    @Test
    public void secureWorkSendsEncryptedParameters() throws Exception {
        authenticate("login");
        String taskId = startDeleteTask();
        // Wraps the plain TaskGetWork; the result is the inner work's Boolean.
        SecureApiRequestWork<Boolean> work = new SecureApiRequestWork<>(environment, new TaskGetWork(environment, taskId));
        assertTrue(run(work).getSingle().blockingGet());
        // Running the secure work leaves cipher data in the environment.
        assertTrue(environment.hasValidEncryptionCipherData());
        // The instance initializer switches this interpreter to encryption with that cipher data,
        // to show the form the parameters take.
        String query = new ApiRequestInterpreter(environment.getApiManager()) {
            {
                setForEncryption(environment.getEncryptionCipherData());
            }
        }.computeQuery(new ApiSynoDriveTasks().setAsGet(taskId).getRequest());
        // api, version and method stay readable and __cipherkey__ follows them; the query is also
        // the failure message.
        assertTrue(query, query.startsWith("api=SYNO.SynologyDrive.Tasks&version=1&method=get&__cipherkey__="));
        // The task_id parameter name does not appear in clear text.
        assertFalse(query, query.contains("task_id"));
    }

    @Test
    public void compoundRequestHandsEachAnswerToItsWork() throws Exception {
        authenticate("login");
        TaskGetWork found = new TaskGetWork(environment, startDeleteTask());
        // An id the server does not know, so this member fails with code 101.
        TaskGetWork missing = new TaskGetWork(environment, "no-such-task");
        AbstractApiCompoundWork<Object> work = new AbstractApiCompoundWork<Object>(environment) {
            @Override
            protected List<AbstractApiRequestWork<?, ?>> onPrepareRequestWorkList() {
                return Arrays.asList(found, missing);
            }

            // Returning false lets the compound run every member and complete even though one
            // fails.
            @Override
            protected boolean isToStopWhenError() {
                return false;
            }
        };
        // The compound completes rather than erroring.
        run(work).getObservable().test().awaitDone(30, TimeUnit.SECONDS).assertComplete();
        assertTrue(found.isSuccess());
        // Each member keeps its own outcome: the failing one holds the server's error code.
        assertEquals(101, ((WebApiErrorException) missing.getException()).getWebApiError().getErrorCode());
    }

    @Test
    public void serverErrorCodeIsInterpreted() throws Exception {
        authenticate("login");
        Throwable error = errorOf(run(new TaskGetWork(environment, "no-such-task")));
        assertTrue(error instanceof WebApiErrorException);
        // 101 is a general API error, not a login one.
        assertFalse(error instanceof NotLoginException);
        assertEquals(101, ((WebApiErrorException) error).getWebApiError().getErrorCode());
        // The general interpreter maps it to the error_invalid text.
        assertEquals(context.getString(R.string.error_invalid),
                new BaseGeneralExceptionInterpreter(context).interpreteException((Exception) error));
    }

    @Test
    public void lostSessionTakesTheNotLoginPath() throws Exception {
        authenticate("login");
        // The task is started while logged in so the id is valid; only the session differs from
        // the success case.
        String taskId = startDeleteTask();
        // Logging out ends the session that the next request would use.
        authenticate("logout");
        Throwable error = errorOf(run(new TaskGetWork(environment, taskId)));
        assertTrue(error instanceof NotLoginException);
        NotLoginException notLogin = (NotLoginException) error;
        assertTrue(notLogin.isNoPermissionError());
        // The connection manager keeps the very exception the work reported.
        assertSame(notLogin, environment.getConnectionManager().getLoginException());
        // For a re-login interpreter the short message is the session-timeout text from the http3
        // resources.
        assertEquals(context.getString(com.zalvono.sylib.syapi_http3.R.string.error__login__session_timeout),
                BaseLoginExceptionInterpreter.generateInstanceForReLogin(context, 0)
                        .interpreteNotLoginExceptionForShort(notLogin));
    }

    @Test
    public void downloadWritesTheFileWithProgress() throws Exception {
        authenticate("login");
        byte[] photo = new byte[20000];
        // A fixed seed gives the same 20000 bytes on every run.
        new Random(7).nextBytes(photo);
        // The photo sits beside the data folder under the user's name, which is where the server
        // serves it from here.
        Files.write(server.data().resolveSibling(StubServerRule.USER + ".png"), photo);
        File target = new File(context.getCacheDir(), "me.png");
        // ReplaySubjects keep every value, so the test can read both the last value and how many
        // were sent.
        ReplaySubject<Long> progress = ReplaySubject.create();
        ReplaySubject<Long> length = ReplaySubject.create();
        // setAsGet with a path names the file the download is written to.
        DownloadResponseVo vo = environment.sendRequest(new ApiSynoDriveScimPhoto().setAsGet(target.getPath()),
                progress, length);
        assertTrue(vo.isSuccess());
        assertArrayEquals(photo, Files.readAllBytes(target.toPath()));
        // The length subject gets the total size, and the last progress value equals it.
        assertEquals(Long.valueOf(photo.length), length.getValue());
        assertEquals(Long.valueOf(photo.length), progress.getValue());
        // More than one progress value shows progress comes in steps, not only at the end.
        assertTrue(progress.getValues().length > 1);
    }

    @Test
    public void downloadWithoutTargetFileFails() throws Exception {
        authenticate("login");
        try {
            // setAsGetByUID gives no target file, so sendRequest throws IOException.
            environment.sendRequest(new ApiSynoDriveScimPhoto().setAsGetByUID(1000), null, null);
            // Reached only if no exception was thrown.
            fail();
        } catch (IOException expected) {
        }
    }

    /**
     * A one-value ApiRequestMethod whose toString yields upload, the method this hand-built
     * request sends.
     */
    private enum Upload implements ApiRequestMethod {
        METHOD;

        @Override
        public String toString() {
            return "upload";
        }
    }

    @Test
    public void uploadSendsMultipartWithProgress() throws Exception {
        authenticate("login");
        byte[] content = new byte[10000];
        new Random(3).nextBytes(content);
        File source = new File(context.getCacheDir(), "up.bin");
        Files.write(source.toPath(), content);
        ReplaySubject<Long> progress = ReplaySubject.create();
        // The file goes in as a parameter keyed by its name, beside path and type;
        // generateUploadCall sends it with progress and parses the reply as FileGetResponseVo.
        FileGetResponseVo vo = environment.sendRequest(new ApiRequest("SYNO.SynologyDrive.Files")
                .setApiMethod(Upload.METHOD)
                .putParam("path", "/mydrive/Files/up.bin").putParam("type", "file")
                .putParam("up.bin", source)
                .generateUploadCall(FileGetResponseVo.class), progress, null);
        assertTrue(vo.isSuccess());
        assertEquals("up.bin", vo.getFileInfo().name);
        // The server stores the upload in the data folder, matching /mydrive/Files/up.bin.
        assertArrayEquals(content, Files.readAllBytes(server.data().resolve("up.bin")));
        // No length subject is given; the last progress value is still the full size.
        assertEquals(Long.valueOf(content.length), progress.getValue());
    }

    @Test
    public void apiTheServerLacksIsInterpreted() throws Exception {
        authenticate("login");
        SimpleRxWorkStatusHandler<Object> handler = new SimpleRxWorkStatusHandler<>();
        // A minimal request work that only supplies the call.
        AbstractApiRequestWork<Object, ?> work = new AbstractApiRequestWork<Object, BSCapabilityResponseVo>(environment) {
            @Override
            protected ApiRequestCall<BSCapabilityResponseVo> onPrepareRequestCall() {
                return new ApiBSDriveCapability().setAsGet();
            }
        };
        WorkExecutorFactory.generateWorkTask(work, handler).execute();
        Throwable error = errorOf(handler);
        // The work fails with NoApiException because the server does not list this API.
        assertTrue(error instanceof NoApiException);
        assertFalse(work.isSuccess());
        // A NoApiException reads as network not available to the user.
        assertEquals(context.getString(R.string.error_network_not_available),
                new BaseGeneralExceptionInterpreter(context).interpreteException((Exception) error));
        // Other APIs are still known, so the failure concerns this API alone, not an empty API
        // table.
        assertNotNull(environment.getApiManager().getKnownAPIs().get("SYNO.SynologyDrive.Info"));
    }
}
