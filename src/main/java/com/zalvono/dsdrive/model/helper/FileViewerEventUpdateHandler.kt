package com.zalvono.dsdrive.model.helper

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Lets a viewer follow the files it shows: a rename or move (the file's info replaced) is applied
 * to the viewer's file and reported, a delete is reported so the viewer can close or drop the page.
 * Events are handed on on the main thread; stop ends the following.
 */
class FileViewerEventUpdateHandler @Inject constructor() {
    @Inject
    lateinit var mFileUpdateEventManager: FileUpdateEventManager

    private var mDisposable: Disposable? = null

    interface Listener {
        /** The file's info changed in place (name, path...). */
        fun onFileUpdated(fileInfo: FileInfo)

        /** The file is gone. */
        fun onFileRemoved(fileInfo: FileInfo)
    }

    /** Follows the files that [files] gives at the time of each event. */
    fun start(files: () -> List<FileInfo>, listener: Listener) {
        stop()
        mDisposable = mFileUpdateEventManager.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                val updater = event.updater
                for (fileInfo in files().filter { updater.isMatched(it) }) {
                    if (updater.isForRemove()) {
                        listener.onFileRemoved(fileInfo)
                    } else if (updater.isForUpdate() && updater.update(fileInfo)) {
                        listener.onFileUpdated(fileInfo)
                    }
                }
            }
    }

    fun stop() {
        mDisposable?.dispose()
        mDisposable = null
    }
}
