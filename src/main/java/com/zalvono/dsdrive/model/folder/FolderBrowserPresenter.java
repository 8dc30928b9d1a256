/*
 * Drives a folder-browsing screen: it chooses where each listing comes from, loads it, caches it
 * locally and tells the view about progress through RxJava subjects. Load requests come from the
 * view, from RefreshLoadMoreHelper's pull-to-refresh and paging hooks, and from background refresh
 * signals. Each request builds a FileSetQuery from FolderManager's current DataSource and the sort
 * handler's config. It then fetches from the network repository, or from local, predefined or
 * label data for special sources, writes results to FileRepositoryLocal on worker threads and
 * hands them to FolderManager on the main thread. FolderManager holds the navigation state that
 * the load, navigation and query methods share. initRefreshLoadMoreHelper must run before
 * refreshLoadMoreHelperInitLoad, refreshWithUI or releaseRefreshLoadMoreHelper, because all three
 * use the helper it creates.
 */
package com.zalvono.dsdrive.model.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.endless.Endless;
import com.google.common.collect.Collections2;
import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.DriveCategory;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.FileInfoIdentity;
import com.zalvono.dsdrive.model.data.FileLabel;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.FileSetResult;
import com.zalvono.dsdrive.model.data.LabelImpl;
import com.zalvono.dsdrive.model.data.ListAllPhotoStatus;
import com.zalvono.dsdrive.model.data.SearchCondition;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.data.SynoOfficeType;
import com.zalvono.dsdrive.model.data.TaskInfoRemote;
import com.zalvono.dsdrive.model.exception.ExternalDeviceNotExistException;
import com.zalvono.dsdrive.model.exception.SynoRxJavaExceptionLogger;
import com.zalvono.dsdrive.model.helper.DeDupHelper;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.CollectionManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.FolderManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.sort.DataSourceBasedSortHandlerProxy;
import com.zalvono.dsdrive.model.update.FileEventUpdaterDelete;
import com.zalvono.dsdrive.model.update.UpdateEvent;
import com.zalvono.dsdrive.util.LoadFullFileInfoHelper;
import com.zalvono.dsdrive.util.MyDriveTimelineHelper;
import com.zalvono.dsdrive.util.idleResource.CountingIdlingResourceUtil;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class FolderBrowserPresenter implements FolderBrowserContract.Presenter {

    /**
     * Fires true each time a load or navigation finishes changing the visible content.
     * RefreshLoadMoreHelper listens to it to re-enable or disable paging. Being a PublishSubject,
     * it does not replay past events to late subscribers.
     */
    private Subject<Boolean> mSubjectDataSourceContentChanged = PublishSubject.create();
    /**
     * Carries the new DataSource after navigation has already moved FolderManager to it.
     */
    private Subject<DataSource> mSubjectDataSourceChanged = PublishSubject.create();
    /**
     * Fires before FolderManager switches source, so listeners can react while the old content is
     * still shown.
     */
    private Subject<Boolean> mSubjectOnDataSourceChange = PublishSubject.create();
    /**
     * Carries the item count at the recycle-bin root. Team-folder listings report 0 here; see
     * subscribeFileList.
     */
    private Subject<Integer> mSubjectOnRecycleBinRootContentChanged = PublishSubject.create();
    @SuppressWarnings("WeakerAccess")
    @Inject
    Context mContext;
    @SuppressWarnings("WeakerAccess")
    @Inject
    FolderBrowserContract.View mView;
    @SuppressWarnings("WeakerAccess")
    @Inject
    DataSourceBasedSortHandlerProxy mSortHandler;
    @SuppressWarnings("WeakerAccess")
    @Inject
    FileRepositoryNet mFileRepositoryNet;
    @SuppressWarnings("WeakerAccess")
    @Inject
    FileRepositoryLocal mFileRepositoryLocal;
    @SuppressWarnings("WeakerAccess")
    @Inject
    LabelManager mLabelManager;
    @SuppressWarnings("WeakerAccess")
    @Inject
    FolderManager mFolderManager;
    @SuppressWarnings("WeakerAccess")
    @Inject
    BackgroundTaskManager mBackgroundTaskManager;
    @SuppressWarnings("WeakerAccess")
    @Inject
    PredefinedFolderSetManager mPredefinedFolderSetManager;
    @SuppressWarnings("WeakerAccess")
    @Inject
    @Named("toast")
    Consumer<Throwable> mErrorConsumer;
    @SuppressWarnings("WeakerAccess")
    @Inject
    OfflineManager mOfflineManager;
    /**
     * Target of the delete events that handleLoadError and navigateToUsbIfNeed broadcast when a
     * folder is gone.
     */
    @Inject
    FileUpdateEventManager mFileUpdateEventManager;
    @Inject
    FileTypeInterpreter mFileTypeInterpreter;
    @Inject
    ServerInfoManager mServerInfoManager;

    @Inject
    CollectionManager mCollectionManager;

    /**
     * Emits true when a local-cache load starts and false when the current source has no local
     * data or no cache.
     */
    private Subject<Boolean> mSubjectOnLoadLocal = PublishSubject.create();

    /**
     * Holds the single live label-list subscription, so that loadLabelList can drop the previous
     * one before it subscribes again.
     */
    private Disposable mLoadByLabelListDisposable = null;
    /**
     * The next three are set by the observe methods and the USB check, and are cleared to null by
     * releaseRefreshLoadMoreHelper.
     */
    private Disposable mDisposableDataSourceNeedToRefresh;
    private Disposable mDisposableOfflineAccessRefresh;
    private Disposable mDisposableUsbCheck;

    /**
     * Holds the latest first-time or home-screen load. loadByRefresh disposes it so that an older
     * page cannot land after the refresh.
     */
    Disposable mLoadByFirstTimeDisposable = null;

    @Inject
    public FolderBrowserPresenter() {
    }

    /**
     * Method injection overrides the field-injected view with the same instance type. The view
     * must be set before the helper is created, because the helper reads its RecyclerViews.
     */
    @Inject
    public void setView(FolderBrowserContract.View view) {
        this.mView = view;
    }

    @Inject
    void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * If a search task is active on a search source, it is cancelled on the server before
     * FolderManager releases its state. The first-time and label subscriptions are disposed, and
     * the timeline queue and local photo-list work are cleared. The refresh-signal subscriptions
     * are released separately, by releaseRefreshLoadMoreHelper.
     */
    @Override
    public void release() {
        TaskInfoRemote taskInfoRemote = mFolderManager.getCurrentTaskInfoRemote();
        // Both checks are needed: the task id is cancelled only when the current source is a
        // search, not for any other remote task.
        if (taskInfoRemote != null && mFolderManager.getCurrentDataSource().isForSearch()) {
            mFileRepositoryNet.cancelSearchWork(taskInfoRemote.getTaskId());
        }
        mFolderManager.release();
        if (mLoadByFirstTimeDisposable != null) {
            mLoadByFirstTimeDisposable.dispose();
        }
        if (mLoadByLabelListDisposable != null) {
            mLoadByLabelListDisposable.dispose();
        }
        MyDriveTimelineHelper.clearTimelineListWorkQueue();
        mFileRepositoryLocal.cancelPhotoListWork();
    }

    /**
     * Builds the helper, which immediately wraps every RecyclerView the view exposes with a
     * loading footer. init then wires content-change, pull-to-refresh and paging callbacks.
     */
    @Override
    public void initRefreshLoadMoreHelper() {
        mRefreshLoadMoreHelper = new RefreshLoadMoreHelper(mView, this);
        mRefreshLoadMoreHelper.init();
    }

    /**
     * Starts the first load, then subscribes to the background refresh signals. Calling it twice
     * overwrites the stored disposables without disposing the earlier ones.
     */
    @Override
    public void refreshLoadMoreHelperInitLoad() {
        mRefreshLoadMoreHelper.initLoad();
        observeDataSourceRefresh();
        observeOfflineAccessRefresh();
    }

    /**
     * Refreshes the list when a background task reports that a source needs reloading. The filter
     * runs on an io thread, so its sleep never blocks the main thread; the refresh itself happens
     * on the main thread.
     */
    @Override
    public void observeDataSourceRefresh() {
        mDisposableDataSourceNeedToRefresh = mBackgroundTaskManager.getObservableDataSourceNeedToRefresh()
                .observeOn(Schedulers.io())
                .filter(dataSourceNeedToRefresh -> {
                    DataSource dataSource = mFolderManager.getCurrentDataSource();
                    // For group-navigation sources the check is delayed by three seconds before it
                    // evaluates.
                    if (dataSource.isForGroupNavigation()) {
                        Thread.sleep(3000L);
                    }
                    // A matching source refreshes. Multi-volume collections, recent grouped items
                    // and group navigation refresh on any signal, whichever source it names.
                    return dataSource.representTheSame(dataSourceNeedToRefresh) ||
                            dataSource.isForCollectionOfMultiVolume() ||
                            dataSource.isForRecentGroupedItems() ||
                            dataSource.isForGroupNavigation();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSourceNeedToRefresh -> {
                    this.refreshWithUI();
                });
    }

    /**
     * Any change to offline tasks refreshes the screen, but only while the home screen is showing,
     * since it lists offline items next to recent ones.
     */
    private void observeOfflineAccessRefresh() {
        mDisposableOfflineAccessRefresh = mOfflineManager.getObservableTaskChanged()
                .observeOn(Schedulers.io())
                .filter(ignore -> mFolderManager.getCurrentDataSource().isForMangoHome())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSourceNeedToRefresh -> {
                    this.refreshWithUI();
                });
    }

    /**
     * Each disposable is nulled after disposal, so a second call skips it. The helper itself is
     * not null-checked, so it must have been created by initRefreshLoadMoreHelper.
     */
    @Override
    public void releaseRefreshLoadMoreHelper() {
        if (mDisposableDataSourceNeedToRefresh != null) {
            mDisposableDataSourceNeedToRefresh.dispose();
            mDisposableDataSourceNeedToRefresh = null;
        }
        if (mDisposableOfflineAccessRefresh != null) {
            mDisposableOfflineAccessRefresh.dispose();
            mDisposableOfflineAccessRefresh = null;
        }
        if (mDisposableUsbCheck != null) {
            mDisposableUsbCheck.dispose();
            mDisposableUsbCheck = null;
        }
        mRefreshLoadMoreHelper.release();
    }

    /**
     * Keeps only the entries that report isFileInfo and casts them. The Guava filter and transform
     * are lazy views, so copying them into an ArrayList fixes the contents before the list is
     * handed to another thread.
     */
    private static List<FileInfo> convertFileEntryListToFileInfoList(List<FileEntry> fileEntryList) {
        return new ArrayList<>(Collections2.transform(
                Collections2.filter(fileEntryList, FileEntry::isFileInfo),
                fileEntry -> (FileInfo)fileEntry
        ));
    }

    /**
     * Stamps two display flags on every FileInfo in the result according to the source. For a
     * Recent source, lastAccessed becomes true; simpleSharedInherited is true unless the source is
     * shared-with-me or shared-with-others. Other entries are skipped.
     */
    public static void setSpecialCategoryAttribute(FileSetResult fileSetResult, DataSource dataSource) {
        boolean isLastAccessed = dataSource.isForRecent();
        boolean isSimpleSharedInherited = !dataSource.isForSharedWithMe() && !dataSource.isForSharedWithOthers();
        for (FileEntry fileEntry : fileSetResult.getFileEntryList()) {
            if (!fileEntry.isFileInfo()) {
                continue;
            }
            // TODO: can we put the attributes in DataSource or FileEntry?
            ((FileInfo) fileEntry).setSimpleSharedInherited(isSimpleSharedInherited);
            ((FileInfo) fileEntry).setLastAccessed(isLastAccessed);
        }
    }

    /**
     * Marks the query's DataSource as having a local cache, so that a later loadByLocal finds
     * queryHasLocalCache true and can show cached content first.
     */
    @SuppressWarnings("CheckResult")
    private void setAsWithLocalCache(@NonNull final FileSetQuery fileSetQuery) {
        DataSource dataSource = fileSetQuery.getDataSource();
        mFileRepositoryLocal.setAsWithLocalCache(dataSource);
    }

    /**
     * Hands the whole photo list to the local repository on a new thread, so the database write
     * never runs on the caller's thread.
     */
    @SuppressWarnings("CheckResult")
    private void replaceMyDriveAllPhotos(@NonNull final FileSetResult fileSetResult) {
        FileRepositoryLocal fileRepositoryLocal = mFileRepositoryLocal;
        List<FileInfo> fileInfoList = convertFileEntryListToFileInfoList(fileSetResult.getFileEntryList());
        new Thread(() ->
                fileRepositoryLocal.replaceMyDriveAllPhotos(fileInfoList)
        ).start();
    }

    /**
     * Uses the injected local repository; the public overload takes any repository.
     */
    private void replace(@NonNull final FileSetResult fileSetResult) {
        replace(fileSetResult, mFileRepositoryLocal);
    }

    /**
     * Collects FileInfo entries with a non-empty file id, since entries without an id cannot be
     * keyed in the local table. On a new thread it deduplicates the result against offline data,
     * then replaces the cached rows for this query. Last, it removes duplicate rows by permanent
     * link for the data source that is current when the thread runs. Example: three FileInfos, one
     * with an empty id, leave two rows for this query.
     */
    public void replace(@NonNull final FileSetResult fileSetResult, @NonNull FileRepositoryLocal fileRepositoryLocal) {
        List<FileEntry> fileEntryList = fileSetResult.getFileEntryList();
        List<FileInfo> fileInfoList = new ArrayList<>();
        for (FileEntry fileEntry : fileEntryList) {
            if(fileEntry instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) fileEntry;
                if (!fileInfo.getFileId().isEmpty()) {
                    fileInfoList.add(fileInfo);
                }
            }
        }
        new Thread(() -> {
            // Deduplication runs before the replace, so the rows that are written reflect the
            // deduplicated result.
            mOfflineManager.deduplicate(fileSetResult);
            fileRepositoryLocal.replace(fileInfoList, fileSetResult.getFileSetQuery());
            DeDupHelper.deDupFileTableRecordsWithPermLink(mFileRepositoryLocal, getCurrentDataSource());
        }).start();
    }

    /**
     * Same replace as above, but deferred: nothing is written until the returned Completable is
     * subscribed, and it completes after the write. The entry list is converted when this method
     * is called, not at subscription.
     */
    public static Completable replaceAndNotify(@NonNull final FileSetResult fileSetResult, @NonNull FileRepositoryLocal fileRepositoryLocal) {
        List<FileInfo> fileInfoList = convertFileEntryListToFileInfoList(fileSetResult.getFileEntryList());
        return Completable.create(emitter -> {
            fileRepositoryLocal.replace(fileInfoList, fileSetResult.getFileSetQuery());
            emitter.onComplete();
        });
    }

    /**
     * Appends a page of results to the cache on a new thread, used by paging, without touching
     * rows the query already has.
     */
    private void insert(@NonNull final FileSetResult fileSetResult) {
        List<FileInfo> fileInfoList = convertFileEntryListToFileInfoList(fileSetResult.getFileEntryList());
        new Thread(() ->
                mFileRepositoryLocal.insert(fileInfoList)
        ).start();
    }

    /**
     * Serves the virtual top level from PredefinedFolderSetManager, choosing the sync or the
     * non-sync set by the source. There is only one page: the first request returns the whole list
     * with a total equal to its size, and later pages are empty.
     */
    @CheckReturnValue
    @SuppressWarnings("WeakerAccess")
    @NonNull
    private Observable<FileSetResult> loadPredefined(@NonNull FileSetQuery fileSetQuery, final boolean isForFirst) {
        if(isForFirst) {
            DataSource dataSource = fileSetQuery.getDataSource();
            boolean isForSync = dataSource.isForVirtualTopSync();
            List<FileEntry> fileEntryList = mPredefinedFolderSetManager.getVirtualTopFileList(isForSync);
            // subList over the full range is a view of the entire list, so the result holds every
            // predefined entry.
            List<FileEntry> filteredFileEntryList = fileEntryList.subList(0, fileEntryList.size());
            int totalCount = fileEntryList.size();
            return Observable.just(
                new FileSetResult(filteredFileEntryList, fileSetQuery, totalCount)
            );
        }

        return Observable.empty();
    }

    /**
     * For offline sources only: shows the stored offline list at once, then asks OfflineManager to
     * refresh its task state.
     */
    private void refreshOffline(Action doOnTerminate) {
        DataSource currentDataSource = mFolderManager.getCurrentDataSource();
        if (!currentDataSource.isForOfflineAccess()) {
            return;
        }

        loadOffline(doOnTerminate);
        mOfflineManager.refresh();
    }

    /**
     * Builds the offline listing synchronously on the calling thread. Stored offline files are
     * deduplicated, narrowed by content type for video, audio or document sources, given their
     * labels, and passed to FolderManager as a complete first page whose total equals its size.
     */
    private void loadOffline(Action doOnTerminate) {
        DataSource currentDataSource = mFolderManager.getCurrentDataSource();
        if (!currentDataSource.isForOfflineAccess()) {
            return;
        }

        List<FileInfo> fileInfoList = mFileRepositoryLocal.queryOfflineFileInfoList();
        List<FileInfo> dedupedFileInfoList = mOfflineManager.deduplicate(fileInfoList);

        // Example: an offline-video source with one video and two documents keeps one entry. A
        // plain offline source keeps all three.
        List<FileInfo> autoCleaned = new ArrayList<>();
        if (currentDataSource.isForOfflineVideo()) {
            autoCleaned.addAll(
                    Collections2.filter(dedupedFileInfoList, fileInfo -> fileInfo.getContentType() == FileInfo.ContentType.Video)
            );
        } else if (currentDataSource.isForOfflineAudio()) {
            autoCleaned.addAll(
                    Collections2.filter(dedupedFileInfoList, fileInfo -> fileInfo.getContentType() == FileInfo.ContentType.Audio)
            );
        } else if (currentDataSource.isForOfflineDocument()) {
            autoCleaned.addAll(
                    Collections2.filter(dedupedFileInfoList, fileInfo -> fileInfo.getContentType() == FileInfo.ContentType.Document)
            );
        } else {
            autoCleaned.addAll(dedupedFileInfoList);
        }

        // Labels come from local label rows by file id and are resolved to full LabelImpl objects
        // through LabelManager. Files without label rows keep whatever labels they had.
        for (FileInfo fileInfo : autoCleaned) {
            List<FileLabel> localLabelList = mFileRepositoryLocal.queryLabelByFileId(fileInfo.getFileId());
            if(localLabelList != null && !localLabelList.isEmpty()) {
                List<LabelImpl> labelListFromManager = mLabelManager.getLabelListById(localLabelList);
                fileInfo.setLabels(labelListFromManager);
            }
        }

        SortConfig sortConfig = mSortHandler.getSortConfig();
        FileSetQuery fileSetQueryForFirst = new FileSetQuery(currentDataSource, sortConfig);

        ArrayList<FileEntry> filteredFileEntryList = new ArrayList<>(autoCleaned);
        int totalCount = filteredFileEntryList.size();

        FileSetResult fileSetResult = new FileSetResult(filteredFileEntryList, fileSetQueryForFirst, totalCount);
        // With no scheduler in the chain, onLoadFirstResult and both terminate actions run before
        // this method returns. Content-changed fires whether the chain succeeds or fails.
        Observable.just(fileSetResult)
                .doOnNext(mFolderManager::onLoadFirstResult)
                .onTerminateDetach()
                .doOnTerminate(doOnTerminate)
                .doOnTerminate(() -> mSubjectDataSourceContentChanged.onNext(true))
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * For label-list sources: asks LabelManager to refresh, with the caller's terminate action,
     * then listens to its label stream. Each emitted label list is turned into file entries and
     * delivered to FolderManager as a full first page.
     */
    public void loadLabelList(Action doOnTerminate) {
        DataSource currentDataSource = mFolderManager.getCurrentDataSource();
        if (!currentDataSource.isForLabelList()) {
            return;
        }

        mLabelManager.refresh(
                doOnTerminate,
                Functions.emptyConsumer()
        );

        // Drops any earlier label subscription first, so repeated loads never stack listeners that
        // each push a first result.
        if (mLoadByLabelListDisposable != null) {
            mLoadByLabelListDisposable.dispose();
        }
        // Content-changed fires on every emission and on error, so paging availability is
        // re-evaluated either way.
        mLoadByLabelListDisposable =
                mLabelManager.getObservableLabelList().observeOn(Schedulers.io())
                        .doOnNext((List<LabelImpl> labelList) -> {
                            List<FileEntry> filteredFileEntryList = mLabelManager.getLabelFileEntryList(labelList);
                            SortConfig sortConfig = mSortHandler.getSortConfig();
                            FileSetQuery fileSetQueryForFirst = new FileSetQuery(currentDataSource, sortConfig);
            ArrayList<FileEntry> fileEntryImplList = new ArrayList<>(filteredFileEntryList);
            FileSetResult fileSetResult = new FileSetResult(fileEntryImplList, fileSetQueryForFirst, filteredFileEntryList.size());
                            mFolderManager.onLoadFirstResult(fileSetResult);
                        })
                .onTerminateDetach()
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .subscribe(
                        labelListImpl -> mSubjectDataSourceContentChanged.onNext(true),
                        throwable -> mSubjectDataSourceContentChanged.onNext(true)
                );
    }

    /**
     * Builds the home screen from two lists: recent files from the network (and, when useCache is
     * true, from the local cache first), and the stored offline files. Each FileInfo is tagged
     * with its category. The lists are combined with recent entries first and offline entries
     * after them, as one first page for a separate home DataSource.
     */
    public void loadMangoHome(boolean useCache, Action doOnTerminate) {

        // load recent
        DataSource dataSourceForMangoHome = DataSource.generateInstanceForMangoHome();
        SortConfig sortConfig = mSortHandler.getSortConfig();
        FileSetQuery fileSetQueryForMangoHome = new FileSetQuery(dataSourceForMangoHome, sortConfig);

        DataSource dataSourceForRecent = DataSource.generateInstanceForRecent();
        FileSetQuery fileSetQueryForRecent = new FileSetQuery(dataSourceForRecent, sortConfig);

        // A BehaviorSubject replays the single offline list to each later subscriber. Both zips
        // below receive it even if the io work emits before they subscribe.
        BehaviorSubject<List<FileInfo>> networkOfflineThenSubject = BehaviorSubject.create();
        // Offline items are marked OfflineAccess so they can be told apart from the Recent items
        // after the lists are merged.
        Observable.create((ObservableEmitter<List<FileInfo>> emitter) -> {
            List<FileInfo> fileInfoList = mFileRepositoryLocal.queryOfflineFileInfoList();
            List<FileInfo> dedupedFileInfoList = mOfflineManager.deduplicate(fileInfoList);
            for (FileInfo fileInfo : dedupedFileInfoList) {
                fileInfo.setCategory(DriveCategory.OfflineAccess);
                List<FileLabel> localLabelList = mFileRepositoryLocal.queryLabelByFileId(fileInfo.getFileId());
                if(localLabelList != null && !localLabelList.isEmpty()) {
                    List<LabelImpl> labelListFromManager = mLabelManager.getLabelListById(localLabelList);
                    fileInfo.setLabels(labelListFromManager);
                }
            }
            emitter.onNext(dedupedFileInfoList);
        }).subscribeOn(Schedulers.io())
            .subscribe(networkOfflineThenSubject);

        // Cold until zipped. Once it runs, each network result marks the recent query as cached,
        // stamps the Recent attributes, is written to the local cache, and has its FileInfos
        // tagged Recent.
        Observable<List<FileEntry>> networkRecentThenObservable =
            mFileRepositoryNet.loadByFirstTime(fileSetQueryForRecent)
                .observeOn(Schedulers.io())
                .map(fileSetResult -> {
                    setAsWithLocalCache(fileSetQueryForRecent);
                    setSpecialCategoryAttribute(fileSetResult, dataSourceForRecent);
                    replace(fileSetResult);
                    List<FileEntry> fileEntryList = new ArrayList<>();
                    for (FileEntry fileEntry : fileSetResult.getFileEntryList()) {
                        if(fileEntry instanceof FileInfo) {
                            FileInfo fileInfo = (FileInfo) fileEntry;
                            fileInfo.setCategory(DriveCategory.Recent);
                        }
                        fileEntryList.add(fileEntry);
                    }
                    return fileEntryList;
                });

        // Only the first-time load shows cached recent items before the network answers; a refresh
        // passes false and waits for the network.
        if(useCache) {
            Observable<List<FileEntry>> localRecentThenObservable =
                mFileRepositoryLocal.queryAndGetObservable(fileSetQueryForRecent)
                    .observeOn(Schedulers.io())
                    .map(fileInfoList -> {
                        for (FileEntry fileEntry : fileInfoList) {
                            if(fileEntry instanceof FileInfo) {
                                FileInfo fileInfo = (FileInfo) fileEntry;
                                fileInfo.setCategory(DriveCategory.Recent);
                            }
                        }
                        return fileInfoList;
                    });

            // Signals that a local-cache load has started.
            mSubjectOnLoadLocal.onNext(true);
            BehaviorSubject<FileSetResult> mangoHomeLocalSubject = BehaviorSubject.create();
            // zip pairs the offline list with the cached recent list. For example, 4 recent and 2
            // offline items give a 6-entry result with the 4 recent ones first.
            Observable.zip(
                networkOfflineThenSubject,
                localRecentThenObservable,
                (fileInfoList, fileEntryList) -> {
                    ArrayList<FileEntry> fileEntryImplList = new ArrayList<>();
                    fileEntryImplList.addAll(fileEntryList);
                    fileEntryImplList.addAll(fileInfoList);
                    return new FileSetResult(fileEntryImplList, fileSetQueryForMangoHome, fileEntryImplList.size());
                }
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> mSubjectDataSourceContentChanged.onNext(true))
            .subscribe(mangoHomeLocalSubject);
            // TODO: How to handle errors?
            mFolderManager.onLoadLocalResult(mangoHomeLocalSubject);
        }

        // Same merge with the network recent list. The result becomes FolderManager's first page,
        // then an offline task refresh is started on its own thread. Errors go through
        // handleLoadError with the home query.
        mLoadByFirstTimeDisposable = Observable.zip(
                networkOfflineThenSubject,
                networkRecentThenObservable,
                (fileInfoList, fileEntryList) -> {
                    ArrayList<FileEntry> fileEntryImplList = new ArrayList<>();
                    fileEntryImplList.addAll(fileEntryList);
                    fileEntryImplList.addAll(fileInfoList);
                    return new FileSetResult(fileEntryImplList, fileSetQueryForMangoHome, fileEntryImplList.size());
                }
        ).subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(mFolderManager::onLoadFirstResult)
                .doOnNext(fileSetResult -> {
                    Thread refreshOfflineTaskInfo = new Thread(() -> {
                        mOfflineManager.refresh();
                    });
                    refreshOfflineTaskInfo.start();
                })
                .onTerminateDetach()
                .doOnTerminate(() -> mSubjectDataSourceContentChanged.onNext(true))
                .doOnTerminate(doOnTerminate)
                .doOnError(throwable -> handleLoadError(fileSetQueryForMangoHome, throwable))
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .subscribe();
    }

    /**
     * Delegates to LoadFullFileInfoHelper with both repositories; the returned stream reports
     * progress as ListAllPhotoStatus values.
     */
    @Override
    public Observable<ListAllPhotoStatus> loadFullFileInfo(List<FileInfo> fileInfoList) {
        return LoadFullFileInfoHelper.loadFullFileInfo(fileInfoList, mFileRepositoryNet, mFileRepositoryLocal);
    }

    /**
     * Shows cached rows for the current source before the network answers. It emits false and
     * stops when the source keeps no local data or has no cache yet.
     */
    @Override
    public void loadByLocal() {
        DataSource currentDataSource = mFolderManager.getCurrentDataSource();
        if (!currentDataSource.isWithLocalData()) {
            mSubjectOnLoadLocal.onNext(false);
            return;
        }

        boolean hasLocalCache = mFileRepositoryLocal.queryHasLocalCache(currentDataSource);
        if (!hasLocalCache) {
            mSubjectOnLoadLocal.onNext(false);
            return;
        }

        mSubjectOnLoadLocal.onNext(true);
        SortConfig sortConfig = mSortHandler.getSortConfig();
        FileSetQuery fileSetQueryForFirst = new FileSetQuery(currentDataSource, sortConfig);
        final Observable<List<FileEntry>> resultObservable;
        // The My Drive all-photos listing has its own local table, so it is queried separately
        // from the per-query cache.
        if (LoadFullFileInfoHelper.isMyDriveListAllPhotos(currentDataSource, mServerInfoManager)) {
            resultObservable = mFileRepositoryLocal.queryMyDrivePhotoListAndGetObservable();
        } else {
            resultObservable = mFileRepositoryLocal.queryAndGetObservable(fileSetQueryForFirst);
        }

        // Each emitted list becomes a result whose total is its own size; the mapping runs only
        // when FolderManager subscribes.
        Observable<FileSetResult> fileSetResultObservable = resultObservable.map(list -> new FileSetResult(list, fileSetQueryForFirst, list.size()));
        mFolderManager.onLoadLocalResult(fileSetResultObservable);
        // A separate subscription, used only so that the content-changed signal fires when the
        // local query terminates.
        resultObservable.doOnTerminate(() -> mSubjectDataSourceContentChanged.onNext(true)).subscribe();
    }

    /**
     * Runs a first-time load with no extra terminate action.
     */
    @Override
    public void loadByFirstTime() {
        loadByFirstTime(Functions.EMPTY_ACTION);
    }

    /**
     * Increments the idling-resource counter, then sends home, offline and label-list sources to
     * their own loaders. Other sources show the local cache first and then fetch page one from the
     * predefined set, the My Drive photo list or the network. The result is cached on an io
     * thread, delivered to FolderManager on the main thread, and followed by an offline task
     * refresh. The query keeps the current remote task info, so a search continues its own task.
     */
    @Override
    public void loadByFirstTime(Action doOnTerminate) {
        CountingIdlingResourceUtil.incrementFileSetQuery();
        DataSource dataSource = mFolderManager.getCurrentDataSource();
        TaskInfoRemote taskInfoRemote = mFolderManager.getCurrentTaskInfoRemote();
        final Observable<FileSetResult> resultObservable;
        if (dataSource.isForMangoHome()) {
            loadMangoHome(true, doOnTerminate);
            return;
        }

        if (dataSource.isForOfflineAccess()) {
            loadOffline(doOnTerminate);
            return;
        }

        if (dataSource.isForLabelList()) {
            loadLabelList(doOnTerminate);
            return;
        }

        // Starts the cached listing first, so stored rows can appear while the network request is
        // in flight.
        loadByLocal();
        SortConfig sortConfig = mSortHandler.getSortConfig();
        FileSetQuery fileSetQueryForFirst = new FileSetQuery(dataSource, sortConfig, taskInfoRemote);

        boolean isMyDriveListAllPhotos = LoadFullFileInfoHelper.isMyDriveListAllPhotos(dataSource, mServerInfoManager);
        if (dataSource.isForVirtualTop()) {
            resultObservable = loadPredefined(fileSetQueryForFirst, true);
        } else if (isMyDriveListAllPhotos) {
            resultObservable = mFileRepositoryNet.loadMyDrivePhotoList(fileSetQueryForFirst);
        } else {
            resultObservable = mFileRepositoryNet.loadByFirstTime(fileSetQueryForFirst);
        }

        mLoadByFirstTimeDisposable = resultObservable
                .observeOn(Schedulers.io())
                .doOnNext(fileSetResult -> setAsWithLocalCache(fileSetQueryForFirst))
            .doOnNext(fileSetResult -> setSpecialCategoryAttribute(fileSetResult, dataSource))
            .doOnNext(fileSetResult -> {
                // The photo listing replaces its dedicated table; any other listing replaces the
                // rows for this query.
                if (isMyDriveListAllPhotos) {
                        replaceMyDriveAllPhotos(fileSetResult);
                    } else {
                        replace(fileSetResult);
                    }
                }
            ).observeOn(AndroidSchedulers.mainThread())
            .doOnNext(mFolderManager::onLoadFirstResult)
                .doOnNext(fileSetResult -> {
                    Thread refreshOfflineTaskInfo = new Thread(() -> {
                        mOfflineManager.refresh();
                    });
                    refreshOfflineTaskInfo.start();
                })
                .onTerminateDetach()
                .doOnTerminate(() -> mSubjectDataSourceContentChanged.onNext(true))
                .doOnTerminate(doOnTerminate)
                .doOnError(throwable -> handleLoadError(fileSetQueryForFirst, throwable))
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * Runs a refresh with no extra terminate action; RefreshLoadMoreHelper passes its own action
     * to hide the spinner.
     */
    @Override
    public void loadByRefresh() {
        loadByRefresh(Functions.EMPTY_ACTION);
    }

    /**
     * Works like loadByFirstTime but asks the network for a refresh and reports through
     * onLoadRefreshResult. Home reloads without the cache, offline refreshes OfflineManager, and
     * label lists reload labels. It does not store its subscription, so the next refresh cannot
     * cancel it.
     */
    @Override
    public void loadByRefresh(Action doOnTerminate) {
        CountingIdlingResourceUtil.incrementFileSetQuery();
        TaskInfoRemote taskInfoRemote = mFolderManager.getCurrentTaskInfoRemote();
        DataSource dataSource = mFolderManager.getCurrentDataSource();
        SortConfig sortConfig = mSortHandler.getSortConfig();
        FileSetQuery fileSetQueryForRefresh = new FileSetQuery(dataSource, sortConfig, taskInfoRemote);

        if (dataSource.isForMangoHome()) {
            loadMangoHome(false, doOnTerminate);
            return;
        }

        if (dataSource.isForOfflineAccess()) {
            refreshOffline(doOnTerminate);
            return;
        }

        if (dataSource.isForLabelList()) {
            loadLabelList(doOnTerminate);
            return;
        }

        // The view is told of the refresh before any request starts, but only for computer
        // sources.
        if(dataSource.isForComputers()) {
            mView.onLoadByRefresh();
        }

        // A first load still running would bring its older page after this one's.
        if (mLoadByFirstTimeDisposable != null) {
            mLoadByFirstTimeDisposable.dispose();
        }
        final Observable<FileSetResult> resultObservable;
        // The all-photos check depends on server info, so it is evaluated for each refresh rather
        // than cached.
        boolean isMyDriveListAllPhotos = LoadFullFileInfoHelper.isMyDriveListAllPhotos(dataSource, mServerInfoManager);
        if (dataSource.isForVirtualTop()) {
            resultObservable = loadPredefined(fileSetQueryForRefresh, true);
        } else if (isMyDriveListAllPhotos) {
            resultObservable = mFileRepositoryNet.loadMyDrivePhotoList(fileSetQueryForRefresh);
        } else {
            resultObservable = mFileRepositoryNet.loadByRefresh(fileSetQueryForRefresh);
        }

        resultObservable
                .observeOn(Schedulers.io())
                .doOnNext(fileSetResult -> setAsWithLocalCache(fileSetQueryForRefresh))
                .doOnNext(fileSetResult -> setSpecialCategoryAttribute(fileSetResult, dataSource))
                .doOnNext(fileSetResult -> {
                    if (isMyDriveListAllPhotos) {
                        replaceMyDriveAllPhotos(fileSetResult);
                    } else {
                        replace(fileSetResult);
                    }
                }
            ).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(mFolderManager::onLoadRefreshResult)
                .doOnNext(fileSetResult -> {
                    Thread refreshOfflineTaskInfo = new Thread(() -> {
                        mOfflineManager.refresh();
                    });
                    refreshOfflineTaskInfo.start();
                })
                .onTerminateDetach()
                .doOnTerminate(() -> mSubjectDataSourceContentChanged.onNext(true))
                .doOnTerminate(doOnTerminate)
                .doOnError(throwable -> handleLoadError(fileSetQueryForRefresh, throwable))
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * Fetches the next page and appends it. Nothing happens when the current total is zero, or
     * when the source has no paging: offline, home, USB, recent grouped items, label lists and the
     * My Drive photo list are each loaded in full.
     */
    @Override
    public void loadByMore(Action doOnTerminate) {
        CountingIdlingResourceUtil.incrementFileSetQuery();
        if (mFolderManager.getCurrentTotalCount() == 0) {
            return;
        }
        // The next page starts at the number of items already held. For example, with 50 of 120
        // loaded, the request starts at index 50.
        int startIndex = mFolderManager.getCurrentCount();
        TaskInfoRemote taskInfoRemote = mFolderManager.getCurrentTaskInfoRemote();
        DataSource currentDataSource = mFolderManager.getCurrentDataSource();
        SortConfig sortConfig = mSortHandler.getSortConfig();
        FileSetQuery fileSetQueryForMore = new FileSetQuery(currentDataSource, sortConfig, taskInfoRemote);

        if (currentDataSource.isForOfflineAccess() || currentDataSource.isForMangoHome() ||
                currentDataSource.isForUsb() || currentDataSource.isForRecentGroupedItems() ||
                currentDataSource.isForLabelList() || LoadFullFileInfoHelper.isMyDriveListAllPhotos(currentDataSource, mServerInfoManager)) {
            return;
        }

        final Observable<FileSetResult> resultObservable;
        if (currentDataSource.isForVirtualTop()) {
            resultObservable = loadPredefined(fileSetQueryForMore, false);
        } else {
            resultObservable = mFileRepositoryNet.loadByMore(fileSetQueryForMore, startIndex);
        }

        // FolderManager filters the page before it is stamped and inserted, so the cache and the
        // list receive the same entries.
        resultObservable
                .observeOn(Schedulers.io())
                .map(mFolderManager::filter)
                .doOnNext(fileSetResult -> setSpecialCategoryAttribute(fileSetResult, currentDataSource))
                .doOnNext(this::insert)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(mFolderManager::onLoadMoreResult)
                .onTerminateDetach()
                .doOnTerminate(() -> mSubjectDataSourceContentChanged.onNext(true))
                .doOnTerminate(doOnTerminate)
                .doOnError(throwable -> handleLoadError(fileSetQueryForMore, throwable))
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * Shared failure path for every load. The idling counter is decremented first, even when the
     * error belongs to a query that is no longer current, and such stale errors then stop without
     * touching the view.
     */
    private void handleLoadError(FileSetQuery fileSetQueryForRequest, Throwable throwable) {
        CountingIdlingResourceUtil.decrementFileSetQuery();
        if (!mFolderManager.equalsCurrentQuery(fileSetQueryForRequest)) {
            return;
        }
        // A CompositeException is reduced to its first inner exception, so the code check and the
        // view see the underlying cause. An empty composite is passed on unchanged.
        if (throwable instanceof CompositeException) {
            CompositeException compositeException = (CompositeException) throwable;
            if (compositeException.getExceptions().size() > 0) {
                throwable = compositeException.getExceptions().get(0);
            }

        }
        if (throwable instanceof WebApiErrorException) {
            if (((WebApiErrorException) throwable).getWebApiError().getErrorCode() == 1003 /*No such file or directory*/) {
                // The current folder id is read before navigating back, since after
                // navigateToPrevious it would be the parent's id. Lists elsewhere then drop the
                // missing folder through the delete event.
                List<String> idList = new ArrayList<>();
                idList.add(getCurrentFolder());
                this.navigateToPrevious();
                UpdateEvent updateEvent = UpdateEvent.generateInstance(new FileEventUpdaterDelete(idList));
                mFileUpdateEventManager.notifyEvent(updateEvent);
            }
        }
        // Even for non-API errors, the failed query may be a File Station folder on removable
        // storage, so the USB check runs before the view shows the failure.
        navigateToUsbIfNeed(fileSetQueryForRequest);
        mView.onLoadFailed(throwable);
    }

    /**
     * True once FolderManager holds every item of the current total; it decides whether paging
     * stays enabled.
     */
    @Override
    public boolean isAllComplete() {
        return mFolderManager.isAllComplete();
    }

    /**
     * Subscribers receive only events fired after they subscribe.
     */
    @Override
    public Disposable subscribeOnDataSourceChange(Consumer<Boolean> onDataSourceChangeConsumer) {
        return mSubjectOnDataSourceChange
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .subscribe(onDataSourceChangeConsumer);
    }

    @Override
    public Disposable subscribeDataSourceChanged(Consumer<DataSource> onDataSourceChangedConsumer) {
        return mSubjectDataSourceChanged
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .subscribe(onDataSourceChangedConsumer);
    }

    /**
     * Delivered on the main thread, because the helper's consumer touches the Endless views.
     */
    @Override
    public Disposable subscribeDataSourceContentChanged(Consumer<Boolean> onDataSourceContentChangedConsumer) {
        return mSubjectDataSourceContentChanged.doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onDataSourceContentChangedConsumer);
    }

    /**
     * Item-level changes come straight from FolderManager, moved to the main thread for the view.
     */
    @Override
    public Disposable subscribeFileInfoChanged(Consumer<FileInfoIdentity> onFileInfoChangedConsumer) {
        return mFolderManager.getObservableFileInfoChanged()
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onFileInfoChangedConsumer);
    }

    /**
     * Before each result reaches the view, the recycle-bin count subject is updated. Team folders
     * force 0, and the recycle-bin root reports the result's total count; other folders leave it
     * unchanged.
     */
    @Override
    public Disposable subscribeFileList(Consumer<FileSetResult> onFileSetResultConsumer) {
        return mFolderManager.getObservableFileSetResult()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .doOnNext(fileSetResult -> {
            if (getCurrentDataSource().isForTeamFolders()) {
                mSubjectOnRecycleBinRootContentChanged.onNext(0);
                return;
            }
            if (mFolderManager.isAtRootFolderForRecycleBin()) {
                mSubjectOnRecycleBinRootContentChanged.onNext(fileSetResult.getTotalCount());
            }
        }).subscribe(onFileSetResultConsumer);
    }

    @Override
    public Disposable subscribeOnRecycleBinRootContentChanged(Consumer<Integer> onRecycleBinRootContentChangedConsumer) {
        return mSubjectOnRecycleBinRootContentChanged.doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .subscribe(onRecycleBinRootContentChangedConsumer);
    }

    @Override
    public String getCurrentFolder() {
        return mFolderManager.getCurrentFolder();
    }

    @Override
    public String getCurrentFolderName() {
        return mFolderManager.getCurrentFolderName();
    }

    @Override
    public String getCurrentFolderPath() {
        return mFolderManager.getCurrentFolderPath();
    }

    /**
     * Emits the pre-change signal, switches FolderManager to the new source, starts its first load
     * and scrolls the view to the top.
     */
    @Override
    public void changeDataSource(DataSource dataSource) {
        mSubjectOnDataSourceChange.onNext(true);
        mFolderManager.setDataSource(dataSource);
        loadByFirstTime();
        mView.scrollToTop();
    }

    /**
     * FolderManager stores the new sort and is given refreshWithUI to call.
     */
    @Override
    public void changeSortConfig(SortConfig newSortConfig) {
        mFolderManager.setSortConfig(newSortConfig, this::refreshWithUI);
    }

    @Override
    public DataSource getCurrentDataSource() {
        return mFolderManager.getCurrentDataSource();
    }

    @Override
    public DataSource getRootDataSourceForRecycleBin() {
        return mFolderManager.getRootDataSourceForRecycleBin();
    }

    /**
     * Switches to the recycle-bin root without starting a load. Content-changed and the new source
     * are emitted directly, so listeners redraw from what FolderManager already holds.
     */
    @Override
    public void navigateToRootForRecycleBin() {
        mSubjectOnDataSourceChange.onNext(true);
        mFolderManager.navigateToRootForRecycleBin();
        mSubjectDataSourceContentChanged.onNext(true);
        mSubjectDataSourceChanged.onNext(mFolderManager.getCurrentDataSource());
    }

    /**
     * Returns a live Guava filtered view, not a copy, of the entries whose display names the
     * interpreter accepts as supported images.
     */
    @Override
    public Collection<FileEntry> getImageList() {
        return Collections2.filter(mFolderManager.getFileItemList(), fileEntry -> {
            String name = fileEntry.getDisplayName();
            return mFileTypeInterpreter.isSupportedImageByFileName(name);
        });
    }

    /**
     * Steps back one level in FolderManager. On success, listeners get the pre-change signal and
     * the new source. A folder marked dirty is refreshed from the server; otherwise only
     * content-changed fires, which re-evaluates paging for the restored list. Returns whether a
     * step was taken.
     */
    @Override
    public boolean navigateToPrevious() {
        boolean navigateResult = mFolderManager.navigateToPrevious();
        if (navigateResult) {
            mSubjectOnDataSourceChange.onNext(true);
            mSubjectDataSourceChanged.onNext(mFolderManager.getCurrentDataSource());
            if (mFolderManager.currentFolderIsDirty()) {
                this.refreshWithUI();
            } else {
                mSubjectDataSourceContentChanged.onNext(true);
            }
        }
        return navigateResult;
    }

    /**
     * Same as navigateToPrevious, but FolderManager steps back the given number of levels in one
     * move, so the signals fire once.
     */
    @Override
    public boolean navigateToPreviousWithTimes(int times) {
        boolean navigateResult = mFolderManager.navigateToPreviousWithTimes(times);
        if (navigateResult) {
            mSubjectOnDataSourceChange.onNext(true);
            mSubjectDataSourceChanged.onNext(mFolderManager.getCurrentDataSource());
            if (mFolderManager.currentFolderIsDirty()) {
                this.refreshWithUI();
            } else {
                mSubjectDataSourceContentChanged.onNext(true);
            }
        }
        return navigateResult;
    }

    /**
     * Checks whether a failed File Station folder, or a File Station search's custom location,
     * still lies on a mounted external device. If not, navigation backs out of it and the view
     * reports ExternalDeviceNotExistException. Any other source, or a search without a custom
     * location, leaves folderId null and skips the check.
     */
    public void navigateToUsbIfNeed(FileSetQuery fileSetQueryForRequest) {
        DataSource dataSource = fileSetQueryForRequest.getDataSource();

        String folderId = dataSource.getFolderId();
        if(dataSource.isForFileStation() && folderId != null) {
            // navigate next is OK
        } else if(dataSource.isForSearchFileStation()) {
            SearchCondition searchCondition = dataSource.getSearchCondition();
            if(searchCondition != null) {
                Pair<String, String> customLocation = searchCondition.getCustomLocation();
                if(customLocation != null) {
                    folderId = customLocation.first;
                } else {
                    folderId = null;
                }
            } else {
                folderId = null;
            }
        } else {
            folderId = null;
        }

        if(folderId != null) {
            // The decoded path is compared with the decoded mount paths of the USB listing.
            String folderPath = SynologyCompat.File.decodeFileId(folderId);
            DataSource dataSourceForUsb = DataSource.generateInstanceForUsb();
            SortConfig sortConfig = mSortHandler.getSortConfig();
            FileSetQuery fileSetQueryForUsb = new FileSetQuery(dataSourceForUsb, sortConfig);

            // Any check still in flight is dropped, so only the latest failure decides where to
            // navigate.
            if(mDisposableUsbCheck != null) {
                mDisposableUsbCheck.dispose();
            }

            mDisposableUsbCheck = mFileRepositoryNet.loadAllFiles(fileSetQueryForUsb)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(fileSetResult -> {
                        for (FileEntry fileEntry : fileSetResult.getFileEntryList()) {
                            if(!(fileEntry instanceof FileInfo)) {
                                continue;
                            }
                            FileInfo fileInfo = (FileInfo) fileEntry;
                            String mountPath = SynologyCompat.File.decodeFileId(fileInfo.getFileId());
                            // A prefix match means the folder sits under one of the listed mounts,
                            // so it is still reachable.
                            if(folderPath.startsWith(mountPath)) {
                                return true;
                            }
                        }
                        return false;
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(isAccessible -> {
                        if(!isAccessible) {
                            // Example: "/a/b/c" splits into "", "a", "b" and "c", so length 4
                            // navigates back 3 levels and a delete event is sent for the encoded
                            // "/a". A path that splits into at most one part is left alone.
                            String[] pathItems = folderPath.split("/");
                            if(pathItems.length > 1) {
                                navigateToPreviousWithTimes(pathItems.length - 1);
                                String parentId = SynologyCompat.File.encodeFileId("/" + pathItems[1]);
                                List<String> idList = Collections.singletonList(parentId);
                                UpdateEvent updateEvent = UpdateEvent.generateInstance(new FileEventUpdaterDelete(idList));
                                mFileUpdateEventManager.notifyEvent(updateEvent);
                                mView.onLoadFailed(new ExternalDeviceNotExistException());
                            }
                        }
                    }).doOnError(SynoRxJavaExceptionLogger.generateInstance())
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        }
    }

    @Override
    public String[] getPathItems() {
        return mFolderManager.getPathItems();
    }

    /**
     * Emits the pre-change signal and moves FolderManager into the entry. The view's scroll
     * position is read before scrollToTop resets it, so FolderManager can restore it when
     * navigating back. Then the new source is emitted and its first load starts.
     */
    @Override
    public void changeFolder(FileEntry fileEntry, boolean isForRecycleBin,
                             boolean isSourceDisableDownload) {
        mSubjectOnDataSourceChange.onNext(true);
        mFolderManager.changeFolder(fileEntry, isForRecycleBin, mView.getScrollPosition(), isSourceDisableDownload);
        mView.scrollToTop();
        mSubjectDataSourceChanged.onNext(mFolderManager.getCurrentDataSource());
        loadByFirstTime();
    }

    /**
     * Same sequence as changeFolder, but it enters a label's listing, keeping the current scroll
     * position for the way back.
     */
    @Override
    public void enterLabel(LabelImpl label) {
        mSubjectOnDataSourceChange.onNext(true);
        mFolderManager.enterLabel(label, mView.getScrollPosition());
        mView.scrollToTop();
        mSubjectDataSourceChanged.onNext(mFolderManager.getCurrentDataSource());
        loadByFirstTime();
    }

    @Override
    public boolean isAtRootFolder() {
        return mFolderManager.isAtRootFolder();
    }

    /**
     * Creates under the current folder and refreshes afterwards.
     */
    @Override
    public Observable<FileInfo> createFolder(String folderName) {
        return createFolder(mFolderManager.getCurrentFolder(), folderName, true);
    }

    @Override
    public Observable<FileInfo> createFolder(String parentFolderId, String folderName, boolean isRefreshNeeded) {
        // Nothing happens until the caller subscribes. The new item is cached on its own thread,
        // and refreshWithUI runs on the main thread.
        return mFileRepositoryNet.createFolder(parentFolderId, folderName)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(
                fileInfo -> {
                    Thread createFolderInsertTaskInfo = new Thread(() -> {
                        mFileRepositoryLocal.insert(fileInfo);
                    });
                    createFolderInsertTaskInfo.start();
                    if(isRefreshNeeded) {
                        this.refreshWithUI();
                    }
                });
    }

    /**
     * Works like createFolder: cold until subscribed. The created file is inserted into the cache
     * on its own thread, and the list optionally refreshes on the main thread.
     */
    @Override
    public Observable<FileInfo> createSynoOfficeFile(String parentFolderId, SynoOfficeType synoOffice, String fileName, boolean isRefreshNeeded) {
        return mFileRepositoryNet.createSynoOfficeFile(parentFolderId, synoOffice, fileName)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(
                        fileInfo -> {
                            Thread createSynoOfficeFile = new Thread(() -> {
                                mFileRepositoryLocal.insert(fileInfo);
                            });
                            createSynoOfficeFile.start();
                            if(isRefreshNeeded) {
                                this.refreshWithUI();
                            }
                        });
    }

    /**
     * Starts a visible refresh. The dirty mark is cleared and the spinner shown, and paging is
     * disabled so no page request races the refresh. When the refresh terminates, its action hides
     * the spinner and content-changed lets the helper re-enable paging if items remain.
     */
    @Override
    public void refreshWithUI() {
        mFolderManager.clearCurrentFolderDirtyMarkIfDirty();
        mView.setRefreshing(true);
        mRefreshLoadMoreHelper.endlessList.setLoadMoreAvailable(false);
        loadByRefresh(() -> mView.setRefreshing(false));
    }

    /**
     * Null until initRefreshLoadMoreHelper runs.
     */
    private RefreshLoadMoreHelper mRefreshLoadMoreHelper;

    /**
     * Connects the view's RecyclerViews to the presenter. Each list gets an Endless paging footer
     * that calls loadByMore. Pull-to-refresh calls loadByRefresh, and every content-changed event
     * recomputes whether more pages can be loaded.
     */
    private static class RefreshLoadMoreHelper {
        private EndlessList endlessList;
        private List<RecyclerView> recyclerViews;

        private FolderBrowserContract.View mView;
        private FolderBrowserContract.Presenter mPresenter;
        private Disposable mDisposableDataSourceChanged;

        /**
         * createEndless runs here, so the view must already expose its RecyclerViews when the
         * helper is built.
         */
        RefreshLoadMoreHelper(@NonNull FolderBrowserContract.View view, @NonNull FolderBrowserContract.Presenter presenter) {
            mView = view;
            mPresenter = presenter;
            recyclerViews = new ArrayList<>();
            endlessList = new EndlessList();
            createEndless();
        }

        private void init() {
            // The emitted boolean is ignored; any content change triggers the recount.
            mDisposableDataSourceChanged = mPresenter.subscribeDataSourceContentChanged(isEmpty -> updateLoadingAvailability());
            // Pull-to-refresh hides the spinner when the load terminates, whether it succeeds or
            // fails.
            mView.initRefresh(() -> mPresenter.loadByRefresh(() -> mView.setRefreshing(false)));
            // The page number Endless tracks is unused; the start index comes from FolderManager's
            // current count.
            endlessList.setLoadMoreListener(currentPage -> mPresenter.loadByMore(Functions.EMPTY_ACTION));
        }

        private void initLoad() {
            mPresenter.loadByFirstTime();
        }

        /**
         * Disposes the content-change subscription and detaches every Endless from its
         * RecyclerView. Calling it before init, or twice, dereferences a null disposable.
         */
        private void release() {
            if (!mDisposableDataSourceChanged.isDisposed()) {
                mDisposableDataSourceChanged.dispose();
            }
            mDisposableDataSourceChanged = null;
            endlessList.remove();
        }

        /**
         * Clears each footer's loading state and keeps paging on only while FolderManager still
         * lacks part of the total. For example, 50 of 120 loaded keeps it on; 120 of 120 turns it
         * off.
         */
        private void updateLoadingAvailability() {
            boolean allComplete = mPresenter.isAllComplete();
            endlessList.loadMoreComplete();
            endlessList.setLoadMoreAvailable(!allComplete);
        }

        /**
         * Each RecyclerView gets its own inflated loading view; passing false to inflate lets
         * Endless attach it rather than the parent.
         */
        private void createEndless() {
            recyclerViews.addAll(mView.getRecyclerViews());
            for (RecyclerView recyclerView : recyclerViews) {
                View loadingView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_loading, recyclerView, false);
                Endless endless = Endless.applyTo(recyclerView, loadingView);
                endlessList.add(endless, recyclerView);
            }
        }

        /**
         * Applies each paging call to every Endless it holds, so multiple RecyclerViews stay in
         * step.
         */
        static class EndlessList {
            final List<EndlessPair> list = new ArrayList<>();

            void add(Endless endless, RecyclerView recyclerView) {
                list.add(new EndlessPair(endless, recyclerView));
            }

            void setLoadMoreListener(Endless.LoadMoreListener loadMoreListener) {
                all(pair -> pair.endless.setLoadMoreListener(loadMoreListener));
            }

            void loadMoreComplete() {
                all(pair -> pair.endless.loadMoreComplete());
            }

            void setLoadMoreAvailable(boolean available) {
                all(pair -> pair.endless.setLoadMoreAvailable(available));
            }

            void remove() {
                all(pair -> Endless.remove(pair.recyclerView));
            }

            private void all(java.util.function.Consumer<EndlessPair> action) {
                for(EndlessPair pair : list) {
                    action.accept(pair);
                }
            }
        }

        /**
         * Keeps the RecyclerView next to its Endless, because Endless.remove takes the view rather
         * than the Endless.
         */
        static class EndlessPair {
            final Endless endless;
            final RecyclerView recyclerView;
            public EndlessPair(Endless endless, RecyclerView recyclerView) {
                this.endless = endless;
                this.recyclerView = recyclerView;
            }
        }
    }

}
