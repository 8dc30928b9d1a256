/*
 * Shows an onboarding wizard as a dialog: a ViewPager of pages, with a page indicator while paging
 * and a bottom button layout on the last page. On phones the activity is held in portrait while
 * the view exists, and the prior orientation is put back when the view is destroyed. The result is
 * sent through observableFinish: true when the done button is tapped and false when the dialog is
 * closed with back. Injection runs before super.onCreate, and the view is set up only in
 * onViewCreated, after binding exists.
 */
package com.zalvono.dsdrive.fragment

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.BSDriveV1WizardPagerAdapter
import com.zalvono.dsdrive.databinding.FragmentBsdriveV1WizardBinding
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.util.UdcEventUtil
import com.zalvono.dsdrive.util.setVisibility
import com.zalvono.sylibx.synoactionsheet.util.DeviceUtil
import com.zalvono.sylibx.ui.style.InsetsHelper
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [BSDriveV1WizardFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class BSDriveV1WizardFragment : BaseBindingDialogFragment<FragmentBsdriveV1WizardBinding>() {

    @Inject lateinit var mServerInfoManager: ServerInfoManager
    private lateinit var mPager: ViewPager
    private lateinit var mPagerAdapter: PagerAdapter
    private lateinit var mBottomLayout: ViewGroup
    private lateinit var mIndicatorLayout: ViewGroup
    private val mSubjectFinish: Subject<Boolean> = PublishSubject.create()
    /**
     * Filled only on phones, in onViewCreated, so onDestroyView restores an orientation only if
     * one was captured.
     */
    private var mOriginalOrientation: Int? = null

    /**
     * Backed by a PublishSubject, so a subscriber sees only results emitted after it subscribes
     * and must subscribe before the user can act.
     */
    val observableFinish: Observable<Boolean>
        get() = mSubjectFinish

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBsdriveV1WizardBinding {
        return FragmentBsdriveV1WizardBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so the theme used in onCreateDialog is
        // the wizard style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Wizard)
        UdcEventUtil.recordReadWizardTimestamp()
    }

    override fun onDestroyView() {
        if (DeviceUtil.isMobile(requireContext())) {
            mOriginalOrientation?.let { activity?.requestedOrientation = it }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (DeviceUtil.isMobile(requireContext())) {
            // The current orientation is saved before portrait is forced, so it can be restored
            // later.
            mOriginalOrientation = activity?.requestedOrientation
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back sends false before the normal back handling closes the dialog, so subscribers can
        // tell cancelling apart from finishing.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                mSubjectFinish.onNext(false)
                super.onBackPressed()
            }
        }
    }

    private fun initView() {
        mBottomLayout = binding.buttonLayout
        mIndicatorLayout = binding.indicatorLayout
        mPagerAdapter = BSDriveV1WizardPagerAdapter(requireContext())
        mPager = binding.pager.apply {
            adapter = mPagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // The last index is count - 1; with 3 pages, selecting position 2 shows the
                    // start layout and positions 0 and 1 show the indicator.
                    if (position == mPagerAdapter.count - 1) {
                        showStartLayout()
                    } else {
                        showNextLayout()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        binding.indicator.setViewPager(mPager)
        // The indicator gets the fixed INDICATOR_COUNT_V1 value, not the adapter's page count.
        binding.indicator.setCount(INDICATOR_COUNT_V1)
        // Moves forward one page with a smooth scroll.
        binding.buttonNext.setOnClickListener { mPager.setCurrentItem(mPager.currentItem + 1, true) }
        binding.buttonDone.setText(R.string.button_enter_home)
        binding.buttonDone.setOnClickListener {
            // true is emitted before dismiss, so subscribers get the result while the dialog is
            // still closing.
            mSubjectFinish.onNext(true)
            dismiss()
        }

        // The page listener reacts only to later page changes, so the layout for the first page is
        // chosen here; a single-page adapter shows the done button at once.
        if (mPagerAdapter.count == 1) {
            showStartLayout()
        } else {
            showNextLayout()
        }
    }

    /**
     * Start and next layouts are exclusive: exactly one of the bottom buttons or the indicator is
     * visible.
     */
    private fun showStartLayout() {
        mBottomLayout.setVisibility(true)
        mIndicatorLayout.setVisibility(false)
    }

    private fun showNextLayout() {
        mBottomLayout.setVisibility(false)
        mIndicatorLayout.setVisibility(true)
    }

    override fun applyInsetsToContentView(view: View) {
        // Pads the root for horizontal and bottom system insets only, leaving the top unpadded.
        InsetsHelper.applyWindowInsets(
            binding.root,
            InsetsHelper.Direction.HORIZONTAL or InsetsHelper.Direction.BOTTOM
        )
    }

    /**
     * true makes the wizard fill the screen on tablets as well.
     */
    override fun getFullScreenInTablet(): Boolean {
        return true
    }

    companion object {

        private const val INDICATOR_COUNT_V1 = 1

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment [BSDriveV1WizardFragment].
         */
        fun newInstance(): BSDriveV1WizardFragment {
            return BSDriveV1WizardFragment()
        }
    }
}
