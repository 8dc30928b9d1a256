package com.zalvono.dsdrive.model

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import com.zalvono.dsdrive.download.DownloadTaskManager
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.ArchiveHelper
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.LocalCacheManager
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat
import com.zalvono.dsdrive.util.OpenWithHttpsHelper
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import com.zalvono.sylib.ui3.util.FileInfoHelper
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Provider

/**
 * The file actions that the action sheets and viewers offer; so far the rule the multiple-selection
 * sheet reads. The graph hands it what a screen's file actions run through.
 */
class FileActionHelper @Inject constructor() {
    @Inject lateinit var mActivity: Activity
    @Inject lateinit var mContext: Context
    @Inject lateinit var mInputMethodManager: InputMethodManager
    @Inject lateinit var mFragmentManager: FragmentManager
    @Inject lateinit var mBackgroundTaskManager: BackgroundTaskManager
    @Inject lateinit var mFileUpdateEventManager: FileUpdateEventManager
    @Inject lateinit var mAppStatusManager: AppStatusManager
    @Inject lateinit var mFragmentRequestPermissionHelper: FragmentRequestPermissionHelper
    @Inject lateinit var mFileInfoHelper: FileInfoHelper
    @Inject lateinit var mDownloadCacheHelper: DownloadCacheHelper
    @Inject lateinit var mLocalCacheManager: LocalCacheManager
    @Inject lateinit var mDownloadTaskManager: DownloadTaskManager
    @Inject lateinit var mOfflineManager: OfflineManager
    @Inject lateinit var mOfficeManager: OfficeManager
    @Inject lateinit var mLocalFileHelper: LocalFileHelper
    @Inject lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>
    @Inject lateinit var mFileRepositoryNet: FileRepositoryNet
    @Inject lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject lateinit var mOfficeRepositoryNet: OfficeRepositoryNet
    @Inject lateinit var mServerInfoManager: ServerInfoManager
    @Inject lateinit var mSharingRepositoryCompat: SharingRepositoryCompat
    @Inject lateinit var mExternalAccessRepositoryLocal: ExternalAccessRepositoryLocal
    @Inject lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter
    @Inject lateinit var mPreferenceUtilities: PreferenceUtilities
    @Inject lateinit var mArchiveHelper: ArchiveHelper
    @Inject lateinit var mOpenWithHttpsHelper: OpenWithHttpsHelper
    @Inject lateinit var mOfficeExceptionInterpreter: ExceptionInterpreter
    @Inject lateinit var mErrorConsumerByToast: Consumer<Throwable>
    @JvmField @Inject var mSharingToken: String? = null

    companion object {
        /** The content type all the files share; Others when they differ or there are none. */
        @JvmStatic
        fun getListContentType(fileInfos: Collection<FileInfo>): FileInfo.ContentType =
            fileInfos.map { it.contentType }.distinct().singleOrNull() ?: FileInfo.ContentType.Others
    }
}
