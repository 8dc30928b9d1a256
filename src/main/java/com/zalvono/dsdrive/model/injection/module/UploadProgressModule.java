/*
 * Binds the upload progress Presenter interface to UploadProgressPresenter, so injecting the
 * contract yields the instance the graph builds for that class.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.uploadProgress.UploadProgressContract;
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressPresenter;

import dagger.Provides;

@dagger.Module
public class UploadProgressModule {

    @Provides
    UploadProgressContract.Presenter provider(UploadProgressPresenter presenter) {
        return presenter;
    }
}
