package com.zalvono.dsdrive.model.injection.component;

import com.zalvono.dsdrive.fragment.BaseFileFragment;
import com.zalvono.dsdrive.fragment.CollectionFragment;
import com.zalvono.dsdrive.fragment.SearchFragment;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.folder.FolderBrowserContract;
import com.zalvono.dsdrive.model.folder.FolderBrowserFragment;
import com.zalvono.dsdrive.model.injection.module.FolderBrowserModule;
import com.zalvono.dsdrive.model.sort.DataSourceBasedSortHandlerProxy;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * The injector of one file list screen: its view, the sort handler that follows its source and the
 * source it opens with are fixed; the presenter and helpers come new with each injection.
 */
@Subcomponent(modules = FolderBrowserModule.class)
public interface FolderBrowserSubcomponent {
    void inject(BaseFileFragment fragment);

    void inject(FolderBrowserFragment fragment);

    void inject(SearchFragment fragment);

    void inject(CollectionFragment fragment);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder view(FolderBrowserContract.View view);

        @BindsInstance
        Builder dataSourceBasedSortHandlerProxy(DataSourceBasedSortHandlerProxy dataSourceBasedSortHandlerProxy);

        @BindsInstance
        Builder dataSource(DataSource dataSource);

        FolderBrowserSubcomponent build();
    }
}
