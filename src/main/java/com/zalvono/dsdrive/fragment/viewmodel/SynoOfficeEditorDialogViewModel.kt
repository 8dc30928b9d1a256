package com.zalvono.dsdrive.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The editor dialog's state: the address of the server's editor page for the file, and the file's
 * info fetched anew when the editor closes (an edit gives it a new version).
 */
class SynoOfficeEditorDialogViewModel(private val mFileRepositoryNet: FileRepositoryNet) : ViewModel() {
    private val mFileInfo = MutableLiveData<FileInfo>()

    /** The file as the server has it after the editing. */
    val fileInfo: LiveData<FileInfo> get() = mFileInfo

    /** The editor page of the office suite for the file, on the signed-in server. */
    fun getEditorUrl(fileInfo: FileInfo): String =
        mFileRepositoryNet.workEnvironment.connectionManager.computeUrl(EDITOR_PATH + fileInfo.permanentLink)

    /**
     * Fetches the file's info anew, off the main thread; it is handed on even when the editor has
     * closed meanwhile (the editor asks as it closes).
     */
    fun refetchFileInfo(fileId: String, onFetched: ((FileInfo) -> Unit)? = null) {
        Observable.fromCallable { mFileRepositoryNet.getFileInfoById(fileId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mFileInfo.value = it
                onFetched?.invoke(it)
            }, {})
    }

    class Factory(private val mFileRepositoryNet: FileRepositoryNet) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SynoOfficeEditorDialogViewModel(mFileRepositoryNet) as T
    }

    companion object {
        const val EDITOR_PATH = "oo/r/"
    }
}
