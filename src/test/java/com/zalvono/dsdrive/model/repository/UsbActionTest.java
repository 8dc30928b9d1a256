/*
 * Ejects a USB partition through UsbActionHelper against the StubServerRule server. It first lists
 * the USB source through FileRepositoryNet, where two share folders made beside the data folder
 * must appear as two partitions. The helper is wired to a created AppCompatActivity, a
 * FileUpdateEventManager whose events the test observes, and an error consumer that collects
 * toasts. Because the eject finishes off the test thread, the test pumps the main looper until the
 * callback sets a flag or an error is collected. The update event and a fresh listing are checked
 * afterwards.
 */
package com.zalvono.dsdrive.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.helper.UsbActionHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.update.UpdateEvent;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * The server's USB devices: ejecting a device from its action sheet takes it
 * off the server's list and drops its folders from the lists on screen; a failure goes to the toast.
 */
@RunWith(RobolectricTestRunner.class)
public class UsbActionTest {
    @Rule public StubServerRule server = new StubServerRule();

    @Test
    public void ejectTakesTheDeviceOffTheServerAndItsFoldersOffTheLists() throws Exception {
        // Two share folders under one device folder in data.usb, next to the data folder; the
        // listing below must return both of them as partitions.
        Path usb = server.data().resolveSibling("data.usb");
        Files.createDirectories(usb.resolve("Kingston").resolve("usbshare1"));
        Files.createDirectories(usb.resolve("Kingston").resolve("usbshare1-2"));
        DriveWorkEnvironment environment = server.signIn(RuntimeEnvironment.getApplication());
        FileRepositoryNet repository = new FileRepositoryNet();
        repository.mWorkEnvironment = environment;
        repository.mServerInfoManager = new ServerInfoManager(environment.getContext());
        repository.mExternalDeviceManager = new ExternalDeviceManager();
        // The system creates the manifest's context provider at the app's start; Robolectric on first use.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.zalvono.bee.drive.cn.synocontextprovider").close();
        // The same query is run before and after the eject, so the final empty result compares
        // like with like.
        FileSetQuery usbQuery = new FileSetQuery(DataSource.generateInstanceForUsb(), SortConfig.generateForDefault());
        List<FileInfo> partitions = new ArrayList<>();
        // Entries come back as FileEntry and are cast to FileInfo, the type that ejectUsb and the
        // updater's isMatched take.
        repository.loadAllFiles(usbQuery).blockingFirst().getFileEntryList().forEach(e -> partitions.add((FileInfo) e));
        assertEquals(2, partitions.size());

        // A created but unstarted activity is enough to host the progress dialog; AppCompat
        // widgets need an AppCompat theme, so one is set.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        UsbRepositoryNet usbRepository = new UsbRepositoryNet();
        usbRepository.mWorkEnvironment = environment;
        usbRepository.mWorkExecutorFactory = new WorkExecutorFactory();
        FileUpdateEventManager events = new FileUpdateEventManager();
        // Errors are collected instead of shown, so a failed eject ends the wait loop early and
        // its messages become the assertion's text.
        List<Throwable> toasts = new ArrayList<>();
        UsbActionHelper helper = new UsbActionHelper();
        helper.mActivity = activity;
        helper.mContext = activity;
        helper.mFileUpdateEventManager = events;
        helper.mProgressDialogProvider = () -> new CustomProgressDialog(activity);
        helper.mAppStatusManager = new AppStatusManager(activity);
        helper.mUsbRepositoryNet = usbRepository;
        helper.mErrorConsumerByToast = toasts::add;
        TestObserver<UpdateEvent> shown = events.getObservable().test();
        // A one-element array lets the lambda set the flag, because Java lambdas capture only
        // effectively final locals.
        boolean[] ejected = {false};

        // The callback returns kotlin.Unit because the helper takes a Kotlin function type.
        helper.ejectUsb(partitions.get(0), () -> { ejected[0] = true; return kotlin.Unit.INSTANCE; });
        // At most 100 rounds of 100 ms of looper time plus a 20 ms sleep; the loop stops as soon
        // as the eject is done or the first error is collected.
        for (int i = 0; i < 100 && !ejected[0] && toasts.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        assertTrue(toasts.toString(), ejected[0]);
        // The first update event must match both partitions, because ejecting a device drops the
        // folders of every one of its shares.
        assertTrue(shown.values().get(0).getUpdater().isMatched(partitions.get(0)));
        assertTrue(shown.values().get(0).getUpdater().isMatched(partitions.get(1)));
        assertTrue(repository.loadAllFiles(usbQuery).blockingFirst().getFileEntryList().isEmpty());
    }
}
