/*
 * Keeps a stack of levels, one per folder entered: the first is the source the manager was built
 * or reset with, the last is the folder on screen. Navigation methods push and pop levels and keep
 * the sort handler and the main navigation manager's current path in step with the last level.
 * Load callbacks fill the last level's entries and publish FileSetResults, ignoring any result
 * whose query does not represent the current source. File update events edit entries on every
 * level. The stack is never empty, because the constructor and setDataSource each add a level and
 * navigateToPreviousWithTimes refuses to pop the last one.
 */
package com.zalvono.dsdrive.model.manager;

import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.FileInfoIdentity;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.FileSetResult;
import com.zalvono.dsdrive.model.data.LabelFileEntry;
import com.zalvono.dsdrive.model.data.LabelImpl;
import com.zalvono.dsdrive.model.data.PredefinedFileEntry;
import com.zalvono.dsdrive.model.data.SearchFileSetResult;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.data.TaskInfoRemote;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.FileEntry;
import com.zalvono.dsdrive.model.sort.DataSourceBasedSortHandlerProxy;
import com.zalvono.dsdrive.model.update.FileEventUpdater;
import com.zalvono.dsdrive.model.update.FileEventUpdaterCopy;
import com.zalvono.dsdrive.model.update.UpdateEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The folders a browser went through, from its source down to the folder on screen: what each
 * holds, how far it is loaded, where it was scrolled and whether it must be reloaded when shown
 * again. Each change of the shown list is sent as a FileSetResult.
 */
public class FolderManager {
    /**
     * Used as the api source of a folder opened under a parent whose isForFileStation() is true,
     * in place of the parent's own api source.
     */
    private static final String API_SOURCE__FILE_STATION = "fileStation";

    /**
     * Set after construction by the Factory or the MembersInjector; changeFolder uses it to name a
     * new folder.
     */
    @Inject
    DriveFileEntryInterpreter mDriveFileEntryInterpreter;
    /**
     * Lazy, so the server info manager is only built when sourceOf opens a Plex or BeeCamera
     * entry.
     */
    @Inject
    Lazy<ServerInfoManager> mServerInfoManager;
    @Inject
    MainNavigationManager mMainNavigationManager;

    private final DataSourceBasedSortHandlerProxy mSortHandler;
    /**
     * Index 0 is the source and the last index is the folder on screen; current() relies on the
     * list holding at least one level.
     */
    private final List<Level> mLevels = new ArrayList<>();
    /**
     * Serialized, so onNext may come from load callbacks on the main thread and from update events
     * on the sender's thread.
     */
    private final Subject<FileSetResult> mSubjectFileSetResult = PublishSubject.<FileSetResult>create().toSerialized();
    private final Subject<FileInfoIdentity> mSubjectFileInfoChanged = PublishSubject.<FileInfoIdentity>create().toSerialized();
    /**
     * Holds the update-event subscription and one subscription per onLoadLocalResult call;
     * release() disposes them all.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public FolderManager(DataSourceBasedSortHandlerProxy sortHandler, DataSource dataSource) {
        mSortHandler = sortHandler;
        mLevels.add(new Level(dataSource));
    }

    @Inject
    public void setFileUpdateEventManager(FileUpdateEventManager fileUpdateEventManager) {
        // onUpdateEvent runs on the thread that called notifyEvent, which need not be the main
        // thread.
        mDisposables.add(fileUpdateEventManager.getObservable().subscribe(this::onUpdateEvent));
    }

    public void release() {
        // clear() disposes everything but keeps the container usable, so a later onLoadLocalResult
        // can still add a subscription.
        mDisposables.clear();
    }

    //
    // Where the browser is
    //

    private Level current() {
        return mLevels.get(mLevels.size() - 1);
    }

    public DataSource getCurrentDataSource() {
        return current().dataSource;
    }

    public TaskInfoRemote getCurrentTaskInfoRemote() {
        return current().taskInfoRemote;
    }

    /** A new source starts a new path with it alone. */
    public void setDataSource(DataSource dataSource) {
        // Entries, scroll positions and flags of the old path are dropped along with its levels.
        mLevels.clear();
        mLevels.add(new Level(dataSource));
        mSortHandler.setDataSource(dataSource);
    }

    public String getCurrentFolder() {
        String folderId = getCurrentDataSource().getFolderId();
        // A source with no folder id gives "" rather than null.
        return folderId == null ? "" : folderId;
    }

    public String getCurrentFolderName() {
        return getCurrentDataSource().getFolderName();
    }

    public String getCurrentFolderPath() {
        return getCurrentDataSource().getFolderPath();
    }

    /** The names of the folders from the source down, the source's own name first. */
    public String[] getPathItems() {
        String[] items = new String[mLevels.size()];
        for (int i = 0; i < items.length; i++) {
            String name = mLevels.get(i).dataSource.getFolderName();
            // For a path MyDrive > A > B this gives the source's name, then "A", then "B"; a null
            // name becomes "".
            items[i] = name == null ? "" : name;
        }
        return items;
    }

    public boolean isAtRootFolder() {
        return mLevels.size() == 1;
    }

    /**
     * scrollPosition is stored on the level being left, not the one entered;
     * isSourceDisableDownload is stored on the new level by the predefined and folder branches.
     */
    public void changeFolder(FileEntry fileEntry, boolean isForRecycleBin, int scrollPosition, boolean isSourceDisableDownload) {
        if (fileEntry instanceof PredefinedFileEntry) {
            // A source of the sources list opens as that source, one level down.
            push(sourceOf((PredefinedFileEntry) fileEntry), scrollPosition).isSourceDisableDownload = isSourceDisableDownload;
            // A predefined source starts its own tree, so the navigation path is reset to "".
            mMainNavigationManager.updateCurrentPath("");
            return;
        }
        if (fileEntry instanceof LabelFileEntry) {
            // A label of the label list opens onto the files that carry it.
            DataSource dataSource = DataSource.generateInstanceForLabel(fileEntry.getRealName());
            dataSource.setFolder(fileEntry.getDisplayName(), null);
            push(dataSource, scrollPosition);
            return;
        }
        DataSource parent = getCurrentDataSource();
        // The new folder's id is the file id for a FileInfo entry and the real name for any other
        // entry.
        String folderId = fileEntry.isFileInfo() ? ((FileInfo) fileEntry).getFileId() : fileEntry.getRealName();
        // The folders of a file-service source (a USB device's) are file-service folders, and so is what is searched there.
        DataSource dataSource = DataSource.generateInstanceForFolder(folderId, isForRecycleBin, parent.isEditable(),
                true, parent.isForFileStation() ? API_SOURCE__FILE_STATION : parent.getApiSource());
        // Sets the new source's display name and path from the entry.
        dataSource.setFolder(mDriveFileEntryInterpreter.getName(fileEntry), fileEntry.getDisplayPath());
        push(dataSource, scrollPosition).isSourceDisableDownload = isSourceDisableDownload;
        // The main navigation is told the folder id that the new level represents.
        mMainNavigationManager.updateCurrentPath(folderId);
    }

    private DataSource sourceOf(PredefinedFileEntry entry) {
        // Any entry type without a case here opens the virtual top source.
        switch (entry.getEntryType()) {
            case MyDrive: return DataSource.generateInstanceForMyDrive(false);
            case ShareWithMe: return DataSource.generateInstanceForSharedWithMe();
            case TeamFolders: return DataSource.generateInstanceForTeamFolder();
            case Starred: return DataSource.generateInstanceForStarred();
            case Recent: return DataSource.generateInstanceForRecent();
            case LabelList: return DataSource.generateInstanceForLabelList();
            case Usb: return DataSource.generateInstanceForUsb();
            case ComputerList: return DataSource.generateInstanceForComputers();
            case MangoCloudSync: return DataSource.generateInstanceForMangoCloudSync();
            case MangoUsbBackup: return DataSource.generateInstanceForMangoUsbBackup();
            case Plex: return DataSource.generateInstanceForPlex(mServerInfoManager.get().getPlexFileId());
            case BeeCamera: return DataSource.generateInstanceForBeeCamera(mServerInfoManager.get().getBeeCameraFileId());
            default: return DataSource.generateInstanceForVirtualTop();
        }
    }

    public void enterLabel(LabelImpl label, int scrollPosition) {
        // Does the same as changeFolder's label branch, starting from a LabelImpl instead of a
        // list entry.
        DataSource dataSource = DataSource.generateInstanceForLabel(label.getLabelId());
        dataSource.setFolder(label.getName(), null);
        push(dataSource, scrollPosition);
    }

    private Level push(DataSource dataSource, int scrollPosition) {
        // The scroll position is saved on the current level before the new one is added, because
        // current() moves to the new level on the next line.
        current().scrollPosition = scrollPosition;
        Level level = new Level(dataSource);
        mLevels.add(level);
        // The sort handler always follows the last level; the new level is returned so the caller
        // can set its flags.
        mSortHandler.setDataSource(dataSource);
        return level;
    }

    /** Back to the parent, which shows what it held; false at the source itself. */
    public boolean navigateToPrevious() {
        return navigateToPreviousWithTimes(1);
    }

    public boolean navigateToPreviousWithTimes(int times) {
        // At least the source's level must remain. With three levels, times = 2 pops two and shows
        // the source, while times = 3 returns false and changes nothing.
        if (times <= 0 || mLevels.size() <= times) {
            return false;
        }
        for (int i = 0; i < times; i++) {
            mLevels.remove(mLevels.size() - 1);
        }
        Level level = current();
        mSortHandler.setDataSource(level.dataSource);
        String folderId = level.dataSource.getFolderId();
        mMainNavigationManager.updateCurrentPath(folderId == null ? "" : folderId);
        // Re-emits what the parent level still holds, so it is shown without a reload; the query
        // is built from the current sort config and the level's last task.
        mSubjectFileSetResult.onNext(level.toResult(level.entries.size()));
        return true;
    }

    /** In the recycle bin, the source's own level (the bin of My Drive or of a team folder). */
    public boolean isAtRootFolderForRecycleBin() {
        // True only when the path is the source alone and that source filters by removed files.
        return isAtRootFolder() && getCurrentDataSource().isWithFilterByRemoved();
    }

    public DataSource getRootDataSourceForRecycleBin() {
        return mLevels.get(0).dataSource;
    }

    public void navigateToRootForRecycleBin() {
        // With a single level, times is 0 and nothing is popped or emitted.
        navigateToPreviousWithTimes(mLevels.size() - 1);
    }

    public boolean currentFolderIsDirty() {
        return current().dirty;
    }

    public void clearCurrentFolderDirtyMarkIfDirty() {
        // Sets the flag to false whether or not it was set.
        current().dirty = false;
    }

    public void setSortConfig(SortConfig sortConfig, Action onSortConfigChanged) {
        // The sort handler is updated before the callback runs, so the callback sees the new
        // config; a checked exception from Action.run is rethrown wrapped in a RuntimeException.
        mSortHandler.setSortConfig(sortConfig);
        try {
            onSortConfigChanged.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //
    // What the folder on screen holds
    //

    public List<FileEntry> getFileItemList() {
        // Returns the top level's live list rather than a copy; later loads and update events
        // change it in place.
        return current().entries;
    }

    public int getCurrentCount() {
        return current().entries.size();
    }

    public int getCurrentTotalCount() {
        return current().totalCount;
    }

    /** Everything is loaded, or a search task has finished and its last page is in. */
    public boolean isAllComplete() {
        Level level = current();
        // searchFinished stays null until a search result arrives, so other sources use only the
        // count test. A search with 20 of 20 entries that has not finished is still incomplete.
        if (level.searchFinished != null && !level.searchFinished) {
            return false;
        }
        // replace and onLoadMoreResult keep totalCount at least the entry count, so with 50 of 120
        // loaded this is false and with 120 of 120 it is true.
        return level.entries.size() >= level.totalCount;
    }

    public boolean equalsCurrentQuery(FileSetQuery fileSetQuery) {
        // Compares with representTheSame rather than equality, so a result for the same folder
        // still matches after the source object is rebuilt.
        return fileSetQuery.getDataSource().representTheSame(getCurrentDataSource());
    }

    /** Drops the entries of a next page that the list holds already (pages shift when files are added). */
    public FileSetResult filter(FileSetResult fileSetResult) {
        // Keys are file ids for FileInfo entries and real names otherwise. If ids a, b and c are
        // shown and the page holds c and d, only d is kept; the incoming total count and query are
        // carried over.
        Set<String> shown = new HashSet<>();
        for (FileEntry fileEntry : current().entries) {
            shown.add(keyOf(fileEntry));
        }
        List<FileEntry> kept = new ArrayList<>();
        for (FileEntry fileEntry : fileSetResult.getFileEntryList()) {
            if (!shown.contains(keyOf(fileEntry))) {
                kept.add(fileEntry);
            }
        }
        return copyOf(fileSetResult, kept);
    }

    /**
     * Cached entries are shown only until the server's first page comes; they are taken on the main
     * thread, as that page is, so a late cache never replaces it.
     */
    public void onLoadLocalResult(Observable<FileSetResult> localResult) {
        // The level is captured now. If the user navigates before the cache arrives, level !=
        // current() and the cache is dropped; errors from the cache are discarded.
        Level level = current();
        mDisposables.add(localResult.observeOn(AndroidSchedulers.mainThread()).subscribe(fileSetResult -> {
            if (level == current() && !level.loadedFromServer && equalsCurrentQuery(fileSetResult.getFileSetQuery())) {
                level.replace(fileSetResult);
                mSubjectFileSetResult.onNext(fileSetResult);
            }
        }, throwable -> { }));
    }

    /**
     * A first page is handled exactly like a refresh.
     */
    public void onLoadFirstResult(FileSetResult fileSetResult) {
        onLoadRefreshResult(fileSetResult);
    }

    public void onLoadRefreshResult(FileSetResult fileSetResult) {
        if (!equalsCurrentQuery(fileSetResult.getFileSetQuery())) {
            return;
        }
        Level level = current();
        // From here on, cached results that arrive late are ignored for this level.
        level.loadedFromServer = true;
        level.replace(fileSetResult);
        mSubjectFileSetResult.onNext(fileSetResult);
    }

    public void onLoadMoreResult(FileSetResult fileSetResult) {
        if (!equalsCurrentQuery(fileSetResult.getFileSetQuery())) {
            return;
        }
        Level level = current();
        // Index where the new page starts. With 40 entries held and a page of 20, the pair is (40,
        // 60).
        int start = level.entries.size();
        level.entries.addAll(fileSetResult.getFileEntryList());
        // Kept at least the entry count, even if the server reports fewer.
        level.totalCount = Math.max(fileSetResult.getTotalCount(), level.entries.size());
        level.takeSearchState(fileSetResult);
        fileSetResult.setPositionPair(new FileSetResult.PositionPair(start, level.entries.size()));
        // A list shows what each result holds: the next page joins the entries shown before it.
        FileSetResult shown = copyOf(fileSetResult, new ArrayList<>(level.entries));
        shown.setPositionPair(fileSetResult.getPositionPair());
        mSubjectFileSetResult.onNext(shown);
    }

    public Observable<FileSetResult> getObservableFileSetResult() {
        return mSubjectFileSetResult;
    }

    public Observable<FileInfoIdentity> getObservableFileInfoChanged() {
        return mSubjectFileInfoChanged;
    }

    /**
     * Removed files leave every folder of the path, unstarred ones the Starred list; a changed file is
     * updated in place (and its row redrawn when it is on screen); a copy marks its target folder to
     * be reloaded when shown.
     */
    private void onUpdateEvent(UpdateEvent updateEvent) {
        FileEventUpdater updater = updateEvent.getUpdater();
        // A copy adds files to another folder, so levels showing that folder are only marked to
        // reload when shown; no entry changes and nothing is emitted.
        if (updater instanceof FileEventUpdaterCopy) {
            String destination = ((FileEventUpdaterCopy) updater).getDestinationFolderId();
            for (Level level : mLevels) {
                // A level whose source has no folder id never matches, because equals(null) is
                // false.
                if (destination.equals(level.dataSource.getFolderId())) {
                    level.dirty = true;
                }
            }
            return;
        }
        // Every level is updated, not only the one on screen, so a parent shows correct data when
        // the user goes back to it.
        for (Level level : mLevels) {
            boolean removed = false;
            Iterator<FileEntry> iterator = level.entries.iterator();
            // Counts only entries that stay, so it is the row's index after earlier removals in
            // the same pass. With x, y and z where x is removed and z is updated, z is reported at
            // 1.
            int position = 0;
            while (iterator.hasNext()) {
                FileEntry fileEntry = iterator.next();
                if (fileEntry.isFileInfo() && updater.isMatched((FileInfo) fileEntry)) {
                    FileInfo fileInfo = (FileInfo) fileEntry;
                    // update() is called only for updaters that update, and its result tells
                    // whether the file changed.
                    boolean updated = updater.isForUpdate() && updater.update(fileInfo);
                    // A file no longer starred leaves the Starred list.
                    if (updater.isForRemove() || (updated && level.dataSource.isForStarred() && !fileInfo.isStarred())) {
                        iterator.remove();
                        // The total never goes below zero.
                        level.totalCount = Math.max(0, level.totalCount - 1);
                        removed = true;
                        continue;
                    }
                    // Only the level on screen reports row changes; the other levels just keep the
                    // updated data.
                    if (updated && level == current()) {
                        mSubjectFileInfoChanged.onNext(new FileInfoIdentity(fileInfo.getFileId(), position));
                    }
                }
                position++;
            }
            if (removed && level == current()) {
                // The list is re-emitted once per level after the pass, not once per removed file.
                mSubjectFileSetResult.onNext(level.toResult(level.entries.size()));
            }
        }
    }

    private static String keyOf(FileEntry fileEntry) {
        return fileEntry.isFileInfo() ? ((FileInfo) fileEntry).getFileId() : fileEntry.getRealName();
    }

    private static FileSetResult copyOf(FileSetResult fileSetResult, List<FileEntry> entries) {
        // Keeps the search type and its finished flag, so the search state survives the copy.
        if (fileSetResult instanceof SearchFileSetResult) {
            return new SearchFileSetResult(entries, fileSetResult.getFileSetQuery(), fileSetResult.getTotalCount(),
                    ((SearchFileSetResult) fileSetResult).isFinished());
        }
        return new FileSetResult(entries, fileSetResult.getFileSetQuery(), fileSetResult.getTotalCount());
    }

    /** One folder of the path. */
    private class Level {
        final DataSource dataSource;
        final List<FileEntry> entries = new ArrayList<>();
        int totalCount;
        int scrollPosition;
        /**
         * Set when a copy targets this folder.
         */
        boolean dirty;
        /**
         * Set by the first server page; from then on cached results are ignored.
         */
        boolean loadedFromServer;
        boolean isSourceDisableDownload;
        TaskInfoRemote taskInfoRemote;
        /**
         * Null until a search result arrives, then whether that search has finished.
         */
        Boolean searchFinished;

        Level(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        void replace(FileSetResult fileSetResult) {
            entries.clear();
            entries.addAll(fileSetResult.getFileEntryList());
            // If the server reports 10 but 12 entries arrive, totalCount becomes 12.
            totalCount = Math.max(fileSetResult.getTotalCount(), entries.size());
            takeSearchState(fileSetResult);
        }

        void takeSearchState(FileSetResult fileSetResult) {
            TaskInfoRemote task = fileSetResult.getFileSetQuery().getTaskInfoRemote();
            // The task is replaced only by a query that carries one, so the last known task is
            // kept.
            if (task != null) {
                taskInfoRemote = task;
            }
            if (fileSetResult instanceof SearchFileSetResult) {
                searchFinished = ((SearchFileSetResult) fileSetResult).isFinished();
            }
        }

        FileSetResult toResult(int count) {
            SortConfig sortConfig = mSortHandler.getSortConfig();
            FileSetQuery fileSetQuery = new FileSetQuery(dataSource, sortConfig, taskInfoRemote);
            // count must not exceed the entry count, or subList throws; the callers shown here
            // pass the full size.
            return new FileSetResult(new ArrayList<>(entries.subList(0, count)), fileSetQuery, totalCount);
        }
    }
}
