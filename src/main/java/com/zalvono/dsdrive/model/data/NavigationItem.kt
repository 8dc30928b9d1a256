package com.zalvono.dsdrive.model.data

import androidx.core.util.Pair
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.manager.ShowCategoryManager

/**
 * The main screen's tabs: home, the files, and the photo, video, audio and document
 * collections. A collection tab lists its kind of file in My Drive or in one team folder.
 */
enum class NavigationItem(
    private val myDriveSource: () -> DataSource?,
    private val groupSource: (pathPrefix: String?) -> DataSource?,
    val collectionItemTypeRes: Int
) {
    Home({ null }, { null }, R.string.category_mydrive),
    Files({ DataSource.generateInstanceForMyDrive(false) }, { null }, R.string.category_mydrive),
    Photo({ DataSource.generateInstanceForImageInMyDrive() },
        { DataSource.generateInstanceForImageGroup(SearchCondition.getInstanceForImageType(), it) }, R.string.navi_photo_collection),
    Video({ DataSource.generateInstanceForVideoInMyDrive() },
        { DataSource.generateInstanceForVideoGroup(SearchCondition.getInstanceForVideoType(), it) }, R.string.navi_video_collection),
    Audio({ DataSource.generateInstanceForMusicInMyDrive() },
        { DataSource.generateInstanceForMusicGroup(SearchCondition.getInstanceForMusicType(), it) }, R.string.navi_audio_collection),
    Doc({ DataSource.generateInstanceForDocumentInMyDrive() },
        { DataSource.generateInstanceForDocumentGroup(SearchCondition.getInstanceForDocumentType(), it) }, R.string.navi_doc_collection);

    /** The tab's list in My Drive. */
    val myDriveDataSource: DataSource?
        get() = myDriveSource()

    /** The tab's list in one team folder (null for a tab without kinds): its kind searched there. */
    fun getGroupDataSource(teamFolder: FileInfo): DataSource? = groupSource(teamFolder.displayPath)?.apply {
        searchCondition?.locationType = SearchCondition.LocationType.Custom
        searchCondition?.customLocation = Pair(teamFolder.fileId, teamFolder.displayName)
    }

    /** The categories the tab switches between: home shows recent files and those kept offline. */
    fun getCategoryList(config: ShowCategoryManager.Config): List<DriveCategory> =
        if (this == Home) listOf(DriveCategory.Recent, DriveCategory.OfflineAccess) else emptyList()
}
