/*
 * Checks which image URI FileIconHelper hands Fresco, for a listed server entry or for a device
 * File, by reading the request text of the view's controller. setUp signs in to the StubServerRule
 * server, points a FileRepositoryNet at that session and injects the repository, preferences and
 * helper factories into FileIconHelper through its generated members injector. Server entries come
 * from one My Drive listing, so each FileInfo carries the fields the helper reads. An expected URI
 * is wrapped by converted() wherever the current preferences and network make the helper ask for
 * the server's conversion.
 */
package com.zalvono.dsdrive.model.repository;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.data.DataSource;
import com.zalvono.dsdrive.model.data.FileSetQuery;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.folder.FileEntry;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.util.ViewUtilities;
import com.zalvono.sylib.ui3.util.FileInfoHelper;
import com.zalvono.sylibx.bee.fileicon.BeeFileIcon;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubserver.StubServerRule;

/** The file list's icons: FileIconHelper shows a type icon or asks the server's thumbnail through Fresco. */
@RunWith(RobolectricTestRunner.class)
public class FileIconHelperTest {
    /**
     * The server serves whatever the tests write under server.data(); the TemporaryFolder holds
     * the device-side files of the second test.
     */
    @Rule public StubServerRule server = new StubServerRule();
    @Rule public TemporaryFolder local = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same default preferences back PreferenceUtilities, so an edit committed through prefs
     * changes what the helper and ViewUtilities.isOnlineConvert read.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private final PreferenceUtilities preferences = new PreferenceUtilities(prefs, RxSharedPreferences.create(prefs));
    private final FileRepositoryNet repository = new FileRepositoryNet();
    private final FileIconHelper helper = new FileIconHelper();

    @Before
    public void setUp() throws Exception {
        // Fresco has to be initialized before any SimpleDraweeView is built, because setFileIcon
        // gives the view a controller from Fresco's pipeline.
        Fresco.initialize(context, null, null, false);
        DriveWorkEnvironment environment = server.signIn(context);
        repository.mWorkEnvironment = environment;
        repository.mServerInfoManager = new ServerInfoManager(context);
        // The repository provider returns this test's own instance, so the thumbnail URL the test
        // composes and the one the helper requests come from one session.
        FileIconHelper_MembersInjector.create(DriveFileEntryInterpreter::new, () -> repository,
                FileInfoHelper::getInstance, () -> preferences).injectMembers(helper);
    }

    /** Whether the view, given its icon by the helper, asks Fresco for [uri]. */
    private static boolean loads(SimpleDraweeView view, Uri uri) {
        // The trailing comma matches the URI whole: "uri=X," does not occur in a request whose URI
        // is "X?online_convert=true", because a "?" follows X there instead of a comma.
        return view.getController().toString().contains("request=ImageRequest{uri=" + uri + ",");
    }

    /** The icon's request with the server's conversion asked for (the default settings). */
    private static Uri converted(Uri uri) {
        // For example a resource URI with no query becomes that URI followed by
        // "?online_convert=true".
        return uri.buildUpon().appendQueryParameter("online_convert", "true").build();
    }

    /**
     * Each call builds a new view, so the controller read by loads() belongs to this entry alone.
     */
    private SimpleDraweeView iconOf(FileEntry entry) {
        SimpleDraweeView view = new SimpleDraweeView(context);
        helper.setFileIcon(entry, view);
        return view;
    }

    @Test
    public void folderAndOfficeFileShowTheirIconAndAPictureItsServerThumbnail() throws Exception {
        // A folder, a one-byte office file and a real 64×48 PNG, so the server has an image it can
        // make a thumbnail from.
        Files.createDirectory(server.data().resolve("Photos"));
        Files.write(server.data().resolve("Plan.odoc"), new byte[] {1});
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", server.data().resolve("pic.png").toFile());
        Map<String, FileInfo> files = new HashMap<>();
        // The listing's entries are keyed by display name so each assertion can pick its entry;
        // the cast to FileInfo relies on the listing returning FileInfo entries.
        for (FileEntry entry : repository.loadByFirstTime(new FileSetQuery(DataSource.generateInstanceForMyDrive(false),
                SortConfig.generateForDefault())).blockingFirst().getFileEntryList()) {
            files.put(entry.getDisplayName(), (FileInfo) entry);
        }

        // With the default settings even a bundled type icon is requested with the conversion flag
        // appended.
        assertTrue(loads(iconOf(files.get("Photos")), converted(UriUtil.getUriForResourceId(BeeFileIcon.folder.getResourceId()))));
        assertTrue(loads(iconOf(files.get("Plan.odoc")), converted(UriUtil.getUriForResourceId(BeeFileIcon.synodoc.getResourceId()))));
        // A picture is the only case that goes to the server: its icon is the repository's own
        // Fresco thumbnail URL, plus the conversion flag.
        assertTrue(loads(iconOf(files.get("pic.png")), converted(Uri.parse(repository.composeThumbnailUrlForFresco(files.get("pic.png"))))));
    }

    @Test
    public void serverConvertsThumbnailsUnlessPreviewedOnMobileOrOnlyOnWifiAndOnWifi() throws Exception {
        // Trace of the preference cases: Wi-Fi-only set and no Wi-Fi transport gives true; the
        // same setting on a Wi-Fi network gives false; Wi-Fi-only off with mobile preview on gives
        // false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // commit() writes synchronously, so the next isOnlineConvert call already reads the new
        // value.
        prefs.edit().putBoolean(PreferenceUtilities.KEY_PREVIEW_HEIC_WIFI_ONLY, true).commit();
        assertTrue(ViewUtilities.isOnlineConvert(context, preferences));
        // The shadow swaps in the Wi-Fi capabilities for the active network, which is what makes
        // the second check return false.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        assertFalse(ViewUtilities.isOnlineConvert(context, preferences));
        prefs.edit().putBoolean(PreferenceUtilities.KEY_PREVIEW_HEIC_WIFI_ONLY, false)
                .putBoolean(PreferenceUtilities.KEY_PREVIEW_HEIC_MOBILE, true).commit();
        assertFalse(ViewUtilities.isOnlineConvert(context, preferences));

        // A file on the device shows its type icon, a folder the folder icon (here unconverted).
        File folder = local.newFolder("Music");
        // One view is reused; each setFileIcon replaces its controller, so every loads() call sees
        // only the latest icon.
        SimpleDraweeView view = new SimpleDraweeView(context);
        helper.setFileIcon(folder, view);
        // Conversion is now off, so the folder's resource URI is expected bare, without
        // online_convert.
        assertTrue(loads(view, UriUtil.getUriForResourceId(BeeFileIcon.folder.getResourceId())));
        helper.setFileIcon(local.newFile("report.pdf"), view);
        assertTrue(loads(view, UriUtil.getUriForResourceId(BeeFileIcon.pdf.getResourceId())));
        // The picture is an empty file; for a device picture the helper requests the file's own
        // URI instead of a type icon.
        File picture = local.newFile("holiday.jpg");
        helper.setFileIcon(picture, view);
        assertTrue(loads(view, Uri.fromFile(picture)));
    }
}
