/*
 * Runs a folder picker dialog over the presenter. onCreate builds a data source (the virtual top,
 * or a given root folder) and injects a presenter for it; onViewCreated binds the list, toolbar
 * and buttons and starts the first load. Each tap on a folder row, or on back, moves the presenter
 * and then redoes the subtitle, the Done button and the create item through updateLocation. Done
 * emits the current folder's id and name on one subject and closes the dialog; creating a folder
 * emits true on the other. Subscriptions live in mDisposables and are cleared with the view, while
 * the presenter is released only in onDestroy.
 */
package com.zalvono.dsdrive.model.folder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.adapter.FolderBrowserAdapter;
import com.zalvono.dsdrive.databinding.FolderBrowserBottomBarBinding;
import com.zalvono.dsdrive.databinding.FolderBrowserContentBinding;
import com.zalvono.dsdrive.fragment.BaseProgressDialogFragment;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.exception.SynoRxJavaExceptionLogger;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper;
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet;
import com.zalvono.dsdrive.model.sort.SortManagerWrapper;
import com.zalvono.dsdrive.util.KtUtils;
import com.zalvono.dsdrive.util.ObjectProvider;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;
import com.zalvono.sylib.widget.SyEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A dialog that walks the server's folders, from the top list of sources down, and hands back the
 * folder the user stops at (its id and name) through observableOnChooseFolder. A folder may be
 * created where the user stands; observableFolderCreated tells of it.
 */
public class FolderBrowserFragment extends BaseProgressDialogFragment implements FolderBrowserContract.View {

    /**
     * Bundle keys: the Type, and for a backup target the folder id to open at instead of the top
     * list.
     */
    private static final String ARG_TYPE = "type";
    private static final String ARG_ROOT_FOLDER_ID = "root_folder_id";

    /** What the chosen folder is for; it names the dialog and the checks on the choice. */
    public enum Type {
        /**
         * Every Type titles the toolbar; only MoveTo and CopyTo add the into-itself check in
         * onClickDone, and only BackupTarget keeps a subtitle at the root.
         */
        Create(R.string.create_folder_title),
        Upload(R.string.upload_path),
        MoveTo(R.string.file_action_move_to),
        CopyTo(R.string.file_action_copy_to),
        Choose(R.string.folder_browser_choose),
        BackupTarget(R.string.folder_browser_choose);

        @StringRes
        final int titleRes;

        Type(@StringRes int titleRes) {
            this.titleRes = titleRes;
        }
    }

    @Inject
    Context mContext;
    @Inject
    Provider<LoginLogoutRepositoryNet> mLoginLogoutRepositoryNetProvider;
    @Inject
    FolderBrowserAdapter mFolderBrowserAdapter;
    @Inject
    FolderBrowserContract.Presenter mPresenter;
    @Inject
    DriveFileEntryInterpreter mDriveFileEntryInterpreter;
    @Inject
    NotLoginExceptionHelper mNotLoginExceptionHelper;
    @Inject
    AppStatusManager mAppStatusManager;
    @Inject
    Provider<CustomProgressDialog> mProgressDialogProvider;
    @Inject
    @Named("toast")
    Consumer<Throwable> mErrorConsumer;

    /**
     * Both are PublishSubjects, so a subscriber hears only what is emitted after it subscribes;
     * subscribe before the user can tap Done or create a folder.
     */
    private final Subject<Pair<String, String>> mSubjectOnChooseFolder = PublishSubject.create();
    private final Subject<Boolean> mSubjectFolderCreated = PublishSubject.create();
    /**
     * Cleared, not disposed, in onDestroyView, so it can take new subscriptions if the view is
     * created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stays Choose unless onCreate reads a Type from the arguments.
     */
    private Type mType = Type.Choose;
    private Collection<FileInfo> mSourceFileInfoList = Collections.emptyList();
    /**
     * Becomes true once any source file can not be downloaded, and is handed to changeFolder on
     * every folder tap.
     */
    private boolean mIsSourceDisableDownload = false;

    private Toolbar mToolbar;
    private MenuItem mCreateFolderItem;
    private FolderBrowserContentBinding mContentBinding;
    private FolderBrowserBottomBarBinding mButtonsBinding;

    /**
     * The type goes into the arguments so that it survives the fragment being recreated; onCreate
     * reads it back.
     */
    public static FolderBrowserFragment newInstance(Type type) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        FolderBrowserFragment fragment = new FolderBrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** A backup target lies in My Drive, so the browser opens there rather than at the top list. */
    public static FolderBrowserFragment newInstanceForBackupTarget(String myDriveFileId) {
        FolderBrowserFragment fragment = newInstance(Type.BackupTarget);
        // newInstance has already set the arguments, so requireArguments finds that bundle and the
        // root id is added to it.
        fragment.requireArguments().putString(ARG_ROOT_FOLDER_ID, myDriveFileId);
        return fragment;
    }

    /** Emits (folder id, folder name) when Done is tapped on a folder that may be chosen. */
    public Observable<Pair<String, String>> getObservableOnChooseFolder() {
        return mSubjectOnChooseFolder;
    }

    public Observable<Boolean> getObservableFolderCreated() {
        return mSubjectFolderCreated;
    }

    /** The files being moved or copied: a folder may not be moved or copied into itself. */
    public void setSourceFileInfoList(Collection<FileInfo> fileInfoList) {
        // Keeps its own copy, so later changes to the caller's collection do not change the check
        // made in onClickDone.
        mSourceFileInfoList = new ArrayList<>(fileInfoList);
        for (FileInfo fileInfo : fileInfoList) {
            if (!fileInfo.canDownload()) {
                mIsSourceDisableDownload = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        // A missing Type leaves mType at Choose.
        Type type = (Type) args.getSerializable(ARG_TYPE);
        if (type != null) {
            mType = type;
        }
        String rootFolderId = args.getString(ARG_ROOT_FOLDER_ID);
        // With no root id the browser starts at the virtual top list of sources; a backup target
        // starts at the given My Drive folder.
        DataSource dataSource = rootFolderId == null
                ? DataSource.generateInstanceForVirtualTop()
                : DataSource.generateInstanceForFolder(rootFolderId);
        SortManagerWrapper sortHandler = new SortManagerWrapper(dataSource, getFragmentComponent().sortManager(), source -> null);
        // Injection has to finish here, before onViewCreated uses mPresenter and the adapter; the
        // subcomponent gets this fragment as the View, plus the data source and sort handler built
        // above.
        getFragmentComponent().generateFolderBrowserSubcomponentBuilder()
                .view(this)
                .dataSourceBasedSortHandlerProxy(sortHandler)
                .dataSource(dataSource)
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back walks up one folder; at the top it closes the browser.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Acting only on ACTION_UP makes one press walk up once, and returning true for the
            // down event as well keeps the dialog's own back handling from closing it.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                navigateUpOrDismiss();
                return true;
            }
            // Any other key returns false and keeps its usual handling.
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_folder_browser, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar);
        mContentBinding = FolderBrowserContentBinding.bind(view.findViewById(R.id.folder_content));
        mButtonsBinding = FolderBrowserBottomBarBinding.bind(view.findViewById(R.id.layout_buttons));

        // The title comes from the Type; the close icon walks up as back does rather than closing
        // at once.
        mToolbar.setTitle(mType.titleRes);
        mToolbar.setNavigationIcon(R.drawable.actionmode_close);
        mToolbar.setNavigationOnClickListener(v -> navigateUpOrDismiss());
        mToolbar.inflateMenu(R.menu.choose_folder);
        mCreateFolderItem = mToolbar.getMenu().findItem(R.id.action_create_folder);
        // Every menu item opens the create folder dialog; updateLocation hides the create item
        // wherever isChoosable is false.
        mToolbar.setOnMenuItemClickListener(item -> {
            showCreateFolderDialog();
            return true;
        });

        mContentBinding.fileList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mContentBinding.fileList.setAdapter(mFolderBrowserAdapter);
        mFolderBrowserAdapter.setPresenter(mPresenter, false);

        mButtonsBinding.btnCancel.setOnClickListener(v -> dismiss());
        mButtonsBinding.btnDone.setOnClickListener(v -> onClickDone());

        mDisposables.add(mFolderBrowserAdapter.getObservableOnClickFile()
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .subscribe(fileEntry -> {
                    // Only folders lead anywhere: a file row is shown dimmed and does nothing.
                    if (fileEntry.isFolder()) {
                        // The false means this browser never walks the recycle bin; the flag tells
                        // the presenter that the files being moved or copied include one that can
                        // not be downloaded.
                        mPresenter.changeFolder(fileEntry, false, mIsSourceDisableDownload);
                        updateLocation();
                    }
                }));
        // Keeps the subtitle and buttons in step whenever the presenter reports a new data source,
        // including changes that were not started by a tap here.
        mDisposables.add(mPresenter.subscribeDataSourceChanged(dataSource -> updateLocation()));

        // Sets up the refresh/load-more helper and then asks for its first load;
        // releaseRefreshLoadMoreHelper in onDestroyView undoes the setup.
        mPresenter.initRefreshLoadMoreHelper();
        mPresenter.refreshLoadMoreHelperInitLoad();
        // Fills in the subtitle and buttons for the starting folder before any load returns.
        updateLocation();
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        mPresenter.releaseRefreshLoadMoreHelper();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter outlives the view and is released only when the fragment itself goes.
        mPresenter.release();
        super.onDestroy();
    }

    private void navigateUpOrDismiss() {
        // At the root, navigateToPrevious is not called at all; a false result from it also closes
        // the dialog.
        if (mPresenter.isAtRootFolder() || !mPresenter.navigateToPrevious()) {
            dismiss();
        } else {
            updateLocation();
        }
    }

    /** A folder may be chosen, or a folder created in it, where the source lets files be created. */
    private boolean isChoosable() {
        DataSource dataSource = mPresenter.getCurrentDataSource();
        // For example, a source whose supportCreate is false, or an empty current folder id,
        // disables both Done and the create item.
        return dataSource.supportCreate() && !mPresenter.getCurrentFolder().isEmpty();
    }

    private void updateLocation() {
        // Does nothing until onViewCreated has set the toolbar, since onLoadByRefresh can call it
        // at any time.
        if (mToolbar == null) {
            return;
        }
        // The normal browser shows no subtitle at the root; a backup target keeps its folder name
        // there, as its root is a real folder.
        mToolbar.setSubtitle(mPresenter.isAtRootFolder() && mType != Type.BackupTarget ? null : mPresenter.getCurrentFolderName());
        boolean choosable = isChoosable();
        mButtonsBinding.btnDone.setEnabled(choosable);
        // Guarded because findItem looks the item up by id and can return null.
        if (mCreateFolderItem != null) {
            mCreateFolderItem.setVisible(choosable);
        }
    }

    private void onClickDone() {
        // Done is disabled when this is false, but the check is repeated so that a stale tap emits
        // nothing.
        if (!isChoosable()) {
            return;
        }
        if (mType == Type.MoveTo || mType == Type.CopyTo) {
            // A null path skips the into-itself check.
            String targetPath = mPresenter.getCurrentFolderPath();
            for (FileInfo fileInfo : mSourceFileInfoList) {
                // A folder may not go into itself or any folder under it.
                if (targetPath != null && fileInfo.isFolder() && isSameOrUnder(targetPath, fileInfo.getDisplayPath())) {
                    showError(mType == Type.MoveTo ? R.string.error_move_to_child : R.string.error_copy_to_child);
                    return;
                }
            }
        }
        // Only reached once every check above passes; the pair is the id and the name of the
        // folder the user stands in.
        mSubjectOnChooseFolder.onNext(new Pair<>(mPresenter.getCurrentFolder(), mPresenter.getCurrentFolderName()));
        dismiss();
    }

    /**
     * For example, path /a/b/c under folder /a/b gives true through the prefix /a/b/, while /a/bc
     * gives false because the slash is added before matching; a folderPath already ending in a
     * slash is used as it is.
     */
    static boolean isSameOrUnder(String path, String folderPath) {
        return path.equals(folderPath) || path.startsWith(folderPath.endsWith("/") ? folderPath : folderPath + "/");
    }

    private void showError(@StringRes int message) {
        ObjectProvider.provideAlertDialogBuilder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.str_ok, null)
                .show();
    }

    private void showCreateFolderDialog() {
        SyEditText editText = (SyEditText) LayoutInflater.from(requireContext()).inflate(R.layout.syedittext_folder_name, null, false);
        ObjectProvider.provideAlertDialogBuilder(requireContext())
                .setTitle(R.string.create_folder)
                .setView(editText)
                .setPositiveButton(R.string.str_ok, (dialog, which) -> {
                    // A null text counts as empty, and the name is trimmed before
                    // KtUtils.isValidFilename checks it; a rejected name shows an error and
                    // creates nothing.
                    String name = editText.getText() == null ? "" : editText.getText().toString().trim();
                    if (!KtUtils.isValidFilename(name)) {
                        showError(R.string.error_reserved_name);
                        return;
                    }
                    createFolder(name);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void createFolder(String name) {
        // Taken from the provider on each request, and closed on success and on error alike.
        CustomProgressDialog progressDialog = mProgressDialogProvider.get().setMessage(R.string.loading);
        progressDialog.show();
        mDisposables.add(mPresenter.createFolder(name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileInfo -> {
                    progressDialog.dismiss();
                    // Only tells that a folder was made; the created FileInfo itself is not passed
                    // on.
                    mSubjectFolderCreated.onNext(true);
                }, throwable -> {
                    progressDialog.dismiss();
                    mErrorConsumer.accept(throwable);
                }));
    }

    @Override
    public Collection<RecyclerView> getRecyclerViews() {
        // Just the one linear list, as this dialog has no grid or timeline layout.
        return Collections.singletonList(mContentBinding.fileList);
    }

    @Override
    public void initRefresh(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        KtUtils.setRefreshStyle(mContentBinding.swipeContainer);
        mContentBinding.swipeContainer.setOnRefreshListener(onRefreshListener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Skipped while the binding is not yet set.
        if (mContentBinding != null) {
            mContentBinding.swipeContainer.setRefreshing(refreshing);
        }
    }

    @Override
    public int getScrollPosition() {
        RecyclerView.LayoutManager layoutManager = mContentBinding.fileList.getLayoutManager();
        // Any layout manager other than a LinearLayoutManager gives 0.
        return layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : 0;
    }

    @Override
    public void scrollToTop() {
        if (mContentBinding != null) {
            mContentBinding.fileList.scrollToPosition(0);
        }
    }

    @Override
    public void onLoadByRefresh() {
        // Redoes the subtitle and buttons for whatever folder the refresh loaded.
        updateLocation();
    }

    @Override
    public void onLoadFailed(Throwable throwable) {
        setRefreshing(false);
        // A not-logged-in error goes to the login helper only and shows no toast.
        if (throwable instanceof NotLoginException) {
            mNotLoginExceptionHelper.fixLoginError((NotLoginException) throwable);
            return;
        }
        // RxJava's Consumer.accept declares Exception, so the call to the toast consumer has to be
        // caught; a failure there is only printed.
        try {
            mErrorConsumer.accept(throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
