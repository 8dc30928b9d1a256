/*
 * Shows a list of files as swipeable image pages in a dialog fragment. newInstance packs the list
 * as Gson JSON strings plus a start index into the arguments, and onCreateView unpacks them into
 * ImagePagerAdapter and moves the pager to that index. The title text follows the page shown
 * through a page-change listener. FileViewerEventUpdateHandler, started with the adapter's list in
 * onCreateView and stopped in onDestroyView, reports updates and removals back to the fragment.
 * Each page gets its image through getImageUri, which prefers a local file over a server URL.
 */
package com.zalvono.dsdrive.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.zalvono.dsdrive.databinding.FileviewerImageBinding
import com.zalvono.dsdrive.databinding.FileviewerImageItemBinding
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.widget.CollectionDeleteActionSheet
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.dsdrive.widget.FileActionSheet
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Provider

/**
 * Pictures in a pager, from the one tapped: each page the picture (its copy kept offline, else the
 * server's large preview, which the server makes of HEIC pictures too), the toolbar the name of
 * the one shown. A picture deleted meanwhile leaves the pager; the last one gone closes it.
 */
class ShowImageFragment : BaseViewerDialogFragment() {
    /**
     * The pager adapter, filled in onCreateView; the event handler watches its list, and removals
     * shrink that list.
     */
    @Inject lateinit var mAdapter: ImagePagerAdapter
    @Inject lateinit var mFileActionHelper: FileActionHelper
    @Inject lateinit var mFileViewerEventUpdateHandler: FileViewerEventUpdateHandler
    @Inject lateinit var mFileRepositoryNet: FileRepositoryNet
    @Inject lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject lateinit var mServerInfoManager: ServerInfoManager
    /**
     * Kept as a provider, so no sheet is taken from the graph until the fragment calls get(); the
     * info menu uses the popup provider the same way on each tap.
     */
    @Inject lateinit var mFileActionSheetProvider: Provider<FileActionSheet>
    @Inject lateinit var mFileInfoPopupWindowProvider: Provider<FileInfoPopupWindow>
    @Inject lateinit var mCustomProgressDialogProvider: Provider<CustomProgressDialog>
    @Inject lateinit var mAppStatusManager: AppStatusManager
    @Inject lateinit var mCollectionDeleteActionSheetProvider: Provider<CollectionDeleteActionSheet>
    @Inject lateinit var mErrorConsumer: Consumer<Throwable>

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * tree once its view is gone.
     */
    private var mBinding: FileviewerImageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FileviewerImageBinding.inflate(inflater, container, false)
        mBinding = binding
        // Each argument string is one FileInfo as Gson JSON, written by newInstance; a missing
        // list becomes empty rather than null.
        val files = requireArguments().getStringArrayList(ARG_FILES).orEmpty().map { Gson().fromJson(it, FileInfo::class.java) }
        // With no list, the pager falls back to one page for the file the base viewer holds in
        // mFileInfo.
        mAdapter.setFiles(files.ifEmpty { listOf(mFileInfo) })
        binding.viewPager.adapter = mAdapter
        // The adapter must be set before the index, because ViewPager ignores the index while it
        // has no pages. An index past the end is clamped to the last page, so with the single-file
        // fallback any index shows that file. For example, newInstance(listOf(a, b, c), 1) opens
        // on b.
        binding.viewPager.currentItem = requireArguments().getInt(ARG_INDEX)
        showFileIn(binding.toolbar, null)
        addInfoMenu(binding.toolbar) {
            // The popup describes the current page's file, or mFileInfo when the list has no entry
            // at that position.
            mFileInfoPopupWindowProvider.get().setFileInfo(mAdapter.getFile(binding.viewPager.currentItem) ?: mFileInfo).show()
        }
        // The listener below is added after the index is set, so it has not fired for the first
        // page; the title is set here instead.
        binding.imageTitle.text = mAdapter.getFile(binding.viewPager.currentItem)?.name
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.imageTitle.text = mAdapter.getFile(position)?.name
            }
        })
        // The lambda returns the adapter's own ArrayList, which setFiles and remove change in
        // place, so the handler sees the removals made below.
        mFileViewerEventUpdateHandler.start({ mAdapter.files }, object : FileViewerEventUpdateHandler.Listener {
            override fun onFileUpdated(fileInfo: FileInfo) {
                // The title is re-read from the current page's entry, whichever file was updated.
                binding.imageTitle.text = mAdapter.getFile(binding.viewPager.currentItem)?.name
            }

            override fun onFileRemoved(fileInfo: FileInfo) {
                // Removes the first entry equal to fileInfo. Because getItemPosition returns
                // POSITION_NONE, the pager then rebuilds its pages.
                mAdapter.remove(fileInfo)
                // dismissAllowingStateLoss lets the last removal close the dialog even after the
                // host's state has been saved.
                if (mAdapter.count == 0) dismissAllowingStateLoss()
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        // Stopping the handler first keeps its listener, which holds the local binding, from
        // writing to views of a destroyed layout.
        mFileViewerEventUpdateHandler.stop()
        mBinding = null
        super.onDestroyView()
    }

    /** The pages of the pager, one picture each. */
    class ImagePagerAdapter @Inject constructor() : PagerAdapter() {
        @Inject lateinit var mLayoutInflater: LayoutInflater
        @Inject lateinit var mFileRepositoryNet: FileRepositoryNet
        @Inject lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter
        @Inject lateinit var mFileTypeInterpreter: FileTypeInterpreter
        @Inject lateinit var mOfflineAccessHelper: OfflineAccessHelper

        /**
         * The one list the pager shows. setFiles replaces it and remove shrinks it, and each then
         * calls notifyDataSetChanged.
         */
        val files = ArrayList<FileInfo>()

        fun setFiles(list: List<FileInfo>) {
            files.clear()
            files.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Returns null for a position outside the list, for example 0 when the list is empty.
         */
        fun getFile(position: Int): FileInfo? = files.getOrNull(position)

        fun remove(fileInfo: FileInfo) {
            files.remove(fileInfo)
            notifyDataSetChanged()
        }

        /** The picture's copy kept offline, else the server's large preview of it. */
        fun getImageUri(fileInfo: FileInfo): Uri {
            val kept = mOfflineAccessHelper.getImageThumbnailLarge(fileInfo, false)
            // A returned File counts only if it exists as a regular file; otherwise the server URL
            // is used.
            if (kept != null && kept.isFile) return Uri.fromFile(kept)
            return Uri.parse(mFileRepositoryNet.composeThumbnailUrlForFresco(fileInfo))
        }

        override fun getCount(): Int = files.size

        /**
         * instantiateItem returns the page's root view as its key, so a page matches only that
         * same view object.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * POSITION_NONE makes each notifyDataSetChanged drop and re-create every page, so a
         * removed file's page goes away. For a three-file list that loses the middle file, pages
         * for the first and the former third file are rebuilt at positions 0 and 1.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = FileviewerImageItemBinding.inflate(mLayoutInflater, container, false)
            val file = files[position]
            binding.ivtPhoto.setImageURI(getImageUri(file))
            // The empty view covers the page when the name is not that of a supported image type;
            // the image URI is set either way.
            binding.emptyView.root.visibility = if (mFileTypeInterpreter.isSupportedImageByFileName(file.name)) View.GONE else View.VISIBLE
            // The page must be added to the container here; destroyItem removes the same view.
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        private const val ARG_FILES = "files"
        private const val ARG_INDEX = "index"

        @JvmStatic
        fun newInstance(files: List<FileInfo>, index: Int): ShowImageFragment = ShowImageFragment().apply {
            // files[index] throws if index is outside the list. The tapped file's bundle is the
            // base, and the JSON list and the index are added on top of it.
            arguments = bundleOf(files[index]).apply {
                // Each FileInfo is stored as a Gson JSON string in an ArrayList, the form that
                // getStringArrayList reads back in onCreateView.
                putAll(bundleOf(ARG_FILES to ArrayList(files.map { Gson().toJson(it) }), ARG_INDEX to index))
            }
        }
    }
}
