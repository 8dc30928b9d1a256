/*
 * Opens office files through OfficeFlowManager and OfficeRepositoryNet against the server that
 * StubServerRule signs into, and checks what DownloadCacheHelper keeps for each file link and
 * snapshot hash. setUp wires the objects by hand, through the MembersInjector helpers and plain
 * field writes. One cache is shared by the local and net repositories, the net repository reads
 * the work environment through a lambda, and an OfficeManager holds the server's office info. Each
 * test puts its files on the server with OfficeWorksTest.document, which returns the link that the
 * other calls take.
 */
package com.zalvono.dsdrive.office;

import org.robolectric.annotation.Config;
import android.app.Application;

import static com.zalvono.dsdrive.office.OfficeWorksTest.SHEET;
import static com.zalvono.dsdrive.office.OfficeWorksTest.document;
import static com.zalvono.dsdrive.office.OfficeWorksTest.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper;
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.OfficeDataManager;
import com.zalvono.dsdrive.model.manager.OfficeFlowManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_MembersInjector;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet;
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_MembersInjector;
import com.zalvono.dsdrive.model.work.OfficeInfoGetWork;
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper;
import com.zalvono.sylib.sheetview.model.SheetParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * Opening office files through the flow, the repository's cache, and the snapshots kept for synced
 * files, against the stand-in server; the objects joined by hand as the injector joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfficeRepositoryTest {
    /**
     * As a JUnit rule it wraps every test; setUp signs in against it, and tests write or delete
     * files under its data() directory to change what it serves.
     */
    @Rule public StubServerRule server = new StubServerRule();

    private DriveWorkEnvironment environment;
    /**
     * The one DownloadCacheHelper given to both repositories, so getOfficeSnapshotCache here finds
     * what either of them wrote.
     */
    private DownloadCacheHelper cache;
    private OfficeRepositoryNet repository;
    private OfficeManager officeManager;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        environment = server.signIn(context);
        cache = new DownloadCacheHelper();
        cache.mContext = context;
        cache.mAppInfoHelper = new AppInfoHelper(context);
        OfficeRepositoryLocal local = new OfficeRepositoryLocal();
        OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(local, cache);
        repository = new OfficeRepositoryNet();
        // The provider is a lambda over the field, so the repository gets the environment that
        // signIn returned.
        OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(repository, () -> environment);
        OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(repository, local);
        OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(repository, cache);
        officeManager = new OfficeManager(context);
        // what the server says of its office suite at sign-in
        officeManager.setOfficeInfo(result(new OfficeInfoGetWork(environment)));
    }

    /**
     * Each call builds a new OfficeFlowManager with its own OfficeDataManager, so the snapshot
     * info read back after openSnapshot comes from that open alone; the repository and office
     * manager are shared.
     */
    private OfficeFlowManager flow() {
        OfficeFlowManager flow = new OfficeFlowManager();
        flow.mOfficeManager = officeManager;
        flow.mOfficeDataManager = new OfficeDataManager();
        flow.mOfficeRepositoryNet = repository;
        return flow;
    }

    /**
     * The link is both file id and permanent link, so either key names the same server file.
     */
    private static FileInfo file(String link, String name) {
        FileInfo info = new FileInfo();
        info.setFileId(link);
        info.setPermanentLink(link);
        info.setName(name);
        return info;
    }

    @Test
    public void aSheetOpensFromItsSnapshotWhichIsKeptForItsVersion() throws Exception {
        String link = document(server, "Budget.osheet", SHEET);
        OfficeFlowManager flow = flow();
        String json = flow.openSnapshot(file(link, "Budget.osheet"), "").blockingFirst();
        // The hash of the opened version, read from the data manager once blockingFirst has
        // returned; it keys both the parser and the cache entry.
        String hash = flow.mOfficeDataManager.getSnapshotInfo().getHash();
        assertEquals("Q1", SheetParser.parseContent(link, json, hash).getSheetList().get(0).getTitle());
        assertTrue(cache.getOfficeSnapshotCache(link, hash).exists());

        // the same version is read from the cache, even when the download would fail
        assertEquals(json, repository.getSnapshot(link, hash, "wrong").blockingFirst());
    }

    @Test
    public void withoutTheOfficeSuiteNothingIsKept() throws Exception {
        // With no office info set, the open still returns a snapshot, but no cache file is written
        // and the file no longer counts as a supported office document.
        officeManager.setOfficeInfo(null);
        String link = document(server, "Budget.osheet", SHEET);
        OfficeFlowManager flow = flow();
        flow.openSnapshot(file(link, "Budget.osheet"), "").blockingFirst();
        assertFalse(cache.getOfficeSnapshotCache(link, flow.mOfficeDataManager.getSnapshotInfo().getHash()).exists());
        assertFalse(officeManager.isSupportedOfficeDoc(file(link, "Budget.osheet")));
    }

    @Test
    public void anAttachmentIsFetchedOncePerVersion() throws Exception {
        String link = document(server, "Notes.odoc", "{}", "pic.png", "image");
        OfficeFlowManager flow = flow();
        flow.openSnapshot(file(link, "Notes.odoc"), "").blockingFirst();
        File first = flow.getAttachment(link, "pic.png", "h1").blockingFirst();
        assertEquals("image", new String(Files.readAllBytes(first.toPath()), StandardCharsets.UTF_8));
        // Removes the server's copy of the attachment, which sits under the link in the directory
        // beside data named after it plus .office, so the repeat call below must be answered from
        // what the first call stored.
        Files.delete(server.data().resolveSibling(server.data().getFileName() + ".office").resolve(link).resolve("pic.png"));
        // The same link, name and hash h1 give back the same File that the first call wrote.
        assertEquals(first, flow.getAttachment(link, "pic.png", "h1").blockingFirst());
    }

    @Test
    public void aSyncedDocumentKeepsTheSnapshotOfItsLastVersionOnly() throws Exception {
        // The snapshot helper is wired by field writes and shares the repository and office
        // manager built in setUp.
        Context context = RuntimeEnvironment.getApplication();
        SyncOfficeHelper syncOfficeHelper = new SyncOfficeHelper();
        syncOfficeHelper.mAppInfoHelper = new AppInfoHelper(context);
        SyncOfficeSnapshotHelper helper = new SyncOfficeSnapshotHelper();
        helper.mSyncOfficeHelper = syncOfficeHelper;
        helper.mOfficeRepositoryNet = repository;
        helper.mOfficeManager = officeManager;

        String link = document(server, "Budget.osheet", SHEET);
        Path doc = server.data().resolve("Budget.osheet");
        // keepSnapshot returns true when it stored a snapshot; createSnapshot then gives the hash
        // of the current version to look that snapshot up by.
        assertTrue(helper.keepSnapshot(link, ""));
        String oldHash = repository.createSnapshot(link, "").blockingFirst().getHash();
        assertNotNull(helper.getSnapshot(link, oldHash));

        // Rewriting the sheet with Q2 changes its content, so the next snapshot gets a new hash.
        Files.write(doc, SHEET.replace("Q1", "Q2 and more").getBytes(StandardCharsets.UTF_8));
        assertTrue(helper.keepSnapshot(link, ""));
        String newHash = repository.createSnapshot(link, "").blockingFirst().getHash();
        assertTrue(helper.getSnapshot(link, newHash).contains("Q2"));
        // After the second keep, the snapshot under the old hash is gone, so only one version per
        // link is kept.
        assertNull(helper.getSnapshot(link, oldHash));

        // an encrypted file without its password, or a server without the suite, keeps nothing
        String secret = document(server, "Secret.osheet", "{\"password\": \"pw\"}");
        assertFalse(helper.keepSnapshot(secret, ""));
        officeManager.setOfficeInfo(null);
        assertFalse(helper.keepSnapshot(link, ""));
    }
}
