/*
 * Builds the context action sheet for one file: setData stores the navigation path and its
 * FileInfo, then buildActionSheet fills the header and picks one button layout from the drive
 * category and data source. Each layout starts from full button lists and prunes them with
 * removeByAction, based on permissions, file type, offline state, sync state and server support,
 * then passes the rest to mActionSheet. The field lists are pruned in place, so removals made by
 * one build stay on this instance. The header's info icon closes the sheet and, after a short
 * delay, emits on mSubjectOnShowFileInfo.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.widget.ImageView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.media.isThirdPartyPlayable
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileAction
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileInfo.ContentType
import com.zalvono.dsdrive.model.data.FileNavigationPath
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileActionInterpreter
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.usecase.UseCase
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.util.UdcEventUtil
import com.zalvono.dsdrive.util.Utils
import com.zalvono.dsdrive.util.doDispose
import com.zalvono.dsdrive.util.supportAddToCollection
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet.TextButton
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Activity is injected and also used as the context for the header views and for string lookups;
 * mActionSheet, mDisposableDelay and mSubjectOnShowFileInfo come from BaseFileActionSheet.
 */
class FileActionSheet @Inject constructor(private val mActivity: Activity) : BaseFileActionSheet(mActivity) {

    /**
     * Field-injected collaborators; they are read only during setData, so injection must finish
     * before setData is called.
     */
    @Inject lateinit var mOfflineManager: OfflineManager
    @Inject lateinit var mOfficeManager: OfficeManager
    @Inject lateinit var mFileActionInterpreter: FileActionInterpreter
    @Inject lateinit var mFileTypeInterpreter: FileTypeInterpreter
    @Inject lateinit var mFileIconHelper: FileIconHelper
    @Inject lateinit var mUseCase: UseCase
    @Inject lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter
    @Inject lateinit var mServerInfoManager: ServerInfoManager

    /**
     * Both are lateinit and assigned only in setData, so every prepare method must run after
     * setData has stored them.
     */
    private lateinit var mFileInfo: FileInfo
    private lateinit var mFileNavigationPath: FileNavigationPath

    /**
     * Set on the first tap of the info icon and never cleared, so repeated taps cannot schedule a
     * second info event.
     */
    private var mInfoClicked: Boolean = false
    /**
     * Read only in prepareTextButtons: when false and the source is shared-with-others, Delete is
     * dropped; it must be set before setData to have effect.
     */
    var isEnableRemoveShareFileAction: Boolean = true

    /**
     * Full top-row icon set holding both states of each toggle (Star/UnStar,
     * Offline/CancelOffline, QuickSync/CancelQuickSync); prepareImageButtons removes the state
     * that does not apply, leaving at most one of each pair.
     */
    private val imageButtons = arrayListOf(
            FileButton(FileAction.Star, R.string.file_action_star, R.drawable.ic_star_40),
            FileButton(FileAction.UnStar, R.string.file_action_unstar, R.drawable.ic_star_active_40),
            FileButton(FileAction.Share, R.string.str_sharing_settings, R.drawable.ic_share_40),
            FileButton(FileAction.Offline, R.string.file_action_offline_access, R.drawable.ic_offline_40),
            FileButton(FileAction.CancelOffline, R.string.file_action_disable_offline_access, R.drawable.ic_offline_active_40),
            FileButton(FileAction.QuickSync, R.string.file_action_quick_sync, R.drawable.action_menu_sync),
            FileButton(FileAction.CancelQuickSync, R.string.file_action_cancel_quick_sync, R.drawable.action_menu_sync_on),
            FileButton(FileAction.Label, R.string.file_action_label, R.drawable.ic_label_40),
            FileButton(FileAction.MoveTo, R.string.file_action_move_to, R.drawable.ic_move_40)
    )

    /**
     * MoveTo is always removed from this group in prepareTextButtons, so moving is offered there
     * only through the image row.
     */
    private val textButtonsAction = arrayListOf(
            FileButton(FileAction.CopyTo, R.string.file_action_copy_to),
            FileButton(FileAction.MoveTo, R.string.file_action_move_to),
            FileButton(FileAction.Rename, R.string.file_action_rename)
            )

    private val textButtonsDownload = arrayListOf(
            FileButton(FileAction.SendACopy, R.string.file_action_send_a_copy),
            FileButton(FileAction.Download, R.string.file_action_download)
    )

    /**
     * Shared by prepareTextButtons and prepareTextButtonsShareWithOthers; prepareCollectionButton
     * rewrites the AddToCollection label in place.
     */
    private val textButtonsCollection = arrayListOf(
            FileButton(FileAction.AddToCollection, R.string.title_add_to_collection),
            FileButton(FileAction.ThirdPartyPlay, R.string.file_action_third_party_play),
            FileButton(FileAction.OpenFile, R.string.file_action_third_party_open)
    )

    /**
     * Superset for the non-local layouts: the normal list drops Restore and DeletePermanently, the
     * recycle bin drops Delete and ShareLinkTo, and the local layout drops only Restore and
     * DeletePermanently.
     */
    private val textButtonsDelete = arrayListOf(
            FileButton(FileAction.Restore, R.string.file_action_restore, R.drawable.ic_restore),
            FileButton(FileAction.ShareLinkTo, R.string.file_action_share_link_to, R.drawable.ic_share_android),
            FileButton(FileAction.Delete, R.string.file_action_delete),
            FileButton(FileAction.DeletePermanently, R.string.file_action_delete, R.drawable.ic_delete)
    )

    private val textButtonLocalFile = arrayListOf(FileButton(FileAction.Rename, R.string.file_action_rename))

    /**
     * Entry point: stores the path and file and builds the whole sheet at once; the path's
     * fileInfo is what every later check reads.
     */
    fun setData(fileNavigationPath: FileNavigationPath) {
        mFileNavigationPath = fileNavigationPath
        mFileInfo = fileNavigationPath.fileInfo
        buildActionSheet()
    }

    /**
     * The title is built first, then exactly one body layout is chosen; the category checks run in
     * order, so a removed item is treated as recycle-bin content before any other test.
     */
    private fun buildActionSheet() {
        prepareTitle()
        val dataSource = mFileNavigationPath.dataSource
        val category = mFileNavigationPath.driveCategory
        when {
            // Null-safe checks: a null category fails every branch and falls to the data-source
            // test at the end.
            category?.isForRemoved() == true -> {
                prepareTextButtonsRecycleBin()
            }
            category?.isLocalFile() == true -> {
                prepareTextButtonsLocal()
            }
            // Within the shared-with-others category, the dedicated layout is used only when the
            // data source also targets shared-with-others; otherwise the normal image and text
            // rows are shown.
            category?.isShareWithOthers() == true -> {
                if (dataSource.isForSharedWithOthers) {
                    prepareTextButtonsShareWithOthers()
                } else {
                    prepareImageButtons()
                    prepareTextButtons()
                }

            }
            // USB items reuse the File Station layout, which skips offline, star and collection
            // actions.
            category?.isUsb() == true -> {
                prepareTextButtonsFileStation()
            }
            else ->
                if (dataSource.isForFileStation) {
                    // Any other File Station source gets the same layout; everything else gets the
                    // normal image row plus text groups.
                    prepareTextButtonsFileStation()
                } else {
                    prepareImageButtons()
                    prepareTextButtons()
                }
        }
    }

    /**
     * Builds the header row of icon, name and info icon; recycle-bin and local items get no header
     * and show the start view instead.
     */
    private fun prepareTitle() {
        val icon = SimpleDraweeView(mActivity).apply {
            // Rounded 4 dp corners are applied only when a thumbnail is shown, before setFileIcon
            // loads the image into the view.
            if (mDriveFileEntryInterpreter.isShowThumbnail(mFileInfo)) {
                hierarchy.roundingParams = RoundingParams.fromCornersRadius(KtUtils.dp2px(4f).toFloat())
            }
        }
        mFileIconHelper.setFileIcon(mFileInfo, icon)
        val title = ObjectProvider.provideTextView(mActivity).apply {
            text = mDriveFileEntryInterpreter.getName(mFileInfo)
        }
        val fileInfo = ImageView(mActivity).apply {
            setImageResource(R.drawable.ic_info)
        }
        val driveCategory = mFileNavigationPath.driveCategory
        if (driveCategory?.isForRemoved() == true || driveCategory?.isLocalFile() == true) {
            mActionSheet.header = null
            mActionSheet.setShowStartView()
        } else {
            // Tapping the header logs the Info action, dismisses the sheet at once and emits true
            // on mSubjectOnShowFileInfo 240 ms later on the main thread, so the info screen opens
            // after the dismissal has started.
            mActionSheet.header = SynoActionSheet.Header(icon, title, null, fileInfo) {
                if (!mInfoClicked) {
                    UdcEventUtil.logClickActionSheetActionSingleSelect(FileAction.Info)
                    // Disposes any pending timer first so that only one delayed emission stays
                    // scheduled.
                    mDisposableDelay.doDispose()
                    mDisposableDelay = Completable
                        .timer(240, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            mSubjectOnShowFileInfo.onNext(true)
                        }
                    mActionSheet.dismiss()
                }
                mInfoClicked = true
            }
        }
    }

    /**
     * A sharing-token session gets no image row at all. Example for a downloadable, unstarred,
     * unencrypted file that is not offline, on a path without quick-sync support: QuickSync,
     * CancelQuickSync, UnStar and CancelOffline are removed, leaving Star, Share, Offline, Label
     * and MoveTo if moving and sharing are allowed.
     */
    private fun prepareImageButtons() {
        if (mUseCase.isWithSharingToken) {
            return
        }
        // Files that cannot be downloaded lose Offline and QuickSync; the cancel variants are
        // decided by the later checks.
        if (!mFileInfo.canDownload()) {
            imageButtons.removeByAction(FileAction.Offline)
            imageButtons.removeByAction(FileAction.QuickSync)
        }
        // Offline applies only to files and quick sync only to folders, so the other pair is
        // removed regardless of state.
        if (mFileInfo.isFolder) {
            imageButtons.removeByAction(FileAction.Offline)
            imageButtons.removeByAction(FileAction.CancelOffline)
        } else {
            imageButtons.removeByAction(FileAction.QuickSync)
            imageButtons.removeByAction(FileAction.CancelQuickSync)
        }
        if (mFileInfo.isStarred) {
            imageButtons.removeByAction(FileAction.Star)
        } else {
            imageButtons.removeByAction(FileAction.UnStar)
        }
        // office documents can only be kept offline when the office cache is supported
        val canCacheOffline = !mOfficeManager.isSupportedOfficeDoc(mFileInfo) || mOfficeManager.isSupportCache
        // Encrypted files, and office documents when the office cache is unsupported, lose both
        // offline buttons; otherwise the current offline state picks which one stays.
        if (!mFileInfo.isEncrypted && canCacheOffline) {
            if (mOfflineManager.isOfflineAccessible(mFileInfo)) {
                imageButtons.removeByAction(FileAction.Offline)
            } else {
                imageButtons.removeByAction(FileAction.CancelOffline)
            }
        } else {
            imageButtons.removeByAction(FileAction.CancelOffline)
            imageButtons.removeByAction(FileAction.Offline)
        }
        // Quick sync needs a path that supports collections; the existing sync task then decides
        // whether the cancel button or the start button remains.
        if (mFileInfo.displayPath.supportAddToCollection()) {
            if (FolderSync.syncTaskCreated(mFileInfo.displayPath).showCancel()) {
                imageButtons.removeByAction(FileAction.QuickSync)
            } else {
                imageButtons.removeByAction(FileAction.CancelQuickSync)
            }
        } else {
            imageButtons.removeByAction(FileAction.QuickSync)
            imageButtons.removeByAction(FileAction.CancelQuickSync)
        }
        val dataSource = mFileNavigationPath.dataSource
        val sharedWithMe = dataSource.isForSharedWithMe
        val sharedWithOthers = dataSource.isForSharedWithOthers
        // Moving is hidden when the interpreter denies it or when viewing items shared with
        // others.
        if (!mFileActionInterpreter.checkIfCanMoveToFile(mFileInfo, dataSource) || sharedWithOthers) {
            imageButtons.removeByAction(FileAction.MoveTo)
        }
        // Share is hidden for shared-with-me items or when server config forbids sharing for this
        // file.
        val configAllowSharing = Utils.isConfigAllowSharing(mServerInfoManager, mFileInfo)
        if (sharedWithMe || !configAllowSharing) {
            imageButtons.removeByAction(FileAction.Share)
        }
        // Without preview or read rights, Star, UnStar and Label are removed, and Share survives
        // only if the share capability is granted.
        if (!mFileInfo.capabilities.canPreview && !mFileInfo.capabilities.canRead) {
            if (!mFileInfo.capabilities.canShare) {
                imageButtons.removeByAction(FileAction.Share)
            }
            imageButtons.removeByAction(FileAction.Star)
            imageButtons.removeByAction(FileAction.UnStar)
            imageButtons.removeByAction(FileAction.Label)
        }
        // Each remaining FileButton is converted to its image-button form in list order.
        mActionSheet.setImageButtonGroups(imageButtons.map { it.imageButton })
    }

    /**
     * Appends the SendACopy/Download group for files only; a non-downloadable file empties the
     * group, so nothing is added, and folders never get one.
     */
    private fun prepareDownloadPart(list: ArrayList<List<TextButton>>) {
        if (!mFileInfo.isFolder) {
            if (!mFileInfo.canDownload()) {
                textButtonsDownload.removeByAction(FileAction.SendACopy)
                textButtonsDownload.removeByAction(FileAction.Download)
            }
            if (textButtonsDownload.any()) {
                list.add(textButtonsDownload.map { it.textButton })
            }
        }
    }

    /**
     * Groups are appended in a fixed order: action, download, collection and open, then delete; a
     * group left empty is skipped so no blank section is shown.
     */
    private fun prepareTextButtons() {
        val list = arrayListOf<List<TextButton>>()
        // With a sharing token only the download group is offered.
        if (mUseCase.isWithSharingToken) {
            prepareDownloadPart(list)
        } else {
            val dataSource = mFileNavigationPath.dataSource
            val sharedWithOthers = dataSource.isForSharedWithOthers
            textButtonsAction.removeByAction(FileAction.MoveTo)
            if (!mFileInfo.canRead()) {
                textButtonsAction.removeByAction(FileAction.CopyTo)
            }
            // Rename follows the same rule as MoveTo: it is dropped when moving is not allowed or
            // for shared-with-others items.
            if (!mFileActionInterpreter.checkIfCanMoveToFile(mFileInfo, dataSource) || sharedWithOthers) {
                textButtonsAction.removeByAction(FileAction.Rename)
            }
            if (textButtonsAction.any()) {
                list.add(textButtonsAction.map { it.textButton })
            }
            prepareDownloadPart(list)
            val isCollectionPath = mFileInfo.displayPath.supportAddToCollection()
            // Add-to-collection needs server support, a collection-capable path and a content type
            // other than Others or Dir; otherwise it is removed instead of relabelled.
            if (mServerInfoManager.isCollectionSupported && isCollectionPath
                    && mFileInfo.contentType != ContentType.Others
                    && mFileInfo.contentType != ContentType.Dir) {
                prepareCollectionButton(dataSource)
            } else {
                textButtonsCollection.removeByAction(FileAction.AddToCollection)
            }
            // ThirdPartyPlay stays only when the file is both downloadable and third-party
            // playable.
            if (mFileInfo.canDownload()) {
                if (!mFileInfo.isThirdPartyPlayable) {
                    textButtonsCollection.removeByAction(FileAction.ThirdPartyPlay)
                }
            } else {
                textButtonsCollection.removeByAction(FileAction.ThirdPartyPlay)
            }
            // OpenFile stays only when the file is downloadable and its name is recognised as a
            // supported type.
            if (mFileInfo.canDownload()) {
                if (!mFileTypeInterpreter.isUVSupportedFileByFileName(mFileInfo.name)) {
                    textButtonsCollection.removeByAction(FileAction.OpenFile)
                }
            } else {
                textButtonsCollection.removeByAction(FileAction.OpenFile)
            }
            if (textButtonsCollection.any()) {
                list.add(textButtonsCollection.map { it.textButton })
            }
            // For collection-file sources the permission check is skipped, so Delete stays unless
            // the shared-with-others rule drops it. For example, a collection source not shared
            // with others keeps Delete even if checkIfCanDeleteFile returns false.
            if (!dataSource.isForCollectionFiles && !mFileActionInterpreter.checkIfCanDeleteFile(mFileInfo, dataSource)) {
                textButtonsDelete.removeByAction(FileAction.Delete)
            } else if (sharedWithOthers && !isEnableRemoveShareFileAction) {
                textButtonsDelete.removeByAction(FileAction.Delete)
            }
            // ShareLinkTo needs both an advanced-shared file and the shared-with-others source.
            if (!mFileInfo.isAdvShared || !sharedWithOthers) {
                textButtonsDelete.removeByAction(FileAction.ShareLinkTo)
            }
            textButtonsDelete.removeByAction(FileAction.Restore)
            textButtonsDelete.removeByAction(FileAction.DeletePermanently)
            if (textButtonsDelete.any()) {
                list.add(textButtonsDelete.map { it.textButton })
            }
        }
        mActionSheet.setTextButtonGroups(list)
    }

    /**
     * Chooses the collection name for the label: timeline views always use the photo collection,
     * and other sources map the content type to photo, video, audio or document.
     */
    private fun prepareCollectionButton(dataSource: DataSource) {
        val resId =
            if (dataSource.isForTimelineView) {
                R.string.navi_photo_collection
            } else {
                when (mFileInfo.contentType) {
                    ContentType.Image -> R.string.navi_photo_collection
                    ContentType.Video -> R.string.navi_video_collection
                    ContentType.Audio -> R.string.navi_audio_collection
                    ContentType.Document -> R.string.navi_doc_collection
                    else -> 0
                }
            }
        // The collection name fills the format argument of the add-to-collection string, and the
        // result replaces the button's display text.
        val text = mActivity.getString(R.string.title_add_to_collection, mActivity.getString(resId))
        textButtonsCollection.getByAction(FileAction.AddToCollection)?.displayText = text
    }

    /**
     * Recycle-bin layout: an optional Download group for downloadable non-folder items, then the
     * delete group narrowed to Restore and DeletePermanently, which is always added.
     */
    private fun prepareTextButtonsRecycleBin() {
        val list = arrayListOf<List<TextButton>>()
        // Built fresh on each call, unlike the field lists, and carries its own download icon.
        val textButtonsRestore = arrayListOf(
                FileButton(FileAction.Download, R.string.file_action_download, R.drawable.ic_download))
        if (!mFileInfo.isFolder) {
            if (!mFileInfo.canDownload()) {
                textButtonsRestore.removeByAction(FileAction.Download)
            }
        } else {
            textButtonsRestore.removeByAction(FileAction.Download)
        }
        if (textButtonsRestore.any()) {
            list.add(textButtonsRestore.map { it.textButton })
        }
        textButtonsDelete.removeByAction(FileAction.Delete)
        textButtonsDelete.removeByAction(FileAction.ShareLinkTo)
        list.add(textButtonsDelete.map { it.textButton })
        mActionSheet.setTextButtonGroups(list)
    }

    /**
     * Local files get Rename plus the delete group, which here still holds ShareLinkTo and Delete
     * because only Restore and DeletePermanently are removed.
     */
    private fun prepareTextButtonsLocal() {
        textButtonsDelete.removeByAction(FileAction.Restore)
        textButtonsDelete.removeByAction(FileAction.DeletePermanently)
        mActionSheet.setTextButtonGroups(listOf(textButtonLocalFile.map { it.textButton }, textButtonsDelete.map { it.textButton }))
    }

    /**
     * Layout for items shared with others: an image row of Share and ShareLinkTo, at most one
     * offline toggle for files, then download, play/open and a Delete group that is always
     * present.
     */
    private fun prepareTextButtonsShareWithOthers() {
        val textButtonsShareWithMe = arrayListOf(
                FileButton(FileAction.Share, R.string.str_sharing_settings, R.drawable.ic_share_40),
                FileButton(FileAction.ShareLinkTo, R.string.file_action_share_link_to, R.drawable.ic_share_android_40),
                FileButton(FileAction.Offline, R.string.file_action_offline_access, R.drawable.ic_offline_40),
                FileButton(FileAction.CancelOffline, R.string.file_action_disable_offline_access, R.drawable.ic_offline_active_40)
        )
        // office documents can only be kept offline when the office cache is supported
        val canCacheOffline = !mOfficeManager.isSupportedOfficeDoc(mFileInfo) || mOfficeManager.isSupportCache
        // Folders and encrypted or uncacheable office files drop both offline buttons; otherwise
        // the current offline state keeps one.
        if (!mFileInfo.isFolder) {
            if (!mFileInfo.isEncrypted && canCacheOffline) {
                if (mOfflineManager.isOfflineAccessible(mFileInfo)) {
                    textButtonsShareWithMe.removeByAction(FileAction.Offline)
                } else {
                    textButtonsShareWithMe.removeByAction(FileAction.CancelOffline)
                }
            } else {
                textButtonsShareWithMe.removeByAction(FileAction.Offline)
                textButtonsShareWithMe.removeByAction(FileAction.CancelOffline)
            }
        } else {
            textButtonsShareWithMe.removeByAction(FileAction.Offline)
            textButtonsShareWithMe.removeByAction(FileAction.CancelOffline)
        }
        // The local list is named for shared-with-me but forms the image row of this
        // shared-with-others layout.
        mActionSheet.setImageButtonGroups(textButtonsShareWithMe.map { it.imageButton })
        val textButtonsShareWithOthers = arrayListOf<List<TextButton>>()
        prepareDownloadPart(textButtonsShareWithOthers)

        // Add-to-collection is never offered in this layout, so its label is never rewritten here.
        textButtonsCollection.removeByAction(FileAction.AddToCollection)
        if (mFileInfo.canDownload()) {
            if (!mFileInfo.isThirdPartyPlayable) {
                textButtonsCollection.removeByAction(FileAction.ThirdPartyPlay)
            }
        } else {
            textButtonsCollection.removeByAction(FileAction.ThirdPartyPlay)
        }
        if (mFileInfo.canDownload()) {
            if (!mFileTypeInterpreter.isUVSupportedFileByFileName(mFileInfo.name)) {
                textButtonsCollection.removeByAction(FileAction.OpenFile)
            }
        } else {
            textButtonsCollection.removeByAction(FileAction.OpenFile)
        }
        if (textButtonsCollection.any()) {
            textButtonsShareWithOthers.add(textButtonsCollection.map { it.textButton })
        }
        // Delete is a fresh single-item group added without a permission check.
        val textButtonShare = listOf(FileButton(FileAction.Delete, R.string.file_action_delete))
        textButtonsShareWithOthers.add(textButtonShare.map { it.textButton })
        mActionSheet.setTextButtonGroups(textButtonsShareWithOthers)
    }

    /**
     * Layout for File Station and USB sources; with a sharing token only the download group is
     * shown, otherwise move, download, advanced and delete groups are built from local lists.
     */
    private fun prepareTextButtonsFileStation() {
        val list = arrayListOf<List<TextButton>>()
        if (mUseCase.isWithSharingToken) {
            prepareDownloadPart(list)
        } else {
            val textButtonsMoveTo = arrayListOf(
                    FileButton(FileAction.MoveTo, R.string.file_action_move_to),
                    FileButton(FileAction.CopyTo, R.string.file_action_copy_to),
                    FileButton(FileAction.Rename, R.string.file_action_rename)
            )
            val dataSource = mFileNavigationPath.dataSource
            // The same move check controls both MoveTo and Rename; CopyTo depends only on read
            // rights.
            if (!mFileActionInterpreter.checkIfCanMoveToFile(mFileInfo, dataSource)) {
                textButtonsMoveTo.removeByAction(FileAction.MoveTo)
            }
            if (!mFileInfo.canRead()) {
                textButtonsMoveTo.removeByAction(FileAction.CopyTo)
            }
            if (!mFileActionInterpreter.checkIfCanMoveToFile(mFileInfo, dataSource)) {
                textButtonsMoveTo.removeByAction(FileAction.Rename)
            }
            if (textButtonsMoveTo.any()) {
                list.add(textButtonsMoveTo.map { it.textButton })
            }
            // Local copy of the download group, so the field list used by prepareDownloadPart is
            // left untouched.
            val textButtonsDownload = arrayListOf(FileButton(FileAction.SendACopy, R.string.file_action_send_a_copy),
                    FileButton(FileAction.Download, R.string.file_action_download))
            if (!mFileInfo.isFolder) {
                if (!mFileInfo.canDownload()) {
                    textButtonsDownload.removeByAction(FileAction.SendACopy)
                    textButtonsDownload.removeByAction(FileAction.Download)
                }
            } else {
                textButtonsDownload.removeByAction(FileAction.SendACopy)
                textButtonsDownload.removeByAction(FileAction.Download)
            }
            if (textButtonsDownload.any()) {
                list.add(textButtonsDownload.map { it.textButton })
            }
            // Unlike the normal layout, these checks ignore canDownload: playability and a
            // supported file name alone decide what stays.
            val textButtonsAdvanceAction = arrayListOf(FileButton(FileAction.ThirdPartyPlay, R.string.file_action_third_party_play),
                    FileButton(FileAction.OpenFile, R.string.file_action_third_party_open))
            if (!mFileInfo.isThirdPartyPlayable) {
                textButtonsAdvanceAction.removeByAction(FileAction.ThirdPartyPlay)
            }
            if (!mFileTypeInterpreter.isUVSupportedFileByFileName(mFileInfo.name)) {
                textButtonsAdvanceAction.removeByAction(FileAction.OpenFile)
            }
            if (textButtonsAdvanceAction.any()) {
                list.add(textButtonsAdvanceAction.map { it.textButton })
            }
            // Delete is added as a last group with no permission check.
            val textButtonShare = listOf(FileButton(FileAction.Delete, R.string.file_action_delete))
            list.add(textButtonShare.map { it.textButton })
        }
        mActionSheet.setTextButtonGroups(list)
    }
}
