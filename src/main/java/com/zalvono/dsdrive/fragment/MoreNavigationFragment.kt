/*
 * Builds the More tab's header and hosts its preference list. setupViewBinding must run first,
 * because binding is lateinit and both the toolbar getter and setupAccountInfo read it. The nested
 * Preferences list decides which rows show. A tap on a row goes back through parentFragment into
 * onClickEntry, which opens a popup, a dialog or an activity, or starts sign-out. Sign-out runs
 * confirmLogout and then logout. Its Rx subscription is kept in mDisposableLogout and disposed
 * when the view is destroyed.
 */
package com.zalvono.dsdrive.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.FragmentNavigationMoreBinding
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.LogoutHelper
import com.zalvono.dsdrive.model.manager.MainNavigationManager
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper
import com.zalvono.dsdrive.model.preference.BeeStationSystemPrefsHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.push.BSPushWizardHelper
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.widget.progress.BeeStationQuotaPreference
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.ui3.help.HelpActivity
import com.zalvono.sylibx.ui.style.InsetsHelper
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The main screen's More tab: the signed-in account (name, address, photo), the notification
 * feed and push pairing, the appliance's management entries, and below them [Preferences]: the
 * appliance's storage and the entries to labels, collections, the recycle bin, the background tasks,
 * settings, help and sign-out.
 */
class MoreNavigationFragment : BaseNavigationFragment() {
    /**
     * Used to build the help Intent and the sign-out failure toast.
     */
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mLogoutHelper: LogoutHelper

    /**
     * Its pushServiceAddress decides whether the push icon shows, and this same instance is handed
     * to the push wizard.
     */
    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    /**
     * Gives the manager flag for the header's management entries and the recycle bin folder id.
     */
    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    /**
     * Supplies the file of the signed-in user's photo; the header uses it only when the file
     * exists.
     */
    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    /**
     * Released once sign-out succeeds.
     */
    @Inject
    lateinit var mMainNavigationManager: MainNavigationManager

    /**
     * Fills the header's management entries; setupAccountInfo passes it the server's manager flag.
     */
    @Inject
    lateinit var mBeeStationSystemPrefsHelper: BeeStationSystemPrefsHelper

    /**
     * Set in setupViewBinding; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNavigationMoreBinding
    /**
     * The sign-out in flight, if any; null until the first sign-out is confirmed.
     */
    private var mDisposableLogout: Disposable? = null

    override val titleRes: Int
        get() = R.string.navi_more

    /**
     * Each read returns a new Preferences instance rather than a shared one.
     */
    override val preferenceFragment: BasePreferenceFragment
        get() = Preferences()

    override val toolbar: Toolbar
        get() = binding.toolbarContainer.toolbar

    /**
     * Inflates with no parent. The insets flags are joined with a bitwise or, so both the top and
     * the horizontal directions are applied, and they are applied to the toolbar alone.
     */
    override fun setupViewBinding(inflater: LayoutInflater): View {
        binding = FragmentNavigationMoreBinding.inflate(inflater)
        InsetsHelper.applyWindowInsets(
            binding.toolbarContainer.toolbar,
            InsetsHelper.Direction.TOP or InsetsHelper.Direction.HORIZONTAL
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the header is filled once the view exists; it needs binding from
        // setupViewBinding.
        setupAccountInfo()
    }

    override fun onDestroyView() {
        // Disposing first means a sign-out still running when the view goes no longer reaches its
        // callbacks: neither the navigation release nor the error toast runs.
        mDisposableLogout?.dispose()
        super.onDestroyView()
    }

    /**
     * Fills the header from the work environment's account and address, the stored photo and two
     * icon listeners. It then lets the system helper add the management entries, which depend on
     * whether the server reports this user as a manager.
     */
    private fun setupAccountInfo() {
        val info = binding.infoContainer
        info.accountName.text = mWorkEnvironment.account
        info.accountAddress.text = mWorkEnvironment.address
        val photo = mAppInfoHelper.selfPhotoFile
        // If the photo file is missing, the avatar keeps whatever image the layout gives it.
        if (photo.exists()) {
            info.avatarIcon.setImageURI(Uri.fromFile(photo))
        }
        info.notifyIcon.setOnClickListener { showPopupFragment(NotificationFragment.newInstance()) }
        // An empty push service address hides the icon with GONE, so it takes no space.
        info.pushNotificationIcon.visibility =
            if (mPreferenceUtilities.pushServiceAddress.isNotEmpty()) View.VISIBLE else View.GONE
        info.pushNotificationIcon.setOnClickListener {
            // A new wizard helper is made on each tap and given the preferences before showWizard
            // runs.
            BSPushWizardHelper().also { it.mPreferenceUtilities = mPreferenceUtilities }
                .showWizard(requireActivity(), childFragmentManager, mWorkEnvironment)
        }
        mBeeStationSystemPrefsHelper.setup(info, mServerInfoManager.isManager)
    }

    /** A row of [Preferences] was tapped. */
    fun onClickEntry(key: String): Boolean {
        // Returns true when the key was handled and false otherwise, and the preference click
        // listener passes that result back. For example, KEY_QUOTA, or any key not listed here,
        // gives false.
        when (key) {
            KEY_LABELS -> showPopupFragment(LabelListFragment.newInstance())
            KEY_COLLECTIONS -> showPopupFragment(CollectionFragment.newInstance())
            // Opens the recycle bin as a browsable folder: a DataSource is built from the server's
            // recycle bin file id and titled with the recycle bin string.
            KEY_RECYCLE_BIN -> showPopupFragment(FileBrowserFragment.newInstance(
                DataSource.generateInstanceForFolder(mServerInfoManager.myDriveRecycleBinFileId, true, false)
                    .apply { setFolder(getString(R.string.navi_recycle_bin), null) }))
            // Unlike the other entries, background tasks are shown through show() on the child
            // fragment manager, under TAG_BACKGROUND_TASKS.
            KEY_BACKGROUND_TASKS -> BackgroundTaskFragment.newInstance().show(childFragmentManager, TAG_BACKGROUND_TASKS)
            KEY_SETTINGS -> showPopupFragment(SettingsFragment.newInstance())
            // Starts the help screen with HELP_TYPE and an empty app name.
            KEY_HELP -> startActivity(Intent(mContext, HelpActivity::class.java)
                .putExtra(HelpActivity.KEY_TYPE, HELP_TYPE)
                .putExtra(HelpActivity.KEY_APP_NAME, ""))
            // Sign-out does not start here; it waits for the confirmation dialog.
            KEY_LOGOUT -> confirmLogout()
            else -> return false
        }
        return true
    }

    private fun confirmLogout() {
        // The message warns about offline files. Cancel closes the dialog with no action, and only
        // the positive button reaches logout.
        ObjectProvider.provideAlertDialogBuilder(requireContext())
            .setMessage(R.string.str_logout_offline_files_alert)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.str_logout) { _, _ -> logout() }
            .show()
    }

    private fun logout() {
        // Any earlier sign-out subscription is disposed before the new one is stored, so a
        // repeated confirmation leaves one set of callbacks alive.
        mDisposableLogout?.dispose()
        // Callbacks move to the main thread because they touch the navigation manager and show a
        // toast. On success the navigation manager is released; on failure the error's message is
        // toasted and nothing else changes.
        mDisposableLogout = mLogoutHelper.logout(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mMainNavigationManager.release() }, {
                Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * The More tab's list: the appliance's storage (read each time the tab shows) and the entries,
     * which [MoreNavigationFragment] opens. A session whose login has lapsed asks to sign in again.
     */
    class Preferences : BasePreferenceFragment() {
        /**
         * Tells whether collections are supported and whether a recycle bin id exists.
         */
        @Inject
        lateinit var mServerInfoManager: ServerInfoManager

        /**
         * isLogin gates most rows and the work in onStart.
         */
        @Inject
        lateinit var mWorkEnvironment: WorkEnvironment

        /**
         * Its config decides whether the labels row can show.
         */
        @Inject
        lateinit var mShowCategoryManager: ShowCategoryManager

        @Inject
        lateinit var mPreferenceUtilities: PreferenceUtilities

        @Inject
        lateinit var mAppStatusManager: AppStatusManager

        /**
         * Loads the storage row while the list is started and is released in onStop.
         */
        @Inject
        lateinit var mBsQuotaHelper: BeeStationQuotaPrefsHelper

        /**
         * Held lazily, so the helper is built the first time onStart reaches it while signed in,
         * and then reused.
         */
        @Inject
        lateinit var mLazyNotLoginExceptionHelper: Lazy<NotLoginExceptionHelper>

        override val preferenceRes: Int
            get() = R.xml.pref_navigation_more

        override fun onCreate(savedInstanceState: Bundle?) {
            // Injection comes before super.onCreate because PreferenceFragmentCompat runs
            // onCreatePreferences inside it, and that method reads the injected fields.
            AndroidSupportInjection.inject(this)
            super.onCreate(savedInstanceState)
        }

        /**
         * Row visibility is set once, when the list is created. Signed out, the quota, labels,
         * collections, recycle bin, background tasks and sign-out rows are hidden, while settings
         * and help keep the visibility the XML gives them. Signed in with collections unsupported
         * and an empty recycle bin id, for example, those two rows stay hidden.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            super.onCreatePreferences(savedInstanceState, rootKey)
            val login = mWorkEnvironment.isLogin
            findPreference<BeeStationQuotaPreference>(KEY_QUOTA)?.isVisible = login
            findPreference<Preference>(KEY_LABELS)?.isVisible = login && mShowCategoryManager.config.showMyDrive()
            findPreference<Preference>(KEY_COLLECTIONS)?.isVisible = login && mServerInfoManager.isCollectionSupported
            findPreference<Preference>(KEY_RECYCLE_BIN)?.isVisible = login && mServerInfoManager.myDriveRecycleBinFileId.isNotEmpty()
            findPreference<Preference>(KEY_BACKGROUND_TASKS)?.isVisible = login
            findPreference<Preference>(KEY_LOGOUT)?.isVisible = login
            // The seven entry rows share one listener that forwards the key to the parent; the
            // quota row gets none. If the parent is not a MoreNavigationFragment, the tap returns
            // false, and a key missing from the XML is skipped by the null-safe call.
            for (key in listOf(KEY_LABELS, KEY_COLLECTIONS, KEY_RECYCLE_BIN, KEY_BACKGROUND_TASKS, KEY_SETTINGS, KEY_HELP, KEY_LOGOUT)) {
                findPreference<Preference>(key)?.setOnPreferenceClickListener {
                    (parentFragment as? MoreNavigationFragment)?.onClickEntry(it.key) ?: false
                }
            }
        }

        override fun onStart() {
            super.onStart()
            // Signed out, neither the quota load nor the login error check runs.
            if (!mWorkEnvironment.isLogin) return
            // Set up on each start and released in onStop, so the storage figure is read again
            // each time the tab comes back.
            findPreference<BeeStationQuotaPreference>(KEY_QUOTA)?.let { mBsQuotaHelper.setupPreference(it) }
            val helper = mLazyNotLoginExceptionHelper.get()
            val exception = helper.notLoginException
            // A stored login error starts the fix flow only when the helper says it should be
            // shown actively; otherwise it is left alone.
            if (exception != null && helper.isToShowDialogActively(exception)) {
                helper.fixLoginError(exception)
            }
        }

        override fun onStop() {
            // Release comes before super.onStop, pairing with setupPreference in onStart.
            mBsQuotaHelper.release()
            super.onStop()
        }
    }

    companion object {
        /**
         * Passed as HelpActivity.KEY_TYPE.
         */
        private const val HELP_TYPE = "Help"
        /**
         * These keys must match those in pref_navigation_more for findPreference to find the rows.
         */
        const val KEY_QUOTA = "bs_quota"
        const val KEY_LABELS = "labels"
        const val KEY_COLLECTIONS = "collections"
        const val KEY_RECYCLE_BIN = "recycle_bin"
        const val KEY_BACKGROUND_TASKS = "background_tasks"
        /**
         * Fragment tag for the background task fragment; it shares its text with
         * KEY_BACKGROUND_TASKS but names a fragment, not a row.
         */
        private const val TAG_BACKGROUND_TASKS = "background_tasks"
        const val KEY_SETTINGS = "settings"
        const val KEY_HELP = "help"
        const val KEY_LOGOUT = "logout"

        /**
         * Takes no arguments; the fragment gets its state from injected objects.
         */
        @JvmStatic
        fun newInstance(): MoreNavigationFragment = MoreNavigationFragment()
    }
}
