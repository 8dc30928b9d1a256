/*
 * Declares the two halves of a file-list screen: View is what the screen offers its presenter, and
 * Presenter is what the screen calls to load, navigate and watch its data source.
 * FolderBrowserFragment in this document implements View and drives a Presenter it gets by
 * injection. It sets up and releases the refresh/load-more helper around its view, moves between
 * folders with changeFolder and navigateToPrevious, and reads the current folder's id, name and
 * path to decide what may be chosen. Each subscribe method hands back a Disposable that the caller
 * owns and must dispose.
 */
package com.zalvono.dsdrive.model.folder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.FileInfoIdentity;
import com.zalvono.dsdrive.model.data.FileSetResult;
import com.zalvono.dsdrive.model.data.LabelImpl;
import com.zalvono.dsdrive.model.data.ListAllPhotoStatus;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.data.SynoOfficeType;

import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * A file list screen (the browser, the folder picker, search) and the presenter that loads its
 * source: first page, refresh, next page, into a folder and back.
 */
public interface FolderBrowserContract {

    /**
     * Callbacks a screen gives its presenter; the fragment's setRefreshing and scrollToTop do
     * nothing while its view binding is not yet set.
     */
    interface View {
        /** The lists that load their next page at the end (one per layout: list, grid, timeline). */
        Collection<RecyclerView> getRecyclerViews();

        /** Pull to refresh calls the listener. */
        void initRefresh(SwipeRefreshLayout.OnRefreshListener onRefreshListener);

        void setRefreshing(boolean refreshing);

        /** The first visible position, kept when entering a folder so that going back restores it. */
        int getScrollPosition();

        void scrollToTop();

        void onLoadByRefresh();

        /**
         * The fragment stops the refresh spinner here and sends a not-logged-in error to the login
         * helper instead of showing it.
         */
        void onLoadFailed(Throwable throwable);
    }

    interface Presenter {
        void release();

        void initRefreshLoadMoreHelper();

        void refreshLoadMoreHelperInitLoad();

        void observeDataSourceRefresh();

        void releaseRefreshLoadMoreHelper();

        Observable<ListAllPhotoStatus> loadFullFileInfo(List<FileInfo> fileInfoList);

        void loadByLocal();

        void loadByFirstTime();

        void loadByFirstTime(Action doOnTerminate);

        void loadByRefresh();

        void loadByRefresh(Action doOnTerminate);

        void loadByMore(Action doOnTerminate);

        boolean isAllComplete();

        Disposable subscribeOnDataSourceChange(Consumer<Boolean> onDataSourceChangeConsumer);

        Disposable subscribeDataSourceChanged(Consumer<DataSource> onDataSourceChangedConsumer);

        Disposable subscribeDataSourceContentChanged(Consumer<Boolean> onDataSourceContentChangedConsumer);

        Disposable subscribeFileInfoChanged(Consumer<FileInfoIdentity> onFileInfoChangedConsumer);

        Disposable subscribeFileList(Consumer<FileSetResult> onFileSetResultConsumer);

        Disposable subscribeOnRecycleBinRootContentChanged(Consumer<Integer> onRecycleBinRootContentChangedConsumer);

        /**
         * The current folder's id; the fragment treats an empty id as a place where nothing may be
         * chosen or created.
         */
        String getCurrentFolder();

        String getCurrentFolderName();

        String getCurrentFolderPath();

        void changeDataSource(DataSource dataSource);

        void changeSortConfig(SortConfig newSortConfig);

        DataSource getCurrentDataSource();

        DataSource getRootDataSourceForRecycleBin();

        void navigateToRootForRecycleBin();

        Collection<FileEntry> getImageList();

        /**
         * Returns false when it did not move; the fragment then closes its dialog instead of
         * updating the location.
         */
        boolean navigateToPrevious();

        boolean navigateToPreviousWithTimes(int times);

        String[] getPathItems();

        /**
         * The fragment passes false for the recycle-bin flag and its own download flag for the
         * files being moved or copied.
         */
        void changeFolder(FileEntry fileEntry, boolean isForRecycleBin, boolean isSourceDisableDownload);

        void enterLabel(LabelImpl label);

        boolean isAtRootFolder();

        Observable<FileInfo> createFolder(String folderName);

        Observable<FileInfo> createFolder(String parentFolderId, String folderName, boolean isRefreshNeeded);

        Observable<FileInfo> createSynoOfficeFile(String parentFolderId, SynoOfficeType synoOffice, String fileName, boolean isRefreshNeeded);

        void refreshWithUI();
    }
}
