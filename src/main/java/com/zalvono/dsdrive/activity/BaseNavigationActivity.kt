/*
 * Base activity that inflates a shared layout with a content frame and a bottom navigation bar,
 * then fills the bar from a menu that the subclass supplies. Subclasses answer tab changes in
 * onNavigationSelected. The bar's visibility follows which fragments get attached. The selected
 * tab is saved in the instance state and selected again on recreation, which fires the selection
 * listener once more. Subscriptions kept in mDisposableFragmentEvents are disposed in onDestroy.
 */
package com.zalvono.dsdrive.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.MenuRes
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ActivityNavigationBinding
import com.zalvono.dsdrive.fragment.SearchFragment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.util.doDispose
import com.zalvono.sylibx.ui.style.InsetsHelper
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseNavigationActivity : BaseActivity() {

    protected lateinit var binding: ActivityNavigationBinding
    protected var mBottomNavigation: BottomNavigationView? = null
    protected lateinit var frameLayout: FrameLayout
    /**
     * Stays 0 until the first selection. After that it holds the id of the last selected item.
     */
    protected var mPrevNavigationId = 0

    @Inject
    lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject
    lateinit var mServerInfoManager: ServerInfoManager
    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    /**
     * This inflates a new binding and replaces binding, frameLayout and mBottomNavigation. It does
     * not call setContentView or set up the bar again.
     */
    fun callSetupViews() {
        setupViews()
    }

    /**
     * The insets go to binding.mainContent rather than the view that is passed in, and only on the
     * top and horizontal edges.
     */
    override fun applyInsetsToContentView(view: View) {
        InsetsHelper.applyWindowInsets(
            binding.mainContent,
            InsetsHelper.Direction.TOP or InsetsHelper.Direction.HORIZONTAL,
            null,
            true
        )
    }

    override fun appStatusDefaultAnchorView() = frameLayout

    protected var mDisposableFragmentEvents = CompositeDisposable()

    @MenuRes
    abstract fun getNavigationMenu(): Int
    abstract fun onNavigationSelected(selectedId: Int)
    /**
     * Attaching a SearchFragment hides the bar, and any other fragment shows it again. Overrides
     * should call super to keep this behaviour.
     */
    open fun attachFragment(fragment: Fragment) {
        displayNavigation(fragment !is SearchFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBottomNavigation?.selectedItemId?.also {
            outState.putInt(KEY_SELECTED_ITEM_ID, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing false for the recursive flag means only fragments of supportFragmentManager
        // trigger this, not their child fragments.
        supportFragmentManager
            .registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    super.onFragmentAttached(fm, f, context)
                    attachFragment(f)
                }
            }, false)

        // The binding is lateinit, so it must be inflated before binding.root is read.
        setupViews()
        setContentView(binding.root)

        val selectedItemId = savedInstanceState?.getInt(KEY_SELECTED_ITEM_ID)
        // On a fresh start the id is null, so the first menu item is selected.
        setupNavigationBar(selectedItemId)
    }

    override fun onDestroy() {
        doDispose(mDisposableFragmentEvents)
        super.onDestroy()
    }

    private fun setupNavigationBar(initialSelectedId: Int? = null) {
        mBottomNavigation?.also { bottomNavigation ->
            bottomNavigation.menu.clear()
            bottomNavigation.inflateMenu(getNavigationMenu())
            // The listener is set before selectedItemId is assigned, so that assignment also runs
            // onNavigationSelected for the initial item.
            bottomNavigation.setOnNavigationItemSelectedListener {
                onNavigationSelected(it.itemId)
                // This is updated after the callback, so inside onNavigationSelected the field
                // still holds the previous id.
                mPrevNavigationId = it.itemId
                true
            }
            bottomNavigation.selectedItemId =
                initialSelectedId ?: bottomNavigation.menu[0].itemId
        }
        // On recreation, restored fragments may include a SearchFragment, so the existing
        // fragments are checked as well.
        displayNavigation(supportFragmentManager.fragments.none { it is SearchFragment })
    }

    private fun setupViews() {
        binding = ActivityNavigationBinding.inflate(layoutInflater).also { _binding ->
            frameLayout = _binding.mainContent
            mBottomNavigation = _binding.bottomNavigation
        }
    }

    protected fun displayNavigation(display: Boolean) {
        mBottomNavigation?.apply {
            // The bar shows only when the menu has at least two items and display is true. A menu
            // with one item is always GONE.
            visibility = if (menu.size() > 1 && display) View.VISIBLE else View.GONE
        }
    }

    protected fun showFolder(fileInfo: FileInfo?) {
        if (fileInfo == null) return
        ShowFolderActivity.startToShowFolder(this@BaseNavigationActivity, fileInfo)
    }

    /**
     * The fragment is added over main_content with a back-stack entry, so Back removes it.
     * commitAllowingStateLoss lets the commit go through after the state is saved, but then the
     * transaction is not restored.
     */
    protected fun showPopupFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_from_middle, R.anim.slide_to_middle, R.anim.slide_from_middle, R.anim.slide_to_middle)
            .add(R.id.main_content, fragment, FRAGMENT_TAG__POPUP)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    companion object {
        const val KEY_SELECTED_ITEM_ID = "selected_item_id"

        const val FRAGMENT_TAG__BASE = "base"
        const val FRAGMENT_TAG__EMBEDDED = "embedded"
        const val FRAGMENT_TAG__POPUP = "popup"
        const val FRAGMENT_TAG__SEARCH = "search_list"
        const val FRAGMENT_TAG__BRANCH = "branch"
    }
}
