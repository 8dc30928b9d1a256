package com.zalvono.dsdrive.model.helper

import android.app.Activity
import android.content.Context
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.api.response.filestation.ExternalDeviceResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.repository.UsbRepositoryNet
import com.zalvono.dsdrive.model.update.FileEventUpdaterDelete
import com.zalvono.dsdrive.model.update.UpdateEvent
import com.zalvono.dsdrive.widget.CustomProgressDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * The actions on one of the server's USB devices from its action sheet: eject it. While the
 * server ejects, a progress dialog shows; once ejected, every shown folder of the device (one a
 * partition) is gone; a failure is told by toast.
 */
class UsbActionHelper @Inject constructor() {
    @Inject
    lateinit var mActivity: Activity
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mFileUpdateEventManager: FileUpdateEventManager
    @Inject
    lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>
    @Inject
    lateinit var mAppStatusManager: AppStatusManager
    @Inject
    lateinit var mUsbRepositoryNet: UsbRepositoryNet
    @Inject
    @field:Named("toast")
    lateinit var mErrorConsumerByToast: Consumer<Throwable>

    /**
     * Ejects the device the partition folder [fileInfo] belongs to; [onDone] runs after, ejected or
     * not (a device gone meanwhile fails to eject, and a list reloaded then no longer shows it).
     */
    fun ejectUsb(fileInfo: FileInfo, onDone: () -> Unit = {}): Disposable {
        val device = fileInfo.extra as? ExternalDeviceResponseVo.Data.Device
        val partitionIds = device?.partitions?.mapNotNull { it.localFileId } ?: listOf(fileInfo.fileId)
        val progressDialog = mProgressDialogProvider.get().setMessage(R.string.action_eject)
        progressDialog.show()
        return mUsbRepositoryNet.ejectUsb(device?.devId.orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progressDialog.dismiss()
                mFileUpdateEventManager.notifyEvent(UpdateEvent.generateInstance(FileEventUpdaterDelete(partitionIds)))
                onDone()
            }, { throwable ->
                progressDialog.dismiss()
                mErrorConsumerByToast.accept(throwable)
                onDone()
            })
    }
}
