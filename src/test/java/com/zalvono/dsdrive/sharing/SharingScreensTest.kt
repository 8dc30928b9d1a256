/*
 * Drives the sharing dialogs end to end under Robolectric against the local server of
 * StubServerRule, checking both the views and the server's saved data.state file. setUp logs in to
 * that server once per test and builds one ServerFeatureHelper and one SharingRepositoryCompat
 * over it. Each show helper then installs an AndroidInjector that hands these shared objects to
 * whichever fragment asks, so the pages, sheets and dialogs created later all reach the same
 * server and view model. A test seeds the server's data directory with one file or folder, reads
 * it back with onlyFile, opens a screen, taps through it, and calls waitUntil while replies land
 * on the main Looper.
 */
package com.zalvono.dsdrive.sharing

import android.content.ClipboardManager
import android.os.Bundle
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.fragment.BSMUserSheet
import com.zalvono.dsdrive.fragment.EditSharedUserPermissionSheet
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import android.view.inputmethod.InputMethodManager
import com.zalvono.dsdrive.fragment.ProtectionLinkSettingsFragment
import com.zalvono.dsdrive.model.injection.module.SharingModule
import com.zalvono.dsdrive.model.injection.module.SharingModule_ProvideSharingPasswordLenghtCheckerFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.Gson
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.api.response.FileListResponseVo
import com.zalvono.dsdrive.adapter.SharedUserListAdapter
import com.zalvono.dsdrive.fragment.FileSharingFragment
import com.zalvono.dsdrive.fragment.ShowInternalSharingSettingsFragment
import com.zalvono.dsdrive.fragment.ShowInviteBSUserFragment
import com.zalvono.dsdrive.model.data.SharingPermissionType
import com.zalvono.dsdrive.objbox.entities.BSUser
import com.zalvono.dsdrive.fragment.SharingPermissionFragment
import com.zalvono.dsdrive.fragment.SharingProtectionLinkFragment
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager
import com.zalvono.sylib.syapi.webapi.data.ConnectData
import com.zalvono.dsdrive.model.manager.LoginUserManager
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.AndroidInjector
import java.nio.file.Files
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServerRule

/** The sharing screens against the stand-in server: the link for anyone turned on, copied and protected by a password; appliance users invited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class SharingScreensTest {
    /**
     * The rule runs a server for each test and gives its port, URL and data directory.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Polls for up to 20 seconds, idling the main Looper every 20 ms so posted callbacks and
     * server replies can run. It ends by asserting the condition, so a timeout fails the test
     * instead of returning quietly.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private lateinit var environment: DriveWorkEnvironment
    private lateinit var loginUserManager: LoginUserManager
    private lateinit var featureHelper: ServerFeatureHelper
    private lateinit var compat: SharingRepositoryCompat

    /** Signed in to a server that shares with appliance users (the signed-in account is uid 1000). */
    @Before
    fun setUp() {
        // Internal sharing support and uid 1000 go into the preferences before any manager below
        // is built, so those managers read them.
        app.getSharedPreferences(ServerInfoManager.PREFS_NAME, 0).edit()
            .putBoolean(ServerInfoManager.KEY_SUPPORT_INTERNAL_SHARING, true).putLong(ServerInfoManager.KEY_UID, 1000).commit()
        // the app's one Drive environment, which the shared-users screen fetches the server's info with
        val manager = WorkEnvironmentManager(app, StatusManager.getInstance())
        // Sets the module's private static sWorkEnvironmentManager by reflection, so code that
        // gets its manager from the module uses this same one.
        DriveWorkEnvironmentModule::class.java.getDeclaredField("sWorkEnvironmentManager").apply { isAccessible = true }.set(null, manager)
        environment = manager.driveWorkEnvironment
        environment.setConnection(ConnectData("127.0.0.1:" + server.port(), false, false, true))
        // Logs in with the rule's account, then marks the login as successful and queries the API
        // manager, in that order, before any sharing call is made.
        StubServerRule.post(environment, "SYNO.API.Auth", "login", "account", StubServerRule.USER, "passwd", StubServerRule.PASSWORD)
        environment.setLoginSuccess(true)
        environment.apiManager.queryAll()
        loginUserManager = LoginUserManager(app)
        // The feature helper and both repository versions share this one environment and the
        // login's ServerInfoManager, which SharingRepositoryCompat also receives.
        featureHelper = ServerFeatureHelper().apply {
            mApiManager = environment.apiManager
            mServerInfoManager = loginUserManager.serverInfoManager
        }
        compat = SharingRepositoryCompat(loginUserManager.serverInfoManager,
            SharingRepositoryNet().apply { mWorkEnvironment = environment; mServerFeatureHelper = featureHelper },
            SharingRepositoryNetV2().apply { mWorkEnvironment = environment; mServerFeatureHelper = featureHelper })
    }

    private fun onlyFile(): FileInfo {
        // Lists /mydrive/Files on the server; single() fails unless the seeded directory holds
        // exactly one item, so each test seeds one file or folder.
        val json = StubServerRule.post(environment, "SYNO.SynologyDrive.Files", "list", "path", "/mydrive/Files")
        return Gson().fromJson(json, FileListResponseVo::class.java).items.map { FileInfo(it) }.single()
    }

    /** The file's sharing screen on its link page, as "Sharing settings" opens it. */
    private fun showLinkPage(file: FileInfo): Pair<FileSharingFragment, View> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val statusManager = AppStatusManager(app)
        // Failures are shown as the exception's own message.
        val interpreter = ExceptionInterpreter { it.message }
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SharingViewModel(newBSUserBox(emptyList()), loginUserManager) as T
        }
        // Each fragment type the sharing screen opens has its fields set by hand here, all over
        // the same repository, status manager and factory. A type not listed matches no branch and
        // is left as it is.
        app.injector = AndroidInjector {
            when (it) {
                is FileSharingFragment -> {
                    it.mSharingRepositoryCompat = compat
                    it.mServerFeatureHelper = featureHelper
                    it.mAppStatusManager = statusManager
                    it.mExceptionInterpreter = interpreter
                    it.viewModelFactory = factory
                }
                is SharingPermissionFragment -> {
                    it.mContext = host
                    it.mClipboardManager = clipboard
                    it.mAppStatusManager = statusManager
                    it.mDownloadCacheHelper = DownloadCacheHelper()
                    it.mServerInfoManager = loginUserManager.serverInfoManager
                }
                is SharingProtectionLinkFragment -> {
                    it.mContext = host
                    it.mClipboardManager = clipboard
                    it.mAppStatusManager = statusManager
                    it.mDownloadCacheHelper = DownloadCacheHelper()
                    it.mSharingRepositoryCompat = compat
                    it.mCustomProgressDialogProvider = Provider { CustomProgressDialog(host) }
                    it.mExceptionInterpreter = interpreter
                }
                is ProtectionLinkSettingsFragment -> {
                    it.mContext = host
                    it.mServerInfoManager = loginUserManager.serverInfoManager
                    it.mInputMethodManager = app.getSystemService(InputMethodManager::class.java)
                    it.mSharingRepositoryCompat = compat
                    it.viewModelFactory = factory
                    // The password length checker comes from SharingModule's generated Dagger
                    // provider, built with the app's resources.
                    it.mPasswordMETLengthChecker = SharingModule_ProvideSharingPasswordLenghtCheckerFactory.provideSharingPasswordLenghtChecker(SharingModule(), app.resources)
                }
            }
        }
        val screen = FileSharingFragment.newInstance(file)
        screen.showNow(host.supportFragmentManager, "sharing")
        // The pager only holds its two pages after the screen has set up, so the wait comes before
        // switching to index 1, the link page.
        val pager = screen.dialog!!.findViewById<ViewPager>(R.id.pager)
        waitUntil { pager.adapter?.count == 2 }
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // The link page is found among the screen's child fragments; single() requires exactly
        // one.
        val page = screen.childFragmentManager.fragments.filterIsInstance<SharingProtectionLinkFragment>().single().requireView()
        return screen to page
    }

    /** The host made again by the system from its saved state (after a rotation, or after the app was killed). */
    private fun remade(host: AppCompatActivity): AppCompatActivity {
        // Saves the activity's state into a Bundle as the system does, then builds a new activity
        // from that Bundle, which restores the fragments saved in it.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(host, it) }
        return Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup(saved).get()
    }

    @Test
    fun theSharingScreenShowsItsFileAgainAfterTheAppWasKilled() {
        Files.write(server.data().resolve("report.txt"), byteArrayOf(1))
        val (screen, _) = showLinkPage(onlyFile())
        // The restored dialog is found by its tag "sharing", and its toolbar title must again name
        // the seeded file.
        val again = remade(screen.requireActivity() as AppCompatActivity).supportFragmentManager.findFragmentByTag("sharing") as FileSharingFragment
        waitUntil { again.dialog?.findViewById<ViewPager>(R.id.pager)?.adapter?.count == 2 }
        assertEquals("report.txt", again.dialog!!.findViewById<Toolbar>(R.id.toolbar_container).title)
    }

    /** Turns the link for anyone on; its address. */
    private fun turnLinkOn(page: View): TextView {
        val switch = page.findViewById<SwitchCompat>(R.id.switch_public_link)
        // The switch must start off, or the click would turn the link off.
        assertTrue(!switch.isChecked)
        switch.performClick()
        val link = page.findViewById<TextView>(R.id.file_sharing_link)
        // The link text only fills in after the server answers, so the wait needs it both shown
        // and non-empty.
        waitUntil { link.isShown && link.text.isNotEmpty() }
        return link
    }

    @Test
    fun linkForAnyoneIsTurnedOnAndCopiedOnTheSharingScreen() {
        Files.write(server.data().resolve("report.txt"), byteArrayOf(1))
        val (_, page) = showLinkPage(onlyFile())
        val link = turnLinkOn(page)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The copied text must equal the link shown and start with the server's URL.
        page.findViewById<View>(R.id.file_action_copy).performClick()
        assertEquals(link.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(link.text.toString().startsWith(server.url()))
    }

    @Test
    fun anEmptyLinkPasswordCantBeConfirmedAndATypedOneIsSaved() {
        Files.write(server.data().resolve("report.txt"), byteArrayOf(1))
        val (screen, page) = showLinkPage(onlyFile())
        turnLinkOn(page)
        // Opens the protection settings as a child of the sharing screen.
        page.findViewById<View>(R.id.tv_link_protection).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = screen.childFragmentManager.fragments.filterIsInstance<ProtectionLinkSettingsFragment>().single().requireView()
        // Turning password protection on opens a password dialog, read back as the latest dialog.
        settings.findViewById<View>(R.id.switch_enable_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // OK stays disabled while the password field is empty and turns enabled as soon as text is
        // typed.
        assertFalse(ok.isEnabled)
        dialog.findViewById<TextView>(R.id.edit_password)!!.text = "s3cret"
        assertTrue(ok.isEnabled)
        ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Saving goes through the toolbar menu's save action; the wait reads data.state, beside
        // the data directory, until it holds the new protect_password.
        settings.findViewById<Toolbar>(R.id.toolbar_container).menu.performIdentifierAction(R.id.action_save, 0)
        waitUntil { String(Files.readAllBytes(server.data().resolveSibling("data.state"))).contains("\"protect_password\":\"s3cret\"") }
    }

    /**
     * Has uid 1000 and the rule's USER name, the signed-in account, so the invitable list leaves
     * it out.
     */
    private val me = BSUser("", "", "Me", "", "1000", StubServerRule.USER, BSUser.BSRole.ADMIN, BSUser.BSState.NORMAL, 0, 1000)
    private val ann = BSUser("", "", "Ann", "", "1001", "ann", BSUser.BSRole.USER, BSUser.BSState.NORMAL, 1, 1001)
    private val bob = BSUser("", "", "Bob", "", "1002", "bob", BSUser.BSRole.USER, BSUser.BSState.NORMAL, 2, 1002)

    /** The shared-users screen of the folder over the view model, as the sharing screen opens it. */
    private fun showSharedUsers(viewModel: SharingViewModel): Pair<AppCompatActivity, ShowInternalSharingSettingsFragment> {
        // Returns the given view model for every request, so all fragments share the one the test
        // inspects.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val statusManager = AppStatusManager(app)
        val interpreter = ExceptionInterpreter { it.message }
        // Covers the shared-users screen, the invite page and the two sheets that open from them.
        app.injector = AndroidInjector {
            when (it) {
                is ShowInternalSharingSettingsFragment -> {
                    it.mContext = app
                    it.workEnvironment = environment
                    it.viewModelFactory = factory
                    it.mServerInfoMgr = loginUserManager.serverInfoManager
                    it.mAppStatusManager = statusManager
                    it.mSharingRepositoryCompat = compat
                    it.sharedUserContentAdapter = SharedUserListAdapter(environment)
                    it.mExceptionInterpreter = interpreter
                }
                is ShowInviteBSUserFragment -> {
                    it.mContext = app
                    it.viewModelFactory = factory
                    it.mAppStatusManager = statusManager
                    it.mSharingRepositoryCompat = compat
                    it.mProgressDialogProvider = Provider { CustomProgressDialog(host) }
                    it.mExceptionInterpreter = interpreter
                }
                is EditSharedUserPermissionSheet -> it.workEnvironment = environment
                is BSMUserSheet -> {
                    it.mWorkEnvironment = environment
                    it.viewModelFactory = factory
                }
            }
        }
        // The user lists show avatars through Fresco, which the app starts.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false)
        val settings = ShowInternalSharingSettingsFragment()
        // showNow commits at once, and idling lets the screen's first work on the Looper finish.
        settings.showNow(host.supportFragmentManager, "shared users")
        shadowOf(Looper.getMainLooper()).idle()
        return host to settings
    }

    @Test
    fun applianceUsersAreInvitedFromTheSharedUsersScreen() {
        // A folder in the data directory becomes the item to share.
        Files.createDirectory(server.data().resolve("Trips"))
        val folder = onlyFile()

        val viewModel = SharingViewModel(newBSUserBox(listOf(me, ann)), loginUserManager).apply { setFileInfo(folder) }
        val (_, settings) = showSharedUsers(viewModel)
        // Nobody has the folder yet: the invitation opens at once, offering everyone but oneself.
        val invite = settings.childFragmentManager.fragments.filterIsInstance<ShowInviteBSUserFragment>().single()
        assertEquals(listOf(ann), viewModel.userProvider.invitableUserList)
        // Select users: Ann, Apply; Editor; the email notice off and on again; Share. Each tapped as a finger does.
        val screen = invite.requireView()
        // Tapping the tags row opens the BSMUserSheet user picker as a child of the invite page.
        AppStart.fingerTap(screen.findViewById(R.id.selected_user_tags_container))
        val sheet = invite.childFragmentManager.fragments.filterIsInstance<BSMUserSheet>().single().dialog!!.window!!.decorView
        AppStart.fingerTap(AppStart.views(sheet).first { it is TextView && it.text == "Ann" })
        AppStart.fingerTap(sheet.findViewById(R.id.btn_apply))
        // Tapping the Editor row chooses the Editor role.
        AppStart.fingerTap(screen.findViewById(R.id.permission_editor_container))
        // This tap turns the email notice off, shown by the unselected checkbox, and the tap after
        // it turns the notice back on before sharing.
        AppStart.fingerTap(screen.findViewById(R.id.check_send_email_container))
        assertFalse(screen.findViewById<View>(R.id.cb_send_email).isSelected)
        AppStart.fingerTap(screen.findViewById(R.id.check_send_email_container))

        AppStart.fingerTap(screen.findViewById(R.id.btn_share))
        // The share is done once the reply fills internalSharedUsers in the view model.
        waitUntil { viewModel.sharingConfig.internalSharedUsers.isNotEmpty() }
        assertEquals(listOf("ann" to SharingPermissionType.Editor),
            viewModel.sharingConfig.internalSharedUsers.map { it.name to it.permissionType })
        val state = String(Files.readAllBytes(server.data().resolveSibling("data.state")))
        // data.state must hold both the shared name and a notify_exit_code of 0.
        assertTrue(state.contains("\"name\":\"ann\"") && state.contains("\"notify_exit_code\":0"))
    }

    @Test
    fun aShareWithTheEmailNoticeOffClosesTheInvitePageAndListsTheUsersAtOnce() {
        Files.createDirectory(server.data().resolve("Trips"))
        val viewModel = SharingViewModel(newBSUserBox(listOf(me, ann, bob)), loginUserManager).apply { setFileInfo(onlyFile()) }
        val (_, settings) = showSharedUsers(viewModel)
        val invite = settings.childFragmentManager.fragments.filterIsInstance<ShowInviteBSUserFragment>().single()
        val screen = invite.requireView()
        AppStart.fingerTap(screen.findViewById(R.id.selected_user_tags_container))
        val sheet = invite.childFragmentManager.fragments.filterIsInstance<BSMUserSheet>().single().dialog!!.window!!.decorView
        AppStart.fingerTap(AppStart.views(sheet).first { it is TextView && it.text == "Ann" })
        AppStart.fingerTap(AppStart.views(sheet).first { it is TextView && it.text == "Bob" })
        AppStart.fingerTap(sheet.findViewById(R.id.btn_apply))
        // A single tap here turns the email notice off for this share.
        AppStart.fingerTap(screen.findViewById(R.id.check_send_email_container))
        // two users' tags push Editor below the window: the page is dragged up, and back down to Share
        drag(screen, -screen.height / 2f)
        AppStart.fingerTap(screen.findViewById(R.id.permission_editor_container))
        drag(screen, screen.height / 2f)
        AppStart.fingerTap(screen.findViewById(R.id.btn_share))

        val page = settings.dialog!!.window!!.decorView
        // Both must hold: the invite page removed, and the success message naming the folder shown
        // on the settings page.
        waitUntil { !invite.isAdded && app.getString(R.string.bee_shared_successfully, "Trips") in shown(page) }
        val texts = shown(settings.dialog!!.findViewById(R.id.rv_shared_users))
        // Only names and role labels are kept from the list's texts, so each row reads as its name
        // followed by Editor.
        assertEquals(listOf("Ann", "Editor", "Bob", "Editor"), texts.filter { it in listOf("Ann", "Bob", "Viewer", "Editor") })
    }

    /** A finger's slow drag by dy from the middle of the page. */
    private fun drag(page: View, dy: Float) {
        // Starts from the view's center in window coordinates; events go to the root view, which
        // routes them to whatever lies under that point.
        val at = IntArray(2).also { page.getLocationInWindow(it) }
        val x = at[0] + page.width / 2f
        val y = at[1] + page.height / 2f
        val time = SystemClock.uptimeMillis()
        // Step n is n×100 ms after the down event and n/10 of dy away, so ten moves cover the full
        // distance in one second.
        fun touch(action: Int, step: Int) =
            page.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 100L, action, x, y + dy * step / 10, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The page's toolbar is its top row: every other row shown lies below it. */
    private fun assertToolbarOnTop(page: View) {
        // A row is a direct child of the page that is shown and has height. Each must start at or
        // below the toolbar's bottom edge on screen, and a page with no such rows fails as well.
        val toolbar = page.findViewById<View>(R.id.toolbar_container)
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        val rows = AppStart.views(page).filter { it.parent === page && it !== toolbar && it.isShown && it.height > 0 }
        assertTrue(rows.isNotEmpty() && rows.all { top(it) >= top(toolbar) + toolbar.height })
    }

    @Test
    fun aSecondUserIsInvitedFromTheAddUserRow() {
        Files.createDirectory(server.data().resolve("Trips"))
        val folder = onlyFile()
        // Ann is shared through the repository before the screen opens, so the screen starts with
        // one shared user instead of opening the invitation. blockingFirst waits at most 20
        // seconds, and the reply's first part goes to setData.
        val shared = compat.updateInternalUsers(folder.fileId, listOf("ann"), true, true).timeout(20, TimeUnit.SECONDS).blockingFirst()
        val viewModel = SharingViewModel(newBSUserBox(listOf(me, ann, bob)), loginUserManager).apply {
            setFileInfo(folder)
            setData(shared.first)
        }
        val (_, settings) = showSharedUsers(viewModel)
        val page = settings.requireView()
        assertToolbarOnTop(page)
        assertFalse(page.findViewById<View>(R.id.btn_go_system_setting_invite_user).isShown)
        // The list's row that says "Add users", tapped as a finger does, opens the invitation.
        val list = page.findViewById<RecyclerView>(R.id.rv_shared_users)
        // Climbs from the text up its ancestors to the list's direct child, so the tap goes to the
        // whole row.
        var addRow = AppStart.views(list).first { it is TextView && it.isShown && it.text == app.getString(R.string.bee_add_user) }
        while (addRow.parent !== list) addRow = addRow.parent as View
        AppStart.fingerTap(addRow)
        val invite = settings.childFragmentManager.fragments.filterIsInstance<ShowInviteBSUserFragment>().single()
        val screen = invite.requireView()
        assertToolbarOnTop(screen)
        assertTrue(shown(screen).containsAll(listOf(app.getString(R.string.bee_select_user_title),
            app.getString(R.string.bee_permission_section_title), app.getString(R.string.bee_send_email))))

        AppStart.fingerTap(screen.findViewById(R.id.selected_user_tags_container))
        val sheet = invite.childFragmentManager.fragments.filterIsInstance<BSMUserSheet>().single().dialog!!.window!!.decorView
        AppStart.fingerTap(AppStart.views(sheet).first { it is TextView && it.text == "Bob" })
        AppStart.fingerTap(sheet.findViewById(R.id.btn_apply))
        AppStart.fingerTap(screen.findViewById(R.id.btn_share))
        // Two shared users means Bob was added next to Ann.
        waitUntil { viewModel.sharingConfig.internalSharedUsers.size == 2 }
        assertTrue(shown(list).containsAll(listOf("Ann", "Bob")))
        assertFalse(invite.isAdded)
    }

    /** The texts on screen under the view. */
    private fun shown(root: View): List<String> =
        if (!root.isShown) emptyList() else if (root is TextView) listOfNotNull(root.text.toString().ifBlank { null })
        else if (root is ViewGroup) (0 until root.childCount).flatMap { shown(root.getChildAt(it)) } else emptyList()

    /** The view model of a folder shared with Ann as a viewer. */
    private fun folderSharedWithAnn(): SharingViewModel {
        // Seeds a folder, shares it with Ann through the repository, and gives the view model both
        // the folder and the server's reply.
        Files.createDirectory(server.data().resolve("Trips"))
        val folder = onlyFile()
        val shared = compat.updateInternalUsers(folder.fileId, listOf("ann"), true, false).timeout(20, TimeUnit.SECONDS).blockingFirst()
        return SharingViewModel(newBSUserBox(listOf(me, ann)), loginUserManager).apply {
            setFileInfo(folder)
            setData(shared.first)
        }
    }

    @Test
    fun aSharedUsersRoleIsChangedAndTheUserRemovedFromTheEditSheet() {
        val viewModel = folderSharedWithAnn()
        val (_, settings) = showSharedUsers(viewModel)
        val list = settings.dialog!!.findViewById<RecyclerView>(R.id.rv_shared_users)
        // Idles the Looper, then finds the visible list row whose texts include Ann, or null once
        // she is gone.
        fun annsRow(): View? {
            shadowOf(Looper.getMainLooper()).idle()
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Ann" in shown(it) }
        }
        // Opens Ann's edit sheet from her row's more button.
        fun editSheet(): View {
            AppStart.fingerTap(annsRow()!!.findViewById(R.id.more_button))
            return settings.childFragmentManager.fragments.filterIsInstance<EditSharedUserPermissionSheet>().single().requireView()
        }
        assertEquals(listOf("Ann", "Viewer"), shown(annsRow()!!).filter { it == "Ann" || it == "Viewer" || it == "Editor" })

        val sheet = editSheet()
        // The sheet shows, in order: a title naming Ann, each role with its description, then the
        // stop sharing action.
        assertEquals(listOf(app.getString(R.string.bee_edit_permission, "Ann"), "Viewer", app.getString(R.string.role__viewer_description),
            "Editor", app.getString(R.string.role__editor_description), app.getString(R.string.stop_sharing)), shown(sheet))
        AppStart.fingerTap(sheet.findViewById(R.id.permission_editor_container))
        // The row shows Editor only after the server saves the role, which data.state then holds
        // as "editor".
        waitUntil { annsRow()?.let { "Editor" in shown(it) } == true }
        assertTrue(String(Files.readAllBytes(server.data().resolveSibling("data.state"))).contains("\"role\":\"editor\""))

        // Stopping the share asks for confirmation first, and the dialog's positive button
        // confirms it.
        AppStart.fingerTap(editSheet().findViewById(R.id.stop_sharing))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { annsRow() == null }
        assertTrue(viewModel.sharingConfig.internalSharedUsers.isEmpty())
    }

    @Test
    fun theEditSheetClosesWhenTheSystemMakesItsScreenAgain() {
        val (host, settings) = showSharedUsers(folderSharedWithAnn())
        val list = settings.dialog!!.findViewById<RecyclerView>(R.id.rv_shared_users)
        AppStart.fingerTap((0 until list.childCount).map { list.getChildAt(it) }.first { "Ann" in shown(it) }.findViewById(R.id.more_button))
        assertEquals(1, settings.childFragmentManager.fragments.filterIsInstance<EditSharedUserPermissionSheet>().size)

        // The rebuilt activity restores the shared-users dialog by its tag, but the edit sheet
        // opened before it is not brought back as a child.
        val again = remade(host).supportFragmentManager.findFragmentByTag("shared users")!!
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.childFragmentManager.fragments.none { it is EditSharedUserPermissionSheet })
    }
}
