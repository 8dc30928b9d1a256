package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;

/** The file repository joined by hand as the injector joins it, for the office and media tests (other packages). */
public final class MediaRepositories {
    private MediaRepositories() {
    }

    public static FileRepositoryNet fileRepositoryNet(DriveWorkEnvironment environment) {
        FileRepositoryNet repository = new FileRepositoryNet();
        repository.mWorkEnvironment = environment;
        repository.mServerInfoManager = new ServerInfoManager(environment.getContext());
        repository.mExternalDeviceManager = new ExternalDeviceManager();
        return repository;
    }
}
