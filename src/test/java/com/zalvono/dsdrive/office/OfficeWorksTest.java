/*
 * Runs the office works against the StubServerRule server. Each work runs synchronously through
 * result, and its outcome is read from the handler. Each test first lays out files with document:
 * the content goes into the server's data folder, the file's inode number becomes the link id, and
 * any attachments go into a folder of that id beside it. The tests then parse snapshot JSON with
 * SheetParser, read what attachment, resource and export works wrote or listed, and check that a
 * result is null without the right password.
 */
package com.zalvono.dsdrive.office;

import org.robolectric.annotation.Config;
import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvono.dsdrive.api.response.AttachmentVo;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.data.FileIdPasswordPair;
import com.zalvono.dsdrive.model.data.MemberInfo;
import com.zalvono.dsdrive.model.data.SharingTemplatePermissionRecord;
import com.zalvono.dsdrive.model.data.SharingTemplatePermissionType;
import com.zalvono.dsdrive.model.data.TemplateFileInfo;
import com.zalvono.dsdrive.model.work.OfficeTemplateGetWork;
import com.zalvono.dsdrive.model.work.OfficeTemplatePermissionSetWork;
import com.zalvono.dsdrive.model.data.OfficeResourceInfo;
import com.zalvono.dsdrive.model.data.SnapshotInfo;
import com.zalvono.dsdrive.model.work.OfficeAttachmentGetWork;
import com.zalvono.dsdrive.model.work.OfficeAttachmentListWork;
import com.zalvono.dsdrive.model.work.OfficeExportDownloadWork;
import com.zalvono.dsdrive.model.work.OfficeNodeEncryptCheckWork;
import com.zalvono.dsdrive.model.work.OfficeResourceGetWork;
import com.zalvono.dsdrive.model.work.OfficeSnapshotCreateWork;
import com.zalvono.dsdrive.model.work.OfficeSnapshotGetWork;
import com.zalvono.sylib.sheetview.model.SheetParser;
import com.zalvono.sylib.sheetview.model.SheetSnapshot;
import com.zalvono.sylib.syapi.webapi.work.AbstractWork;
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/** The office works (snapshot, resource, attachments, password, export) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfficeWorksTest {
    /**
     * Minimal sheet content with one sheet id in the index order and that sheet titled Q1. The
     * snapshot test and the export test both look for this title.
     */
    static final String SHEET = "{\"content\": {\"index\": {\"schemaVersion\": 1, \"order\": [\"sh_1\"],"
            + " \"sheets\": {\"sh_1\": {\"title\": \"Q1\"}}}}}";

    @Rule public StubServerRule server = new StubServerRule();
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private DriveWorkEnvironment environment;

    @Before
    public void setUp() throws Exception {
        // Signs in again before every test, so each work runs with a fresh logged-in environment
        // from a fresh server rule.
        environment = server.signIn(RuntimeEnvironment.getApplication());
    }

    /**
     * Uses the file's inode number, the NIO unix:ino attribute, as the id. document returns it as
     * the link and also names the attachment folder after it, so both stay tied to this one file.
     */
    static String id(Path p) throws Exception {
        return String.valueOf(Files.getAttribute(p, "unix:ino"));
    }

    /** A document in the data folder with the given content and attachments (name, bytes, ...). */
    static String document(StubServerRule server, String name, String json, String... attachments) throws Exception {
        Path doc = Files.write(server.data().resolve(name), json.getBytes(StandardCharsets.UTF_8));
        // The attachment folder is named after the data folder plus .office, sits beside it, and
        // holds one subfolder per document id. It is created even when no attachments are given.
        Path dir = Files.createDirectories(server.data().resolveSibling(server.data().getFileName() + ".office").resolve(id(doc)));
        // Steps by two over name and content pairs, so "chart.png", "png" writes one file
        // chart.png holding the text png. An odd count makes attachments[i + 1] throw
        // ArrayIndexOutOfBoundsException after the earlier pairs are written.
        for (int i = 0; i < attachments.length; i += 2) {
            Files.write(dir.resolve(attachments[i]), attachments[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return id(doc);
    }

    /**
     * Runs the work and reads the handler's result as soon as run returns. The tests expect null
     * there when a work fails, with the error kept on the work itself.
     */
    static <R> R result(AbstractWork<R> work) {
        SimpleWorkStatusHandler<R> handler = new SimpleWorkStatusHandler<>();
        work.run(handler);
        return handler.getResult();
    }

    @Test
    public void aSheetsSnapshotIsParsedIntoItsSheets() throws Exception {
        // One attachment is stored with this sheet, which is why the parsed snapshot is expected
        // to list exactly one.
        String link = document(server, "Budget.osheet", SHEET, "chart.png", "png");
        SnapshotInfo info = result(new OfficeSnapshotCreateWork(environment, link, ""));
        assertEquals(link, info.getLinkId());
        assertFalse(info.getHash().isEmpty());

        File target = tmp.newFile();
        // The first boolean is false here, and the target is expected to be gone afterwards. The
        // encrypted-document test passes true and finds the target still present.
        String json = result(new OfficeSnapshotGetWork(environment, link, "", target, false, true));
        // The hash from the create step is passed in, so the parsed snapshot is tied to the
        // snapshot just made.
        SheetSnapshot snapshot = SheetParser.parseContent(link, json, info.getHash());
        assertEquals("Q1", snapshot.getSheetList().get(0).getTitle());
        assertEquals(link, snapshot.getObjectId());
        assertEquals(1, snapshot.getAttachmentList().size());
        assertTrue(snapshot.supportCache());
        // not kept: the download is read and deleted
        assertFalse(target.exists());
    }

    @Test
    public void aDocumentsImageAndTheScriptsThatDrawIt() throws Exception {
        String link = document(server, "Notes.odoc",
                "{\"content\": {}, \"file\": [{\"file_id\": \"pic.png\"}]}", "pic.png", "image", "old.png", "unused");
        // Only pic.png is named in the content's file array, so the plain listing gives one item.
        // Passing true on the next line also counts old.png, which gives two.
        List<? extends AttachmentVo> used = (List<? extends AttachmentVo>) result((AbstractWork) new OfficeAttachmentListWork(environment, link, null));
        assertEquals(1, used.size());
        assertEquals(2, ((List<?>) result((AbstractWork) new OfficeAttachmentListWork(environment, link, null, true))).size());

        File target = tmp.newFile();
        // Fetches the attachment by the file id taken from the listing and writes it to the target
        // path, whose bytes are then compared.
        assertEquals("", result(new OfficeAttachmentGetWork(environment, used.get(0).getFileId(), link, target.getPath(), "")));
        assertEquals("image", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));

        // Resources live under the office folder in resource/<type>. The files can be empty
        // because only their names are checked.
        Path resources = Files.createDirectories(server.data().resolveSibling(server.data().getFileName() + ".office")
                .resolve("resource").resolve("doc"));
        Files.write(resources.resolve("viewer.js"), new byte[0]);
        Files.write(resources.resolve("viewer.css"), new byte[0]);
        OfficeResourceInfo resource = result(new OfficeResourceGetWork(environment, "doc"));
        // The .js file is expected among the scripts and the .css file among the styles.
        assertEquals(List.of("viewer.js"), resource.getScripts());
        assertEquals(List.of("viewer.css"), resource.getStyles());
    }

    @Test
    public void anEncryptedDocumentOpensOnlyWithItsPassword() throws Exception {
        // The document carries its password, pw, in its own JSON. The checks below pass either
        // that password or a wrong one.
        String link = document(server, "Secret.odoc", "{\"password\": \"pw\", \"content\": {}}");
        assertTrue(result(new OfficeNodeEncryptCheckWork(environment, new FileIdPasswordPair(link, "pw"))));
        OfficeNodeEncryptCheckWork wrong = new OfficeNodeEncryptCheckWork(environment, new FileIdPasswordPair(link, "nope"));
        // A wrong password gives a null result, while the work still records an exception.
        assertNull(result(wrong));
        assertTrue(wrong.getException() != null);

        File target = tmp.newFile();
        // Unless pw is passed, no snapshot comes back.
        assertNull(result(new OfficeSnapshotGetWork(environment, link, "", target, true, true)));
        String json = result(new OfficeSnapshotGetWork(environment, link, "pw", target, true, true));
        // the password never comes back with the snapshot
        assertFalse(json.contains("\"pw\""));
        assertTrue(target.exists());
    }

    @Test
    public void aTemplatesPermissionsAreSetAndReadBack() throws Exception {
        String template = document(server, "Invoice.osheet", "{}");
        SharingTemplatePermissionRecord record = new SharingTemplatePermissionRecord(
                new MemberInfo(StubServerRule.USER, MemberInfo.Type.User), SharingTemplatePermissionType.Edit);
        // Grants the signed-in user Edit on the template. When read back, the permission appears
        // under the role name editor.
        assertTrue(result(new OfficeTemplatePermissionSetWork(environment, template, record)));

        TemplateFileInfo info = result(new OfficeTemplateGetWork(environment, template));
        assertEquals(template, info.getObjectId());
        assertEquals("Invoice.osheet", info.getRealName());
        assertEquals(Map.of(StubServerRule.USER, "editor"), info.getUserPermissions());
        // the template travels to the create screen in a bundle
        assertEquals("Invoice.osheet", TemplateFileInfo.Companion.fromBundle(info.toBundle()).getRealName());
    }

    @Test
    public void anExportIsDownloadedUnderItsCommonName() throws Exception {
        String link = document(server, "Budget.osheet", SHEET);
        File folder = tmp.newFolder();
        // The export is saved in the given folder under the given file name and must contain the
        // sheet's Q1 title.
        File file = result(OfficeExportDownloadWork.generateInstanceForSingleFile(environment, link, null, folder, "Budget.xlsx"));
        assertEquals(new File(folder, "Budget.xlsx"), file);
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("Q1"));

        String secret = document(server, "Secret.osheet", "{\"password\": \"pw\"}");
        // Passing the wrong password x for a protected sheet gives no file.
        assertNull(result(OfficeExportDownloadWork.generateInstanceForSingleFile(environment, secret, "x", folder, "Secret.xlsx")));
    }
}
