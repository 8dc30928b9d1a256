/*
 * Copies the chosen URIs into cache files, uploads them to a target through a TaskInfoUpload, and
 * relays progress and the outcome to an attached view. attachView must come first, because upload
 * returns at once without a view. The copy result feeds the upload task. Its progress pairs reach
 * onTaskChanged on the main thread, and its termination reaches onTaskFinished. detachView clears
 * the view, cancels both tasks and disposes both subscriptions.
 */
package com.zalvono.dsdrive.model.uploadProgress;

import android.app.Activity;
import android.net.Uri;

import com.google.common.collect.Lists;
import com.zalvono.dsdrive.model.data.ProgressInfo;
import com.zalvono.dsdrive.model.data.TaskInfo;
import com.zalvono.dsdrive.model.data.TaskInfoUpload;
import com.zalvono.dsdrive.model.exception.SynoRxJavaExceptionLogger;
import com.zalvono.dsdrive.model.helper.UploadFileCopyTask;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet;
import com.zalvono.sylib.ui.util.FileChooseHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class UploadProgressPresenter implements UploadProgressContract.Presenter {
    /**
     * Null while detached; every entry point and callback checks it before touching the view.
     */
    private UploadProgressContract.View mView;
    /**
     * Kept once the upload starts so the progress and finish callbacks can read item names, count
     * and exceptions, and so cancelTask can stop it.
     */
    private TaskInfoUpload mTaskInfo;
    private UploadFileCopyTask mUploadTask;

    @Inject FileRepositoryNet mFileRepositoryNet;
    @Inject NotificationRepositoryNet mNotificationRepositoryNet;
    @Inject FileChooseHelper mFileChooseHelper;
    @Inject Activity mActivity;

    @Inject
    UploadProgressPresenter() {}

    @Override public void attachView(UploadProgressContract.View view) {
        mView = view;
    }

    /**
     * The view is cleared before cancelling, so any later callback finds no view and returns
     * early.
     */
    @Override public void detachView() {
        mView = null;
        cancelTask();
        if (mDisposableCopyTemp != null) mDisposableCopyTemp.dispose();
        if (mDisposableUpload != null) mDisposableUpload.dispose();
    }

    private Disposable mDisposableUpload;
    private Disposable mDisposableCopyTemp;
    @Override public void upload(List<Uri> uriList, String targetId) {
        if (!isViewAttached()) return;
        mUploadTask = new UploadFileCopyTask();
        mUploadTask.setTempCacheFolder(new AppInfoHelper(mActivity).getCacheDir());

        // Copies each URI into the temp cache folder; only the success value is handled here.
        mDisposableCopyTemp = mUploadTask.getUploadFilesFromUris(mActivity, new ArrayList<>(uriList)).start()
                .subscribe((files) -> {
                    // Nothing was copied, so the view closes and no upload starts.
                    if (files.size() == 0) {
                        mView.dismiss();
                        return;
                    }
                    Collection uploadFiles = Lists.newArrayList(files);
                    if (uploadFiles.size() > 0) {
                        mTaskInfo = new TaskInfoUpload(uploadFiles, targetId, mNotificationRepositoryNet);
                        // Progress is moved to the main thread for the view. doOnTerminate calls
                        // onTaskFinished on both completion and error, while the error is logged
                        // and then dropped by the empty error consumer.
                        mDisposableUpload = mTaskInfo.start(mFileRepositoryNet)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate(this::onTaskFinished)
                                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                                .subscribe((pair) ->
                                        onTaskChanged(pair.first == TaskInfo.Status.Preparing, pair.second),
                                        Functions.emptyConsumer());
                    } else {
                        mView.dismiss();
                    }
                });
    }

    private void onTaskChanged(boolean preparing, ProgressInfo info) {
        if (!isViewAttached()) return;

        // The current work index picks the file name, e.g. names [a.jpg, b.pdf] with index 1 give
        // b.pdf.
        String[] names = mTaskInfo.getItemNames().toArray(new String[0]);
        int count = mTaskInfo.getCount();
        int workedOnItemIndex = info.getCurrentWorkIndex();
        String filename = names[workedOnItemIndex];
        long uploadedSize = info.getUploadedSize();
        int percent = info.getProgress();

        mView.updateProgress(preparing, count, workedOnItemIndex, filename, uploadedSize, percent);
    }

    private void onTaskFinished() {
        if (!isViewAttached()) return;

        // A single collected exception is enough to report onException instead of onSuccess.
        if (!mTaskInfo.getExceptions().isEmpty()) {
            mView.onException(mTaskInfo.getExceptions());
        } else {
            mView.onSuccess();
        }
    }

    @Override public void cancelTask() {
        // Both tasks are null-checked, so this can run before any upload has started.
        if (mUploadTask != null) mUploadTask.cancel();
        if (mTaskInfo != null) mTaskInfo.cancel();
    }

    private boolean isViewAttached() { return mView != null; }
}
