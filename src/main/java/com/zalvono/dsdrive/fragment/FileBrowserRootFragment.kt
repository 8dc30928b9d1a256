/*
 * Lists the top-level sources a collection can browse: My Drive when the category config allows
 * it, then a team-folder heading and one row per local team folder. onCreate reads the
 * NavigationItem and collection from the arguments, onCreateView inflates the layout and registers
 * it with AppStatusManager, and onViewCreated fills the list and toolbar. Tapping a row picks a
 * DataSource and stacks a FileBrowserListFragment on top through the parent fragment manager. A
 * tap on the toolbar's close icon is only reported to subscribers of a Boolean observable.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.DataSourceAdapter
import com.zalvono.dsdrive.databinding.FileBrowserRootBinding
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.data.NavigationItem
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.widget.BaseToolbarTitleHelper
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class FileBrowserRootFragment : BaseFragment() {

  /**
   * A PublishSubject delivers only clicks that happen after a subscriber attaches; earlier clicks
   * are dropped.
   */
  private var mSubjectOnClickNavigation: Subject<Boolean> = PublishSubject.create()

  private lateinit var binding: FileBrowserRootBinding
  private lateinit var mToolbar: Toolbar
  private lateinit var mRootList: ListView

  private lateinit var mNavigationItem: NavigationItem

  /**
   * Assigned only when the arguments hold a collection bundle; the companion factory always puts
   * one there.
   */
  private lateinit var mCollection: LabelImpl

  @Inject
  lateinit var mFileRepositoryLocal: FileRepositoryLocal

  @Inject
  lateinit var mShowCategoryManager: ShowCategoryManager

  @Inject
  lateinit var mAppStatusManager: AppStatusManager

  /**
   * Returned as Observable so callers can subscribe but not emit.
   */
  fun getObservableOnClickNavigation(): Observable<Boolean> {
    return mSubjectOnClickNavigation
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the injected managers and repository are set before
    // any lifecycle code uses them.
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)

    val args = arguments ?: throw IllegalArgumentException("Arguments is required")
    mNavigationItem = args.getSerializable(PARAM_KEY__NAVIGATION) as? NavigationItem
        ?: throw IllegalArgumentException("NavigationItem should not be None")
    args.getBundle(PARAM_KEY__COLLECTION)?.also { bundle ->
      mCollection = LabelImpl.fromBundle(bundle)
    }
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    binding = FileBrowserRootBinding.inflate(inflater, container, false)
    // Paired with dropStatusContainerView in onDestroyView, both keyed by the same
    // viewLifecycleOwner.
    mAppStatusManager.pushStatusContainerView(viewLifecycleOwner, binding.root)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initView()
    setupToolbar(mToolbar)
    // If the fragment is detached, the list gets no adapter or click listener.
    val context = this.context ?: return

    // Root list
    val titles = ArrayList<String>()
    if (mShowCategoryManager.config.showMyDrive()) {
      titles.add(context.getString(R.string.category_mydrive))
    }
    val teamFolders = mFileRepositoryLocal.teamFolders
    if (teamFolders.size > 0) {
      titles.add('@' + context.getString(R.string.category_team_folders))
    }
    // Rows before this index are fixed entries. With My Drive shown and two team folders the
    // titles are My Drive, the heading, folder A and folder B, so the index is 2 and position 3
    // maps to teamFolders[1].
    val teamFolderStartIndex = titles.size
    titles.addAll(teamFolders.map { it.displayName })
    mRootList.adapter = DataSourceAdapter(context,
        R.layout.spinner_item,
        titles.toTypedArray(),
        false)
    mRootList.setOnItemClickListener { parent, view, position, id ->
      val dataSource = if (position == 0) {
        // Position 0 is taken to be the My Drive row.
        mNavigationItem.myDriveDataSource
      } else {
        mNavigationItem.getGroupDataSource(teamFolders[position - teamFolderStartIndex])
      }
      showCollectionFiles(dataSource)
    }
  }

  private fun initView() {
    mToolbar = binding.toolbarContainer.toolbar
    mRootList = binding.rootList
  }

  private fun showCollectionFiles(dataSource: DataSource?) {
    val fragment = FileBrowserListFragment.getInstanceForCollection(
        mNavigationItem,
        dataSource,
        mCollection
    )
    // add keeps this fragment beneath the list, and addToBackStack lets Back pop back to it.
    // commitAllowingStateLoss commits even after state is saved, so the change may be lost if the
    // activity is restored.
    parentFragmentManager.beginTransaction()
        .add(R.id.main_content, fragment, "branch")
        .addToBackStack(null)
        .commitAllowingStateLoss()
  }

  private fun setupToolbar(toolbar: Toolbar) {
    toolbar.menu.clear()
    val resTypeString = mNavigationItem.collectionItemTypeRes
    // Returning here when detached also skips the close icon and its listener.
    val context = this.context ?: return
    val string = context.getString(
        R.string.title_add_collection,
        context.getString(resTypeString)
    )
    BaseToolbarTitleHelper(toolbar).setTitle(string)
    toolbar.setNavigationIcon(R.drawable.actionmode_close)
    toolbar.setNavigationOnClickListener { v -> mSubjectOnClickNavigation.onNext(true) }
  }

  override fun onDestroyView() {
    mAppStatusManager.dropStatusContainerView(viewLifecycleOwner)
    super.onDestroyView()
  }

  companion object {
    private val PARAM_KEY__NAVIGATION = "navigation"
    private val PARAM_KEY__COLLECTION = "collection"

    /**
     * Stores the NavigationItem as Serializable and the collection as a nested bundle, the two
     * keys onCreate reads back.
     */
    fun getInstanceForCollection(navigationItem: NavigationItem,
                                 collection: LabelImpl): FileBrowserRootFragment {
      val f = FileBrowserRootFragment()
      val args = Bundle()
      args.putSerializable(PARAM_KEY__NAVIGATION, navigationItem)
      args.putBundle(PARAM_KEY__COLLECTION, collection.toBundle())
      f.arguments = args
      return f
    }
  }
}
