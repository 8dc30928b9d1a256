package com.zalvono.dsdrive.util

import android.os.Bundle

import com.zalvono.dsdrive.model.data.DriveCategory
import com.zalvono.dsdrive.model.data.FileAction
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.FileInfo.ContentType
import com.zalvono.dsdrive.model.data.NavigationItem
import com.zalvono.dsdrive.model.data.SynoOfficeType
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.sync.db.entities.TaskInfo

/**
 * Logs usage data collection events.
 */
object UdcEventUtil {
    /**
     * These short names are the suffixes of the open_office_editor action string.
     */
    private const val OFFICE_FILE_TYPE_SHEET = "sheet"
    private const val OFFICE_FILE_TYPE_DOCUMENT = "doc"
    private const val OPEN_EDITOR_ACTION_CREATE = "create"
    private const val OPEN_EDITOR_ACTION_EDIT = "edit"
    /**
     * This is a Float so that the percentage division in logViewRatio keeps fractions.
     */
    private const val PERCENT_MAX = 100f

    private const val APP_FIRST_OPEN_VALUE = "open"
    private const val LOGIN_START_VALUE = "login"

    /**
     * This stays null until init runs. Tier counting and logViewRatio then do nothing, while plain
     * events are still logged.
     */
    private var mPreferenceUtilities: PreferenceUtilities? = null

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var backgroundDuration: BackgroundDuration
        private set

    private var readWizardTimestamp = 0L
    private var viewTimelineTimestamp = 0L
    private var isAbleToLogRecentViewType = true
    private var lastLogSharingType = ""

    /**
     * init must run before backgroundDuration is used. Calling init again replaces
     * BackgroundDuration, which drops its isJustFromSplash state.
     */
    fun init(preferenceUtilities: PreferenceUtilities) {
        mPreferenceUtilities = preferenceUtilities
        backgroundDuration = BackgroundDuration.newInstance(preferenceUtilities)
    }

    /**
     * UdcEvent.CATEGORY_SETTING
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Setting category
     *  Use case            Know the ratio of different user setting
     *  Event information
     *  event key           category_setting
     *  category name       （category_setting）
     *  event value         activated
     *  ---------------------------------------------------------------------------------------------
     */
    fun logCategorySetting(activated: Boolean) {
        val bundle = Bundle()
        bundle.putString("activated", UdcEvent.ActivatedValue.getValueString(activated))

        UdcHelper.logEvent("category_setting", bundle)
    }

    /**
     * UdcEvent.PHOTO_BACKUP_SETTING
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Photo backup setting
     *  Use case            Know the ratio of different user setting
     *  Event information
     *  event key           photo_backup_setting
     *  category name       （photo_backup_setting）
     *  event value         activated
     *  ---------------------------------------------------------------------------------------------
     */
    fun logPhotoBackupSetting(activated: Boolean) {
        val bundle = Bundle()
        bundle.putString("activated", UdcEvent.ActivatedValue.getValueString(activated))

        UdcHelper.logEvent("photo_backup_setting", bundle)
    }

    /**
     * UdcEvent.SYNC_ENABLE_WATCH
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Client app setting
     *  Use case            Know activated ratio for user with sync client
     *  Event information
     *  event key           sync_enable_watch
     *  category name       （sync_enable_watch）
     *  event value         activated
     *  ---------------------------------------------------------------------------------------------
     */
    fun logSyncEnableWatch(activated: Boolean) {
        val bundle = Bundle()
        bundle.putString("activated", UdcEvent.ActivatedValue.getValueString(activated))

        UdcHelper.logEvent("sync_enable_watch", bundle)
    }

    /**
     * UdcEvent.SYNC_TASK_COUNT
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Client app setting
     *  Use case            Get the number of client app added, for further statistics and analysis use
     *  Event information
     *  event key           sync_task_count
     *  category name       （sync_task_count）
     *  event value         count
     *  ---------------------------------------------------------------------------------------------
     */
    fun logSyncTaskCount(count: Int) {
        val bundle = Bundle()
        bundle.putString("count", UdcEvent.SyncTaskCountValue.getValueString(count))

        UdcHelper.logEvent("sync_task_count", bundle)
    }

    /**
     * UdcEvent.SYNC_TASK_TARGET
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Client app setting
     *  Use case            Get the number of client app added, for further statistics and analysis use
     *  Event information
     *  event key           sync_task_target
     *  category name       （sync_task_target）
     *  event value         action
     *  ---------------------------------------------------------------------------------------------
     */
    fun logSyncTaskTarget(path: String) {
        val bundle = Bundle()
        bundle.putString("action", UdcEvent.SyncTaskTargetValue.getValueString(path))

        UdcHelper.logEvent("sync_task_target", bundle)
    }

    /**
     * UdcEvent.SYNC_TASK_TYPE
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Client app setting
     *  Use case            Get the number of client app types added, for further statistics and analysis use
     *  Event information
     *  event key           sync_task_type
     *  category name       （sync_task_type）
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logSyncTaskType(typeSet: Set<TaskInfo.TaskType>) {
        // One event is sent per distinct type, because a Set holds no duplicates. An empty set
        // sends nothing.
        typeSet.forEach {
            val bundle = Bundle()
            bundle.putString("type", UdcEvent.SyncTaskTypeValue.getValueString(it))

            UdcHelper.logEvent("sync_task_type", bundle)
        }
    }

    /**
     * Record the time stamp of view timeline.
     */
    fun recordViewTimelineTimestamp() {
        // This overwrites any earlier start that was never logged, so only the latest visit is
        // measured.
        viewTimelineTimestamp = System.currentTimeMillis()
    }

    /**
     * UdcEvent.VIEW_TIMELINE
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Client app home view
     *  Use case            Get how long user use timeline page
     *  Event information
     *  event key           view_timeline
     *  category name       （view_timeline）
     *  event value         duration
     *  ---------------------------------------------------------------------------------------------
     */
    fun logViewTimeline() {
        // Zero means no timeline view has been recorded since the last log, so no duration exists.
        if (viewTimelineTimestamp == 0L) return

        val bundle = Bundle()
        val duration = System.currentTimeMillis() - viewTimelineTimestamp

        // The stamp is cleared before logging, so a second call without a new
        // recordViewTimelineTimestamp returns at the zero check instead of logging a longer
        // duration.
        viewTimelineTimestamp = 0L

        bundle.putString("duration", UdcEvent.ViewTimelineValue.getValueString(duration))

        UdcHelper.logEvent("view_timeline", bundle)
    }

    /**
     * UdcEvent.VIEW_TYPE
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            The percentage of user opens Timeline while entering the Home page
     *  Use case            Shows the percentage of user uses Timeline
     *  Event information
     *  event key           view_type
     *  category name       （view_type）
     *  event value         action
     *  ---------------------------------------------------------------------------------------------
     */
    fun logRecentViewType() {
        // Recent is logged at most once until logViewTypeByDriveCategory or
        // logViewTypeByNavigationItem re-arms the flag. Repeated calls in between log nothing.
        if (isAbleToLogRecentViewType) {
            // The flag is cleared before logging, so a nested or repeated call in the same window
            // is dropped.
            isAbleToLogRecentViewType = false

            val bundle = Bundle()
            bundle.putString("action", UdcEvent.ViewTypeValue.getValueString(DriveCategory.Recent))

            UdcHelper.logEvent("view_type", bundle)
        }
    }

    /**
     * UdcEvent.VIEW_TYPE
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            The percentage of user opens each Home page tab
     *  Use case            Shows the percentage of user opens each Home page tab
     *  Event information
     *  event key           view_type
     *  category name       （view_type）
     *  event value         action
     *  ---------------------------------------------------------------------------------------------
     */
    fun logViewTypeByDriveCategory(driveCategory: DriveCategory) {
        // UdcEvent.VIEW_RATIO
        // Tier.1
        mPreferenceUtilities?.also {
            // The counter is only increased after init has run. Before that, mPreferenceUtilities
            // is null and the view is missing from the ratio, but it is still logged as view_type.
            ++it.viewRatioTierOne
        }
        // This re-arms logRecentViewType, so the next Recent view after another tab is counted
        // again.
        isAbleToLogRecentViewType = true
        val bundle = Bundle()
        bundle.putString("action", UdcEvent.ViewTypeValue.getValueString(driveCategory))

        UdcHelper.logEvent("view_type", bundle)
    }

    /**
     * UdcEvent.VIEW_TYPE
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Shows the percentage of user uses each page
     *  Use case            Shows the percentage of user uses each tab
     *  Event information
     *  event key           view_type
     *  category name       （view_type）
     *  event value         action
     *  ---------------------------------------------------------------------------------------------
     */
    fun logViewTypeByNavigationItem(navigationItem: NavigationItem) {
        // UdcEvent.VIEW_RATIO
        // Tier.2 & Tier.3
        mPreferenceUtilities?.also {
            // Only Files counts as tier two and only Photo, Video, Audio and Doc count as tier
            // three. Every other item adds to no tier but is still logged below.
            when (navigationItem) {
                NavigationItem.Files -> {
                    ++it.viewRatioTierTwo
                }

                NavigationItem.Photo,
                NavigationItem.Video,
                NavigationItem.Audio,
                NavigationItem.Doc -> {
                    ++it.viewRatioTierThree
                }

                else -> {
                }
            }
        }

        // This re-arms logRecentViewType in the same way as logViewTypeByDriveCategory.
        isAbleToLogRecentViewType = true
        val bundle = Bundle()
        bundle.putString("action", UdcEvent.ViewTypeValue.getValueString(navigationItem))

        UdcHelper.logEvent("view_type", bundle)
    }

    /**
     * Clear the last logged sharing view type.
     */
    fun resetLogSharingViewType() {
        // After this call, the next logSharingViewType logs even when its type equals the last one
        // logged.
        lastLogSharingType = ""
    }

    /**
     * UdcEvent.VIEW_SHARING_TYPE
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Shows when the Files page of sharing tab type which user clicked
     *  Use case            Shows our of Files page sharing tab type which user clicked percentage
     *  Event information
     *  event key           view_sharing_type
     *  category name       （view_sharing_type）
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logSharingViewType(category: DriveCategory) {
        // The type is mapped before the duplicate check, because the comparison is made on the
        // mapped string, not on the category. Two categories that map to the same string count as
        // a repeat.
        val type = UdcEvent.SharingViewTypeValue.getValueString(category)

        // If we log the same view type as before, do not log again.
        if (lastLogSharingType != "" && lastLogSharingType == type) return

        // The type is remembered before logging, so only a change of type, or a
        // resetLogSharingViewType call, lets the next event through.
        lastLogSharingType = type

        val bundle = Bundle()
        bundle.putString("type", type)

        UdcHelper.logEvent("view_sharing_type", bundle)
    }

    /**
     * UdcEvent.VIEW_RATIO
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Ratio of views counted for the home, file and category tiers
     *  Event information
     *  event key           view_ratio
     *  category name       （view_ratio）
     *  event value         home / file / category
     *  ---------------------------------------------------------------------------------------------
     */
    fun logViewRatio() {
        // UdcEvent.VIEW_RATIO
        mPreferenceUtilities?.also {
            val total = it.viewRatioTierOne + it.viewRatioTierTwo + it.viewRatioTierThree
            // This return exits logViewRatio itself, because also is inline. With no views
            // counted, nothing is logged, nothing is divided by zero and the counters are left as
            // they are.
            if (0 == total) return

            val bundle = Bundle()
            // PERCENT_MAX is a Float, so the division keeps fractions until toInt truncates them.
            // With tiers 3, 1 and 2 (total 6), home = 50, file = 16 and category = 33. The three
            // values can sum to less than 100.
            bundle.putInt("home", (PERCENT_MAX * it.viewRatioTierOne / total).toInt())
            bundle.putInt("file", (PERCENT_MAX * it.viewRatioTierTwo / total).toInt())
            bundle.putInt("category", (PERCENT_MAX * it.viewRatioTierThree / total).toInt())

            UdcHelper.logEvent("view_ratio", bundle)

            // Reset UdcEvent.VIEW_RATIO
            it.viewRatioTierOne = 0
            it.viewRatioTierTwo = 0
            it.viewRatioTierThree = 0
        }
    }

    /**
     * UdcEvent.FEATURE_ACTION
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Use music playlist
     *  Use case            Understand how often user use music play list.
     *  Event information
     *  event key           feature_action
     *  category name       （feature_action）
     *  event value         action
     *  ---------------------------------------------------------------------------------------------
     */
    fun logFeatureAction() {
        val bundle = Bundle()
        bundle.putString("action", UdcEvent.FeatureActionValue.USE_PLAY_LIST.value)

        UdcHelper.logEvent("feature_action", bundle)
    }

    /**
     * UdcEvent.ENTER_COLLECTION
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            User enter
     *  Use case            Understand user's most common use
     *  Event information
     *  event key           enter_collection
     *  category name       （enter_collection）
     *  event value         action
     *  ---------------------------------------------------------------------------------------------
     */
    fun logEnterCollection(fileGroup: FileGroup) {
        val bundle = Bundle()
        bundle.putString("action", UdcEvent.EnterCollectionValue.getValueString(fileGroup))

        UdcHelper.logEvent("enter_collection", bundle)
    }

    /**
     * Record the time stamp of reading wizard.
     */
    fun recordReadWizardTimestamp() {
        // This overwrites any earlier start, so the next logReadWizard measures from this moment.
        readWizardTimestamp = System.currentTimeMillis()
    }

    /**
     * Clear the time stamp of reading wizard.
     */
    fun clearReadWizardTimestamp() {
        // After this call, logReadWizard logs nothing until a new timestamp is recorded.
        readWizardTimestamp = 0L
    }

    /**
     * UdcEvent.READ_WIZARD
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            User read wizard.
     *  Use case            Get read wizard time user use.
     *  Event information
     *  event key           read_wizard
     *  category name       （read_wizard）
     *  event value         duration
     *  ---------------------------------------------------------------------------------------------
     */
    fun logReadWizard() {
        // readWizardTimestamp is not cleared here, so each further call logs again and measures
        // from the same start. Only clearReadWizardTimestamp or a new recordReadWizardTimestamp
        // changes that.
        if (readWizardTimestamp == 0L) return

        val bundle = Bundle()
        val duration = System.currentTimeMillis() - readWizardTimestamp

        bundle.putString("duration", UdcEvent.ReadWizardValue.getValueString(duration))

        UdcHelper.logEvent("read_wizard", bundle)
    }

    /**
     * UdcEvent.PHOTO_COLLECTION_COUNT
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            The Photo Collections page of user's photo collection count
     *  Use case            Get the number of photo collection which user made and is counted
     *  Event information
     *  event key           photo_collection_count
     *  category name       （photo_collection_count）
     *  event value         count
     *  ---------------------------------------------------------------------------------------------
     */
    fun logPhotoCollectionCount(count: Int) {
        val bundle = Bundle()
        bundle.putString("count", UdcEvent.CollectionCountValue.getValueString(count))

        UdcHelper.logEvent("photo_collection_count", bundle)
    }

    /**
     * UdcEvent.VIDEO_COLLECTION_COUNT
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            The Video Collections page of user's video collection count
     *  Use case            Get the number of video collection which user made and is counted
     *  Event information
     *  event key           video_collection_count
     *  category name       （video_collection_count）
     *  event value         count
     *  ---------------------------------------------------------------------------------------------
     */
    fun logVideoCollectionCount(count: Int) {
        val bundle = Bundle()
        bundle.putString("count", UdcEvent.CollectionCountValue.getValueString(count))

        UdcHelper.logEvent("video_collection_count", bundle)
    }

    /**
     * UdcEvent.AUDIO_COLLECTION_COUNT
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            The Audio Collections page of user's audio collection count
     *  Use case            Get the number of audio collection which user made and is counted
     *  Event information
     *  event key           audio_collection_count
     *  category name       （audio_collection_count）
     *  event value         count
     *  ---------------------------------------------------------------------------------------------
     */
    fun logAudioCollectionCount(count: Int) {
        val bundle = Bundle()
        bundle.putString("count", UdcEvent.CollectionCountValue.getValueString(count))

        UdcHelper.logEvent("audio_collection_count", bundle)
    }

    /**
     * UdcEvent.DOC_COLLECTION_COUNT
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            The Doc Collections page of user's doc collection count
     *  Use case            Get the number of doc collection which user made and is counted
     *  Event information
     *  event key           doc_collection_count
     *  category name       （doc_collection_count）
     *  event value         count
     *  ---------------------------------------------------------------------------------------------
     */
    fun logDocCollectionCount(count: Int) {
        val bundle = Bundle()
        bundle.putString("count", UdcEvent.CollectionCountValue.getValueString(count))

        UdcHelper.logEvent("doc_collection_count", bundle)
    }

    /**
     * UdcEvent.APP_REOPEN_DURATION
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            The DS Drive app's background duration when user reopen app
     *  Use case            Understand how long user back to app
     *  Event information
     *  event key           app_reopen_duration
     *  category name       (app_reopen_duration)
     *  event value         duration
     *  ---------------------------------------------------------------------------------------------
     */
    fun logAppReopenDuration(duration: Long) {
        val bundle = Bundle()
        bundle.putString("duration", UdcEvent.AppBackgroundTime.getStringValue(duration))

        UdcHelper.logEvent("app_reopen_duration", bundle)
    }

    /**
     * UdcEvent.SERVER_USER_COUNT
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            The Storage Service server's user count
     *  Use case            Understand how many users in the server
     *  Event information
     *  event key           server_user_count
     *  category name       (server_user_count)
     *  event value         count
     *  ---------------------------------------------------------------------------------------------
     */
    fun logServerUserCount(count: Int) {
        val bundle = Bundle()
        bundle.putString("count", UdcEvent.ServerUserCount.getStringValue(count))

        UdcHelper.logEvent("server_user_count", bundle)
    }

    /**
     * UdcEvent.OPEN_FILE_TYPE
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Open local file type with third party app
     *  Use case            Understand the file type of the files which user open by third party app
     *  Event information
     *  event key           open_file_type
     *  category name       (open_file_type)
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logOpenFileType(extension: String) {
        // An empty extension sends no event.
        if (extension.isEmpty()) return

        val bundle = Bundle()
        // Lowercasing makes "PDF" and "pdf" count as one type. lowercase() uses the root locale,
        // so the result does not depend on the device language.
        bundle.putString("type", extension.lowercase())

        UdcHelper.logEvent("open_file_type", bundle)
    }

    /**
     * UdcEvent.OPEN_OFFICE_EDITOR
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Open Synology Office Editor (Document / Sheet)
     *  Use case            Understand what actions (Create / Edit) users use on Synology Office.
     *  Event information
     *  event key           open_office_editor
     *  category name       (open_office_editor)
     *  event value         action
     *  ---------------------------------------------------------------------------------------------
     */
    fun logOpenOfficeEditor(openAction: OpenEditorAction, fileType: SynoOfficeType) {
        // This when is an expression and must cover every SynoOfficeType. A new type will not
        // compile until it gets a branch here.
        val officeType = when (fileType) {
            SynoOfficeType.Document -> OFFICE_FILE_TYPE_DOCUMENT
            SynoOfficeType.Sheet -> OFFICE_FILE_TYPE_SHEET
        }

        // The action joins the open action and the file type, for example "create_doc" or
        // "edit_sheet".
        val action = "${openAction.value}_$officeType"

        val bundle = Bundle()
        bundle.putString("action", action)

        UdcHelper.logEvent("open_office_editor", bundle)
    }

    /**
     * UdcEvent.MERGE_SYNC_TASK
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Shows the merge tasks types which user clicked.
     *  Use case            Shows the user uses which merge tasks.
     *  Event information
     *  event key           merge_sync_task
     *  category name       (merge_sync_task)
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logMergeSyncTask(isQuick: Boolean) {
        val bundle = Bundle()
        bundle.putString("type", UdcEvent.MergeSyncTaskType.getValueString(isQuick))

        UdcHelper.logEvent("merge_sync_task", bundle)
    }

    /**
     * UdcEvent.START_SLEEP_TIME_BACKUP
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Start the sleep time backup task
     *  Use case            Shows the sleep time backup strategy it it from dialog or notification.
     *  Event information
     *  event key           start_sleep_time_backup
     *  category name       (start_sleep_time_backup)
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logStartSleepTimeBackup(isFromNotification: Boolean) {
        val bundle = Bundle()
        bundle.putString("type", UdcEvent.SleepTimeBackupType.getValueString(isFromNotification))

        UdcHelper.logEvent("start_sleep_time_backup", bundle)
    }

    /**
     * UdcEvent.CLICK_TEAM_FOLDER_PROMOTION
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Show the counts when open the dialog of team folder promotion
     *  Use case            How many times user click the dialog agree button.
     *  Event information
     *  event key           click_team_folder_promotion
     *  category name       (click_team_folder_promotion)
     *  event value         count
     *  ---------------------------------------------------------------------------------------------
     */
    fun logClickTeamFolderPromotion() {
        val bundle = Bundle()
        // The value is the fixed word "count", so each call records one occurrence and carries no
        // number.
        bundle.putString("count", "count")

        UdcHelper.logEvent("click_team_folder_promotion", bundle)
    }

    /**
     * UdcEvent.NO_ANY_STORAGE
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            Show the counts when there is no any storage
     *  Use case            The user not create any storage.
     *  Event information
     *  event key           no_any_storage
     *  category name       (no_any_storage)
     *  event value         count
     *  ---------------------------------------------------------------------------------------------
     */
    fun logNoAnyStorage() {
        val bundle = Bundle()
        // The value is the fixed word "count", as in logClickTeamFolderPromotion. Each call counts
        // once.
        bundle.putString("count", "count")

        UdcHelper.logEvent("no_any_storage", bundle)
    }

    /**
     * UdcEvent.CLICK_ACTION_SHEET_SINGLE_SELECT
     * UdcEvent.CLICK_ACTION_SHEET_MULTIPLE_SELECT
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            When user use the action sheet to do action, log this event.
     *  Use case            User calls what actions in action sheet.
     *  Event information
     *  event key           click_action_sheet_single_select / click_action_sheet_multiple_select
     *  category name       (click_action_sheet_single_select / click_action_sheet_multiple_select)
     *  event value         action
     *  ---------------------------------------------------------------------------------------------
     */
    private fun logClickActionSheetAction(
        isSingle: Boolean,
        action: FileAction,
        contentType: ContentType
    ) {
        // For Add to / Delete from collection actions, the collection type is appended to the action name.
        val actionValue = if (action == FileAction.AddToCollection || action == FileAction.DeleteFromCollection) {
            // With ContentType.Others the action is sent by name alone, so the default argument of
            // the public wrappers yields a plain name.
            if (contentType == ContentType.Others) {
                action.name
            } else {
                // For example, AddToCollection with a non-Others content type becomes
                // "AddToCollection_" followed by that type's name.
                action.name + '_' + contentType.name
            }
        } else {
            // Every other action is sent by name alone, whatever content type is passed.
            action.name
        }

        val bundle = Bundle()
        bundle.putString("action", actionValue)

        // The action value is the same for both events. Only the event key tells single from
        // multiple selection.
        if (isSingle) {
            UdcHelper.logEvent("click_action_sheet_single_select", bundle)
        } else {
            UdcHelper.logEvent("click_action_sheet_multiple_select", bundle)
        }
    }

    /**
     * The default ContentType.Others sends only the action name.
     */
    fun logClickActionSheetActionSingleSelect(action: FileAction, contentType: ContentType = ContentType.Others) {
        logClickActionSheetAction(true, action, contentType)
    }

    /**
     * The default ContentType.Others sends only the action name, as in the single-select case.
     */
    fun logClickActionSheetActionMultipleSelect(action: FileAction, contentType: ContentType = ContentType.Others) {
        logClickActionSheetAction(false, action, contentType)
    }

    /**
     * UdcEvent.APP_FIRST_OPEN
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            App opens at the first time.
     *  Use case            Get dau for the app.
     *  Event information
     *  event key           app_first_open
     *  category name       (app_first_open)
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logAppFirstOpen() {
        val bundle = Bundle()
        // The value is constant, so the event itself is the count.
        bundle.putString("type", APP_FIRST_OPEN_VALUE)

        UdcHelper.logEvent("app_first_open", bundle)
    }

    /**
     * UdcEvent.LOGIN_START
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            App starts logging in.
     *  Use case            Get total login counts for the app.
     *  Event information
     *  event key           login_start
     *  category name       (login_start)
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logLoginStart() {
        val bundle = Bundle()
        // The value is constant, so every call is one login attempt.
        bundle.putString("type", LOGIN_START_VALUE)

        UdcHelper.logEvent("login_start", bundle)
    }

    /**
     * UdcEvent.LOGIN_CONNECT_BY_QUICKCONNECT_FAIL
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            App connects by QuickConnect failed.
     *  Use case            Understand the reason of QuickConnect by failed, if exception happened.
     *  Event information
     *  event key           login_connect_by_quickconnect_fail
     *  category name       (login_connect_by_quickconnect_fail)
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logLoginConnectByQuickConnectFail(errorCode: Int?, exception: Exception, isNetworkConnected: Boolean) {
        val bundle = Bundle()
        bundle.putString(
            "type",
            UdcEvent.ConnectByQuickConnect.getStringValue(isNetworkConnected, exception, errorCode)
        )

        UdcHelper.logEvent("login_connect_by_quickconnect_fail", bundle)
    }

    /**
     * UdcEvent.LOGIN_CONNECT_FAIL
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            In log in UI, ping connect failed.
     *  Use case            Get UX issue.
     *  Event information
     *  event key           login_connect_fail
     *  category name       (login_connect_fail)
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logLoginConnectFail(value: String) {
        val bundle = Bundle()
        // The caller's string is sent unchanged, so callers decide the categories.
        bundle.putString("type", value)

        UdcHelper.logEvent("login_connect_fail", bundle)
    }

    /**
     * UdcEvent.LOGIN_QUERY_FAIL
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            In log in UI, query failed.
     *  Use case            Get UX issue.
     *  Event information
     *  event key           login_query_fail
     *  category name       (login_query_fail)
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logLoginQueryFail(value: String) {
        val bundle = Bundle()
        bundle.putString("type", value)

        UdcHelper.logEvent("login_query_fail", bundle)
    }

    /**
     * UdcEvent.LOGIN_AUTH_FAIL
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            In log in UI, auth failed.
     *  Use case            Get UX issue.
     *  Event information
     *  event key           login_auth_fail
     *  category name       (login_auth_fail)
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logLoginAuthFail(value: String) {
        val bundle = Bundle()
        bundle.putString("type", value)

        UdcHelper.logEvent("login_auth_fail", bundle)
    }

    /**
     * UdcEvent.LOGIN_ANDROID_OTHER_FAIL
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            After logged in UI, other failure reasons.
     *  Use case            Get UX issue.
     *  Event information
     *  event key           login_android_other_fail
     *  category name       (login_android_other_fail)
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logLoginOtherFail(value: String) {
        val bundle = Bundle()
        bundle.putString("type", value)

        UdcHelper.logEvent("login_android_other_fail", bundle)
    }

    /**
     * UdcEvent.LOGIN_SUCCESS
     *
     * Info
     * ---------------------------------------------------------------------------------------------
     *  Scenario            App log in success
     *  Use case            Get the ratio for QuickConnect / On LAN log in.
     *  Event information
     *  event key           login_success
     *  category name       (login_success)
     *  event value         type
     *  ---------------------------------------------------------------------------------------------
     */
    fun logLoginSuccess(value: String) {
        val bundle = Bundle()

        // The caller's string is sent unchanged, with no mapping or check here.
        bundle.putString("type", value)

        UdcHelper.logEvent("login_success", bundle)
    }

    /**
     * Each value is the prefix of the action string built in logOpenOfficeEditor.
     */
    enum class OpenEditorAction(val value: String) {
        Create(OPEN_EDITOR_ACTION_CREATE),
        Edit(OPEN_EDITOR_ACTION_EDIT)
    }

    class BackgroundDuration private constructor(private val mPreferenceUtilities: PreferenceUtilities) {
        /**
         * A new instance starts with no splash or background seen, so its first foreground is
         * logged whatever the duration.
         */
        private var isJustFromSplash: Boolean? = null

        companion object {
            /**
             * 30000 ms is 30 seconds, the shortest regular background that gets logged.
             */
            private const val THRESHOLD_MS = 30000L

            /**
             * newInstance is the only way to build this, because the constructor is private.
             */
            fun newInstance(preferenceUtilities: PreferenceUtilities): BackgroundDuration = BackgroundDuration(preferenceUtilities)
        }

        fun onSplashCreate() {
            // This makes the next onForeground log its duration even when it is under the
            // threshold.
            isJustFromSplash = true
        }

        fun onBackground() {
            // The stamp is kept in PreferenceUtilities, not in this object, so onForeground reads
            // whatever was stored there last.
            mPreferenceUtilities.bgfgUdcTimeStamp = System.currentTimeMillis()

            // From here on, the threshold applies to the next foreground.
            isJustFromSplash = false
        }

        fun onForeground() {
            // The previous stamp must be read before the stamp is overwritten with the current
            // time. That write happens even when nothing gets logged, so the next foreground
            // measures from this moment.
            val previousTimestamp = mPreferenceUtilities.bgfgUdcTimeStamp
            mPreferenceUtilities.bgfgUdcTimeStamp = System.currentTimeMillis()

            // Zero means no earlier stamp was stored, so there is no interval to report. The stamp
            // has still been set above, so the next call can measure.
            if (previousTimestamp == 0L) return

            // The previous stamp may come from onBackground or from an earlier onForeground. For
            // example, a stamp at t and a call at t + 45000 gives a duration of 45000 ms.
            val duration = System.currentTimeMillis() - previousTimestamp

            // After a regular background, only durations of at least THRESHOLD_MS are logged.
            if (isJustFromSplash == false && duration < THRESHOLD_MS) return

            logAppReopenDuration(duration)
        }
    }
}
