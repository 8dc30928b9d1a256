package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.data.NavigationItem
import com.zalvono.dsdrive.model.folder.FileEntry

/**
 * Picks files to add to a collection: the tab's files in My Drive or a team folder are listed for
 * selecting, and Done adds the selected ones to the collection and goes back.
 */
class FileBrowserListFragment : BaseFileFragment() {

    private lateinit var mCollection: LabelImpl

    override fun getInitialDataSource(): DataSource {
        val args = requireArguments()
        mCollection = LabelImpl.fromBundle(args.getBundle(PARAM_KEY__COLLECTION) ?: Bundle())
        return super.getInitialDataSource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBottomBarBinding.root.visibility = View.VISIBLE
        mBottomBarBinding.btnDone.isEnabled = false
        mBottomBarBinding.btnDone.setOnClickListener { addSelectedFiles() }
        mDisposables.add(mFileAdapter.observableOnSelectionChanged.subscribe { count ->
            mBottomBarBinding.btnDone.isEnabled = count > 0
        })
        mFileAdapter.startSelection()
    }

    /** Folders are walked into; files are only selected here, never opened. */
    override fun onClickFileEntry(fileEntry: FileEntry) {
        if (fileEntry.isFolder) {
            super.onClickFileEntry(fileEntry)
            mFileAdapter.startSelection()
        }
    }

    override fun onBackPressed(): Boolean {
        val navigated = !mPresenter.isAtRootFolder() && mPresenter.navigateToPrevious()
        if (!navigated) {
            parentFragmentManager.popBackStack()
        } else {
            mFileAdapter.startSelection()
        }
        return true
    }

    override fun updateToolbar() {
        super.updateToolbar()
        mToolbar.menu.clear()
        mToolbar.setNavigationIcon(R.drawable.actionmode_close)
    }

    private fun addSelectedFiles() {
        val fileIds = mFileAdapter.selectedFileInfoList.filter { !it.isFolder }.map { it.fileId }
        if (fileIds.isEmpty()) {
            return
        }
        val progressDialog = mProgressDialogProvider.get().setMessage(R.string.loading)
        progressDialog.show()
        mCollectionManager.addFiles({
            progressDialog.dismiss()
            // Back to the collection, past the root picker, which tells it the files are in.
            parentFragmentManager.setFragmentResult(RESULT_FILES_ADDED, Bundle())
            parentFragmentManager.popBackStack(BACK_STACK_ADD_FILES, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }, { throwable ->
            progressDialog.dismiss()
            mErrorConsumer.accept(throwable)
        }, mCollection, fileIds)
    }

    companion object {
        private const val PARAM_KEY__NAVIGATION = "navigation"
        private const val PARAM_KEY__COLLECTION = "collection"

        /** The back stack entry the root picker of a collection's "add files" is shown under. */
        const val BACK_STACK_ADD_FILES = "add_files_to_collection"

        /** The fragment result set once the picked files are in the collection. */
        const val RESULT_FILES_ADDED = "files_added_to_collection"

        /** The tab's files in the given source (its My Drive list when none is given). */
        @JvmStatic
        fun getInstanceForCollection(
            navigationItem: NavigationItem,
            dataSource: DataSource?,
            collection: LabelImpl
        ): FileBrowserListFragment {
            val source = dataSource ?: navigationItem.myDriveDataSource ?: DataSource.generateInstanceForMyDrive(false)
            return FileBrowserListFragment().apply {
                arguments = argumentsOf(source).apply {
                    putSerializable(PARAM_KEY__NAVIGATION, navigationItem)
                    putBundle(PARAM_KEY__COLLECTION, collection.toBundle())
                }
            }
        }
    }
}
