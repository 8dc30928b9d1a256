/*
 * Drives FileRepositoryNet against the StubServerRule server through a signed-in
 * DriveWorkEnvironment and checks what its observables emit: listings and search pages as
 * FileSetResult, created folders and office files, thumbnail and streaming URLs fetched over the
 * session, team folders and USB partitions. Each test writes files straight into server.data(), or
 * into its sibling data.team and data.usb directories, before calling the repository, then blocks
 * on the first emission or waits for an error with test().awaitDone. setUp builds a fresh
 * repository and fills its package fields as its injector would. The USB tests also depend on the
 * ExternalDeviceManager being filled as a side effect of loading the USB source.
 */
package com.zalvono.dsdrive.model.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.FileSetResult;
import com.zalvono.dsdrive.model.data.SearchCondition;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.data.SynoOfficeType;
import com.zalvono.dsdrive.model.folder.FileEntry;
import com.zalvono.dsdrive.SynologyCompat;
import com.zalvono.dsdrive.api.ApiBSExternalDevice;
import com.zalvono.dsdrive.api.response.filestation.ExternalDeviceResponseVo;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.work.filestation.UsbEjectWork;
import com.zalvono.sylib.syapi.webapi.net.Api;
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException;
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServerRule;

/**
 * The network file repository against the stand-in server, through the app's session
 * environment: listing and paging into file sets, folder and office file creation, thumbnails and the URLs loaders
 * fetch by.
 */
@RunWith(RobolectricTestRunner.class)
public class FileRepositoryNetTest {
    @Rule public StubServerRule server = new StubServerRule();
    @Rule public TemporaryFolder cache = new TemporaryFolder();

    private DriveWorkEnvironment environment;
    private FileRepositoryNet repository;

    @Before
    public void setUp() throws Exception {
        // Every repository call and every raw post() goes through this signed-in environment.
        environment = server.signIn(RuntimeEnvironment.getApplication());
        repository = new FileRepositoryNet();
        repository.mWorkEnvironment = environment;
        repository.mServerInfoManager = new ServerInfoManager(environment.getContext());
        // The device manager is shared state: loading the USB source fills it, and the partition
        // lookups read it afterwards.
        repository.mExternalDeviceManager = new ExternalDeviceManager();
    }

    private String post(String api, String method, String... params) throws Exception {
        // Sends a raw API call over the same session, for setup or for checks the repository does
        // not expose.
        return StubServerRule.post(environment, api, method, params);
    }

    private static FileSetQuery query(DataSource dataSource) {
        return new FileSetQuery(dataSource, SortConfig.generateForDefault());
    }

    private static List<String> names(FileSetResult result) {
        List<String> names = new ArrayList<>();
        for (FileEntry entry : result.getFileEntryList()) {
            names.add(((FileInfo) entry).getName());
        }
        return names;
    }

    @Test
    public void myDriveIsListedIntoFileInfos() throws Exception {
        Files.createDirectory(server.data().resolve("Photos"));
        Files.write(server.data().resolve("a.txt"), new byte[] {1, 2});

        // loadByFirstTime emits the first page of the source as one FileSetResult.
        FileSetResult result = repository.loadByFirstTime(query(DataSource.generateInstanceForMyDrive(false))).blockingFirst();

        // The folder comes first, then the file, as the server lists them under the default sort.
        assertEquals(List.of("Photos", "a.txt"), names(result));
        assertTrue(((FileInfo) result.getFileEntryList().get(0)).isFolder());
        assertEquals(2L, ((FileInfo) result.getFileEntryList().get(1)).getSize());
        assertEquals(2, result.getTotalCount());
        // The pair runs from 0 to 2, covering the whole two-entry listing in one page.
        assertEquals(new FileSetResult.PositionPair(0, 2), result.getPositionPair());
    }

    @Test
    public void searchesComeInPagesOfFiftyThatFollowOnFromTheLoadedOnes() throws Exception {
        // Zero-padded names make name order equal number order, so note50 to note54 are the last
        // five.
        for (int i = 0; i < 55; i++) {
            Files.write(server.data().resolve(String.format("note%02d.txt", i)), new byte[] {1});
        }
        SearchCondition condition = new SearchCondition();
        condition.setKeyword("note");
        FileSetQuery search = query(DataSource.generateInstanceForSearch(condition));

        FileSetResult first = repository.loadByFirstTime(search).blockingFirst();
        // Asking for more from offset 50 returns only the five entries left after the first page.
        FileSetResult more = repository.loadByMore(search, 50).blockingFirst();
        // loadAllFiles keeps fetching pages until it holds all 55 entries in one result.
        FileSetResult all = repository.loadAllFiles(search).blockingFirst();

        assertEquals(50, first.getFileEntryList().size());
        assertEquals(55, first.getTotalCount());
        assertEquals(List.of("note50.txt", "note51.txt", "note52.txt", "note53.txt", "note54.txt"), names(more));
        assertEquals(new FileSetResult.PositionPair(50, 55), more.getPositionPair());
        assertEquals(55, all.getFileEntryList().size());
        assertEquals("note54.txt", names(all).get(54));
    }

    @Test
    public void aCreatedFolderIsFoundByItsIdAndAMissingParentFailsTheCreation() {
        // The parent is given as a display path; "/mydrive/Files" maps to the root of
        // server.data(), as the next assertion shows.
        FileInfo created = repository.createFolder("/mydrive/Files", "Plans").blockingFirst();

        assertTrue(Files.isDirectory(server.data().resolve("Plans")));
        assertEquals("Plans", repository.getFileInfoById(created.getFileId()).getName());
        // test() subscribes without throwing; awaitDone waits at most ten seconds, and a missing
        // parent ends in WebApiErrorException instead of a value.
        repository.createFolder("/mydrive/Files/none", "x").test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(WebApiErrorException.class);
        // An unknown ID gives null instead of an error.
        assertNull(repository.getFileInfoById("999999999"));
    }

    @Test
    public void anOfficeDocumentIsCreatedInTheFolder() {
        // The Document type appends ".odoc" to the given name, giving "Notes.odoc" on the server.
        FileInfo doc = repository.createSynoOfficeFile("/mydrive/Files", SynoOfficeType.Document, "Notes").blockingFirst();

        assertEquals("Notes.odoc", doc.getName());
        assertTrue(doc.isSynoOfficeFile());
        assertTrue(Files.isRegularFile(server.data().resolve("Notes.odoc")));
    }

    @Test
    public void thumbnailAndStreamingUrlsCarryTheSessionsTokenAndServeTheFile() throws Exception {
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", server.data().resolve("pic.png").toFile());
        // The token comes from a raw authenticate call, at data.auth_info.access_token in its JSON
        // answer.
        String token = JsonParser.parseString(post("SYNO.SynologyDrive.Authenticate", "authenticate")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("auth_info").get("access_token").getAsString();
        // The environment asks this callback for the token when a URL is composed, which is why
        // the thumbnail URL carries it.
        environment.setRequestAccessTokenCallback(() -> token);
        // pic.png is the only file in My Drive, so it is the first entry.
        FileInfo pic = (FileInfo) repository.loadByFirstTime(query(DataSource.generateInstanceForMyDrive(false)))
                .blockingFirst().getFileEntryList().get(0);

        String thumbnailUrl = repository.composeThumbnailUrlForFresco(pic);
        assertTrue(thumbnailUrl.contains("access_token=" + token));
        // The 640-pixel source comes back as a 320-pixel-wide thumbnail.
        assertEquals(320, ImageIO.read(fetch(thumbnailUrl).body().byteStream()).getWidth());
        assertArrayEquals(Files.readAllBytes(server.data().resolve("pic.png")),
                fetch(repository.composeInternalStreamingUrl(pic)).body().bytes());

        // With 1000 as the size the thumbnail is saved as "large" in the given folder and keeps
        // the full 640-pixel width.
        File thumbnail = repository.downloadThumbnail(pic, cache.getRoot(), 1000).blockingFirst();
        assertEquals(new File(cache.getRoot(), "large"), thumbnail);
        assertEquals(640, ImageIO.read(thumbnail).getWidth());
    }

    private Response fetch(String url) throws Exception {
        // The request goes through the session's own HTTP client, the same one the repository's
        // calls use.
        return environment.getConnectionManager().getHttpClient().newCall(new Request.Builder().url(url).build()).execute();
    }

    @Test
    public void teamFoldersAreListedWithTheirDetails() throws Exception {
        // Team folders live in data.team beside the My Drive data directory.
        Path teams = server.data().resolveSibling("data.team");
        Files.createDirectory(teams.resolve("Projects"));
        Files.createDirectory(teams.resolve("Archive"));

        FileSetResult result = repository.loadByFirstTime(query(DataSource.generateInstanceForTeamFolder())).blockingFirst();

        assertEquals(List.of("Archive", "Projects"), names(result));
        assertEquals(2, result.getTotalCount());
        FileInfo archive = (FileInfo) result.getFileEntryList().get(0);
        // Team folders are shown under "/team-folders/" followed by the folder name.
        assertEquals("/team-folders/Archive", archive.getDisplayPath());
        assertTrue(archive.canRead());
    }

    /** A device's partitions are named after it, numbered from the second; ejecting a device takes it off the list. */
    @Test
    public void usbPartitionsAreListedUnderTheirDevicesNameUntilTheDeviceIsEjected() throws Exception {
        // Each device is a directory with its partitions' share directories inside; the second
        // device has two partitions, usbshare2 and usbshare2-2.
        Path usb = server.data().resolveSibling("data.usb");
        Files.createDirectories(usb.resolve("Kingston").resolve("usbshare1"));
        Files.createDirectories(usb.resolve("SanDisk").resolve("usbshare2"));
        Files.createDirectories(usb.resolve("SanDisk").resolve("usbshare2-2"));
        FileSetQuery usbQuery = query(DataSource.generateInstanceForUsb());
        // The system creates the manifest's context provider at the app's start; Robolectric on first use.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.zalvono.bee.drive.cn.synocontextprovider").close();

        // Loading the USB source also fills repository.mExternalDeviceManager with the devices it
        // lists.
        FileSetResult result = repository.loadAllFiles(usbQuery).blockingFirst();

        // Partitions take their device's name; the second partition of the same device gets " (1)"
        // appended, giving three entries for two devices.
        assertEquals(List.of("Kingston", "SanDisk", "SanDisk (1)"), names(result));
        FileInfo second = (FileInfo) result.getFileEntryList().get(2);
        // The file ID encodes the partition's path, and decodeFileId turns it back into
        // "/usbshare2-2".
        assertEquals("/usbshare2-2", SynologyCompat.File.decodeFileId(second.getFileId()));
        // Each entry's extra holds the device record whose ID is the device directory's name.
        assertEquals("SanDisk", ((ExternalDeviceResponseVo.Data.Device) second.getExtra()).getDevId());
        assertEquals("SanDisk", repository.mExternalDeviceManager.getRelatedDevice(second).getDevId());

        SimpleWorkStatusHandler<Boolean> eject = new SimpleWorkStatusHandler<>();
        // The eject work runs synchronously and reports its result through the handler.
        new UsbEjectWork(environment, "Kingston").run(eject);
        assertTrue(eject.getResult());
        // A fresh first load after the eject lists only the remaining device's two partitions.
        assertEquals(List.of("SanDisk", "SanDisk (1)"), names(repository.loadByFirstTime(usbQuery).blockingFirst()));
    }

    /** A file on a partition whose share name starts with another partition's belongs to its own partition. */
    @Test
    public void aFileBelongsToItsOwnPartitionWhenAnotherShareNameIsAPrefixOfIt() throws Exception {
        Path usb = server.data().resolveSibling("data.usb");
        Files.createDirectories(usb.resolve("SanDisk").resolve("usbshare2"));
        Files.createDirectories(usb.resolve("SanDisk").resolve("usbshare2-2"));
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.zalvono.bee.drive.cn.synocontextprovider").close();
        // This load is made only to fill the device manager, which getRelatedPartition reads.
        repository.loadAllFiles(query(DataSource.generateInstanceForUsb())).blockingFirst();
        FileInfo file = new FileInfo();
        // "/usbshare2-2/notes.txt" also begins with "/usbshare2", so the lookup has to match the
        // whole share name to pick the right partition.
        file.setFileId(SynologyCompat.File.encodeFileId("/usbshare2-2/notes.txt"));

        ExternalDeviceResponseVo.Data.Device.Partition partition = repository.mExternalDeviceManager.getRelatedPartition(file);

        assertEquals("usbshare2-2", partition.getShareName());
        assertEquals("SanDisk (1)", partition.getLocalDisplayName());
    }

    /** Where the server has the personal-cloud device API, USB devices are listed through it. */
    @Test
    public void usbDevicesGoThroughThePersonalCloudApiWhereTheServerHasIt() {
        // Registering the API as known, with version range 1 to 1, makes the repository take the
        // personal-cloud route for USB.
        environment.getApiManager().getKnownAPIs().put(ApiBSExternalDevice.API_NAME,
                new Api(ApiBSExternalDevice.API_NAME, "entry.cgi", 1, 1));

        // The server gives no listing on that route, so the WebApiErrorException shows the load
        // took it instead of the default listing.
        repository.loadByFirstTime(query(DataSource.generateInstanceForUsb())).test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(WebApiErrorException.class);
    }
}
