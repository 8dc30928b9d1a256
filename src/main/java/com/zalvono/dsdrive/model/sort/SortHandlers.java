package com.zalvono.dsdrive.model.sort;

import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.data.SortConfig.By;
import com.zalvono.dsdrive.model.data.SortConfig.Direction;
import com.zalvono.dsdrive.model.folder.FileEntry;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The sort handlers of the lists whose order is not the user's stored choice, and the local sort
 * that every handler shares.
 */
public final class SortHandlers {
    private SortHandlers() {
    }

    /** Recent items: last access first; the user may turn the direction. */
    public static SortHandler generateForRecent() {
        return new MemorySortHandler(SortConfig.generateForInstance(By.Atime, Direction.DESC), By.Atime);
    }

    public static SortHandler generateForTeamFolder() {
        return new MemorySortHandler(SortConfig.generateForInstance(By.Name, Direction.ASC), By.Name);
    }

    /** Computers, USB devices, cloud-sync and USB-backup folders: by name. */
    public static SortHandler generateForComputers() {
        return new MemorySortHandler(SortConfig.generateForInstance(By.Name, Direction.ASC), By.Name);
    }

    /** Pictures (photo groups and the timeline): newest first. */
    public static SortHandler generateForImageInMyDrive() {
        return new MemorySortHandler(SortConfig.generateForInstance(By.Mtime, Direction.DESC), By.Mtime);
    }

    /** Labels keep the position the user gave them. */
    public static SortHandler generateForLabelList() {
        return new MemorySortHandler(SortConfig.generateForInstance(By.LabelPosition, Direction.ASC), By.LabelPosition);
    }

    /**
     * Sorts in place: folders before files, then by the config's key and direction. Keys that
     * the entries don't carry (and By.None) leave the order as it is.
     */
    public static void sort(List<FileEntry> files, SortConfig sortConfig) {
        Comparator<FileEntry> byKey = comparatorOf(sortConfig.getBy());
        if (byKey == null) {
            return;
        }
        if (sortConfig.isDirDesc()) {
            byKey = byKey.reversed();
        }
        Comparator<FileEntry> foldersFirst = Comparator.comparing(fileEntry -> !fileEntry.isFolder());
        Collections.sort(files, foldersFirst.thenComparing(byKey));
    }

    private static Comparator<FileEntry> comparatorOf(By by) {
        switch (by) {
            case Name:
                return Comparator.comparing(fileEntry -> nonNull(fileEntry.getDisplayName()).toLowerCase(Locale.ROOT));
            case Type:
                return Comparator.comparing((FileEntry fileEntry) -> extensionOf(fileEntry.getDisplayName()))
                        .thenComparing(fileEntry -> nonNull(fileEntry.getDisplayName()).toLowerCase(Locale.ROOT));
            case Mtime:
                return Comparator.comparing(fileEntry -> timeOf(fileEntry, false));
            case OfflineAccessSetTime:
                return Comparator.comparing(fileEntry -> timeOf(fileEntry, true));
            case Size:
                return Comparator.comparingLong(fileEntry -> fileEntry.isFileInfo() ? ((FileInfo) fileEntry).getSize() : 0L);
            default:
                return null;
        }
    }

    private static long timeOf(FileEntry fileEntry, boolean offlineSetTime) {
        if (!fileEntry.isFileInfo()) {
            return 0L;
        }
        FileInfo fileInfo = (FileInfo) fileEntry;
        Date date = offlineSetTime ? fileInfo.getOfflineAccessSetTime() : fileInfo.getModifiedDate();
        return date == null ? 0L : date.getTime();
    }

    private static String extensionOf(String name) {
        String n = nonNull(name);
        int dot = n.lastIndexOf('.');
        return dot < 0 ? "" : n.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * A handler kept in memory for as long as its list is open.
     */
    private static class MemorySortHandler extends BaseSortHandler {
        private SortConfig mSortConfig;
        private final Collection<By> mValidBys;

        MemorySortHandler(SortConfig sortConfig, By... validBys) {
            mSortConfig = sortConfig;
            mValidBys = Arrays.asList(validBys);
        }

        @Override
        public SortConfig getSortConfig() {
            return mSortConfig;
        }

        @Override
        public void setSortConfig(SortConfig sortConfig) {
            mSortConfig = sortConfig;
        }

        @Override
        public Collection<By> getValidBys() {
            return mValidBys;
        }
    }
}
