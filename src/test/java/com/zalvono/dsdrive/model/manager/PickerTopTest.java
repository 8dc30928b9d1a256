/*
 * Checks the source entries PredefinedFolderSetManager puts at the top of the folder pickers.
 * manager() stores the My Drive file id in ServerInfoManager's preferences before building the
 * managers that read it. The list is then mapped to entry types. The boolean argument tested here
 * selects the sync-task picker.
 */
package com.zalvono.dsdrive.model.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zalvono.dsdrive.model.data.PredefinedFileEntry;
import com.zalvono.dsdrive.model.folder.FileEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sources atop the folder pickers: a sync task's folder only in My Drive or a
 * team folder, other pickers also what others share; no My Drive for a user without one.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerTopTest {

    private static PredefinedFolderSetManager manager(String myDriveId) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the ServerInfoManager built next reads the stored id.
        context.getSharedPreferences(ServerInfoManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(ServerInfoManager.KEY_MY_DRIVE_FILE_ID, myDriveId).commit();
        ServerInfoManager serverInfoManager = new ServerInfoManager(context);
        PredefinedFolderSetManager manager = new PredefinedFolderSetManager();
        manager.mResources = context.getResources();
        manager.mServerInfoManager = serverInfoManager;
        // The category manager is built over the same ServerInfoManager, so both see the same
        // stored id.
        manager.mShowCategoryManager = new ShowCategoryManager(serverInfoManager);
        return manager;
    }

    private static List<PredefinedFileEntry.EntryType> types(List<FileEntry> entries) {
        List<PredefinedFileEntry.EntryType> types = new ArrayList<>();
        for (FileEntry entry : entries) {
            // Casts each top entry to PredefinedFileEntry, so a top entry of any other kind fails
            // the test with a ClassCastException.
            types.add(((PredefinedFileEntry) entry).getEntryType());
        }
        return types;
    }

    @Test
    public void aSyncTaskPicksOnlyFromMyDriveAndTheTeamFolders() {
        PredefinedFolderSetManager manager = manager("12");

        // With true only My Drive and Team Folders come back; with false, Shared with me is
        // appended after them.
        assertEquals(List.of(PredefinedFileEntry.EntryType.MyDrive, PredefinedFileEntry.EntryType.TeamFolders),
                types(manager.getVirtualTopFileList(true)));
        assertEquals(List.of(PredefinedFileEntry.EntryType.MyDrive, PredefinedFileEntry.EntryType.TeamFolders,
                PredefinedFileEntry.EntryType.ShareWithMe), types(manager.getVirtualTopFileList(false)));
        // The first entry's display name comes from the app's resources.
        assertEquals("My drive", manager.getVirtualTopFileList(true).get(0).getDisplayName());
    }

    @Test
    public void aUserWithoutMyDriveSeesNone() {
        // With an empty stored id only Team Folders remain, even in the sync-task picker.
        assertEquals(List.of(PredefinedFileEntry.EntryType.TeamFolders), types(manager("").getVirtualTopFileList(true)));
    }
}
