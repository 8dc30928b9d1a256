/*
 * Binds the FolderBrowserContract.Presenter interface to FolderBrowserPresenter, so injecting the
 * interface yields the presenter Dagger builds for that class.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.folder.FolderBrowserContract;
import com.zalvono.dsdrive.model.folder.FolderBrowserPresenter;

import dagger.Provides;

@dagger.Module
public class FolderBrowserModule {

    @Provides
    FolderBrowserContract.Presenter provider(FolderBrowserPresenter presenter) {
        return presenter;
    }
}
