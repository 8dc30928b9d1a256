/*
 * Calls the shared helpers' rules directly with fixed inputs and checks the results. Covered are:
 * how a file service path is carried in a content URI and decoded again, how drive items map to
 * file service ids, and which paths count as special folders. Also covered are which names are
 * valid, how long names and dates are cut, how a picker entry is typed and named, and how remote
 * tasks are routed and finished. file() and task() build the smallest FileInfo and TaskInfoRemote
 * each check needs. Robolectric supplies Uri and the application context that the picker
 * interpreter is built from.
 */
package com.zalvono.dsdrive.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.TaskAction;
import com.zalvono.dsdrive.model.data.TaskInfo;
import com.zalvono.dsdrive.model.data.TaskInfoRemote;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter_Factory;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.sylib.ui3.util.FileInfoHelper;
import com.zalvono.dsdrive.provider.ExternalAccessFileColumns;
import com.zalvono.dsdrive.util.DateUtilities;
import com.zalvono.dsdrive.util.KtUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

/** The rules the shared helpers apply: file ids of the two file services, names, dates. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void fileServicePathTravelsInAUriAndBack() {
        // The path holds a space and a non-ASCII letter, both of which must survive the trip.
        Uri uri = ExternalAccessFileColumns.getContentUriByFileId("/USB 1/a b/ü.txt");
        String id = uri.getLastPathSegment();

        assertEquals(3, uri.getPathSegments().size());
        // The last segment alone decodes to the full path, so the whole path, slashes included,
        // sits encoded in that one segment.
        assertEquals("/USB 1/a b/ü.txt", SynologyCompat.File.decodeFileId(id));
        assertTrue(SynologyCompat.File.isFileStationFileId(id));
        // A plain numeric id is not a file service id, and decodeFileId returns it unchanged.
        assertFalse(SynologyCompat.File.isFileStationFileId("882614125167948399"));
        assertEquals("882614125167948399", SynologyCompat.File.decodeFileId("882614125167948399"));
    }

    @Test
    public void driveItemsMapToTheHomeOfTheFileService() {
        FileInfo info = new FileInfo();
        info.setDisplayPath("/mydrive/Files/docs/a.txt");
        // With no file service id, the display path's /mydrive prefix becomes /home.
        assertEquals("/home/Files/docs/a.txt", SynologyCompat.File.convertToFileStationFileId(info));

        // Once the file id is an encoded file service id, that id wins over the display path.
        info.setFileId(SynologyCompat.File.encodeFileId("/usbshare1/x"));
        assertEquals("/usbshare1/x", SynologyCompat.File.convertToFileStationFileId(info));
    }

    @Test
    public void specialFolderFloors() {
        String task = "/mydrive/Cloud services/Dropbox";
        // The task folder matches at the ROOT floor but not at TASK, where only paths inside a
        // task match, such as its Photos folder.
        assertTrue(SynologyCompat.File.isMangoCloudSyncFilePath(task, SynologyCompat.File.Floor.ROOT));
        assertFalse(SynologyCompat.File.isMangoCloudSyncFilePath(task, SynologyCompat.File.Floor.TASK));
        assertTrue(SynologyCompat.File.isMangoCloudSyncFilePath(task + "/Photos", SynologyCompat.File.Floor.TASK));
        // The one-argument form also accepts the Cloud services folder itself.
        assertTrue(SynologyCompat.File.isMangoCloudSyncFilePath("/mydrive/Cloud services"));
        // Sharing the leading text is not enough: Cloud servicesX is a different folder.
        assertFalse(SynologyCompat.File.isMangoCloudSyncFilePath("/mydrive/Cloud servicesX/a"));
        // A cloud sync path is not taken for a USB backup path.
        assertFalse(SynologyCompat.File.isMangoUsbBackupFilePath(task));
    }

    @Test
    public void fileNamesTheServerRejects() {
        // Spaces and digits inside a name pass. A slash, a question mark, .. and a name made only
        // of blanks are rejected.
        assertTrue(KtUtils.isValidFilename("Report 2024.pdf"));
        assertFalse(KtUtils.isValidFilename("a/b"));
        assertFalse(KtUtils.isValidFilename("what?"));
        assertFalse(KtUtils.isValidFilename(".."));
        assertFalse(KtUtils.isValidFilename("  "));
    }

    @Test
    public void longNamesLoseTheirMiddle() {
        // Ten characters cut to 7 keep three from the start, an ellipsis and three from the end; a
        // string within the limit comes back unchanged.
        assertEquals("abc\u2026hij", KtUtils.smartTrim("abcdefghij", 7));
        assertEquals("short", KtUtils.smartTrim("short", 7));
    }

    @Test
    public void searchDatesCoverWholeDays() {
        Calendar noon = Calendar.getInstance();
        noon.set(2024, Calendar.MARCH, 4, 12, 30, 15);
        Date start = DateUtilities.getEarliestTimeInDate(noon.getTime());
        Date end = DateUtilities.getLatestTimeInDate(noon.getTime());

        // Start to end spans 24 h minus 1 ms, so the two ends are the first and last millisecond
        // of the same day.
        assertEquals(24L * 3600 * 1000 - 1, end.getTime() - start.getTime());
        // The noon instant lies strictly between them.
        assertTrue(start.before(noon.getTime()) && end.after(noon.getTime()));
    }

    /**
     * Sets only the name and content type; tests that need more set it on the result.
     */
    private static FileInfo file(String name, FileInfo.ContentType type) {
        FileInfo info = new FileInfo();
        info.setName(name);
        info.setContentType(type);
        return info;
    }

    @Test
    public void pickerShowsThumbnailsOfPicturesAndVideosOnly() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The factory takes providers for the context, the file info helper and a
        // ServerInfoManager, and get() builds one interpreter from them.
        DriveFileEntryInterpreter interpreter = DriveFileEntryInterpreter_Factory.create(() -> context,
                FileInfoHelper::getInstance, () -> new ServerInfoManager(context)).get();
        FileInfo photo = file("a.jpg", FileInfo.ContentType.Image);
        FileInfo sheet = file("Plan.osheet", FileInfo.ContentType.Document);
        FileInfo folder = file("Photos", FileInfo.ContentType.Dir);
        // A folder here carries both the Dir content type and Type.dir.
        folder.setType(FileInfo.Type.dir);

        assertTrue(interpreter.isShowThumbnail(photo));
        // Encryption turns off the thumbnail of an image that had one.
        photo.setEncrypted(true);
        assertFalse(interpreter.isShowThumbnail(photo));
        assertFalse(interpreter.isShowThumbnail(sheet));
        assertFalse(interpreter.isShowThumbnail(folder));
        // The name and MIME type follow the export format: Plan.osheet shows as Plan.xlsx with the
        // spreadsheet MIME type.
        assertEquals("Plan.xlsx", interpreter.getNameForDocuments(sheet));
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                interpreter.getMimeTypeForDocuments(sheet));
        assertEquals(android.provider.DocumentsContract.Document.MIME_TYPE_DIR, interpreter.getMimeTypeForDocuments(folder));
    }

    @Test
    public void aSelectionHasATypeOnlyWhenAllItsFilesShareIt() {
        FileInfo image = file("a.jpg", FileInfo.ContentType.Image);
        // Two images give Image, an image plus a video gives Others, and an empty list gives
        // Others too.
        assertEquals(FileInfo.ContentType.Image,
                FileActionHelper.getListContentType(Arrays.asList(image, file("b.jpg", FileInfo.ContentType.Image))));
        assertEquals(FileInfo.ContentType.Others,
                FileActionHelper.getListContentType(Arrays.asList(image, file("c.mp4", FileInfo.ContentType.Video))));
        assertEquals(FileInfo.ContentType.Others, FileActionHelper.getListContentType(Collections.<FileInfo>emptyList()));
    }

    private static TaskInfoRemote task(String id, TaskAction action, TaskInfo.Status status) {
        // Every task has one file, zero progress and the empty delay; only the id, action and
        // status vary.
        return new TaskInfoRemote(id, action, Collections.singletonList("a.txt"), status, 0, null,
                Collections.emptyList(), TaskAction.EmptyDelay, new HashSet<>());
    }

    @Test
    public void fileServiceCopyLooksRunningWhileDriveIndexesIt() {
        TaskInfoRemote shown = task("FileStation_51D0", TaskAction.Copy, TaskInfo.Status.InProgress);
        TaskInfoRemote polled = task("FileStation_51D0", TaskAction.Copy, TaskInfo.Status.Finished);

        // Copy's finished delay holds the shown task at InProgress with progress 99, even though
        // the poll says Finished.
        shown.updateStatusFrom(polled, SynologyCompat.TaskAction.getFSTaskActionFinishedDelay(TaskAction.Copy));
        assertEquals(TaskInfo.Status.InProgress, shown.getStatus());
        assertEquals(99, shown.getProgress());

        // With Delete's delay, the same poll moves it to Finished at once.
        shown.updateStatusFrom(polled, SynologyCompat.TaskAction.getFSTaskActionFinishedDelay(TaskAction.Delete));
        assertEquals(TaskInfo.Status.Finished, shown.getStatus());
    }

    @Test
    public void tasksArePolledFromTheServiceThatStartedThem() {
        TaskInfo.Status running = TaskInfo.Status.InProgress;
        // The FileStation_ id prefix marks a file service task. A numeric id is not one, and a
        // Restore is not one even with the prefix.
        assertTrue(SynologyCompat.TaskAction.isFileStationTaskAction(task("FileStation_51D0", TaskAction.Move, running)));
        assertFalse(SynologyCompat.TaskAction.isFileStationTaskAction(task("17", TaskAction.Move, running)));
        assertFalse(SynologyCompat.TaskAction.isFileStationTaskAction(task("FileStation_51D0", TaskAction.Restore, running)));
        // A restore is the appliance's task only where the server has the appliance's task API.
        assertFalse(SynologyCompat.TaskAction.isMangoTaskAction(task("3", TaskAction.Restore, running)));
        // A Delete with a numeric id is not a Mango task either.
        assertFalse(SynologyCompat.TaskAction.isMangoTaskAction(task("3", TaskAction.Delete, running)));
    }

    @Test
    public void sharingLinkExpiresAtTheEndOfThePickedDay() {
        Date now = new Date();
        // The first date offered is not in the future, but the expiry derived from it is.
        Date first = SynologyCompat.Share.fromDate();
        assertFalse(first.after(now));
        assertTrue(SynologyCompat.Share.onExpirationDateChanged(first).after(now));

        Calendar noon = Calendar.getInstance();
        noon.set(2024, Calendar.MARCH, 4, 12, 30, 15);
        Calendar expiry = Calendar.getInstance();
        // A pick at noon expires on the same day, at hour 23 and second 59.
        expiry.setTime(SynologyCompat.Share.onExpirationDateChanged(noon.getTime()));
        assertEquals(4, expiry.get(Calendar.DAY_OF_MONTH));
        assertEquals(23, expiry.get(Calendar.HOUR_OF_DAY));
        assertEquals(59, expiry.get(Calendar.SECOND));
    }
}
