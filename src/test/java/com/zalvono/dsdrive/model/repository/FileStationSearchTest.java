/*
 * Runs file-service folder searches through FileRepositoryNet against the StubServerRule server
 * and follows the server's search task. The first load starts a task and stores its ID on the
 * query, loadByMore reads later pages of that task, a refresh starts a new task and stops the old
 * one, and cancelSearchWork stops it. setUp writes 53 notes into docs/sub, plus note.jpg and a
 * notes folder in docs, so a "note" search below docs finds 55 entries. A stopped task is detected
 * by listing it with a raw post() and finding code 599 in the answer.
 */
package com.zalvono.dsdrive.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.FileSetResult;
import com.zalvono.dsdrive.model.data.SearchCondition;
import com.zalvono.dsdrive.model.data.SearchFileSetResult;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.folder.FileEntry;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * A search in a file-service folder through the network file repository against the stand-in
 * server: the server's search task is started, its pages read, and stopped and cleaned.
 */
@RunWith(RobolectricTestRunner.class)
public class FileStationSearchTest {
    @Rule public StubServerRule server = new StubServerRule();

    private DriveWorkEnvironment environment;
    private FileRepositoryNet repository;

    @Before
    public void setUp() throws Exception {
        environment = server.signIn(RuntimeEnvironment.getApplication());
        repository = new FileRepositoryNet();
        repository.mWorkEnvironment = environment;
        repository.mServerInfoManager = new ServerInfoManager(environment.getContext());
        // createDirectories returns docs/sub, so resolveSibling places note.jpg and the notes
        // folder directly in docs.
        Path docs = Files.createDirectories(server.data().resolve("docs/sub"));
        for (int i = 0; i < 53; i++) {
            Files.write(docs.resolve(String.format("note%02d.txt", i)), new byte[] {1});
        }
        Files.write(docs.resolveSibling("note.jpg"), new byte[] {1});
        Files.createDirectory(docs.resolveSibling("notes"));
    }

    private String post(String api, String method, String... params) throws Exception {
        return StubServerRule.post(environment, api, method, params);
    }

    /** A search for keyword below the file-service folder location, of the given file type. */
    private static FileSetQuery search(String keyword, String location, SearchCondition.FileType type) {
        // The bundle uses the keys SearchCondition.fromBundle reads; the Current location type
        // with a custom location ID keeps the search below that folder.
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putSerializable("location_type", SearchCondition.LocationType.Current);
        bundle.putString("custom_location_id", location);
        bundle.putSerializable("file_type", type);
        // The search is wrapped around a file-service folder source, which sends it to the
        // file-service search task instead of the drive search.
        DataSource folder = DataSource.generateInstanceForFolder(location, false, true, true, "fileStation");
        return new FileSetQuery(DataSource.generateInstanceForSearch(SearchCondition.fromBundle(bundle), folder),
                SortConfig.generateForDefault());
    }

    private static List<String> paths(FileSetResult result) {
        List<String> paths = new ArrayList<>();
        for (FileEntry entry : result.getFileEntryList()) {
            paths.add(((FileInfo) entry).getPath());
        }
        return paths;
    }

    @Test
    public void aSearchTaskIsPagedThroughAndCancelled() throws Exception {
        // The upper-case keyword still finds the 55 lower-case names, so matching ignores case.
        FileSetQuery query = search("NOTE", "docs", SearchCondition.FileType.Any);

        FileSetResult first = repository.loadByFirstTime(query).blockingFirst();
        // The first load stores the remote task on the query it was given; later calls read the
        // task ID from there.
        String taskId = query.getTaskInfoRemote().getTaskId();
        // Passing the result's query reuses the same task, so the next page starts at offset 50.
        FileSetResult more = repository.loadByMore(first.getFileSetQuery(), 50).blockingFirst();

        assertEquals(50, first.getFileEntryList().size());
        assertEquals(55, first.getTotalCount());
        // The first page already reports the task as finished.
        assertTrue(((SearchFileSetResult) first).isFinished());
        assertEquals("/docs/sub/note00.txt", paths(first).get(1));
        assertEquals(List.of("/docs/sub/note50.txt", "/docs/sub/note51.txt", "/docs/sub/note52.txt", "/docs/notes"),
                paths(more).subList(1, 5));
        assertEquals(new FileSetResult.PositionPair(50, 55), more.getPositionPair());
        // The second page keeps the same task ID, so no new task was started for it.
        assertEquals(taskId, more.getFileSetQuery().getTaskInfoRemote().getTaskId());

        assertTrue(repository.cancelSearchWork(taskId).blockingFirst());
        // After cancelling, listing the task returns code 599, meaning the server no longer has
        // it.
        assertTrue(post("SYNO.FileStation.Search", "list", "taskid", taskId).contains("\"code\":599"));
    }

    @Test
    public void aNewFirstPageReplacesTheSearchTaskBefore() throws Exception {
        FileSetQuery query = search("note", "docs", SearchCondition.FileType.Any);
        repository.loadByFirstTime(query).blockingFirst();
        String before = query.getTaskInfoRemote().getTaskId();

        // A refresh starts a new task and stops the one before, as the two checks below show.
        repository.loadByRefresh(query).blockingFirst();

        assertNotEquals(before, query.getTaskInfoRemote().getTaskId());
        assertTrue(post("SYNO.FileStation.Search", "list", "taskid", before).contains("\"code\":599"));
    }

    @Test
    public void fileTypesFilterByExtensionAndFoldersByEntryType() {
        // The location is given as "/docs" and as "%2Fdocs"; both find the same folder as "docs".
        FileSetResult images = repository.loadByFirstTime(search("note", "/docs", SearchCondition.FileType.Image)).blockingFirst();
        FileSetResult folders = repository.loadByFirstTime(search("note", "%2Fdocs", SearchCondition.FileType.Folder)).blockingFirst();

        // The Image type keeps only the .jpg by extension, and the Folder type keeps only the
        // folder entry.
        assertEquals(List.of("/docs/note.jpg"), paths(images));
        assertEquals(List.of("/docs/notes"), paths(folders));
    }

    @Test
    public void aDriveSearchOfTheStarredPlaceFindsOnlyStarredFiles() throws Exception {
        // Stars note.jpg by its drive path through a raw call before searching.
        post("SYNO.SynologyDrive.Files", "star", "files", "[\"/mydrive/Files/docs/note.jpg\"]", "starred", "true");
        Bundle bundle = new Bundle();
        bundle.putString("keyword", "note");
        // The Starred location needs no custom location ID.
        bundle.putSerializable("location_type", SearchCondition.LocationType.Starred);
        FileSetQuery query = new FileSetQuery(DataSource.generateInstanceForSearch(SearchCondition.fromBundle(bundle)),
                SortConfig.generateForDefault());

        assertEquals(List.of("/mydrive/Files/docs/note.jpg"), paths(repository.loadByFirstTime(query).blockingFirst()));
    }

    @Test
    public void aMissingFolderGivesNoPage() {
        // A missing folder emits no page within ten seconds; whether the stream then fails or
        // completes is not checked.
        repository.loadByFirstTime(search("note", "none", SearchCondition.FileType.Any)).test()
                .awaitDone(10, TimeUnit.SECONDS).assertNoValues();
    }
}
