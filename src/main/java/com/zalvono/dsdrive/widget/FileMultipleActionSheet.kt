/*
 * Builds the action sheet for a selection of files. setData stores the data source, the selected
 * FileInfo items and a drive category, then builds the sheet at once. buildActionSheet works out
 * keep-or-remove flags from the data source, the sharing-token use case and each selected item,
 * and prunes three ordered button lists with them. prepareCollection then labels or drops
 * AddToCollection, and setToActionSheet hands the lists to the base class's sheet as button
 * groups. The injected members are read during that build, so injection must be done before
 * setData is called.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.media.isThirdPartyPlayable
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.DriveCategory
import com.zalvono.dsdrive.model.data.FileAction
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.FileActionInterpreter
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.usecase.UseCase
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.util.supportAddToCollection
import javax.inject.Inject

class FileMultipleActionSheet @Inject constructor(private val mContext: Activity) :
    BaseFileActionSheet(mContext) {
    /**
     * Field-injected lateinit members; buildActionSheet and its helpers read them, and reading one
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mOfflineManager: OfflineManager
    @Inject
    lateinit var mServerInfoManager: ServerInfoManager
    @Inject
    lateinit var mFileActionInterpreter: FileActionInterpreter
    @Inject
    lateinit var mUseCase: UseCase
    @Inject
    lateinit var mFileTypeInterpreter: FileTypeInterpreter
    /**
     * The three lists keep their order here and become up to three separate groups, or one merged
     * list, in setToActionSheet. A button is shown only if buildActionSheet does not remove it.
     */
    private val textButtonsPart1: ArrayList<FileButton> = arrayListOf(
        FileButton(FileAction.Share, R.string.str_sharing_settings),
        FileButton(FileAction.Offline, R.string.file_action_offline_access),
        FileButton(FileAction.CancelOffline, R.string.file_action_disable_offline_access),
        FileButton(FileAction.QuickSync, R.string.file_action_quick_sync),
        FileButton(FileAction.CancelQuickSync, R.string.file_action_cancel_quick_sync)
    )
    private val textButtonsPart2: ArrayList<FileButton> = arrayListOf(
        FileButton(FileAction.MoveTo, R.string.file_action_move_to),
        FileButton(FileAction.CopyTo, R.string.file_action_copy_to),
        FileButton(FileAction.Rename, R.string.file_action_rename)
    )
    private val textButtonsPart3: ArrayList<FileButton> = arrayListOf(
        FileButton(FileAction.SendACopy, R.string.file_action_send_a_copy),
        FileButton(FileAction.Info, R.string.info_title),
        FileButton(FileAction.Download, R.string.file_action_download),
        FileButton(FileAction.ArchiveAndSend, R.string.file_action_archive_and_send),
        FileButton(FileAction.ThirdPartyPlay, R.string.file_action_third_party_play),
        FileButton(FileAction.OpenFile, R.string.file_action_third_party_open),
        FileButton(FileAction.AddToCollection, R.string.title_add_to_collection)
    )
    private lateinit var mDriveCategory: DriveCategory
    private lateinit var mDataSource: DataSource
    /**
     * Set only by setData; buildActionSheet and prepareCollection read it, so neither may run
     * before setData.
     */
    private lateinit var mFilInfos: Collection<FileInfo>
    fun setData(
        dataSource: DataSource,
        fileInfos: Collection<FileInfo>,
        driveCategory: DriveCategory
    ) {
        mDataSource = dataSource
        mFilInfos = fileInfos
        mDriveCategory = driveCategory
        buildActionSheet()
    }

    private fun buildActionSheet() {
        val isNormalCase = !mUseCase.isWithSharingToken
        val driveMissingPermission = !mDataSource.supportCopy()
        val driveDisableDownload = !mDataSource.supportDownload()
        val isEmpty = mFilInfos.isEmpty()
        val filesHasData = !isEmpty
        val isForSharedWithOthers = mDataSource.isForSharedWithOthers
        val isForFileStation = mDataSource.isForFileStation
        // Despite the disable prefix, each such flag being true means its button is kept, because
        // the removal checks below drop a button when its flag is false. Each flag starts true
        // only under its data-source conditions, and the loop then ANDs in a check for every item.
        var disableOfflineAccess = !isEmpty && isNormalCase && !isForFileStation
        var disableCancelOfflineAccess = !isEmpty && isNormalCase && !isForFileStation
        var disableCopyTo =
            !isEmpty && isNormalCase && !driveMissingPermission
        var disableMoveTo = !isEmpty && !isForSharedWithOthers
        var disableDownload = !isEmpty && !driveDisableDownload
        // True when more than one item is selected and false for exactly one, so flags requiring
        // its negation (Share, Rename, QuickSync, CancelQuickSync) need a single file.
        val isSingleSelect = mFilInfos.size > 1
        var disableShare =
            !isEmpty && !isSingleSelect && isNormalCase && !isForSharedWithOthers && !isForFileStation
        var updateSharingSettings = !isForSharedWithOthers
        var disableRenameTo = !isEmpty && !isSingleSelect && !isForSharedWithOthers
        // Exactly one selected file: this gates SendACopy, Info, ThirdPartyPlay and OpenFile, and
        // it also picks separate groups in setToActionSheet.
        val allowItem = !isEmpty && !isSingleSelect
        var showSendACopy = allowItem
        val showInfo = allowItem
        var disableThirdPartyPlay = allowItem
        var disableOpenFile = allowItem
        var disableQuickSync = !isEmpty && !isSingleSelect && !isForFileStation
        var disableCancelQuickSync = !isEmpty && !isSingleSelect && !isForFileStation
        // In the My Drive image view, the server-wide myDriveDisableDownload setting can forbid
        // download; elsewhere only an empty selection does. The loop then also requires
        // canDownload() of every item.
        var canDownload = if (mDataSource.isForImageInMyDrive) {
            !(isEmpty || mServerInfoManager.myDriveDisableDownload)
        } else {
            filesHasData
        }
        var hasOfflineAccessibleItem = false
        var hasHasWatermarkedItem = false
        var hasEnCryptedItem = false
        for (info in mFilInfos) {
            canDownload = canDownload && info.canDownload()
            updateSharingSettings = updateSharingSettings && info.canShare()
            disableRenameTo = disableRenameTo && fileCanRename(info)
            disableMoveTo = disableMoveTo && fileCanRename(info)
            // This uses the running canDownload, which can only turn false, so after the loop
            // Download needs every item downloadable and no folder.
            disableDownload = disableDownload && canDownload && !info.isFolder
            disableCopyTo = disableCopyTo && info.canRead()
            val canOfflineAccess = info.canRead() && !info.isFolder
            val isOfflineAccessible =
                canOfflineAccess && mOfflineManager.isOfflineAccessible(info)
            disableOfflineAccess = disableOfflineAccess && canOfflineAccess
            disableCancelOfflineAccess = disableCancelOfflineAccess && isOfflineAccessible
            hasOfflineAccessibleItem = hasOfflineAccessibleItem || isOfflineAccessible
            // When showCancel() on the sync-task result for the item's path is true, QuickSync is
            // dropped and CancelQuickSync can stay. Both also need a folder whose path supports
            // collections.
            val isQuickSyncable =
                FolderSync.syncTaskCreated(info.displayPath).showCancel()
            val supportCollection = info.displayPath.supportAddToCollection()
            disableQuickSync = disableQuickSync && info.isFolder && !isQuickSyncable && supportCollection
            disableCancelQuickSync =
                disableCancelQuickSync && info.isFolder && isQuickSyncable && supportCollection
            hasEnCryptedItem = hasEnCryptedItem || info.isEncrypted
            showSendACopy = showSendACopy && canDownload && !info.isFolder
            disableThirdPartyPlay = disableThirdPartyPlay && info.isThirdPartyPlayable
            disableOpenFile = disableOpenFile && mFileTypeInterpreter.isUVSupportedFileByFileName(
                info.name
            )
            if (info.isWatermarked) {
                hasHasWatermarkedItem = true
            }
        }
        // Applied after the loop because canDownload is only final once every item has been
        // checked.
        disableThirdPartyPlay = disableThirdPartyPlay && canDownload
        disableOpenFile = disableOpenFile && canDownload
        disableOfflineAccess = disableOfflineAccess && canDownload
        // When offline access can't be enabled, offer cancelling it if any item is already offline
        if (!disableOfflineAccess) {
            disableCancelOfflineAccess = hasOfflineAccessibleItem
        }
        // Offline and CancelOffline are never both kept. Example: two readable, downloadable files
        // with one already offline give Offline true and CancelOffline false, since not all are
        // offline. With both offline, CancelOffline is true and Offline turns false.
        disableOfflineAccess = disableOfflineAccess && !disableCancelOfflineAccess
        // QuickSync needs every item downloadable; CancelQuickSync has no such requirement.
        disableQuickSync = disableQuickSync && canDownload
        // With more than one item, any watermarked item drops Download; a single watermarked file
        // keeps it.
        disableDownload = disableDownload && (!isSingleSelect || !hasHasWatermarkedItem)

        // show or hide buttons by above condition
        getByAction(textButtonsPart1, FileAction.Share)?.isEnabled =
            updateSharingSettings
        getByAction(textButtonsPart2, FileAction.Rename)?.isEnabled = filesHasData
        getByAction(textButtonsPart3, FileAction.SendACopy)?.isEnabled = filesHasData
        getByAction(textButtonsPart3, FileAction.Info)?.isEnabled = filesHasData
        // Share is kept only for exactly one item, in the normal case, outside shared-with-others
        // and File Station. Its enabled state, set above, needs canShare() from every item.
        if (!disableShare) {
            removeByAction(textButtonsPart1, FileAction.Share)
        }
        // Offline is also dropped when any item is encrypted; CancelOffline does not depend on
        // encryption.
        if (!disableOfflineAccess || hasEnCryptedItem) {
            removeByAction(textButtonsPart1, FileAction.Offline)
        }
        if (!disableCancelOfflineAccess) {
            removeByAction(textButtonsPart1, FileAction.CancelOffline)
        }
        if (!disableQuickSync) {
            removeByAction(textButtonsPart1, FileAction.QuickSync)
        }
        if (!disableCancelQuickSync) {
            removeByAction(textButtonsPart1, FileAction.CancelQuickSync)
        }
        if (!disableCopyTo) {
            removeByAction(textButtonsPart2, FileAction.CopyTo)
        }
        if (!disableMoveTo) {
            removeByAction(textButtonsPart2, FileAction.MoveTo)
        }
        if (!disableRenameTo) {
            removeByAction(textButtonsPart2, FileAction.Rename)
        }
        if (!showSendACopy) {
            removeByAction(textButtonsPart3, FileAction.SendACopy)
        }
        if (!showInfo) {
            removeByAction(textButtonsPart3, FileAction.Info)
        }
        if (!disableDownload) {
            removeByAction(textButtonsPart3, FileAction.Download)
        }
        // ArchiveAndSend is kept only when Download is kept and more than one item is selected.
        if (!(disableDownload && isSingleSelect)) {
            removeByAction(textButtonsPart3, FileAction.ArchiveAndSend)
        }
        if (!disableThirdPartyPlay) {
            removeByAction(textButtonsPart3, FileAction.ThirdPartyPlay)
        }
        if (!disableOpenFile) {
            removeByAction(textButtonsPart3, FileAction.OpenFile)
        }
        // This labels AddToCollection or removes it before the page check. On other pages than
        // category pages AddToCollection is then removed anyway, and so is MoveTo.
        prepareCollection(isNormalCase)
        if (!mDataSource.isForCategoryPages) {
            removeByAction(textButtonsPart3, FileAction.AddToCollection)
            removeByAction(textButtonsPart2, FileAction.MoveTo)
        }
        // allowItem already implies a non-empty selection, so this is true for exactly one item:
        // one item gets up to three separate groups, while larger selections get one flat list.
        setToActionSheet(allowItem && !isEmpty)
    }

    /**
     * Returns the move check from FileActionInterpreter, or always true in the My Drive image
     * view. It gates both Rename and MoveTo.
     */
    private fun fileCanRename(fileInfo: FileInfo): Boolean {
        return if (mDataSource.isForImageInMyDrive) {
            true
        } else mFileActionInterpreter.checkIfCanMoveToFile(fileInfo, mDataSource)
    }

    private fun prepareCollection(isNormalCase: Boolean) {
        val contentType = FileActionHelper.getListContentType(mFilInfos)
        val isTimelineView = mDataSource.isForTimelineView
        var stringResId: Int
        // Timeline view or an empty selection counts as addable without checking paths; otherwise
        // every item's displayPath must support collections.
        val canAddToCollection =      isTimelineView
                    || mFilInfos.isEmpty()
                    || mFilInfos.all { fileInfo -> fileInfo.displayPath.supportAddToCollection()}
        if (isNormalCase
            && mServerInfoManager.isCollectionSupported
            && canAddToCollection
            && contentType != FileInfo.ContentType.Others
            && contentType != FileInfo.ContentType.Dir
        ) {
            stringResId = 0
            // Timeline view always uses the photo collection name; otherwise the list's content
            // type picks it, with Others and Dir already excluded above.
            if (!isTimelineView) {
                when (contentType) {
                    FileInfo.ContentType.Image -> stringResId = R.string.navi_photo_collection
                    FileInfo.ContentType.Video -> stringResId = R.string.navi_video_collection
                    FileInfo.ContentType.Audio -> stringResId = R.string.navi_audio_collection
                    FileInfo.ContentType.Document -> stringResId = R.string.navi_doc_collection
                    else -> {}
                }
            } else {
                stringResId = R.string.navi_photo_collection
            }
            // Sets the button's displayText to title_add_to_collection formatted with the chosen
            // collection name.
            val displayItem =
                mContext.getString(R.string.title_add_to_collection, mContext.getString(stringResId))
            getByAction(textButtonsPart3, FileAction.AddToCollection)?.displayText = displayItem
        } else {
            // Reached under a sharing token, when the server does not support collections, when a
            // path does not support them, or for Others or Dir content.
            removeByAction(textButtonsPart3, FileAction.AddToCollection)
        }
    }

    private fun setToActionSheet(isSeparate: Boolean) {
        val buttonList: MutableList<List<ActionSheetInterface.TextButton>> = ArrayList()
        // Empty lists are skipped so that no blank group is added; in the merged case they simply
        // add nothing.
        if (isSeparate) {
            if (textButtonsPart1.isNotEmpty()) {
                buttonList.add(textButtonsPart1.map { it.textButton })
            }
            if (textButtonsPart2.isNotEmpty()) {
                buttonList.add(textButtonsPart2.map { it.textButton })
            }
            if (textButtonsPart3.isNotEmpty()) {
                buttonList.add(textButtonsPart3.map { it.textButton })
            }
        } else {
            val buttonListForMyDrive = ArrayList<ActionSheetInterface.TextButton>()
            buttonListForMyDrive.addAll(textButtonsPart1.map { it.textButton })
            buttonListForMyDrive.addAll(textButtonsPart2.map { it.textButton })
            buttonListForMyDrive.addAll(textButtonsPart3.map { it.textButton })
            buttonList.add(buttonListForMyDrive)
        }
        // Replaces every button group on the base class's sheet, then calls setShowStartView on
        // it.
        mActionSheet.textButtonGroups = buttonList
        mActionSheet.setShowStartView()
    }
}
