/*
 * Checks the rules under the sharing screens, running under Robolectric with InjectingApp as the
 * application. These rules are role strings and RoleVo values mapped to SharingPermissionType,
 * link JSON parsed by Gson into ProtectionLinkData and ProtectionLinkConfig, candidate filtering
 * in CandidateAdapter, domain stripping in DomainName, and the invitable-user list of
 * SharingViewModel. Data starts as JSON or hand-built BSUser objects and passes through the model
 * classes under test before the assertions read it. Tests that depend on server limits or the
 * signed-in uid write them into ServerInfoManager's shared preferences first, so the managers
 * built afterwards read them. The filter and showProtection helpers idle the main Looper
 * themselves, because filtering results and fragment views only arrive through it.
 */
package com.zalvono.dsdrive.sharing

import android.os.Looper
import com.google.gson.Gson
import com.zalvono.dsdrive.api.response.BSAdvSharingGetResponseVoV2
import com.zalvono.dsdrive.api.response.ProtectionLinkDataVo
import com.zalvono.dsdrive.api.response.RoleVo
import com.zalvono.dsdrive.api.response.SharePrivListResponseVo
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import com.zalvono.dsdrive.model.data.DomainName
import com.zalvono.dsdrive.model.data.PrivilegeCandidates
import com.zalvono.dsdrive.model.data.ProtectionLinkConfig
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.dsdrive.model.data.SharePrivilegeCandidateInfo
import com.zalvono.dsdrive.model.data.SharingPermissionType
import com.zalvono.dsdrive.model.manager.LoginUserManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.objbox.entities.BSUser
import com.zalvono.dsdrive.widget.candidate.CandidateAdapter
import com.zalvono.dsdrive.widget.candidate.CandidateManager
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.fragment.DatePickerFragment
import com.zalvono.dsdrive.fragment.ProtectionLinkSettingsFragment
import com.zalvono.dsdrive.weblogin.AppEnvironment
import dagger.android.AndroidInjector
import java.util.Calendar

/** The rules the sharing jobs rest on: roles, link protection, member changes, candidates, invitable users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class SharingRulesTest {
    /** The app's one Drive environment, which LoginUserManager reads, made over this test's application. */
    @Before
    fun setUp() {
        AppEnvironment.create(RuntimeEnvironment.getApplication())
    }

    @Test
    fun rolesMapToPermissionTypes() {
        assertEquals(SharingPermissionType.PreviewCommenter, SharingPermissionType.fromRole("preview_commenter"))
        assertEquals(SharingPermissionType.Organizer, SharingPermissionType.fromRole("organizer"))
        // An unknown or missing role reads as the plain viewer.
        assertEquals(SharingPermissionType.Viewer, SharingPermissionType.fromRole("owner"))
        // The casts on null pick between the String? and RoleVo? overloads of fromRole; a bare
        // null would match both and not compile.
        assertEquals(SharingPermissionType.Viewer, SharingPermissionType.fromRole(null as String?))
        assertEquals(SharingPermissionType.Editor, SharingPermissionType.fromRole(RoleVo.Editor))
        assertEquals(SharingPermissionType.Viewer, SharingPermissionType.fromRole(null as RoleVo?))
    }

    @Test
    fun linkOfTheFirstApiIsOnWhenItHasALinkAndExpiresInSeconds() {
        // The first API gives due_date in seconds, so 1700000000 becomes Date(1_700_000_000_000L)
        // after scaling by 1000, and "commenter" maps to Commenter; a sharing_link is present, and
        // public sharing reads as on.
        val vo = Gson().fromJson("""{"sharing_link":"abc","due_date":1700000000,"role":"commenter"}""", ProtectionLinkDataVo::class.java)
        val data = ProtectionLinkData(vo)
        assertTrue(data.enablePublicSharing)
        assertEquals(Date(1_700_000_000_000L), data.dueDate)
        assertEquals(SharingPermissionType.Commenter, data.permissionType)

        // With no sharing_link and a due_date of 0, public sharing reads as off and 0 becomes a
        // null due date rather than the epoch.
        val none = ProtectionLinkData(Gson().fromJson("""{"due_date":0}""", ProtectionLinkDataVo::class.java))
        assertFalse(none.enablePublicSharing)
        assertNull(none.dueDate)
    }

    @Test
    fun turningTheLinkOffDropsItsProtection() {
        // The second API nests the protection under public_config; a password and a due date there
        // turn both protections on, and its role, not a top-level one, sets the type.
        val vo = Gson().fromJson(
            """{"sharing_link":"abc","public_sharing":true,"public_config":{"protect_password":"pw","due_date":1700000000,"role":"editor"}}""",
            BSAdvSharingGetResponseVoV2.ProtectionLinkDataVoV2::class.java
        )
        val config = ProtectionLinkConfig(ProtectionLinkData(vo))
        assertTrue(config.isPasswordProtectionEnabled && config.isExpirationProtectionEnabled)
        assertEquals(SharingPermissionType.Editor, config.type)

        // Afterwards public sharing and both protection flags all read false, though the JSON had
        // set a password and a due date.
        config.disablePublicSharing()
        assertFalse(config.isPublicSharingEnabled)
        assertFalse(config.isPasswordProtectionEnabled)
        assertFalse(config.isExpirationProtectionEnabled)
        // Still the same link, to turn on again.
        assertEquals("abc", config.sharingLink)

        // Without link data nothing is protected and the role reads as viewer.
        val empty = ProtectionLinkConfig().apply { password = "x" }
        // A password assigned straight onto a config built with no link data still leaves password
        // protection off.
        assertFalse(empty.isPasswordProtectionEnabled)
        assertEquals(SharingPermissionType.Viewer, empty.type)
    }

    /**
     * Wraps each entry of PrivilegeCandidates.list in a SharePrivilegeCandidateInfo; as the test
     * below shows, entries of type "everyone" are not in that list, only users and groups.
     */
    private fun candidates(json: String): List<SharePrivilegeCandidateInfo> =
        PrivilegeCandidates(Gson().fromJson(json, SharePrivListResponseVo::class.java)).list.map { SharePrivilegeCandidateInfo(it) }

    /**
     * The adapter's filter publishes its results through the main Looper, so this polls: it sleeps
     * 20 ms, idles the Looper, and stops once rows appear or 5 seconds pass. An empty result is
     * only returned after the full 5 seconds, since zero rows is the very condition that keeps it
     * waiting. Rows come back as labels: section headers and dividers as marker strings,
     * candidates by display nickname.
     */
    private fun filter(adapter: CandidateAdapter, keyword: String): List<String> {
        adapter.filter.filter(keyword)
        val deadline = System.currentTimeMillis() + 5000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (adapter.count == 0 && System.currentTimeMillis() < deadline)
        return (0 until adapter.count).map {
            val item = adapter.getItem(it) as SharePrivilegeCandidateInfo
            when {
                item.isUserSection -> "[users]"
                item.isGroupSection -> "[groups]"
                item.isDivider -> "--"
                else -> item.displayNickname
            }
        }
    }

    @Test
    fun candidatesAreFilteredIntoUserAndGroupSectionsLeavingOutTheChosen() {
        val all = candidates(
            """{"success":true,"data":{"offset":0,"total":4,"items":[
            {"id":1,"type":"user","name":"ann","nickname":"Ann"},{"id":2,"type":"user","name":"bob","nickname":"Bob"},
            {"id":3,"type":"group","name":"planners"},{"id":4,"type":"everyone","name":"anyone"}]}}"""
        )
        // Only users and groups are offered.
        assertEquals(listOf("Ann", "Bob", "planners"), all.map { it.displayNickname })
        // The manager holds every candidate; the adapter shows those matching the keyword.
        val manager = CandidateManager<SharePrivilegeCandidateInfo>().apply { candidates = all }
        val adapter = CandidateAdapter(manager)

        // Matching ignores case: "AN" hits Ann and planners but not Bob, and the rows come grouped
        // as user header, users, divider, group header, groups.
        assertEquals(listOf("[users]", "Ann", "--", "[groups]", "planners"), filter(adapter, "AN"))

        // This second manager holds what is already chosen. The fresh adapter leaves Ann out, and
        // with no users left the user header and the divider go too.
        val chosen = CandidateManager<SharePrivilegeCandidateInfo>().apply { addCandidate(all[0]) }
        val fresh = CandidateAdapter(manager).apply { setChosenCandidateManager(chosen) }
        assertEquals(listOf("[groups]", "planners"), filter(fresh, "an"))
        // Hiding a chosen candidate does not remove it from the source manager, which still
        // contains the name "ann".
        assertTrue("ann" in manager)
    }

    @Test
    fun domainIsLeftOutOnlyInItsOwnDomain() {
        // The DOMAIN\name prefix is dropped only when the other name has the same domain, compared
        // without case. OFFICE against office gives "ann", against "me", which has no domain, the
        // full name stays, and a plain name with null is returned as is.
        assertEquals("ann", DomainName("OFFICE\\ann").getName(DomainName("office\\me")))
        assertEquals("OFFICE\\ann", DomainName("OFFICE\\ann").getName(DomainName("me")))
        assertEquals("ann", DomainName("ann").getName(null))
    }

    /**
     * Builds a user with the given name, uid, index and state (NORMAL by default); the other
     * constructor arguments are filled from the name or left empty.
     */
    private fun user(name: String, uid: Long, index: Int, state: BSUser.BSState = BSUser.BSState.NORMAL) =
        BSUser("", "", name.uppercase(), "$name@home", "$uid", name, BSUser.BSRole.USER, state, index, uid)

    @Test
    fun invitableUsersLeaveOutSelfTheInactiveAndTheSharedAndPutThePickedFirst() {
        val app = RuntimeEnvironment.getApplication()
        // Stores uid 1000 as the signed-in account, which is the uid of "me" below.
        app.getSharedPreferences(ServerInfoManager.PREFS_NAME, 0).edit().putLong(ServerInfoManager.KEY_UID, 1000).commit()
        val me = user("me", 1000, 0)
        val ann = user("ann", 1001, 3)
        val bob = user("bob", 1002, 1)
        val cid = user("cid", 1003, 2)
        val pending = user("pat", 1004, 4, BSUser.BSState.INVITING)
        // Of the five users, the expected list leaves out me (the signed-in uid), pat (INVITING)
        // and cid (given a permission below).
        val viewModel = SharingViewModel(newBSUserBox(listOf(me, ann, bob, cid, pending)), LoginUserManager(app))
        val shared = BSAdvSharingGetResponseVoV2.ProtectionLinkDataVoV2().apply {
            internalPermissions = listOf(BSAdvSharingGetResponseVoV2.InternalPermissionVo().apply { name = "cid"; role = RoleVo.Viewer })
        }
        // cid holds a Viewer internal permission in this link data, so it counts as already
        // shared.
        viewModel.setData(ProtectionLinkData(shared))

        val provider = viewModel.userProvider
        // The remaining users are ordered by index: bob has 1 and ann 3, so bob comes first.
        assertEquals(listOf(bob, ann), provider.invitableUserList)
        provider.setUserSelected(ann, true)
        // Once ann is selected she moves ahead of bob despite her higher index.
        assertEquals(listOf(ann, bob), provider.invitableUserList)

        // The selection counts once applied.
        assertTrue(viewModel.selectedUsers.isEmpty())
        // Only applySelection moves the provider's picks into selectedUsers.
        provider.applySelection()
        assertEquals(setOf(ann), viewModel.selectedUsers)
        // cid's permission means the item already has internal share users.
        assertFalse(viewModel.noInternalShareUsers())
        assertFalse(viewModel.ownerIsAdmin)
    }

    /**
     * Shows the link-protection settings for a link whose due date is in seconds (0 for none),
     * after storing the server's public expiration limit in days. The data is set on the host
     * activity's SharingViewModel from the same factory that the injector gives the fragment, so
     * the screen opens over that link.
     */
    private fun showProtection(expirationDays: Int, dueDate: Long): ProtectionLinkSettingsFragment {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        app.getSharedPreferences(ServerInfoManager.PREFS_NAME, 0).edit()
            .putInt(ServerInfoManager.KEY_PUBLIC_EXPIRATION_DAYS, expirationDays).commit()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SharingViewModel(newBSUserBox(emptyList()), LoginUserManager(app)) as T
        }
        // AppCompatActivity needs an AppCompat theme, so the theme is set before setup() creates
        // the views.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val vo = Gson().fromJson("""{"sharing_link":"abc","public_sharing":true,"public_config":{"due_date":$dueDate}}""",
            BSAdvSharingGetResponseVoV2.ProtectionLinkDataVoV2::class.java)
        ViewModelProvider(host, factory)[SharingViewModel::class.java].setData(ProtectionLinkData(vo))
        // Stands in for dependency injection: when the fragment asks to be injected, its fields
        // are assigned here by hand.
        app.injector = AndroidInjector {
            (it as ProtectionLinkSettingsFragment).mContext = host
            it.mServerInfoManager = ServerInfoManager(app)
            it.viewModelFactory = factory
        }
        return ProtectionLinkSettingsFragment().also {
            // showNow commits the fragment at once; idling the Looper lets posted view work finish
            // before the view is read.
            it.showNow(host.supportFragmentManager, "protection")
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun expiryDateStaysWithinTheServersLimit() {
        // With a 7-day limit and no due date, the expiration switch can still be used.
        val settings = showProtection(expirationDays = 7, dueDate = 0)
        val expiration = settings.requireView().findViewById<SwitchCompat>(R.id.switch_enable_expiration)
        assertTrue(expiration.isEnabled)
        // Turning expiration on opens a DatePickerFragment among the settings' children once the
        // Looper has run.
        expiration.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = settings.childFragmentManager.fragments.filterIsInstance<DatePickerFragment>().single()
        // The last day is the first pickable day plus 6, so a 7-day limit counts the first day:
        // days 0 through 6 make 7.
        val lastDay = Calendar.getInstance().apply { time = SynologyCompat.Share.fromDate(); add(Calendar.DATE, 6) }.time
        assertEquals(lastDay, picker.requireArguments().getSerializable("to_date"))
        assertEquals(SynologyCompat.Share.fromDate(), picker.requireArguments().getSerializable("from_date"))

        // A link that expires while the server demands it cannot lose its expiry date.
        val enforced = showProtection(expirationDays = 7, dueDate = System.currentTimeMillis() / 1000 + 3600)
        val locked = enforced.requireView().findViewById<SwitchCompat>(R.id.switch_enable_expiration)
        assertTrue(locked.isChecked)
        assertFalse(locked.isEnabled)
        // Without a limit it can.
        assertTrue(showProtection(expirationDays = 0, dueDate = System.currentTimeMillis() / 1000 + 3600)
            .requireView().findViewById<SwitchCompat>(R.id.switch_enable_expiration).isEnabled)
    }
}
