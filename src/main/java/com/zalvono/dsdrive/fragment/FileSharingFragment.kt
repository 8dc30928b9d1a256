/*
 * onCreate injects the fields and puts the file, decoded from the JSON in the arguments, into the
 * activity-owned view model. onViewCreated hides the content behind a spinner and loads the file's
 * sharing. On success it stores the data in the view model and builds the pager; on failure it
 * posts an error status and closes. The pages are made without arguments and take what they need
 * from that shared model. The load's subscription is kept so onDestroyView can cancel it.
 */
package com.zalvono.dsdrive.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.FragmentSharingBinding
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

/**
 * A file's sharing, opened from its action sheet: reads what the server has (SharingViewModel holds
 * it for the pages), then shows two pages: the people with access and the link for anyone (when the
 * server offers links for anyone and the user may share the file).
 */
class FileSharingFragment : BaseBindingDialogFragment<FragmentSharingBinding>() {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mSharingRepositoryCompat: SharingRepositoryCompat

    @Inject
    lateinit var mFileIconHelper: FileIconHelper

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mFileUpdateEventManager: FileUpdateEventManager

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    /**
     * Asked in showPages whether the server offers the link page at all.
     */
    @Inject
    lateinit var mServerFeatureHelper: ServerFeatureHelper

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    /**
     * The drive-named interpreter turns a load failure into the text of the error status.
     */
    @Inject
    @Named("drive")
    lateinit var mExceptionInterpreter: ExceptionInterpreter

    /**
     * Read lazily by the view model delegate, so it must be injected before the model is first
     * touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Owned by the activity, not this dialog, so fragments of the same activity that ask with the
     * same factory reach the same file and sharing data.
     */
    private val mSharingViewModel: SharingViewModel by activityViewModels { viewModelFactory }
    private var mDisposableLoad: Disposable? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSharingBinding =
        FragmentSharingBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, since the view model read two lines below needs viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogWhenLargeTheme_Base)
        mSharingViewModel.setFileInfo(Gson().fromJson(requireArguments().getString(BaseViewerDialogFragment.ARG_FILE_INFO), FileInfo::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fileInfo = mSharingViewModel.fileInfo
        binding.toolbarContainer.toolbar.apply {
            setNavigationIcon(R.drawable.toolbar_arrow_left)
            setNavigationOnClickListener { dismiss() }
            title = fileInfo.name
        }
        // Until the load ends only the spinner shows; showPages swaps the two back.
        binding.layoutContent.visibility = View.GONE
        binding.loadingProgress.visibility = View.VISIBLE
        // Results come back on the main thread, because both callbacks touch views or the dialog.
        mDisposableLoad = mSharingRepositoryCompat.getSharingInfo(fileInfo.fileId, fileInfo.capabilities.canShare)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mSharingViewModel.setFileSharingData(it)
                showPages()
            }, {
                // Exceptions get an interpreted message; any other Throwable, such as an Error,
                // falls back to the generic system error text.
                val message = if (it is Exception) mExceptionInterpreter.interpreteException(it) else getString(com.zalvono.string.R.string.error_system)
                mAppStatusManager.notifyAppStatus(AppStatus.generateInstance(AppStatusType.Error, message))
                // The failure can arrive after state was saved, so dismissal must tolerate state
                // loss.
                dismissAllowingStateLoss()
            })
    }

    private fun showPages() {
        val fileInfo = mSharingViewModel.fileInfo
        // Both the user's share right and the server's advanced sharing are needed; either one
        // missing leaves only the permissions page.
        val withPublicLink = fileInfo.capabilities.canShare && mServerFeatureHelper.supportAdvanceSharing()
        // Each page is a title paired with a factory lambda, so a fragment is made only when the
        // adapter asks for it; listOfNotNull drops the null link entry, e.g. canShare false gives
        // one page.
        val pages = listOfNotNull(
            R.string.sharing_tab_title_permissions to { SharingPermissionFragment() as Fragment },
            if (withPublicLink) R.string.sharing_tab_title_public_link to { SharingProtectionLinkFragment() as Fragment } else null
        )
        binding.loadingProgress.visibility = View.GONE
        binding.layoutContent.visibility = View.VISIBLE
        // The pages live in the child manager, so they go with this dialog, and only the page on
        // screen is resumed.
        binding.pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position].second()
            override fun getPageTitle(position: Int): CharSequence = getString(pages[position].first)
        }
        // With one page there is nothing to switch to, so the tab strip is hidden.
        binding.tabIndicator.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
        binding.tabIndicator.setViewPager(binding.pager)
    }

    override fun onDestroyView() {
        // Cancels a load still running so its callbacks cannot reach a destroyed view's binding.
        mDisposableLoad?.dispose()
        super.onDestroyView()
    }

    companion object {
        /** The sharing of the file; its view model takes the file (kept in the arguments) when the screen is made. */
        @JvmStatic
        fun newInstance(fileInfo: FileInfo) = FileSharingFragment().apply { arguments = BaseViewerDialogFragment.bundleOf(fileInfo) }
    }
}
