/*
 * Ejects a USB device by running a UsbEjectWork through the work executor and returning the
 * outcome as a Boolean Observable. Both fields are filled by injection after the empty constructor
 * runs, so ejectUsb needs an injected instance.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.dsdrive.model.work.filestation.UsbEjectWork;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory;
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UsbRepositoryNet {

    @Inject
    @SuppressWarnings("WeakerAccess")
    WorkExecutorFactory mWorkExecutorFactory;

    @Inject
    @SuppressWarnings("WeakerAccess")
    WorkEnvironment mWorkEnvironment;

    @Inject
    public UsbRepositoryNet() {
    }

    /**
     * The task is built from the injected environment and the given device id and started before
     * the handler's Observable is returned. Results reach the caller only through that handler
     * stream.
     */
    @SuppressWarnings("WeakerAccess")
    public Observable<Boolean> ejectUsb(final String devId) {
        SimpleRxWorkStatusHandler<Boolean> statusHandler = new SimpleRxWorkStatusHandler<>();
        WorkExecutorFactory
                .generateWorkTask(new UsbEjectWork(mWorkEnvironment, devId), statusHandler)
                .execute();
        return statusHandler.getObservable();
    }
}
