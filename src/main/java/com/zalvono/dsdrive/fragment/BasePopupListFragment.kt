/*
 * Shows a toolbar above a swipe-to-refresh list with an empty-state view, all inflated from a
 * single layout binding. onViewCreated copies the binding's views into fields, sets the toolbar
 * title and navigation click, styles the refresh control and gives the list a vertical linear
 * layout. Subclasses must call super in both view callbacks, because the fields are set there.
 * Toolbar navigation clicks are sent through a subject, and setDisplayView switches between the
 * list and the empty view.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalvono.dsdrive.databinding.FragmentPopupListBinding
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.setVisibility
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

abstract class BasePopupListFragment : BaseFragment() {

    protected lateinit var binding: FragmentPopupListBinding

    /**
     * Emits true on each navigation click; subscribers see only clicks made after they subscribe.
     */
    private val mSubjectOnClickNavigation: Subject<Boolean> = PublishSubject.create()
    val observableOnClickNavigation: Observable<Boolean>
        get() = mSubjectOnClickNavigation
    // view
    protected lateinit var toolbar: Toolbar
    /**
     * These views are assigned in initView during onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var recyclerView: RecyclerView
    protected lateinit var swipeRefreshLayout: SwipeRefreshLayout
    protected lateinit var listContainer: FrameLayout
    protected lateinit var emptyView: View
    protected lateinit var mEmptyImage: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPopupListBinding.inflate(inflater, container, false)
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because setupToolbar and the refresh styling read the fields it
        // assigns.
        initView()
        setupToolbar()
        KtUtils.setRefreshStyle(swipeRefreshLayout)
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * String resource ID used as the toolbar title.
     */
    abstract fun getTitleRes(): Int

    private fun initView() {
        toolbar = binding.toolbar
        recyclerView = binding.popupContainer.fileList
        swipeRefreshLayout = binding.popupContainer.swipeContainer
        listContainer = binding.popupContainer.listContainer
        emptyView = binding.popupContainer.emptyView.empty
        mEmptyImage = binding.popupContainer.emptyView.emptyImage
    }

    /**
     * Passes opposite flags to the two views; for example, false shows the empty view and hides
     * the list.
     */
    protected fun setDisplayView(showContent: Boolean) {
        setVisibility(emptyView, !showContent)
        setVisibility(recyclerView, showContent)
    }

    override fun onDestroyView() {
        // Clearing the adapter detaches it from the destroyed list, so an adapter that outlives
        // the view does not keep that view hierarchy alive.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupToolbar() {
        toolbar.setTitle(getTitleRes())
        toolbar.setNavigationOnClickListener { mSubjectOnClickNavigation.onNext(true) }
    }
}
