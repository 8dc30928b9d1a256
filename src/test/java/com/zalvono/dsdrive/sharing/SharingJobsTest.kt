/*
 * Runs the sharing features against the StubServerRule server, both directly through
 * SharingRepositoryCompat and through the screens and SharingViewModel. setUp signs in and builds
 * one ServerFeatureHelper shared by the two network repositories. It joins them with the
 * ServerInfoManager in the compat object, then writes report.txt and finds it in the listing. Each
 * test picks which kind of server answers to expect by writing the internal-sharing flag into
 * ServerInfoManager's preferences. Observables are awaited with a timeout, and screen tests show
 * fragments on a bare activity and poll the main looper until the answers arrive.
 */
package com.zalvono.dsdrive.sharing

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.zalvono.dsdrive.widget.candidate.CandidateAdapter
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.adapter.SharingPermissionAccountAdapter
import com.zalvono.dsdrive.fragment.AddSharingAccountPermissionFragment
import com.zalvono.dsdrive.fragment.RequestPermissionFragment
import com.zalvono.dsdrive.fragment.ShowSharingPermissionAccountSettingFragment
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import com.zalvono.dsdrive.fragment.RequestPermissionFragment_MembersInjector
import dagger.android.AndroidInjector
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zalvono.dsdrive.api.response.FileListResponseVo
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.MemberInfo
import com.zalvono.dsdrive.model.data.SharingPermissionType
import com.zalvono.dsdrive.model.manager.LoginUserManager
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryNetV2
import com.zalvono.dsdrive.weblogin.AppEnvironment
import io.reactivex.Observable
import java.nio.file.Files
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServerRule

/**
 * The sharing jobs against the stand-in server, through SharingRepositoryCompat over the two
 * sharing repositories (as SharingRepositoryCompat_Factory joins them) and SharingViewModel: the
 * link for anyone on and off, its protection, sharing with users and groups, with appliance users,
 * and asking for access.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class SharingJobsTest {
    @get:Rule
    val server = StubServerRule()

    private lateinit var environment: DriveWorkEnvironment
    private lateinit var serverInfoManager: ServerInfoManager
    private lateinit var repositoryNet: SharingRepositoryNet
    private lateinit var compat: SharingRepositoryCompat
    private lateinit var file: FileInfo

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The app's one Drive environment, which LoginUserManager reads, made over this test's application.
        AppEnvironment.create(app)
        environment = server.signIn(app)
        // Loads the server's API information into the environment's API manager before any
        // repository uses it.
        environment.apiManager.queryAll()
        serverInfoManager = LoginUserManager(app).serverInfoManager
        // The same feature helper and environment go into both repositories.
        val featureHelper = ServerFeatureHelper().apply {
            mApiManager = environment.apiManager
            mServerInfoManager = serverInfoManager
        }
        repositoryNet = SharingRepositoryNet().apply {
            mWorkEnvironment = environment
            mServerFeatureHelper = featureHelper
        }
        val repositoryNetV2 = SharingRepositoryNetV2().apply {
            mWorkEnvironment = environment
            mServerFeatureHelper = featureHelper
        }
        // Built with the server info manager first, then the older repository, then the V2
        // repository.
        compat = SharingRepositoryCompat(serverInfoManager, repositoryNet, repositoryNetV2)
        // Three bytes are enough, because only the file's name is used to find it.
        Files.write(server.data().resolve("report.txt"), byteArrayOf(1, 2, 3))
        file = list().first { it.name == "report.txt" }
    }

    private fun list(): List<FileInfo> {
        val json = StubServerRule.post(environment, "SYNO.SynologyDrive.Files", "list", "path", "/mydrive/Files")
        return Gson().fromJson(json, FileListResponseVo::class.java).items.map { FileInfo(it) }
    }

    private fun supportInternalSharing(supported: Boolean) {
        // commit writes synchronously, so the flag is in place before the test's next call.
        // Passing true selects the link-protection answers, and false selects the older
        // sharing-link answers.
        RuntimeEnvironment.getApplication().getSharedPreferences(ServerInfoManager.PREFS_NAME, 0).edit()
            .putBoolean(ServerInfoManager.KEY_SUPPORT_INTERNAL_SHARING, supported).commit()
    }

    /**
     * A stream that never emits fails after 20 seconds with a timeout instead of hanging the test.
     * Only the first item is taken.
     */
    private fun <T : Any> Observable<T>.await(): T = timeout(20, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun linkIsTurnedOnShownAndTurnedOff() {
        supportInternalSharing(true)
        // An empty BSUserBox, made without opening its store, is enough for the view model here.
        val viewModel = SharingViewModel(newBSUserBox(emptyList()), LoginUserManager(RuntimeEnvironment.getApplication()))
        viewModel.setFileInfo(file)
        // Passes when there is no protection data at all or when its link for anyone is off.
        assertNull(compat.getSharingInfo(file.fileId, true).await().protectionLinkData?.takeIf { it.enablePublicSharing })

        val link = compat.enablePublicSharing(file.fileId).await()
        // Handing the enabled link to the view model must switch its config to enabled with a
        // non-empty link.
        viewModel.setData(link)
        assertTrue(viewModel.sharingConfig.isPublicSharingEnabled)
        assertTrue(viewModel.sharingConfig.sharingLink.isNotEmpty())
        // The URL to copy comes from the server and ends with the link.
        assertTrue(viewModel.sharingConfig.protectionLinkURL.endsWith(link.sharingLink))
        assertTrue(compat.getSharingInfo(file.fileId, true).await().protectionLinkData!!.enablePublicSharing)

        // Turning the link off needs the sharing link that the enable call returned.
        compat.disablePublicSharing(file.fileId, link.sharingLink).await()
        assertFalse(compat.getSharingInfo(file.fileId, true).await().protectionLinkData!!.enablePublicSharing)
    }

    @Test
    fun olderServerGivesTheSharingLinkAndTheLinkForAnyone() {
        supportInternalSharing(false)
        // Before anything is enabled, the older answer already carries a sharing link but no
        // protection data.
        val before = compat.getSharingInfo(file.fileId, true).await()
        assertTrue(before.sharingLink!!.isNotEmpty())
        assertNull(before.protectionLinkData)

        val link = compat.enablePublicSharing(file.fileId).await()
        assertTrue(link.enablePublicSharing)
        // After enabling, the protection data read back must equal the link returned by the enable
        // call.
        assertEquals(link, compat.getSharingInfo(file.fileId, true).await().protectionLinkData)
    }

    @Test
    fun protectedLinkKeepsPasswordExpiryAndRole() {
        supportInternalSharing(true)
        val viewModel = SharingViewModel(newBSUserBox(emptyList()), LoginUserManager(RuntimeEnvironment.getApplication()))
        viewModel.setData(compat.enablePublicSharing(file.fileId).await())

        // Three days from now with milliseconds set to zero, because the saved due date is
        // compared against this exact Date.
        val due = Calendar.getInstance().apply { add(Calendar.DATE, 3); set(Calendar.MILLISECOND, 0) }.time
        // The editing fields are set between initEditingState and applyEditingChanges. After that,
        // the role is changed directly on the new config, and that config's link data is what gets
        // saved.
        viewModel.initEditingState()
        viewModel.editingPassword = "s3cret"
        viewModel.editingExpirationDate = due
        viewModel.applyEditingChanges()
        viewModel.mProtectionLinkConfigNew.type = SharingPermissionType.Editor
        val saved = compat.setPublicConfig(file.fileId, viewModel.mProtectionLinkConfigNew.protectionLinkData).await()

        assertEquals("s3cret", saved.password)
        assertEquals(due, saved.dueDate)
        assertEquals(SharingPermissionType.Editor, saved.permissionType)
        val again = compat.getSharingInfo(file.fileId, true).await().protectionLinkData!!
        // Reading the info again must give the same password, due date and role that were saved.
        assertEquals(saved, again)
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    /**
     * A plain AppCompatActivity with the app theme, fully set up, serves as the host for the
     * dialogs.
     */
    private fun showHost(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    @Test
    fun usersAndGroupsAreListedAndGrantedOnTheMemberScreens() {
        supportInternalSharing(false)
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        // Turns any error into its message text for the member screen.
        val interpreter = ExceptionInterpreter { it.message }
        // Fills each member fragment by its type with the shared repository. Other targets are
        // left untouched.
        app.injector = AndroidInjector {
            when (it) {
                is ShowSharingPermissionAccountSettingFragment -> {
                    it.mSharingPermissionAccountAdapter = SharingPermissionAccountAdapter()
                    it.mSharingRepositoryNet = repositoryNet
                    it.mExceptionInterpreter = interpreter
                }
                is AddSharingAccountPermissionFragment -> {
                    it.mSharingRepositoryNet = repositoryNet
                    it.mInputMethodManager = app.getSystemService(InputMethodManager::class.java)
                }
            }
        }
        val list = ShowSharingPermissionAccountSettingFragment.newInstance(file.fileId, file.name)
        list.showNow(showHost().supportFragmentManager, "members")
        // The screen loads its config from the server. The config starts with no records for the
        // new file.
        waitUntil { list.sharingPermissionConfig != null }
        assertTrue(list.sharingPermissionConfig!!.recordList.isEmpty())

        list.dialog!!.findViewById<View>(R.id.btn_add_account).performClick()
        // Running the looper lets the add screen attach as a child fragment before the test looks
        // it up.
        shadowOf(Looper.getMainLooper()).idle()
        val add = list.childFragmentManager.fragments.filterIsInstance<AddSharingAccountPermissionFragment>().single()
        val input = add.requireView().findViewById<TextView>(R.id.candidate_input)
        // Two names separated by a comma: the signed-in user and the group users.
        input.text = "${StubServerRule.USER}, users"
        add.onPolicyChosen(SharingPermissionType.Editor)
        // The group's kind comes from the server's candidates, once they are in.
        waitUntil { "users" in (input as AutoCompleteTextView).adapter as CandidateAdapter }
        add.requireView().findViewById<View>(R.id.btn_share).performClick()

        // Both members are expected with Editor: the user as a User, and users as a Group. The
        // list must also show two rows.
        waitUntil { list.sharingPermissionConfig!!.recordList.size == 2 }
        assertEquals(mapOf(MemberInfo(StubServerRule.USER, MemberInfo.Type.User) to SharingPermissionType.Editor,
            MemberInfo("users", MemberInfo.Type.Group) to SharingPermissionType.Editor),
            list.sharingPermissionConfig!!.recordList.associate { it.member to it.permissionType })
        assertEquals(2, list.dialog!!.findViewById<RecyclerView>(R.id.rv_sharing_accounts).adapter!!.itemCount)
        // The server's own file listing must now name both members on the file.
        assertEquals(setOf(StubServerRule.USER, "users"),
            list().first { it.name == "report.txt" }.sharingPermissionRecordList.map { it.name }.toSet())
    }

    @Test
    fun applianceUsersAreInvitedWithARoleAndRemoved() {
        supportInternalSharing(true)
        // The answer is split into the data and an exit code. The exit code is expected to be 0,
        // with the one user invited as Editor.
        val (data, exitCode) = compat.updateInternalUsers(file.fileId, listOf(StubServerRule.USER), false, true).await()
        assertEquals(0, exitCode)
        val invited = data.internalSharedUsers.single()
        assertEquals(StubServerRule.USER, invited.name)
        assertEquals(SharingPermissionType.Editor, invited.permissionType)

        // Removing the same user must leave no internal shared users.
        assertTrue(compat.removeInternalUsers(file.fileId, listOf(StubServerRule.USER)).await().internalSharedUsers.isEmpty())
    }

    @Test
    fun accessIsAskedForFromTheNoPermissionSheet() {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        app.injector = AndroidInjector {
            // The cast means this injector serves only RequestPermissionFragment.
            RequestPermissionFragment_MembersInjector.injectMSharingRepositoryNet(it as RequestPermissionFragment, repositoryNet)
        }
        val host = showHost()
        // The sheet is opened with the file's permanent link and name.
        val sheet = RequestPermissionFragment.newInstance(file.permanentLink, file.name)
        sheet.showNow(host.supportFragmentManager, "request")
        val request = sheet.dialog!!.findViewById<View>(R.id.btn_request)
        request.performClick()
        // The request button is hidden once the request has gone through, and the description then
        // shows the sent text.
        waitUntil { request.visibility == View.GONE }
        assertEquals(app.getString(R.string.request_access_sent_desc),
            sheet.dialog!!.findViewById<TextView>(R.id.permission_desc).text.toString())
        // The server's state file beside the data folder records the request. The match is on
        // exact JSON text, so this user must be the only entry in the list.
        val state = String(Files.readAllBytes(server.data().resolveSibling("data.state")))
        assertTrue(state.contains("\"access_requests\":[\"${StubServerRule.USER}\"]"))
    }
}
