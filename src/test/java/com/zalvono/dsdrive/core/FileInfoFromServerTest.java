/*
 * Lists a folder on the rule's server through the Drive file API and checks the FileInfo objects
 * that result. Files a test writes under server.data() are listed under /mydrive/Files.
 * listMyDrive() posts a list request for that path, parses the JSON with Gson and wraps each item
 * in a FileInfo keyed by name. setUp must sign in first, because every request goes through the
 * environment it returns. The last test checks the extension-to-MIME rules without the server.
 */
package com.zalvono.dsdrive.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.zalvono.dsdrive.api.response.FileInfoVo;
import com.zalvono.dsdrive.api.response.FileListResponseVo;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServerRule;

/**
 * A folder of the stand-in server, listed with the Drive file API, becomes the app's FileInfo
 * objects; their type and file-kind rules.
 */
@RunWith(RobolectricTestRunner.class)
public class FileInfoFromServerTest {
    /**
     * The rule runs the server for each test, and data() is the folder behind /mydrive/Files.
     */
    @Rule public StubServerRule server = new StubServerRule();

    private DriveWorkEnvironment environment;

    @Before
    public void setUp() throws Exception {
        environment = server.signIn(RuntimeEnvironment.getApplication());
    }

    private Map<String, FileInfo> listMyDrive() throws Exception {
        String json = StubServerRule.post(environment, "SYNO.SynologyDrive.Files", "list", "path", "/mydrive/Files");
        FileListResponseVo vo = new Gson().fromJson(json, FileListResponseVo.class);
        // Keyed by name, so two items with one name would leave only the last; each test uses
        // distinct names.
        Map<String, FileInfo> byName = new HashMap<>();
        for (FileInfoVo item : vo.getItems()) {
            FileInfo info = new FileInfo(item);
            byName.put(info.getName(), info);
        }
        return byName;
    }

    @Test
    public void listedFolderBecomesFileInfos() throws Exception {
        Files.createDirectory(server.data().resolve("Photos"));
        // Four bytes, so the listed size must be 4; the upper-case extension checks that typing
        // ignores case.
        Files.write(server.data().resolve("clip.MP4"), new byte[] {1, 2, 3, 4});

        Map<String, FileInfo> files = listMyDrive();

        FileInfo folder = files.get("Photos");
        assertTrue(folder.isFolder());
        assertEquals(FileInfo.ContentType.Dir, folder.getContentType());
        // The display path joins the listed folder and the item's name.
        assertEquals("/mydrive/Files/Photos", folder.getDisplayPath());
        FileInfo clip = files.get("clip.MP4");
        assertFalse(clip.isFolder());
        assertEquals(FileInfo.ContentType.Video, clip.getContentType());
        assertEquals(4L, clip.getSize());
        // The file carries read, download and write rights and is not marked removed.
        assertTrue(clip.canRead() && clip.canDownload() && clip.canWrite());
        assertFalse(clip.isRemoved());
    }

    @Test
    public void officeFilesLeaveUnderTheirExportName() throws Exception {
        Files.write(server.data().resolve("Plan.osheet"), new byte[] {1});
        Files.write(server.data().resolve("notes.txt"), new byte[] {1});

        Map<String, FileInfo> files = listMyDrive();

        assertTrue(files.get("Plan.osheet").isSynoOfficeFile());
        // An office file exports under the matching common extension, .osheet becoming .xlsx,
        // while other files keep their name.
        assertEquals("Plan.xlsx", files.get("Plan.osheet").getExportName());
        assertFalse(files.get("notes.txt").isSynoOfficeFile());
        assertEquals("notes.txt", files.get("notes.txt").getExportName());
    }

    @Test
    public void fileKindFollowsTheExtensionInAnyCase() {
        FileTypeInterpreter interpreter = new FileTypeInterpreter(FileInfoHelper.getInstance());
        // MIME lookup ignores the extension's case, and a name without an extension gives null.
        assertTrue(interpreter.isVideo(interpreter.getMimeTypeByFileName("clip.MP4")));
        assertTrue(interpreter.isImage(interpreter.getMimeTypeByFileName("a.jpg")));
        assertEquals(null, interpreter.getMimeTypeByFileName("README"));
    }
}
