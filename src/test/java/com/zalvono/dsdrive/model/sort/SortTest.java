/*
 * Checks SortManager, SortManagerWrapper, SortHandlers and SharedWithMeSortManager without a
 * server; Robolectric supplies only the application that AppInfoHelper needs. sortManager builds a
 * fresh, initialised SortManager on each call, so a second instance sees only what the first one
 * stored. file builds a FileInfo whose id and name are the same string.
 */
package com.zalvono.dsdrive.model.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.SearchCondition;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.data.SortConfig.By;
import com.zalvono.dsdrive.model.data.SortConfig.Direction;
import com.zalvono.dsdrive.model.folder.FileEntry;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.SharedWithMeSortManager;
import com.zalvono.dsdrive.model.manager.SortManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sort orders of the file lists: which handler a source's list follows, the
 * user's order kept across sessions, and the local order of entries.
 */
@RunWith(RobolectricTestRunner.class)
public class SortTest {

    /**
     * init runs after mAppInfoHelper is set, and a new manager is built on each call, so a stored
     * setting is read from storage and not from a shared object.
     */
    private static SortManager sortManager() {
        SortManager manager = new SortManager();
        manager.mAppInfoHelper = new AppInfoHelper(RuntimeEnvironment.getApplication());
        manager.init();
        return manager;
    }

    private static FileInfo file(String name, boolean folder, long size, long time) {
        FileInfo info = new FileInfo();
        info.setFileId(name);
        info.setName(name);
        info.setType(folder ? FileInfo.Type.dir : FileInfo.Type.file);
        info.setSize(size);
        info.setModifiedDate(new Date(time));
        return info;
    }

    private static List<String> names(List<FileEntry> entries) {
        List<String> names = new ArrayList<>();
        for (FileEntry entry : entries) {
            names.add(entry.getDisplayName());
        }
        return names;
    }

    @Test
    public void eachSourceFollowsItsOwnHandlerAndTheUsersOrderIsKept() {
        SortManager user = sortManager();
        // The lambda returns null for every data source.
        SortManagerWrapper wrapper = new SortManagerWrapper(DataSource.generateInstanceForMyDrive(false), user, dataSource -> null);

        wrapper.setSortConfig(SortConfig.generateForInstance(By.Size, Direction.DESC));
        // An order set through the wrapper while on My Drive is what a newly built SortManager
        // reads back.
        assertEquals(SortConfig.generateForInstance(By.Size, Direction.DESC), sortManager().getSortConfig());

        wrapper.setDataSource(DataSource.generateInstanceForRecent());
        // Recent ignores the user's Size order and reports Atime instead.
        assertEquals(By.Atime, wrapper.getSortConfig().getBy());
        wrapper.setDataSource(DataSource.generateInstanceForSearch(new SearchCondition()));
        // Search offers no sort keys, and setting the default there leaves By.None.
        assertTrue(wrapper.getValidBys().isEmpty());
        wrapper.setSortConfig(SortConfig.generateForDefault());
        assertEquals(By.None, wrapper.getSortConfig().getBy());

        // Back on a folder, the stored Size order applies again, untouched by the Search step.
        wrapper.setDataSource(DataSource.generateInstanceForFolder("id1"));
        assertEquals(By.Size, wrapper.getSortConfig().getBy());
    }

    @Test
    public void foldersComeFirstThenTheOrderOfTheKey() {
        // Modified times are 3, 1, 2 and 4 ms; Zed and apps are folders with size 0.
        List<FileEntry> entries = new ArrayList<>(List.of(
                file("b.txt", false, 5, 3), file("Zed", true, 0, 1), file("A.txt", false, 9, 2), file("apps", true, 0, 4)));

        SortHandlers.sort(entries, SortConfig.generateForInstance(By.Name, Direction.ASC));
        // With Name ascending, folders come first and each group is ordered without regard to
        // case: apps before Zed, and A.txt before b.txt.
        assertEquals(List.of("apps", "Zed", "A.txt", "b.txt"), names(entries));

        SortHandlers.sort(entries, SortConfig.generateForInstance(By.Size, Direction.DESC));
        // Only the files are checked: A.txt (9) comes before b.txt (5). Both folders have size 0,
        // so their order is not asserted.
        assertEquals(List.of("A.txt", "b.txt"), names(entries).subList(2, 4));

        SortHandlers.sort(entries, SortConfig.generateForInstance(By.Mtime, Direction.ASC));
        // Mtime ascending still puts folders first: Zed (1) before apps (4), then A.txt (2) before
        // b.txt (3).
        assertEquals(List.of("Zed", "apps", "A.txt", "b.txt"), names(entries));
    }

    @Test
    public void aStoredOrderOutsideTheSharedListFallsBackToName() {
        // Owner is set after init(false); once init(true) reloads, that order is not accepted, so
        // getSortConfig gives Name ascending.
        SharedWithMeSortManager manager = new SharedWithMeSortManager();
        manager.mAppInfoHelper = new AppInfoHelper(RuntimeEnvironment.getApplication());
        manager.init(false);
        manager.setSortConfig(SortConfig.generateForInstance(By.Owner, Direction.DESC));
        manager.init(true);

        assertEquals(SortConfig.generateForInstance(By.Name, Direction.ASC), manager.getSortConfig());
    }
}
