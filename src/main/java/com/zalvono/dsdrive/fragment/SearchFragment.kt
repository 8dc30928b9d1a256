package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.BaseNavigationActivity
import com.zalvono.dsdrive.adapter.SearchHistoryAdapter
import com.zalvono.dsdrive.adapter.SearchTagAdapter
import com.zalvono.dsdrive.databinding.SearchHistoryPageBinding
import com.zalvono.dsdrive.databinding.SearchTagPageBinding
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.SearchCondition
import com.zalvono.dsdrive.model.data.SearchTag
import com.zalvono.dsdrive.model.data.SearchTagType
import com.zalvono.dsdrive.model.manager.SearchHistoryManager
import com.zalvono.dsdrive.model.injection.component.FolderBrowserSubcomponent
import com.zalvono.dsdrive.widget.SearchLocationActionSheet
import com.zalvono.dsdrive.widget.SearchTypeActionSheet
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Search over the drive: the words typed, narrowed by a kind of file, a place (anywhere, or the
 * folder the search was opened from) and labels. While nothing is typed the recent searches show;
 * while typing, the tags that match the words; a search made shows its results in the file list
 * of [BaseFileFragment] and goes to the top of the history.
 */
class SearchFragment : BaseFileFragment() {

    @Inject
    lateinit var mSearchHistoryManager: SearchHistoryManager
    @Inject
    lateinit var mSearchHistoryAdapter: SearchHistoryAdapter
    @Inject
    lateinit var mSearchTagSelectAdapter: SearchTagAdapter
    @Inject
    lateinit var mSearchLocationSheetProvider: Provider<SearchLocationActionSheet>
    @Inject
    lateinit var mSearchTypeSheetProvider: Provider<SearchTypeActionSheet>

    private enum class Page { History, Tags, Results }

    private var mCondition = SearchCondition()
    private var mSourceDataSource: DataSource? = null
    private var mCurrentLocationName: String = ""
    private var mPage = Page.History
    private var mTypeSheetRelease: (() -> Unit)? = null
    private var mLocationSheetRelease: (() -> Unit)? = null

    private lateinit var mSearchView: SearchView
    private lateinit var mTextType: TextView
    private lateinit var mTextLocation: TextView
    private lateinit var mResultView: View
    private lateinit var mHistoryPage: SearchHistoryPageBinding
    private lateinit var mTagPage: SearchTagPageBinding

    override fun inject(subcomponent: FolderBrowserSubcomponent) {
        subcomponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        mSourceDataSource = DataSource.fromBundle(arguments?.getBundle(ARG_DATA_SOURCE))
        mCurrentLocationName = arguments?.getString(ARG_CURRENT_LOCATION_NAME) ?: ""
        // The file service searches within a folder only: a search from one of its folders keeps to it.
        if (mSourceDataSource?.isForFileStation == true) currentLocation()?.let { mCondition = it }
        savedInstanceState?.getBundle(STATE_CONDITION)?.let { mCondition = SearchCondition.fromBundle(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_search, container, false)
        val content = root.findViewById<FrameLayout>(R.id.search_content)
        // The file list of the results is the base fragment's own view.
        mResultView = super.onCreateView(inflater, content, savedInstanceState)!!
        content.addView(mResultView)
        mHistoryPage = SearchHistoryPageBinding.inflate(inflater, content, true)
        mTagPage = SearchTagPageBinding.inflate(inflater, content, true)
        mSearchView = root.findViewById(R.id.search_view)
        mTextType = root.findViewById(R.id.tv_type)
        mTextLocation = root.findViewById(R.id.tv_location)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHistoryPage.searchHistoryList.layoutManager = LinearLayoutManager(context)
        mHistoryPage.searchHistoryList.adapter = mSearchHistoryAdapter
        mTagPage.searchSelect.layoutManager = LinearLayoutManager(context)
        mTagPage.searchSelect.adapter = mSearchTagSelectAdapter
        // The labels are read from the server as the search opens (a search needs none to work);
        // the tags, and the advanced form, follow them.
        mDisposables.add(mLabelManager.observableLabelList.subscribe { mSearchTagSelectAdapter.setTags(getLocationConditions()) })
        mLabelManager.refresh({}, {})

        mSearchView.queryHint = getString(R.string.search_placeholder)
        mSearchView.setIconifiedByDefault(false)
        mSearchView.setQuery(mCondition.keyword, false)
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                mCondition.keyword = query.trim().ifEmpty { null }
                search()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The words typed pick the tags to offer; no words bring the history back.
                if (newText.isBlank()) {
                    if (mPage != Page.Results) showPage(Page.History)
                } else {
                    mSearchTagSelectAdapter.filter(newText)
                    showPage(Page.Tags)
                }
                return false
            }
        })

        mDisposables.add(mSearchHistoryAdapter.observableOnClickHistory.subscribe { condition ->
            mCondition = SearchCondition.fromBundle(condition.toBundle())
            mSearchView.setQuery(mCondition.keyword, false)
            search()
        })
        mDisposables.add(mSearchHistoryAdapter.observableOnLongClickHistory.subscribe { condition ->
            viewLifecycleOwner.lifecycleScope.launch { updateHistoryEmpty(mSearchHistoryAdapter.remove(condition)) }
        })
        mDisposables.add(mSearchTagSelectAdapter.observableOnClickTag.subscribe { tag ->
            applyTag(tag)
            // The words typed only picked the tag: the search runs with the words kept before.
            mSearchView.setQuery(mCondition.keyword, false)
            search()
        })

        mTextType.setOnClickListener { showTypeSheet(it) }
        mTextLocation.setOnClickListener { showLocationSheet(it) }
        view.findViewById<View>(R.id.tv_advanced).setOnClickListener {
            AdvancedSearchOptionFragment.newInstance(mCondition).show(childFragmentManager, null)
        }
        childFragmentManager.setFragmentResultListener(AdvancedSearchOptionFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            mCondition = SearchCondition.fromBundle(result.getBundle(AdvancedSearchOptionFragment.RESULT_KEY_CONDITION))
            mSearchView.setQuery(mCondition.keyword, false)
            search()
        }

        updateFilterViews()
        viewLifecycleOwner.lifecycleScope.launch { updateHistoryEmpty(mSearchHistoryAdapter.reload()) }
        showPage(if (savedInstanceState?.getBoolean(STATE_WITH_RESULTS) == true) Page.Results else Page.History)
        if (mPage == Page.Results) search()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(STATE_CONDITION, mCondition.toBundle())
        outState.putBoolean(STATE_WITH_RESULTS, mPage == Page.Results)
    }

    /**
     * Back ends a selection or leaves a folder opened among the results first, then goes from the
     * results or the tags to the history; from the history it closes the search.
     */
    override fun onBackPressed(): Boolean {
        if (mPage == Page.Results && super.onBackPressed()) return true
        if (mPage == Page.History) return false
        mSearchView.setQuery("", false)
        showPage(Page.History)
        return true
    }

    /** The places a search can keep to: anywhere, and the folder it was opened from. */
    private fun getLocationConditions(): List<SearchCondition> {
        val locations = arrayListOf(SearchCondition())
        currentLocation()?.let { locations.add(it) }
        return locations
    }

    /** The folder the search was opened from, as a place to search in (null: none). */
    private fun currentLocation(): SearchCondition? {
        val source = mSourceDataSource ?: return null
        if (!source.supportCurrentLocationForSearch()) return null
        return SearchCondition().apply {
            locationType = SearchCondition.LocationType.Current
            customLocation = Pair(source.folderId ?: "", mCurrentLocationName)
        }
    }

    private fun applyTag(tag: SearchTag) {
        val condition = tag.searchCondition
        when (tag.type) {
            SearchTagType.Type -> mCondition.fileType = condition.fileType
            SearchTagType.Location -> {
                mCondition.locationType = condition.locationType
                mCondition.customLocation = condition.customLocation
            }
            SearchTagType.Label -> condition.labelIdList.forEach { labelId ->
                if (!mCondition.labelIdList.contains(labelId)) mCondition.labelIdList.add(labelId)
            }
        }
    }

    private fun showTypeSheet(anchor: View) {
        mTypeSheetRelease?.invoke()
        val sheet = mSearchTypeSheetProvider.get()
        val subscription = sheet.observableOnTypeChange.subscribe { type ->
            mCondition.fileType = type
            search()
        }
        mDisposables.add(subscription)
        mTypeSheetRelease = { mDisposables.remove(subscription) }
        sheet.show(anchor, mCondition)
    }

    private fun showLocationSheet(anchor: View) {
        mLocationSheetRelease?.invoke()
        val sheet = mSearchLocationSheetProvider.get()
        val subscription = sheet.observableOnLocationChange.subscribe { type ->
            val current = currentLocation()
            if (type == SearchCondition.LocationType.Current && current != null) {
                mCondition.locationType = current.locationType
                mCondition.customLocation = current.customLocation
            } else {
                mCondition.locationType = SearchCondition.LocationType.Any
                mCondition.customLocation = null
            }
            search()
        }
        mDisposables.add(subscription)
        mLocationSheetRelease = { mDisposables.remove(subscription) }
        // Without a folder to search in, the sheet offers only "anywhere".
        sheet.show(anchor, mCondition, if (currentLocation() == null) getString(R.string.app_name) else mCurrentLocationName)
    }

    private fun updateFilterViews() {
        mTextType.text = getString(SearchTagAdapter.getFileTypeRes(mCondition.fileType))
        mTextLocation.text = mCondition.customLocation?.second?.takeIf { it.isNotEmpty() }
            ?: getString(mCondition.locationType.displayRes)
    }

    /** Runs the search the condition describes and keeps it in the history. */
    private fun search() {
        updateFilterViews()
        mSearchView.clearFocus()
        val condition = SearchCondition.fromBundle(mCondition.toBundle())
        viewLifecycleOwner.lifecycleScope.launch { updateHistoryEmpty(mSearchHistoryAdapter.add(condition)) }
        // Changing the source loads its first page.
        mPresenter.changeDataSource(DataSource.generateInstanceForSearch(condition, mSourceDataSource))
        showPage(Page.Results)
    }

    private fun updateHistoryEmpty(count: Int) {
        mHistoryPage.emptySearchHistory.root.visibility = if (count == 0) View.VISIBLE else View.GONE
    }

    private fun showPage(page: Page) {
        mPage = page
        mHistoryPage.root.visibility = if (page == Page.History) View.VISIBLE else View.GONE
        mTagPage.root.visibility = if (page == Page.Tags) View.VISIBLE else View.GONE
        mResultView.visibility = if (page == Page.Results) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ARG_CURRENT_LOCATION_NAME = "current_location_name"
        private const val STATE_CONDITION = "condition"
        private const val STATE_WITH_RESULTS = "with_results"

        /** Opens a search over the screen's content, from the list [from] shows; back closes it. */
        @JvmStatic
        fun show(from: Fragment, sourceDataSource: DataSource, currentLocationName: String?) {
            from.parentFragmentManager.beginTransaction()
                .add(R.id.main_content, newInstance(sourceDataSource, currentLocationName), BaseNavigationActivity.FRAGMENT_TAG__SEARCH)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }

        /**
         * A search opened from [sourceDataSource] (null: from no list), whose folder is offered as
         * the current place under [currentLocationName].
         */
        @JvmStatic
        fun newInstance(sourceDataSource: DataSource?, currentLocationName: String?): SearchFragment = SearchFragment().apply {
            // The list opens on the source (My Drive without one) until a search is made.
            arguments = (sourceDataSource?.let { argumentsOf(it) } ?: Bundle()).apply {
                putString(ARG_CURRENT_LOCATION_NAME, currentLocationName)
            }
        }
    }
}
