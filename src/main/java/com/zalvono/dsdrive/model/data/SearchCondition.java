package com.zalvono.dsdrive.model.data;

import android.os.Bundle;
import android.text.TextUtils;
import androidx.core.util.Pair;

import com.zalvono.dsdrive.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * What a search asks the server for: words of the name, where, which kind of file, whose, how
 * big, when, and with which labels. Each part is sent only while it is set.
 */
public class SearchCondition {
    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_LOCATION_TYPE = "location_type";
    private static final String KEY_CUSTOM_LOCATION_ID = "custom_location_id";
    private static final String KEY_CUSTOM_LOCATION_NAME = "custom_location_name";
    private static final String KEY_COLLECTION_ID = "collection_id";
    private static final String KEY_FILE_TYPE = "file_type";
    private static final String KEY_CUSTOM_FILE_TYPE = "custom_file_type";
    private static final String KEY_OWNER_TYPE = "owner_type";
    private static final String KEY_SIZE = "size";
    private static final String KEY_SIZE_TYPE = "size_type";
    private static final String KEY_LABEL_IDS = "label_ids";
    private static final String KEY_DATE_TYPE = "date_type";
    private static final String KEY_START_DATE = "start_date";
    private static final String KEY_END_DATE = "end_date";

    /** The kinds of file a search can keep to; the value is the search API's file_type. */
    public enum FileType {
        Any("all"), Folder("folder"), Document("document"), Image("image"), Music("music"), Video("video");

        private final String apiValue;

        FileType(String apiValue) {
            this.apiValue = apiValue;
        }

        public String getApiValue() {
            return apiValue;
        }
    }

    /**
     * Where to search: everywhere, in My Drive, in one of the drive's predefined places, or below
     * one folder (the current or a chosen one; the media-server and camera folders are such
     * folders). The value is the search API's location, the resource the place's name.
     */
    public enum LocationType {
        Any("all", R.string.location_any), MyDrive("mydrive", R.string.category_mydrive),
        TeamFolders("team_folders", R.string.category_team_folders),
        SharedWithMe("share_with_me", R.string.category_shared_with_me),
        SharedWithOthers("share_with_others", R.string.category_shared_with_others),
        Starred("starred", R.string.category_starred),
        Plex("custom", R.string.category_plex), BeeCamera("custom", R.string.category_beecamera),
        Current("custom", R.string.current_location), Custom("custom", R.string.current_location);

        private final String apiValue;
        private final int displayRes;

        LocationType(String apiValue, int displayRes) {
            this.apiValue = apiValue;
            this.displayRes = displayRes;
        }

        public String getApiValue() {
            return apiValue;
        }

        public int getDisplayRes() {
            return displayRes;
        }
    }

    /** Whose files: the signed-in user's own. */
    public enum OwnerType {
        Me("me");

        private final String apiValue;

        OwnerType(String apiValue) {
            this.apiValue = apiValue;
        }

        public String getApiValue() {
            return apiValue;
        }
    }

    /** Which time of the file the dates apply to. */
    public enum DateType {
        Modified("modified");

        private final String apiValue;

        DateType(String apiValue) {
            this.apiValue = apiValue;
        }

        public String getApiValue() {
            return apiValue;
        }
    }

    /** How the file size compares with the given size. */
    public enum SizeType {
        GreaterThan, LessThan, EqualTo
    }

    private String keyword;
    private LocationType locationType = LocationType.Any;
    private Pair<String, String> customLocation;
    private String collectionId;
    private FileType fileType = FileType.Any;
    private String customFileType;
    private OwnerType ownerType;
    private MemberInfo customOwner;
    private int size;
    private SizeType sizeType;
    private final ArrayList<String> labelIdList = new ArrayList<>();
    private DateType dateType;
    private Date startDate;
    private Date endDate;

    private static SearchCondition forType(FileType type) {
        SearchCondition condition = new SearchCondition();
        condition.fileType = type;
        return condition;
    }

    public static SearchCondition getInstanceForDocumentType() {
        return forType(FileType.Document);
    }

    public static SearchCondition getInstanceForImageType() {
        return forType(FileType.Image);
    }

    public static SearchCondition getInstanceForMusicType() {
        return forType(FileType.Music);
    }

    public static SearchCondition getInstanceForVideoType() {
        return forType(FileType.Video);
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isWithKeyword() {
        return !TextUtils.isEmpty(keyword);
    }

    public LocationType getLocationType() {
        return locationType;
    }

    public void setLocationType(LocationType locationType) {
        this.locationType = locationType;
    }

    public boolean isWithLocation() {
        return locationType != LocationType.Any;
    }

    /** The folder searched in: its id and its name. */
    public Pair<String, String> getCustomLocation() {
        return customLocation;
    }

    public void setCustomLocation(Pair<String, String> customLocation) {
        this.customLocation = customLocation;
    }

    public boolean isWithCustomLocation() {
        return customLocation != null;
    }

    /**
     * The place searched, as the search screens keep it: a chosen folder is a custom location, a
     * predefined place a predefined one, everywhere none.
     */
    public CurrentLocationInfo getCurrentLocationInfo() {
        Bundle bundle = toBundle();
        bundle.putSerializable("category", isWithCustomLocation() ? CurrentLocationInfo.CurrentLocationCategory.Custom
                : isWithLocation() ? CurrentLocationInfo.CurrentLocationCategory.PredefinedLocation
                : CurrentLocationInfo.CurrentLocationCategory.None);
        return CurrentLocationInfo.Companion.fromBundle(bundle);
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public boolean isWithCollection() {
        return !TextUtils.isEmpty(collectionId);
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public boolean isWithFileType() {
        return fileType != FileType.Any;
    }

    public String getCustomFileType() {
        return customFileType;
    }

    public boolean isWithCustomFileType() {
        return !TextUtils.isEmpty(customFileType);
    }

    public OwnerType getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(OwnerType ownerType) {
        this.ownerType = ownerType;
    }

    public boolean isWithOwner() {
        return ownerType != null;
    }

    /** A member whose files the search keeps to, sent beside the owner type. */
    public MemberInfo getCustomOwner() {
        return customOwner;
    }

    public boolean isWithCustomOwner() {
        return customOwner != null;
    }

    /** The size in MB. */
    public int getSize() {
        return size;
    }

    public SizeType getSizeType() {
        return sizeType;
    }

    /** A size in MB and how the file's size compares with it; a null type drops the size. */
    public void setSize(int size, SizeType sizeType) {
        this.size = size;
        this.sizeType = sizeType;
    }

    public boolean isWithSize() {
        return sizeType != null;
    }

    public List<String> getLabelIdList() {
        return labelIdList;
    }

    public DateType getDateType() {
        return dateType;
    }

    public boolean isWithDate() {
        return dateType != null;
    }

    public Date getStartDate() {
        return startDate;
    }

    public boolean isWithStartDate() {
        return startDate != null;
    }

    public Date getEndDate() {
        return endDate;
    }

    /** The modified time between two dates (either may be open); no dates drop the date part. */
    public void setDateRange(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.dateType = startDate != null || endDate != null ? DateType.Modified : null;
    }

    public boolean isWithEndDate() {
        return endDate != null;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_KEYWORD, keyword);
        bundle.putSerializable(KEY_LOCATION_TYPE, locationType);
        if (customLocation != null) {
            bundle.putString(KEY_CUSTOM_LOCATION_ID, customLocation.first);
            bundle.putString(KEY_CUSTOM_LOCATION_NAME, customLocation.second);
        }
        bundle.putString(KEY_COLLECTION_ID, collectionId);
        bundle.putSerializable(KEY_FILE_TYPE, fileType);
        bundle.putString(KEY_CUSTOM_FILE_TYPE, customFileType);
        bundle.putSerializable(KEY_OWNER_TYPE, ownerType);
        bundle.putInt(KEY_SIZE, size);
        bundle.putSerializable(KEY_SIZE_TYPE, sizeType);
        bundle.putStringArrayList(KEY_LABEL_IDS, labelIdList);
        bundle.putSerializable(KEY_DATE_TYPE, dateType);
        bundle.putSerializable(KEY_START_DATE, startDate);
        bundle.putSerializable(KEY_END_DATE, endDate);
        return bundle;
    }

    /** Reverses toBundle; a null bundle gives a condition with nothing set. */
    public static SearchCondition fromBundle(Bundle bundle) {
        SearchCondition condition = new SearchCondition();
        if (bundle == null) {
            return condition;
        }
        condition.keyword = bundle.getString(KEY_KEYWORD);
        LocationType location = (LocationType) bundle.getSerializable(KEY_LOCATION_TYPE);
        condition.locationType = location != null ? location : LocationType.Any;
        if (bundle.containsKey(KEY_CUSTOM_LOCATION_ID)) {
            condition.customLocation = new Pair<>(bundle.getString(KEY_CUSTOM_LOCATION_ID),
                    bundle.getString(KEY_CUSTOM_LOCATION_NAME));
        }
        condition.collectionId = bundle.getString(KEY_COLLECTION_ID);
        FileType type = (FileType) bundle.getSerializable(KEY_FILE_TYPE);
        condition.fileType = type != null ? type : FileType.Any;
        condition.customFileType = bundle.getString(KEY_CUSTOM_FILE_TYPE);
        condition.ownerType = (OwnerType) bundle.getSerializable(KEY_OWNER_TYPE);
        condition.size = bundle.getInt(KEY_SIZE);
        condition.sizeType = (SizeType) bundle.getSerializable(KEY_SIZE_TYPE);
        ArrayList<String> labels = bundle.getStringArrayList(KEY_LABEL_IDS);
        if (labels != null) {
            condition.labelIdList.addAll(labels);
        }
        condition.dateType = (DateType) bundle.getSerializable(KEY_DATE_TYPE);
        condition.startDate = (Date) bundle.getSerializable(KEY_START_DATE);
        condition.endDate = (Date) bundle.getSerializable(KEY_END_DATE);
        return condition;
    }
}
