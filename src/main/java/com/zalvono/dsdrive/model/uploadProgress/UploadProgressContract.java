/*
 * Pairs the upload progress screen with its presenter: the presenter is given a view, uploads a
 * list of URIs to a target, and reports progress, failure or success back through the view.
 */
package com.zalvono.dsdrive.model.uploadProgress;

import android.net.Uri;

import com.zalvono.dsdrive.BasePresenter;
import com.zalvono.dsdrive.BaseView;

import java.util.Collection;
import java.util.List;

public interface UploadProgressContract {
    interface View extends BaseView {
        void dismiss();
        void onException(Collection<Exception> exceptions);
        void onSuccess();
        void updateProgress(boolean isPreparing, int totalCount, int currentWorkIndex, String fileName,
                            long uploadedSize, int percentageDone);
    }

    interface Presenter extends BasePresenter {
        void attachView(View view);
        void detachView();
        void upload(List<Uri> fileList, String targetId);
        void cancelTask();
    }
}
