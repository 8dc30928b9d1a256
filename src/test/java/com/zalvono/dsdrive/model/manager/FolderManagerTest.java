/*
 * Drives FolderManager with hand-built pages of entries: paging up to the server total, filtering
 * repeats, entering a folder, and going back. It also covers delete events arriving through a
 * FileUpdateEventManager. setUp wires the manager to My Drive with its sort, interpreter and
 * navigation collaborators and the shared event manager. Results reach the tests through the
 * observable file set, read with a TestObserver.
 */
package com.zalvono.dsdrive.model.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.FileSetResult;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.FileEntry;
import com.zalvono.dsdrive.model.sort.SortManagerWrapper;
import com.zalvono.dsdrive.model.update.FileEventUpdaterDelete;
import com.zalvono.dsdrive.model.update.UpdateEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The folders a browser goes through: first page, next page, into a folder and
 * back to what the parent held, and files removed elsewhere leaving the list.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderManagerTest {

    private final DataSource myDrive = DataSource.generateInstanceForMyDrive(false);
    /**
     * The same event manager is given to FolderManager in setUp, so notifyEvent in a test reaches
     * it.
     */
    private final FileUpdateEventManager events = new FileUpdateEventManager();
    private FolderManager manager;

    @Before
    public void setUp() {
        SortManager sortManager = new SortManager();
        sortManager.mAppInfoHelper = new AppInfoHelper(RuntimeEnvironment.getApplication());
        manager = new FolderManager(new SortManagerWrapper(myDrive, sortManager, dataSource -> null), myDrive);
        manager.mDriveFileEntryInterpreter = new DriveFileEntryInterpreter();
        manager.mMainNavigationManager = new MainNavigationManager();
        manager.setFileUpdateEventManager(events);
    }

    private static FileInfo file(String id, boolean folder) {
        FileInfo info = new FileInfo();
        info.setFileId(id);
        info.setName(id);
        info.setType(folder ? FileInfo.Type.dir : FileInfo.Type.file);
        return info;
    }

    /**
     * total is the overall count the source reports, not the number of entries on this page.
     */
    private static FileSetResult page(DataSource source, int total, FileEntry... entries) {
        return new FileSetResult(List.of(entries), new FileSetQuery(source, SortConfig.generateForDefault()), total);
    }

    @Test
    public void pagesAddUpUntilTheTotalAndBackShowsWhatTheParentHeld() {
        TestObserver<FileSetResult> shown = manager.getObservableFileSetResult().test();
        FileInfo docs = file("docs", true);
        // Two of three entries are loaded, so the list is not complete.
        manager.onLoadFirstResult(page(myDrive, 3, docs, file("a", false)));
        assertFalse(manager.isAllComplete());

        // filter drops "a", which the first page already held, leaving only "b"; 2 + 1 reaches the
        // total of 3.
        FileSetResult more = manager.filter(page(myDrive, 3, file("a", false), file("b", false)));
        manager.onLoadMoreResult(more);
        assertEquals(1, more.getFileEntryList().size());
        assertEquals(new FileSetResult.PositionPair(2, 3), more.getPositionPair());
        assertTrue(manager.isAllComplete());

        // Entering docs starts an empty list and a path with two items.
        manager.changeFolder(docs, false, 7, false);
        assertEquals("docs", manager.getCurrentFolder());
        assertFalse(manager.isAtRootFolder());
        assertArrayEquals(new String[] {"", "docs"}, manager.getPathItems());
        assertEquals(0, manager.getCurrentCount());
        // A late page of the parent no longer lands on screen.
        manager.onLoadRefreshResult(page(myDrive, 1, file("x", false)));
        assertEquals(0, manager.getCurrentCount());

        // The first call returns to My Drive; the second finds nothing above the root.
        assertTrue(manager.navigateToPrevious());
        assertFalse(manager.navigateToPrevious());
        // The last value emitted after going back holds the three entries the parent had: docs, a
        // and b.
        FileSetResult back = shown.values().get(shown.values().size() - 1);
        assertEquals(3, back.getFileEntryList().size());
        assertTrue(back.getFileSetQuery().getDataSource().representTheSame(myDrive));
    }

    @Test
    public void filesRemovedElsewhereLeaveTheListAndItsTotal() {
        manager.onLoadFirstResult(page(myDrive, 2, file("a", false), file("b", false)));
        // Subscribes only after the first page, so the values read below come after that point.
        TestObserver<FileSetResult> shown = manager.getObservableFileSetResult().test();

        List<String> gone = new ArrayList<>(List.of("a"));
        // Deleting "a" elsewhere is announced as an update event, not as a new page.
        events.notifyEvent(UpdateEvent.generateInstance(new FileEventUpdaterDelete(gone)));

        assertEquals(1, manager.getCurrentCount());
        // The total drops from 2 to 1 along with the shown count.
        assertEquals(1, manager.getCurrentTotalCount());
        assertEquals("b", shown.values().get(0).getFileEntryList().get(0).getDisplayName());
    }
}
