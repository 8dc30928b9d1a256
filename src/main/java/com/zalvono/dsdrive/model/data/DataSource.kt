/*
 * Models where a file list comes from: a type tag plus folder, label, search, file-group, filter
 * and permanent-link details, and, from those, which actions that source allows. Instances come
 * only from the companion factories, which pick a DataSourceType and fill the fields that type
 * needs, or from fromBundle, which rebuilds one written by toBundle. After construction only
 * setFolder and the public syncItem setter change fields, though the link set can still be changed
 * through its getter. The isFor properties test the type tag and combine into wider groups, and
 * the support methods join those groups with the removed-filter, editable and searchable flags.
 */
package com.zalvono.dsdrive.model.data

import android.os.Bundle
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.sync.data.SyncItem
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

/**
 * The type is nullable because fromBundle may read a Bundle without the type key. Such an instance
 * matches no isFor property, and toString prints the type as null.
 */
class DataSource private constructor(
    private var mDataSourceType: DataSourceType?
) {

    companion object {
        /**
         * These keys are written by toBundle, while fromBundle reads the same strings as literals.
         * Renaming a constant without changing fromBundle breaks the round trip. The file group is
         * stored under collection_type, whatever the field is called.
         */
        private const val PARAM_KEY__TYPE = "type"
        private const val PARAM_KEY__API_SOURCE = "api_source"
        private const val PARAM_KEY__FOLDER_ID = "folder_id"
        private const val PARAM_KEY__FOLDER_NAME = "folder_name"
        private const val PARAM_KEY__FOLDER_PATH = "folder_path"
        private const val PARAM_KEY__LABEL_ID = "label_id"
        private const val PARAM_KEY__FILE_GROUP = "collection_type"
        private const val PARAM_KEY__WITH_FILTER_REMOVED = "with_filter_removed"
        private const val PARAM_KEY__WITH_FILTER_STARRED = "with_filter_starred"
        private const val PARAM_KEY__EDITABLE = "editable"
        private const val PARAM_KEY__SEARCHABLE = "searchable"
        private const val PARAM_KEY__SPECIFIC_PERM_LINK = "specific_perm_links"
        private const val PARAM_KEY__SEARCH_CONDITION = "search_condition"
        private const val PARAM_KEY__SYNC_ITEM = "sync_item"

        @JvmStatic
        fun generateInstanceForVirtualTop(): DataSource {
            return DataSource(DataSourceType.VirtualTop)
        }

        /**
         * isForVirtualTop is also true for this type, so both virtual-top types report
         * isWithLocalData as false.
         */
        @JvmStatic
        fun generateInstanceForVirtualTopSync(): DataSource {
            return DataSource(DataSourceType.VirtualTopSync)
        }

        /**
         * Sets folderPath but no folderId, so the result is general MyDrive through its type. Java
         * callers also get a one-argument overload that keeps isEditable true.
         */
        @JvmStatic
        @JvmOverloads
        fun generateInstanceForMyDrive(isRemoved: Boolean, isEditable: Boolean = true): DataSource {
            return DataSource(DataSourceType.MyDrive).apply {
                isWithFilterByRemoved = isRemoved
                this.editable = isEditable
                folderPath = "/mydrive/Files"
            }
        }

        /**
         * Most support methods refuse a team-folder source through isForTeamFolders. Restore
         * follows isRemoved, and search is allowed only when isRemoved is false.
         */
        @JvmStatic
        @JvmOverloads
        fun generateInstanceForTeamFolder(isRemoved: Boolean = false): DataSource {
            return DataSource(DataSourceType.TeamFolder).apply {
                isWithFilterByRemoved = isRemoved
            }
        }

        /**
         * Marked unsearchable, so supportSearch is false. The label list, MangoCloudSync,
         * MangoUsbBackup and Usb factories do the same.
         */
        @JvmStatic
        fun generateInstanceForComputers(): DataSource {
            return DataSource(DataSourceType.Computers).apply {
                isSearchable = false
            }
        }

        @JvmStatic
        fun generateInstanceForSharedWithMe(): DataSource {
            return DataSource(DataSourceType.ShareWithMe)
        }

        @JvmStatic
        fun generateInstanceForSharedWithOthers(): DataSource {
            return DataSource(DataSourceType.ShareWithOthers)
        }

        @JvmStatic
        fun generateInstanceForRecent(): DataSource {
            return DataSource(DataSourceType.Recent)
        }

        @JvmStatic
        fun generateInstanceForStarred(): DataSource {
            return DataSource(DataSourceType.Starred)
        }

        /**
         * The fixed collection factories and generateInstanceForCollection all use the Collection
         * type and differ only in fileGroup. fileGroup is also what toString shows for this type.
         */
        fun generateInstanceForPhotoCollection(): DataSource {
            return DataSource(DataSourceType.Collection).apply {
                fileGroup = FileGroup.Photo
            }
        }

        fun generateInstanceForVideoCollection(): DataSource {
            return DataSource(DataSourceType.Collection).apply {
                fileGroup = FileGroup.Video
            }
        }

        fun generateInstanceForAudioCollection(): DataSource {
            return DataSource(DataSourceType.Collection).apply {
                fileGroup = FileGroup.Audio
            }
        }

        fun generateInstanceForDocCollection(): DataSource {
            return DataSource(DataSourceType.Collection).apply {
                fileGroup = FileGroup.Doc
            }
        }

        fun generateInstanceForCollection(group: FileGroup): DataSource {
            return DataSource(DataSourceType.Collection).apply {
                this.fileGroup = group
            }
        }

        /**
         * forImage picks both type and group: true gives RecentBrowseImage with Photo, and false
         * gives RecentListAudio with Audio. The links go into a set, so [a, a, b] is kept as two
         * entries with no order. Equality compares that set.
         */
        fun generateInstanceForRecentSetItem(
            forImage: Boolean,
            filePerLink: List<String>
        ): DataSource {
            return DataSource(if (forImage) DataSourceType.RecentBrowseImage else DataSourceType.RecentListAudio)
                .apply {
                    fileGroup = if (forImage) FileGroup.Photo else FileGroup.Audio
                    specificFilePermLinks.addAll(filePerLink)
                }
        }

        /**
         * folderId may be null. Java callers get overloads that take the first one to five
         * arguments, with the rest falling back to the defaults. apiSource is bundled but not
         * compared by equals.
         */
        @JvmStatic
        @JvmOverloads
        fun generateInstanceForFolder(
            folderId: String?,
            isRemoved: Boolean = false,
            isEditable: Boolean = true,
            isSearchable: Boolean = true,
            apiSource: String? = null
        ): DataSource {
            return DataSource(DataSourceType.Folder).apply {
                this.folderId = folderId
                isWithFilterByRemoved = isRemoved
                this.editable = isEditable
                this.isSearchable = isSearchable
                this.apiSource = apiSource
            }
        }

        @JvmStatic
        fun generateInstanceForLabelList(): DataSource {
            return DataSource(DataSourceType.LabelList).apply { isSearchable = false }
        }

        @JvmStatic
        @JvmOverloads
        fun generateInstanceForLabel(labelId: String?, group: FileGroup = FileGroup.None): DataSource {
            return DataSource(DataSourceType.Label).apply {
                this.labelId = labelId
                this.fileGroup = group
            }
        }

        /**
         * Only apiSource is taken from dataSource; its folder, label and filters are not carried
         * over. A null dataSource leaves apiSource null, and a null searchCondition is later left
         * out by toBundle.
         */
        @JvmStatic
        @JvmOverloads
        fun generateInstanceForSearch(searchCondition: SearchCondition?, dataSource: DataSource? = null): DataSource {
            return DataSource(DataSourceType.Search).apply {
                apiSource = dataSource?.apiSource
                this.searchCondition = searchCondition
            }
        }

        /**
         * The four InMyDrive factories pair a ready-made SearchCondition with the MyDrive path.
         * They count as MyDrive subcategories, which turns creation off and makes isForSearchLimit
         * true.
         */
        fun generateInstanceForDocumentInMyDrive(): DataSource {
            return DataSource(DataSourceType.DocumentInMyDrive).apply {
                searchCondition = SearchCondition.getInstanceForDocumentType()
                folderPath = "/mydrive/Files"
            }
        }

        fun generateInstanceForImageInMyDrive(): DataSource {
            return DataSource(DataSourceType.ImageInMyDrive).apply {
                searchCondition = SearchCondition.getInstanceForImageType()
                folderPath = "/mydrive/Files"
            }
        }

        fun generateInstanceForMusicInMyDrive(): DataSource {
            return DataSource(DataSourceType.MusicInMyDrive).apply {
                searchCondition = SearchCondition.getInstanceForMusicType()
                folderPath = "/mydrive/Files"
            }
        }

        fun generateInstanceForVideoInMyDrive(): DataSource {
            return DataSource(DataSourceType.VideoInMyDrive).apply {
                searchCondition = SearchCondition.getInstanceForVideoType()
                folderPath = "/mydrive/Files"
            }
        }

        /**
         * setFileType changes the caller's searchCondition in place, and the same object is then
         * stored. Later changes to it by the caller therefore alter this source's equality and
         * hash. The four group factories share this pattern, and pathPrefix becomes folderPath,
         * which equals ignores.
         */
        fun generateInstanceForDocumentGroup(
            searchCondition: SearchCondition,
            pathPrefix: String?
        ): DataSource {
            return DataSource(DataSourceType.DocumentGroup).apply {
                searchCondition.setFileType(SearchCondition.FileType.Document)
                this.searchCondition = searchCondition
                this.folderPath = pathPrefix
            }
        }

        fun generateInstanceForImageGroup(searchCondition: SearchCondition, pathPrefix: String?): DataSource {
            return DataSource(DataSourceType.ImageGroup).apply {
                searchCondition.setFileType(SearchCondition.FileType.Image)
                this.searchCondition = searchCondition
                this.folderPath = pathPrefix
            }
        }

        fun generateInstanceForMusicGroup(searchCondition: SearchCondition, pathPrefix: String?): DataSource {
            return DataSource(DataSourceType.MusicGroup).apply {
                searchCondition.setFileType(SearchCondition.FileType.Music)
                this.searchCondition = searchCondition
                this.folderPath = pathPrefix
            }
        }

        fun generateInstanceForVideoGroup(searchCondition: SearchCondition, pathPrefix: String?): DataSource {
            return DataSource(DataSourceType.VideoGroup).apply {
                searchCondition.setFileType(SearchCondition.FileType.Video)
                this.searchCondition = searchCondition
                this.folderPath = pathPrefix
            }
        }

        /**
         * Returns null for a team-folder root. Otherwise the result is a Folder source on the
         * root's folderId, with the removed filter on and editing off. That makes supportRestore
         * true and supportCreate and supportRename false. A root that is not MyDrive reuses its
         * folderName, so a name of Projects gives the path /team-folders/Projects.
         */
        fun generateInstanceForEmptyRecycleBin(rootDataSource: DataSource, myDriveId: String, myDriveDisplayName: String?): DataSource? {
            if (rootDataSource.isForTeamFolders) return null
            val dataSource = generateInstanceForFolder(rootDataSource.folderId, true, false)
            // A root built by generateInstanceForMyDrive has no folderId, so the result's folderId
            // is null too. Only the name and path then point at MyDrive.
            if (rootDataSource.isForMyDrive || (rootDataSource.folderId == myDriveId)) {
                dataSource.setFolder(myDriveDisplayName, "/mydrive/Files")
            } else {
                dataSource.setFolder(rootDataSource.folderName, "/team-folders/" + rootDataSource.folderName)
            }
            return dataSource
        }

        @JvmStatic
        fun generateInstanceForOfflineAccess(): DataSource {
            return DataSource(DataSourceType.OfflineAccess)
        }

        /**
         * OfflineVideo, OfflineAudio and OfflineDocument count as grouped offline access and as
         * category pages. Only OfflineAccess is isForOfflineFiles, which also blocks view-mode
         * changes.
         */
        fun generateInstanceForOfflineVideo(): DataSource {
            return DataSource(DataSourceType.OfflineVideo)
        }

        fun generateInstanceForOfflineAudio(): DataSource {
            return DataSource(DataSourceType.OfflineAudio)
        }

        fun generateInstanceForOfflineDoc(): DataSource {
            return DataSource(DataSourceType.OfflineDocument)
        }

        /**
         * syncItem is the only detail set, and equality ignores it. Two local-file sources with
         * different items therefore compare equal.
         */
        fun generateInstanceForLocalFile(syncItem: SyncItem?): DataSource {
            return DataSource(DataSourceType.LocalFile).apply {
                this.syncItem = syncItem
            }
        }

        @JvmStatic
        fun generateInstanceForMangoHome(): DataSource {
            return DataSource(DataSourceType.MangoHome)
        }

        @JvmStatic
        fun generateInstanceForMangoCloudSync(): DataSource {
            return DataSource(DataSourceType.MangoCloudSync).apply { isSearchable = false }
        }

        @JvmStatic
        fun generateInstanceForMangoUsbBackup(): DataSource {
            return DataSource(DataSourceType.MangoUsbBackup).apply { isSearchable = false }
        }

        @JvmStatic
        fun generateInstanceForUsb(): DataSource {
            return DataSource(DataSourceType.Usb).apply { isSearchable = false }
        }

        /**
         * The file id is kept in folderId, which equals compares. This type and BeeCamera pass the
         * type check in isEditable and qualify for current-location search.
         */
        @JvmStatic
        fun generateInstanceForPlex(fileId: String): DataSource {
            return DataSource(DataSourceType.Plex).apply { folderId = fileId }
        }

        @JvmStatic
        fun generateInstanceForBeeCamera(fileId: String): DataSource {
            return DataSource(DataSourceType.BeeCamera).apply { folderId = fileId }
        }

        /**
         * Returns null only for a null bundle. Missing keys fall back to null strings,
         * FileGroup.None, both filters false, editable and searchable true, and no links. The type
         * and sync item use hard casts, so a value of another class there throws
         * ClassCastException. A file-group value of the wrong class becomes None instead.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle?): DataSource? {
            return bundle?.run {
                DataSource(getSerializable("type") as DataSourceType?).apply {
                    apiSource = getString("api_source")
                    folderId = getString("folder_id")
                    folderName = getString("folder_name")
                    folderPath = getString("folder_path")
                    labelId = getString("label_id")
                    fileGroup = getSerializable("collection_type") as? FileGroup ?: FileGroup.None
                    isWithFilterByRemoved = getBoolean("with_filter_removed", false)
                    isWithFilterByStarred = getBoolean("with_filter_starred", false)
                    editable = getBoolean("editable", true)
                    isSearchable = getBoolean("searchable", true)
                    // Added into the fresh set, so duplicates in the stored list collapse.
                    getStringArrayList("specific_perm_links")?.let { specificFilePermLinks.addAll(it) }
                    syncItem = getSerializable("sync_item") as SyncItem?

                    if (containsKey("search_condition")) {
                        searchCondition = SearchCondition.fromBundle(getBundle("search_condition"))
                    }
                }
            }
        }
    }

    /**
     * All fields below except syncItem have private setters. They change only in the factories,
     * fromBundle and setFolder.
     */
    var fileGroup = FileGroup.None
        private set
    var apiSource: String? = null
        private set
    var searchCondition: SearchCondition? = null
        private set
    var folderId: String? = null
        private set
    var folderName: String? = null
        private set
    var folderPath: String? = null
        private set
    var labelId: String? = null
        private set
    var syncItem: SyncItem? = null
    /**
     * Set only by factories given isRemoved and by fromBundle. When true it enables restore and
     * disables star, label, move, copy, create and search.
     */
    var isWithFilterByRemoved = false
        private set
    /**
     * No factory sets this, so only fromBundle can make it true. equals compares it, but no
     * support method reads it.
     */
    var isWithFilterByStarred = false
        private set

    /**
     * Raw flags. editable feeds isEditable and supportRename, and isSearchable is read only by
     * supportSearch. equals ignores both.
     */
    private var editable = true
    private var isSearchable = true

    /**
     * Backing set for specificFilePermLinks. The getter returns this same set, so outside code
     * that adds to it changes this source.
     */
    private val mSpecificPermanentLink = HashSet<String>()

    /**
     * Changes only name and path, neither of which equals or hashCode reads. Calling it leaves
     * equality and the hash unchanged.
     */
    fun setFolder(folderName: String?, folderPath: String?) {
        this.folderName = folderName
        this.folderPath = folderPath
    }

    /**
     * Widens equals: any MyDrive-type source matches any Folder source whose folderId is
     * /mydrive/Files, even when the filters differ. For example, generateInstanceForMyDrive(true)
     * against generateInstanceForFolder("/mydrive/Files") is true here but false from equals.
     */
    fun representTheSame(dataSource: DataSource): Boolean {
        return equals(dataSource) ||
            (isForGeneralMyDrive && dataSource.isForGeneralMyDrive)
    }

    /**
     * Compares type, folderId, labelId, searchCondition (through its own equals), fileGroup, both
     * filters and the link set. It ignores apiSource, folderName, folderPath, editable,
     * isSearchable and syncItem. A non-DataSource falls to the inherited identity check, which
     * cannot match.
     */
    override fun equals(other: Any?): Boolean =
        when (other) {
            is DataSource -> EqualsBuilder()
                .append(mDataSourceType, other.mDataSourceType)
                .append(folderId, other.folderId)
                .append(labelId, other.labelId)
                .append(searchCondition, other.searchCondition)
                .append(fileGroup, other.fileGroup)
                .append(isWithFilterByStarred, other.isWithFilterByStarred)
                .append(isWithFilterByRemoved, other.isWithFilterByRemoved)
                .append(specificFilePermLinks, other.specificFilePermLinks)
                .build()
            else -> super.equals(other)
        }

    /**
     * Hashes the same eight values that equals compares, so equal sources get equal hashes. A
     * source whose link set or searchCondition changes after it enters a hash-based collection
     * stays filed under its old hash.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(mDataSourceType)
            .append(folderId)
            .append(labelId)
            .append(searchCondition)
            .append(fileGroup)
            .append(isWithFilterByStarred)
            .append(isWithFilterByRemoved)
            .append(specificFilePermLinks)
            .build()
    }

    /**
     * Writes every field, including the ones equals ignores, so fromBundle can restore the whole
     * source. The link set goes out as an ArrayList in the set's iteration order. The search
     * condition is nested as its own Bundle only when it is not null.
     */
    fun toBundle() = Bundle().apply {
        putSerializable(PARAM_KEY__TYPE, mDataSourceType)
        putString(PARAM_KEY__API_SOURCE, apiSource)
        putString(PARAM_KEY__FOLDER_ID, folderId)
        putString(PARAM_KEY__FOLDER_NAME, folderName)
        putString(PARAM_KEY__FOLDER_PATH, folderPath)
        putString(PARAM_KEY__LABEL_ID, labelId)
        putBoolean(PARAM_KEY__WITH_FILTER_REMOVED, isWithFilterByRemoved)
        putBoolean(PARAM_KEY__WITH_FILTER_STARRED, isWithFilterByStarred)
        putBoolean(PARAM_KEY__EDITABLE, editable)
        putBoolean(PARAM_KEY__SEARCHABLE, isSearchable)
        putSerializable(PARAM_KEY__FILE_GROUP, fileGroup)
        putStringArrayList(PARAM_KEY__SPECIFIC_PERM_LINK, ArrayList(specificFilePermLinks))
        putSerializable(PARAM_KEY__SYNC_ITEM, syncItem)

        searchCondition?.let {
            putBundle(PARAM_KEY__SEARCH_CONDITION, it.toBundle())
        }
    }

    /**
     * Only Folder, Collection and Label get a second bracket, holding folderId, fileGroup or
     * labelId. All other types print just the type.
     */
    override fun toString(): String {
        return when (mDataSourceType) {
            DataSourceType.Folder -> String.format("DataSource[%s][%s]", mDataSourceType, folderId)
            DataSourceType.Collection -> String.format("DataSource[%s][%s]", mDataSourceType, fileGroup)
            DataSourceType.Label -> String.format("DataSource[%s][%s]", mDataSourceType, labelId)
            else -> String.format("DataSource[%s]", mDataSourceType)
        }
    }

    /**
     * Needs both a type from MyDrive, Folder, Plex or BeeCamera and the raw flag. A Search source
     * is never editable, whatever its editable flag says.
     */
    val isEditable: Boolean
        get() = (isForMyDrive || isForFolder || isForPlex || isForBeeCamera) && editable

    /**
     * False for the recent image and audio sets, for searches (which include the four group types)
     * and for the four MyDrive subcategories.
     */
    val isToUpdateUiWhenMove: Boolean
        get() = !isForRecentGroupedItems && !isForSearch && !isForSubcategoryInMyDrive

    /**
     * isForVirtualTop covers VirtualTopSync and isForSearch covers the four groups, so those types
     * also report no local data.
     */
    val isWithLocalData: Boolean
        get() = !isForVirtualTop && !isForSearch && !isForUsb

    /**
     * folderId is compared with the same string the MyDrive factories store as folderPath. Any
     * Folder source whose id is that string counts as MyDrive.
     */
    val isForGeneralMyDrive: Boolean
        get() = isForMyDrive || (isForFolder && folderId == "/mydrive/Files")

    val isForVirtualTop: Boolean
        get() = mDataSourceType == DataSourceType.VirtualTop || isForVirtualTopSync

    val isForVirtualTopSync: Boolean
        get() = mDataSourceType == DataSourceType.VirtualTopSync

    val isForUsb: Boolean
        get() = mDataSourceType == DataSourceType.Usb

    val isForMangoHome: Boolean
        get() = mDataSourceType == DataSourceType.MangoHome

    val isForMyDrive: Boolean
        get() = mDataSourceType == DataSourceType.MyDrive

    val isForTeamFolders: Boolean
        get() = mDataSourceType == DataSourceType.TeamFolder

    val isForComputers: Boolean
        get() = mDataSourceType == DataSourceType.Computers

    val isForSharedWithMe: Boolean
        get() = mDataSourceType == DataSourceType.ShareWithMe

    val isForSharedWithOthers: Boolean
        get() = mDataSourceType == DataSourceType.ShareWithOthers

    val isForRecent: Boolean
        get() = mDataSourceType == DataSourceType.Recent

    val isForStarred: Boolean
        get() = mDataSourceType == DataSourceType.Starred

    val isForFolder: Boolean
        get() = mDataSourceType == DataSourceType.Folder

    val isForLabel: Boolean
        get() = mDataSourceType == DataSourceType.Label

    val isForLabelList: Boolean
        get() = mDataSourceType == DataSourceType.LabelList

    /**
     * Also true for the four group types, so every check on isForSearch treats a group as a
     * search.
     */
    val isForSearch: Boolean
        get() = mDataSourceType == DataSourceType.Search || isForGroup

    val isForSearchLimit: Boolean
        get() = isForSearch || isForSubcategoryInMyDrive

    /**
     * Usb is not a search type, so this is true only when a search source passes the compat check
     * inside isForFileStation.
     */
    val isForSearchFileStation: Boolean
        get() = isForSearch && isForFileStation

    /**
     * OfflineAccess plus the three typed offline types; isForGroupOfflineAccess is the same set
     * without OfflineAccess.
     */
    val isForOfflineAccess: Boolean
        get() = isForOfflineFiles || isForOfflineVideo || isForOfflineAudio || isForOfflineDocument

    val isForGroupOfflineAccess: Boolean
        get() = isForOfflineVideo || isForOfflineAudio || isForOfflineDocument

    val isForOfflineVideo: Boolean
        get() = mDataSourceType == DataSourceType.OfflineVideo

    val isForOfflineAudio: Boolean
        get() = mDataSourceType == DataSourceType.OfflineAudio

    val isForOfflineDocument: Boolean
        get() = mDataSourceType == DataSourceType.OfflineDocument

    val isForOfflineFiles: Boolean
        get() = mDataSourceType == DataSourceType.OfflineAccess

    val isForDocumentInMyDrive: Boolean
        get() = mDataSourceType == DataSourceType.DocumentInMyDrive

    val isForImageInMyDrive: Boolean
        get() = mDataSourceType == DataSourceType.ImageInMyDrive

    val isForMusicInMyDrive: Boolean
        get() = mDataSourceType == DataSourceType.MusicInMyDrive

    val isForVideoInMyDrive: Boolean
        get() = mDataSourceType == DataSourceType.VideoInMyDrive

    val isForDocumentGroup: Boolean
        get() = mDataSourceType == DataSourceType.DocumentGroup

    val isForImageGroup: Boolean
        get() = mDataSourceType == DataSourceType.ImageGroup

    val isForMusicGroup: Boolean
        get() = mDataSourceType == DataSourceType.MusicGroup

    val isForVideoGroup: Boolean
        get() = mDataSourceType == DataSourceType.VideoGroup

    val isCollection: Boolean
        get() = mDataSourceType == DataSourceType.Collection

    /**
     * These four test the Label type with a file group, not the Collection type.
     * generateInstanceForLabel(id, FileGroup.Photo) counts as image collection files, but
     * generateInstanceForPhotoCollection does not.
     */
    val isForImageCollectionFiles: Boolean
        get() = mDataSourceType == DataSourceType.Label && fileGroup == FileGroup.Photo

    val isForMusicCollectionFiles: Boolean
        get() = mDataSourceType == DataSourceType.Label && fileGroup == FileGroup.Audio

    val isForDocCollectionFiles: Boolean
        get() = mDataSourceType == DataSourceType.Label && fileGroup == FileGroup.Doc

    val isForVideoCollectionFiles: Boolean
        get() = mDataSourceType == DataSourceType.Label && fileGroup == FileGroup.Video

    val isForCollectionFiles: Boolean
        get() = isForImageCollectionFiles || isForMusicCollectionFiles || isForDocCollectionFiles || isForVideoCollectionFiles

    /**
     * Timeline sources lose sorting and view-mode changes through supportSort and
     * supportViewModeChanged.
     */
    val isForTimelineView: Boolean
        get() = isForImageInMyDrive || isForImageCollectionFiles || isForImageGroup

    val isForGroup: Boolean
        get() = isForDocumentGroup || isForImageGroup || isForMusicGroup || isForVideoGroup

    val isForBrowseImage: Boolean
        get() = mDataSourceType == DataSourceType.RecentBrowseImage

    val isForRecentAudioList: Boolean
        get() = mDataSourceType == DataSourceType.RecentListAudio

    val isForRecentGroupedItems: Boolean
        get() = isForBrowseImage || isForRecentAudioList

    val isForSubcategoryInMyDrive: Boolean
        get() = isForDocumentInMyDrive || isForImageInMyDrive || isForMusicInMyDrive || isForVideoInMyDrive

    /**
     * Usb always counts here. Any other type depends on the compat check, which is given this
     * whole source.
     */
    val isForFileStation: Boolean
        get() = isForUsb || SynologyCompat.DataSource.isFileStationDataSource(this)

    /**
     * A null folderPath is passed as an empty string. Each of the three pairs matches a type, or a
     * Folder source whose path the compat helper assigns to that area.
     */
    val isForBeeStation: Boolean
        get() = isForComputers || (isForFolder && (SynologyCompat.File.isMangoComputerFilePath(folderPath ?: ""))) ||
            isForMangoCloudSync || (isForFolder && (SynologyCompat.File.isMangoCloudSyncFilePath(folderPath ?: ""))) ||
            isForMangoUsbBackup || (isForFolder && (SynologyCompat.File.isMangoUsbBackupFilePath(folderPath ?: "")))

    val isForMangoCloudSync: Boolean
        get() = mDataSourceType == DataSourceType.MangoCloudSync

    val isForMangoUsbBackup: Boolean
        get() = mDataSourceType == DataSourceType.MangoUsbBackup

    /**
     * Uses the same path helpers as isForBeeStation but passes Floor.ROOT. Move and rename are
     * refused when any of these three is true.
     */
    val isMangoComputerTask: Boolean
        get() = isForFolder && (SynologyCompat.File.isMangoComputerFilePath(folderPath ?: "", SynologyCompat.File.Floor.ROOT))

    val isMangoCloudSyncTask: Boolean
        get() = isForFolder && (SynologyCompat.File.isMangoCloudSyncFilePath(folderPath ?: "", SynologyCompat.File.Floor.ROOT))

    val isMangoUsbBackupTask: Boolean
        get() = isForFolder && (SynologyCompat.File.isMangoUsbBackupFilePath(folderPath ?: "", SynologyCompat.File.Floor.ROOT))

    val isForPlex: Boolean
        get() = mDataSourceType == DataSourceType.Plex

    val isForBeeCamera: Boolean
        get() = mDataSourceType == DataSourceType.BeeCamera

    /**
     * isForOfflineAccess brings in all four offline types.
     */
    val isForCollectionOfMultiVolume: Boolean
        get() = isForSharedWithMe || isForSharedWithOthers || isForRecent || isForStarred || isForOfflineAccess || isForLabel || isForMangoHome

    /**
     * Star and label share this rule. Both refuse file-station sources, which copy and move do not
     * check.
     */
    fun supportStar(): Boolean =
        !isForTeamFolders && !isWithFilterByRemoved && !isForSharedWithOthers && !isForFileStation

    fun supportLabel(): Boolean =
        !isForTeamFolders && !isWithFilterByRemoved && !isForSharedWithOthers && !isForFileStation

    /**
     * Unlike copy, move is also refused for shared-with-me sources and for every computer,
     * cloud-sync or USB-backup type and root task.
     */
    fun supportMove(): Boolean =
        !isForTeamFolders && !isForSharedWithMe && !isForSharedWithOthers
            && !isWithFilterByRemoved && !isForComputers && !isMangoComputerTask
            && !isForMangoCloudSync && !isMangoCloudSyncTask
            && !isForMangoUsbBackup && !isMangoUsbBackupTask

    fun supportCopy(): Boolean =
        !isForTeamFolders && !isWithFilterByRemoved && !isForSharedWithOthers

    /**
     * Not blocked by the removed filter, unlike star, copy or move.
     */
    fun supportDelete(): Boolean =
        !isForTeamFolders && !isForSharedWithMe

    fun supportRestore(): Boolean =
        isWithFilterByRemoved

    fun supportDownload(): Boolean =
        !isForTeamFolders

    /**
     * isEditable already limits this to MyDrive, Folder, Plex and BeeCamera, so the other checks
     * matter only for those types. For example, a MyDrive source built with isRemoved true fails
     * on the filter.
     */
    fun supportCreate(): Boolean =
        isEditable && !isWithFilterByRemoved && !isForOfflineAccess && !isForSubcategoryInMyDrive && !isForUsb

    // Uses the raw editable flag, not the type-dependent isEditable.
    fun supportRename(): Boolean =
        editable && !isForTeamFolders && !isForSharedWithMe && !isForSharedWithOthers
            && !isForUsb && !isForComputers && !isMangoComputerTask
            && !isForMangoCloudSync && !isMangoCloudSyncTask
            && !isForMangoUsbBackup && !isMangoUsbBackupTask

    fun supportShare(): Boolean =
        !isForTeamFolders

    /**
     * isSearchable is false for sources built for computers, the label list, MangoCloudSync,
     * MangoUsbBackup and Usb.
     */
    fun supportSearch(): Boolean =
        !isWithFilterByRemoved && isSearchable

    fun supportSelect(): Boolean =
        !isForTeamFolders

    fun supportSort(): Boolean =
        !isForTimelineView

    fun supportViewModeChanged(): Boolean =
        !isForOfflineFiles && !isForRecent && !isForTimelineView

    /**
     * isForGeneralMyDriveCurrentLocation covers MyDrive, folders whose id is the MyDrive path, and
     * the four subcategories. Any Folder, group or Label source also qualifies.
     */
    fun supportCurrentLocationForSearch(): Boolean =
        isForGeneralMyDriveCurrentLocation
            || isForTeamFolders || isForSharedWithMe || isForSharedWithOthers
            || isForStarred || isForPlex || isForBeeCamera
            || isForFolder || isForGroup || isForLabel

    /**
     * Stricter than supportSelect, which refuses only team folders.
     */
    fun supportSelectMode(): Boolean =
        !isForMangoHome && !isForMangoCloudSync && !isForMangoUsbBackup
            && !isForUsb && !isForComputers && !isForTeamFolders

    val isForGroupNavigation: Boolean
        get() = isForGroup || isForSubcategoryInMyDrive

    val isForGeneralMyDriveCurrentLocation: Boolean
        get() = isForGeneralMyDrive || isForSubcategoryInMyDrive

    val isForPhotoNavigation: Boolean
        get() = isForImageGroup || isForImageInMyDrive

    val isForDocNavigation: Boolean
        get() = isForDocumentGroup || isForDocumentInMyDrive

    val isForVideoNavigation: Boolean
        get() = isForVideoGroup || isForVideoInMyDrive

    val isForMusicNavigation: Boolean
        get() = isForMusicGroup || isForMusicInMyDrive

    /**
     * Combines group navigation (groups and MyDrive subcategories), Label-based collection files
     * and the three typed offline sources.
     */
    val isForCategoryPages: Boolean
        get() = isForGroupNavigation || isForCollectionFiles || isForGroupOfflineAccess

    val isForCategoryPhoto: Boolean
        get() = isForPhotoNavigation || isForImageCollectionFiles

    val isForCategoryDoc: Boolean
        get() = isForDocNavigation || isForDocCollectionFiles || isForOfflineDocument

    val isForCategoryMusic: Boolean
        get() = isForMusicNavigation || isForMusicCollectionFiles || isForOfflineAudio

    val isForCategoryVideo: Boolean
        get() = isForVideoNavigation || isForVideoCollectionFiles || isForOfflineVideo

    /**
     * Returns the live backing set rather than a copy. Adding to it changes this source's equality
     * and hash.
     */
    val specificFilePermLinks: HashSet<String>
        get() = mSpecificPermanentLink

}
