/*
 * Builds a settings-style screen with a toolbar and a container that holds the preference fragment
 * supplied by the subclass. Dagger injects the work environment and a lazy AppStatusManager in
 * onCreate; onCreateView inflates the layout and, when logged in, pushes the status view.
 * onViewCreated sets up the toolbar, places the preference fragment and listens to the parent's
 * back stack, and onDestroyView removes that listener. Toolbar navigation clicks are sent through
 * a subject for others to handle. showPopupFragment pushes a page onto that same back stack, so
 * the listener fires when the page opens and again when it closes.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.FragmentNavigationBinding
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.widget.BaseToolbarTitleHelper
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylibx.ui.style.InsetsHelper
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

abstract class BaseNavigationFragment : BaseFragment() {

    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment
    @Inject
    lateinit var mLazyAppStatusManager: Lazy<AppStatusManager>

    /**
     * Emits true on each navigation click; a subscriber gets only clicks made after it subscribes.
     */
    protected var mSubjectOnClickNavigation: Subject<Boolean> = PublishSubject.create()
    fun getObservableOnClickNavigation(): Observable<Boolean> {
        return mSubjectOnClickNavigation
    }

    private lateinit var baseBinding: FragmentNavigationBinding

    /**
     * Kept as one instance so onDestroyView removes the same object it added. It fires on every
     * back-stack change of the parent, whether a page is pushed or popped.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener { onBackFromNextPage() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the fields are ready before onCreateView reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * An override that inflates a different layout must also override toolbar, because the default
     * getter reads baseBinding. The layout must also contain preference_container.
     */
    open fun setupViewBinding(inflater: LayoutInflater): View {
        baseBinding = FragmentNavigationBinding.inflate(inflater)

        InsetsHelper.applyWindowInsets(
            baseBinding.toolbarContainer.toolbar,
            InsetsHelper.Direction.TOP or InsetsHelper.Direction.HORIZONTAL
        )

        return baseBinding.root
    }

    open val toolbar: Toolbar
        get() = baseBinding.toolbarContainer.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = setupViewBinding(inflater)

        // The status view is pushed only for a logged-in session; the Lazy creates
        // AppStatusManager on the first get().
        if (mWorkEnvironment.isLogin) {
            mLazyAppStatusManager.get().pushStatusContainerView(viewLifecycleOwner, view)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(toolbar)
        // Using replace with a fixed tag means a repeated call swaps the preference fragment
        // instead of stacking a second one. commitAllowingStateLoss still commits after the state
        // has been saved.
        childFragmentManager.beginTransaction().replace(
            R.id.preference_container,
            preferenceFragment, TAG_PREF
        ).commitAllowingStateLoss()

        // Registered on the parent manager, because showPopupFragment pushes pages onto that back
        // stack.
        parentFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    override fun onDestroyView() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    protected open fun setupToolbar(toolbar: Toolbar) {
        val titleHelper = BaseToolbarTitleHelper(toolbar)
        titleHelper.setTitle(titleRes)

        toolbar.setNavigationOnClickListener { mSubjectOnClickNavigation.onNext(true) }
    }

    abstract val titleRes: Int
    abstract val preferenceFragment: BasePreferenceFragment

    /**
     * Called for every parent back-stack change while the view exists; it does nothing by default.
     */
    open fun onBackFromNextPage() {}

    /**
     * Show the fragment on top of the main content and add it to the back stack.
     */
    protected fun showPopupFragment(fragment: Fragment) {
        // The four animations are enter, exit, pop-enter and pop-exit, so the same pair plays on
        // open and on back. Using add keeps the current screen underneath, and addToBackStack lets
        // back remove the popup.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_from_middle,
                R.anim.slide_to_middle,
                R.anim.slide_from_middle,
                R.anim.slide_to_middle
            )
            .add(R.id.main_content, fragment, "popup")
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "BaseNavigationFragment"
        protected const val TAG_PREF = "preference"
    }
}
