package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;

import javax.inject.Inject;

/**
 * The Drive server's requests of the signed-in session, as its generated factory and injector build it: the
 * session, the work executor and the app's info. No screen asks it for anything yet.
 */
public class DriveRepositoryNet {
    @Inject
    WorkEnvironment mWorkEnvironment;
    @Inject
    WorkExecutorFactory mWorkExecutorFactory;
    @Inject
    AppInfoHelper mAppInfoHelper;

    @Inject
    public DriveRepositoryNet() {
    }
}
