/*
 * Tests the recycle-bin works and archive download against a StubServerRule server. setUp signs
 * in, wires a FileRepositoryNet, writes Docs/a.txt and b.txt and deletes both, so every test
 * starts with two items in the bin. recycleBin lists the bin through the repository. Each work
 * runs with a SimpleWorkStatusHandler whose result is read as soon as run returns. The archive
 * test chains two works: FileArchiveWork yields a task id that FileDownloadArchiveWork then
 * fetches as a zip.
 */
package com.zalvono.dsdrive.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.data.TaskAction;
import com.zalvono.dsdrive.model.data.TaskInfoRemote;
import com.zalvono.dsdrive.model.folder.FileEntry;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.work.FileArchiveWork;
import com.zalvono.dsdrive.model.work.FileDownloadArchiveWork;
import com.zalvono.dsdrive.model.work.FileDownloadDeletedWork;
import com.zalvono.dsdrive.model.work.FileRestoreWork;
import com.zalvono.dsdrive.model.work.TrashEmptyWork;
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;
import org.junit.rules.TemporaryFolder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * The recycle bin: restore brings deleted items back where they were and names
 * the folders to refresh; empty removes what the bin holds; a deleted item can still be downloaded.
 * Archive and send: several files become one zip made by a server task.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinWorksTest {
    @Rule public StubServerRule server = new StubServerRule();
    /**
     * Holds downloaded files and is removed after each test.
     */
    @Rule public TemporaryFolder local = new TemporaryFolder();

    private DriveWorkEnvironment environment;
    private FileRepositoryNet repository;

    @Before
    public void setUp() throws Exception {
        environment = server.signIn(RuntimeEnvironment.getApplication());
        repository = new FileRepositoryNet();
        repository.mWorkEnvironment = environment;
        repository.mServerInfoManager = new ServerInfoManager(environment.getContext());
        repository.mExternalDeviceManager = new ExternalDeviceManager();
        // Files in the data folder appear on the server under /mydrive/Files, which is how the
        // delete below can name them.
        Files.createDirectory(server.data().resolve("Docs"));
        Files.write(server.data().resolve("Docs/a.txt"), new byte[] {1});
        Files.write(server.data().resolve("b.txt"), new byte[] {2});
        StubServerRule.post(environment, "SYNO.SynologyDrive.Files", "delete",
                "files", "[\"/mydrive/Files/Docs/a.txt\",\"/mydrive/Files/b.txt\"]");
    }

    /**
     * Collects the first page of the bin listing, casting each entry to FileInfo.
     */
    private List<FileInfo> recycleBin() {
        // The bin is listed as a folder of removed items, by the path its id stands for.
        FileSetQuery query = new FileSetQuery(DataSource.generateInstanceForFolder("/mydrive/#recycle", true, false),
                SortConfig.generateForDefault());
        List<FileInfo> list = new ArrayList<>();
        for (FileEntry entry : repository.loadByFirstTime(query).blockingFirst().getFileEntryList()) {
            list.add((FileInfo) entry);
        }
        return list;
    }

    @Test
    public void restoreBringsItemsBackAndRefreshesTheirParentOnce() throws Exception {
        List<FileInfo> deleted = recycleBin();
        assertEquals(2, deleted.size());

        SimpleWorkStatusHandler<TaskInfoRemote> handler = new SimpleWorkStatusHandler<>();
        // The whole bin listing goes to one restore work.
        new FileRestoreWork(environment, deleted).run(handler);

        TaskInfoRemote task = handler.getResult();
        assertEquals(TaskAction.Restore, task.getAction());
        // Two names, one for each restored item.
        assertEquals(2, task.getItemNames().size());
        // Both sat in the bin: its listing is the one to refresh.
        assertEquals(List.of(DataSource.generateInstanceForFolder(deleted.get(0).getParent())),
                new ArrayList<>(task.getDataSourcesForRefreshing()));
        // Both items are back at their old paths, and the bin is now empty.
        assertTrue(Files.exists(server.data().resolve("Docs/a.txt")));
        assertTrue(Files.exists(server.data().resolve("b.txt")));
        assertTrue(recycleBin().isEmpty());
    }

    @Test
    public void emptyRemovesEverythingInTheBinAndLeavesTheDrive() throws Exception {
        SimpleWorkStatusHandler<TaskInfoRemote> handler = new SimpleWorkStatusHandler<>();
        // The data source passed tells the work which bin to empty.
        DataSource bin = DataSource.generateInstanceForMyDrive(true);
        new TrashEmptyWork(environment, bin).run(handler);

        assertEquals(TaskAction.EmptyRecycleBin, handler.getResult().getAction());
        // The work reports a non-empty task id.
        assertFalse(handler.getResult().getTaskId().isEmpty());
        assertTrue(recycleBin().isEmpty());
        // Docs stays because only a.txt inside it was deleted, and b.txt is neither restored nor
        // left on the drive.
        assertTrue(Files.isDirectory(server.data().resolve("Docs")));
        assertFalse(Files.exists(server.data().resolve("b.txt")));
    }

    @Test
    public void aDeletedItemIsDownloadedFromTheBin() throws Exception {
        // Both deleted files were one byte long, so the size check below holds whichever item
        // comes first.
        FileInfo deleted = recycleBin().get(0);
        File target = new File(local.getRoot(), "copy");
        SimpleWorkStatusHandler<File> handler = new SimpleWorkStatusHandler<>();

        FileDownloadDeletedWork.generateInstanceForSingleFile(environment, deleted.getFileId(), target, "",
                FileRepositoryNet.DownloadType.PREVIEW).run(handler);

        // The handler's result is the target file itself.
        assertEquals(target, handler.getResult());
        assertEquals(1, Files.size(target.toPath()));
    }

    @Test
    public void severalFilesAreArchivedByAServerTaskAndFetchedAsOneZip() throws Exception {
        // With a.txt and b.txt deleted, the root holds the Docs folder plus c.txt and d.txt;
        // skipping folders leaves 2 ids.
        Files.write(server.data().resolve("c.txt"), new byte[] {3});
        Files.write(server.data().resolve("d.txt"), new byte[] {4, 4});
        FileSetQuery myDrive = new FileSetQuery(DataSource.generateInstanceForMyDrive(false), SortConfig.generateForDefault());
        List<String> ids = new ArrayList<>();
        for (FileEntry entry : repository.loadByFirstTime(myDrive).blockingFirst().getFileEntryList()) {
            if (!entry.isFolder()) ids.add(((FileInfo) entry).getFileId());
        }
        assertEquals(2, ids.size());

        SimpleWorkStatusHandler<String> started = new SimpleWorkStatusHandler<>();
        // The result is a string that is passed on as the archive to fetch.
        new FileArchiveWork(environment, ids, "send", java.util.Map.of()).run(started);
        File zip = new File(local.getRoot(), "send.zip");
        SimpleWorkStatusHandler<File> fetched = new SimpleWorkStatusHandler<>();
        // Fetches the archive into send.zip in the temporary folder.
        new FileDownloadArchiveWork(environment, started.getResult(), zip).run(fetched);

        List<String> entries = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (java.util.zip.ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) entries.add(e.getName());
        }
        // Entries are read in stored order and must be exactly c.txt then d.txt.
        assertEquals(List.of("c.txt", "d.txt"), entries);
    }
}
