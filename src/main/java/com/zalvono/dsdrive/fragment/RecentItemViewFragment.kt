package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.View
import com.zalvono.dsdrive.R

/**
 * The files of one set of the recent list (the pictures or the songs grouped there) on a screen of
 * their own, listed as a folder's are from the data source in the arguments (the set's links). The
 * title counts the set's files; back, once nothing is selected, closes the screen.
 */
abstract class RecentItemViewFragment : BaseFileFragment() {
    private var mViewReady = false
    private var mTotalCount = -1

    /** The screen's title for a set of totalCount files. */
    abstract fun getTitle(totalCount: Int): String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewReady = true
        super.onViewCreated(view, savedInstanceState)
        mDisposables.add(mPresenter.subscribeFileList { result ->
            mTotalCount = result.totalCount
            updateToolbar()
        })
    }

    override fun onDestroyView() {
        mViewReady = false
        super.onDestroyView()
    }

    override fun updateToolbar() {
        super.updateToolbar()
        if (!mViewReady || mFileAdapter.isSelectionMode) return
        val count = if (mTotalCount >= 0) mTotalCount else getInitialDataSource().specificFilePermLinks.size
        mToolbar.title = getTitle(count)
        mToolbar.setNavigationIcon(R.drawable.actionmode_close)
    }

    override fun onBackPressed(): Boolean {
        if (!super.onBackPressed()) requireActivity().finish()
        return true
    }
}
