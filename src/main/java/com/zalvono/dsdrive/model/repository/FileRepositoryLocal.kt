/*
 * Keeps the app's local copy of Drive file lists and offline-access entries, read and written as
 * rows through the ContentResolver at URIs from FileColumns and OfflineFileColumns. Reads pass
 * through queryFiles, which rebuilds each row as a FileInfoVo with Gson before making a FileInfo.
 * Writes pass through FileInfo.toValues, so the two must agree on columns and units. routes maps a
 * DataSource to its list URI and its per-file clear URI, and query and replace both depend on it.
 * The My Drive photo timeline is kept in a TimelineBox, and its reads share one cancel subject.
 */
package com.zalvono.dsdrive.model.repository

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.google.gson.Gson
import com.zalvono.dsdrive.api.response.FileInfoVo
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileLabel
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.OfflineFileInfo
import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.provider.FileColumns
import com.zalvono.dsdrive.provider.FileLabelColumns
import com.zalvono.dsdrive.provider.OfflineFileColumns
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.ObjectProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.Locale
import com.zalvono.dsdrive.objbox.boxes.TimelineBox
import io.reactivex.subjects.PublishSubject
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.chalup.microorm.MicroOrm

/**
 * Local file repository: the file, offline_file and file_label tables of DriveProvider, read and written
 * through the ContentResolver and the provider's URIs.
 */
class FileRepositoryLocal @Inject constructor() {

    /**
     * These are set by field injection after construction; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mContext: Context
    @Inject lateinit var mMicroOrm: MicroOrm
    @Inject lateinit var mContentResolver: ContentResolver
    @Inject lateinit var mLabelManager: LabelManager
    @Inject lateinit var mLabelRepositoryLocal: LabelRepositoryLocal
    @Inject lateinit var mPreferenceUtilities: PreferenceUtilities
    @Inject lateinit var mTimelineBox: TimelineBox

    /**
     * Takes the first row the file-id URI yields; null when the cursor is null or has no rows.
     */
    fun queryFile(fileId: String): FileInfo? =
        queryFiles(FileColumns.getContentUriByFileId(fileId)).firstOrNull()

    fun queryFileByPath(path: String): FileInfo? =
        queryFiles(FileColumns.getContentUriByPath(path)).firstOrNull()

    /**
     * Each link becomes one selection argument for the provider's permanent-link URI.
     */
    fun queryFileByPermanentLinkList(permanentLinks: List<String>): List<FileInfo> =
        queryFiles(FileColumns.getContentUriByPermanentLinkList(), permanentLinks.toTypedArray())

    /** The root folder of My Drive, stored under its display path. */
    fun queryFileMyDrive(): FileInfo? = queryFileByPath(MY_DRIVE_PATH)

    /**
     * Queried afresh on every read; the repository keeps no copy.
     */
    val teamFolders: List<FileInfo>
        get() = queryFiles(FileColumns.getContentUriForTeamFolders())

    /**
     * Runs the whole team-folder query and keeps only its first row.
     */
    fun queryFirstTeamFolderFile(): FileInfo? = teamFolders.firstOrNull()

    /** The stored list of the query's data source; a source the table does not keep is empty. */
    fun query(fileSetQuery: FileSetQuery): List<FileEntry> =
        routes(fileSetQuery.dataSource)?.let { queryFiles(it.first) } ?: emptyList()

    /** Emits the stored list once, queried on a new thread; the latest list is replayed. */
    fun queryAndGetObservable(fileSetQuery: FileSetQuery): Observable<List<FileEntry>> {
        // A BehaviorSubject keeps the emitted list, so a subscriber that arrives after the query
        // has finished still receives it; nothing here completes the subject.
        val subject = BehaviorSubject.create<List<FileEntry>>()
        // The result is only passed to onNext; nothing calls onError, so a failing query leaves
        // subscribers with no item.
        ObjectProvider.provideThread { subject.onNext(query(fileSetQuery)) }
        return subject
    }

    /**
     * Shared by every photo-list observable of this instance.
     */
    private val mSubjectCancelPhotoList = PublishSubject.create<Unit>()

    /** The photo list of My Drive kept for the timeline becomes these photos. */
    fun replaceMyDriveAllPhotos(fileInfoList: List<FileInfo>) = mTimelineBox.replace(fileInfoList)

    /** The kept photo list, newest first, read on an io thread; ends without a list once cancelPhotoListWork is called. */
    fun queryMyDrivePhotoListAndGetObservable(): Observable<List<FileEntry>> =
        Observable.fromCallable { mTimelineBox.getAllFileEntry() }
            .subscribeOn(Schedulers.io())
            .takeUntil(mSubjectCancelPhotoList)

    /**
     * A PublishSubject does not replay, so a cancel ends only the photo-list subscriptions active
     * at that moment; a later subscription runs normally.
     */
    fun cancelPhotoListWork() = mSubjectCancelPhotoList.onNext(Unit)

    /** New rows are added; a row with a stored file id is updated in place. */
    fun insert(fileInfo: FileInfo) = insert(listOf(fileInfo))

    fun insert(fileInfoList: List<FileInfo>) {
        // All rows go in one bulkInsert call; an empty list still makes the call, with an empty
        // array.
        mContentResolver.bulkInsert(FileColumns.CONTENT_URI, fileInfoList.map { it.toValues() }.toTypedArray())
    }

    /**
     * Makes the data source's stored list the given one: files it listed that are not in the new
     * list are cleared from it (deleted, or only taken out of a flag view such as starred), then
     * the new list is written.
     */
    fun replace(fileInfoList: List<FileInfo>, fileSetQuery: FileSetQuery) {
        // Null for sources routes does not know and for offline access, which has no clear route;
        // then nothing is cleared and the list is only inserted.
        val clearUri = routes(fileSetQuery.dataSource)?.second
        // A HashSet keeps each membership test below constant-time; duplicate ids in the new list
        // collapse into one.
        val newIds = fileInfoList.mapTo(HashSet()) { it.fileId }
        if (clearUri != null) {
            // Reads the list now stored through the same route and keeps only rows whose id is
            // absent from the new list. Example: stored A, B, C and new B, D give stale A and C,
            // so two deletes, then B and D are inserted.
            val stale = query(fileSetQuery).filterIsInstance<FileInfo>().filter { it.fileId !in newIds }
            // One batch for all stale rows, each aimed at the source's clear URI for its file id.
            KtUtils.applyBatch(mContentResolver, stale.map { ContentProviderOperation.newDelete(clearUri(it.fileId)).build() })
        }
        // Runs even when nothing was cleared, so for offline access and unknown sources rows are
        // only added or updated.
        insert(fileInfoList)
    }

    fun deleteFilesPermanently(fileInfoList: List<FileInfo>) {
        // One delete per file at its file-id URI, all in a single batch; unlike replace, this does
        // not go through any data source's clear route.
        KtUtils.applyBatch(mContentResolver, fileInfoList.map {
            ContentProviderOperation.newDelete(FileColumns.getContentUriByFileId(it.fileId)).build()
        })
    }

    /** Remembers that the data source's list is stored, so it can be shown before the server answers. */
    fun setAsWithLocalCache(dataSource: DataSource) {
        // apply() writes the flag in the background. The key joins the source's string form with
        // its removed-filter flag.
        cachePreferences().edit().putBoolean(dataSource.cacheKey(), true).apply()
    }

    /**
     * False for any key that was never set.
     */
    fun queryHasLocalCache(dataSource: DataSource): Boolean =
        cachePreferences().getBoolean(dataSource.cacheKey(), false)

    /** The labels the file carries, as stored in the file_label table. */
    fun queryLabelByFileId(fileId: String): List<FileLabel> =
        mContentResolver.query(FileLabelColumns.getContentUriByFileId(fileId), null, null, null, null)
            ?.use { mMicroOrm.listFromCursor(it, FileLabel::class.java) } ?: emptyList()

    /* ============================== offline access ============================== */

    /** The offline entries, most recently synced first. */
    fun queryOfflineFiles(): List<OfflineFileInfo> =
        mContentResolver.query(OfflineFileColumns.getContentUriByAll(), null, null, null, null)
            .readAll { toOfflineFileInfo() }

    /** The stored files that are kept for offline access. */
    fun queryOfflineFileInfoList(): List<FileInfo> = queryFiles(FileColumns.getContentUriForOffline())

    /**
     * Loads every offline file and filters in memory, so the cost grows with the offline list;
     * null when no offline file has that link.
     */
    fun queryOfflineFileInfo(permanentLink: String): FileInfo? =
        queryOfflineFileInfoList().firstOrNull { it.permanentLink == permanentLink }

    fun setOfflineAccessible(offlineFileInfo: OfflineFileInfo) {
        mContentResolver.insert(OfflineFileColumns.CONTENT_URI, offlineFileInfo.toValues())
    }

    fun setOfflineInaccessible(permanentLink: String) {
        // Keyed by permanent link, the same value toValues writes into PERMANENT_LINK from linkId.
        mContentResolver.delete(OfflineFileColumns.getContentUriById(permanentLink), null, null)
    }

    fun updateOfflineFileStatus(offlineFileInfo: OfflineFileInfo) {
        // Finds the row by linkId and rewrites every column toValues puts, setTime included.
        mContentResolver.update(OfflineFileColumns.getContentUriById(offlineFileInfo.linkId), offlineFileInfo.toValues(), null, null)
    }

    /* ============================== rows ============================== */

    private fun queryFiles(uri: Uri, selectionArgs: Array<String>? = null): List<FileInfo> =
        mContentResolver.query(uri, null, null, selectionArgs, null).readAll { toFileInfo() }

    /**
     * A null cursor gives an empty list. use closes the cursor even when read throws. The cursor
     * starts before the first row, so the loop reads each row once.
     */
    private fun <T> Cursor?.readAll(read: Cursor.() -> T): List<T> =
        this?.use { cursor -> buildList { while (cursor.moveToNext()) add(cursor.read()) } } ?: emptyList()

    /**
     * getColumnIndexOrThrow turns a missing column into an IllegalArgumentException instead of a
     * -1 index.
     */
    private fun Cursor.text(column: String): String? = getString(getColumnIndexOrThrow(column))

    private fun Cursor.number(column: String): Long = getLong(getColumnIndexOrThrow(column))

    /**
     * Any non-zero value counts as true, matching SQLite's 1/0 storage of Boolean ContentValues.
     */
    private fun Cursor.flag(column: String): Boolean = number(column) != 0L

    /** The row is read as the server's answer would carry it, so FileInfo applies the same rules. */
    private fun Cursor.toFileInfo(): FileInfo {
        // A NULL column becomes an empty object, so Gson still builds a capabilities object, with
        // default values.
        val capabilities = text(FileColumns.CAPABILITIES_JSON) ?: "{}"
        // The stored JSON is wrapped as the capabilities member, so Gson fills the field it fills
        // from a server answer. For example, {"can_read":true} is parsed as
        // {"capabilities":{"can_read":true}}. The other fields are then set from their columns.
        val vo = gson.fromJson("{\"capabilities\":$capabilities}", FileInfoVo::class.java).also {
            it.file_id = text(FileColumns.FILE_ID)
            it.name = text(FileColumns.NAME)
            it.path = text(FileColumns.PATH)
            it.display_path = text(FileColumns.DISPLAY_PATH)
            it.parent_id = text(FileColumns.PARENT_ID)
            it.type = text(FileColumns.TYPE)
            it.content_type = text(FileColumns.CONTENT_TYPE)
            it.size = number(FileColumns.SIZE)
            // Stored in seconds, because toValues divides milliseconds by 1000; the VO takes the
            // seconds unchanged.
            it.modified_time = number(FileColumns.MODIFIED_TIME)
            it.starred = flag(FileColumns.STARRED)
            it.removed = flag(FileColumns.REMOVED)
        }
        // The trash parent id goes to the constructor because the VO carries none; the fields
        // below are set after construction.
        return FileInfo(vo, text(FileColumns.TRASH_PARENT_ID)).also {
            it.hash = text(FileColumns.HASH)
            it.versionId = text(FileColumns.VERSION_ID)
            it.permanentLink = text(FileColumns.PERMANENT_LINK)
            // A NULL watermark version reads as "0", the same fallback toOfflineFileInfo uses.
            it.watermarkVersionId = text(FileColumns.WATERMARK_VERSION_ID) ?: "0"
            it.enableWatermark = flag(FileColumns.ENABLE_WATERMARK)
            it.isEncrypted = flag(FileColumns.ENCRYPTED)
            it.isAdvShared = flag(FileColumns.ADV_SHARED)
            it.isLastAccessed = flag(FileColumns.LAST_ACCESSED)
            it.isSimpleSharedInherited = flag(FileColumns.SHARED_INHERITED)
        }
    }

    /**
     * NULL link, hash or status columns become empty strings before the constructor and
     * Status.fromDbValue see them.
     */
    private fun Cursor.toOfflineFileInfo() = OfflineFileInfo(
        text(OfflineFileColumns.PERMANENT_LINK) ?: "",
        text(OfflineFileColumns.HASH) ?: "",
        OfflineFileColumns.Status.fromDbValue(text(OfflineFileColumns.STATUS) ?: "")
    ).also {
        it.watermarkVersionId = text(OfflineFileColumns.WATERMARK_VERSION_ID) ?: "0"
        it.enableWatermark = flag(OfflineFileColumns.ENABLE_WATERMARK)
        // Offline times are stored as epoch milliseconds, unlike the file table's seconds, and
        // read back with Date(Long).
        it.syncTime = Date(number(OfflineFileColumns.SYNC_TIME))
        it.setTime = Date(number(OfflineFileColumns.SET_TIME))
    }

    /**
     * The inverse of toOfflineFileInfo: each column it reads is written here.
     */
    private fun OfflineFileInfo.toValues() = ContentValues().apply {
        put(OfflineFileColumns.PERMANENT_LINK, linkId)
        put(OfflineFileColumns.HASH, hash)
        // Stored through toDbValue and read back through fromDbValue, so the two must stay paired.
        put(OfflineFileColumns.STATUS, status.toDbValue())
        put(OfflineFileColumns.WATERMARK_VERSION_ID, watermarkVersionId)
        put(OfflineFileColumns.ENABLE_WATERMARK, enableWatermark)
        put(OfflineFileColumns.SYNC_TIME, syncTime.time)
        put(OfflineFileColumns.SET_TIME, setTime.time)
    }

    /* ============================== data sources ============================== */

    /**
     * The provider's list URI of a data source, and how to clear one file from that list (null
     * where the list has no clear route).
     */
    private fun routes(ds: DataSource): Pair<Uri, ((String) -> Uri)?>? = when {
        // when takes the first true flag, so a source with several flags set follows the earliest
        // case. A method reference serves where the clear URI needs only the file id.
        ds.isForMyDrive -> FileColumns.getContentUriForMyDrive() to FileColumns::getContentUriForClearingNotExistedInMyDrive
        ds.isForTeamFolders -> FileColumns.getContentUriForTeamFolders() to FileColumns::getContentUriForClearingNotExistedInTeamFolders
        ds.isForSharedWithMe -> FileColumns.getContentUriForShareWithMe() to FileColumns::getContentUriForClearingNotExistedInShareWithMe
        ds.isForSharedWithOthers -> FileColumns.getContentUriForShareWithOthers() to FileColumns::getContentUriForClearingNotExistedInShareWithOthers
        ds.isForRecent -> FileColumns.getContentUriForRecent() to FileColumns::getContentUriForClearingNotExistedInRecent
        ds.isForStarred -> FileColumns.getContentUriForStarred() to FileColumns::getContentUriForClearingNotExistedInStarred
        // Folder, label and group routes capture the source in a lambda, because their clear URIs
        // also need its folder id, removed filter, label id or the source itself.
        ds.isForFolder -> FileColumns.getContentUriForFolder(ds.folderId, ds.isWithFilterByRemoved) to { id: String ->
            FileColumns.getContentUriForClearingNotExistedInFolder(ds.folderId, ds.isWithFilterByRemoved, id)
        }
        ds.isForLabel -> FileColumns.getContentUriForLabel(ds.labelId) to { id: String ->
            FileColumns.getContentUriForClearingNotExistedInLabel(ds.labelId, id)
        }
        ds.isForDocumentInMyDrive -> FileColumns.getContentUriForDocumentInMyDrive() to FileColumns::getContentUriForClearingNotExistedInDocumentInMyDrive
        ds.isForImageInMyDrive -> FileColumns.getContentUriForImageInMyDrive() to FileColumns::getContentUriForClearingNotExistedInImageInMyDrive
        ds.isForMusicInMyDrive -> FileColumns.getContentUriForAudioInMyDrive() to FileColumns::getContentUriForClearingNotExistedInAudioInMyDrive
        ds.isForVideoInMyDrive -> FileColumns.getContentUriForVideoInMyDrive() to FileColumns::getContentUriForClearingNotExistedInVideoInMyDrive
        ds.isForGroup -> FileColumns.getContentUriForGroupInTeamFolder(ds) to { id: String ->
            FileColumns.getContentUriForClearingNotExistedInGroupedTeamFolder(id, ds)
        }
        // Offline access can be listed but not cleared, so replace only inserts for it.
        ds.isForOfflineAccess -> FileColumns.getContentUriForOffline() to null
        else -> null
    }

    /**
     * A private preferences file of its own, separate from the app's other settings.
     */
    private fun cachePreferences() = mContext.getSharedPreferences(PREFERENCE__LOCAL_CACHE, Context.MODE_PRIVATE)

    /**
     * Built from DataSource's toString, so sources that print the same share one flag unless their
     * removed filters differ. Example: a source printing X with the filter off gives the key
     * X/false.
     */
    private fun DataSource.cacheKey() = "$this/$isWithFilterByRemoved"

    companion object {
        /**
         * One Gson for all instances; Gson's toJson and fromJson are thread-safe.
         */
        private val gson = Gson()
        /**
         * The stored display path of My Drive's root row, looked up by queryFileMyDrive.
         */
        private const val MY_DRIVE_PATH = "/mydrive/Files"
        private const val PREFERENCE__LOCAL_CACHE = "file_local_cache"
        /**
         * toValues puts 0 into each of these on every row it builds.
         */
        private val NOT_CARRIED_COLUMNS = arrayOf(
            FileColumns.ACCESS_TIME, FileColumns.CREATE_TIME, FileColumns.CHANGE_TIME,
            FileColumns.OWNER_UID, FileColumns.SHARED, FileColumns.SYNC_ID, FileColumns.MAX_ID
        )

        /** The file table's row of the file (the login also keeps My Drive's own row, whose children list My Drive). */
        fun FileInfo.toValues() = ContentValues().apply {
            // The columns written here must match those toFileInfo reads; a new column has to be
            // added in both.
            put(FileColumns.FILE_ID, fileId)
            put(FileColumns.PARENT_ID, parent)
            put(FileColumns.TRASH_PARENT_ID, trashParentId)
            put(FileColumns.TYPE, type.name)
            put(FileColumns.CONTENT_TYPE, contentType.name.lowercase(Locale.ROOT))
            put(FileColumns.NAME, name)
            put(FileColumns.PATH, path)
            put(FileColumns.DISPLAY_PATH, displayPath)
            put(FileColumns.SIZE, size)
            // Milliseconds to seconds, truncating: 5,999 ms is stored as 5.
            put(FileColumns.MODIFIED_TIME, modifiedDate.time / 1000)
            put(FileColumns.HASH, hash)
            put(FileColumns.VERSION_ID, versionId)
            put(FileColumns.PERMANENT_LINK, permanentLink)
            put(FileColumns.WATERMARK_VERSION_ID, watermarkVersionId)
            put(FileColumns.ENABLE_WATERMARK, enableWatermark)
            put(FileColumns.ENCRYPTED, isEncrypted)
            put(FileColumns.STARRED, isStarred)
            put(FileColumns.REMOVED, isRemoved)
            put(FileColumns.ADV_SHARED, isAdvShared)
            put(FileColumns.LAST_ACCESSED, isLastAccessed)
            put(FileColumns.SHARED_INHERITED, isSimpleSharedInherited)
            // Stored as one JSON object with snake_case keys, so toFileInfo can parse it back
            // through FileInfoVo.
            put(FileColumns.CAPABILITIES_JSON, with(capabilities) {
                gson.toJson(mapOf("can_read" to canRead, "can_delete" to canDelete, "can_rename" to canRename,
                    "can_share" to canShare, "can_preview" to canPreview, "can_comment" to canComment,
                    "can_encrypt" to canEncrypt, "can_organize" to canOrganize, "can_download" to canDownload,
                    "can_sync" to canSync))
            })
            // The table requires these; FileInfo carries none of them.
            NOT_CARRIED_COLUMNS.forEach { put(it, 0) }
        }
    }
}
