/*
 * A full-screen dialog that pages through a ViewPager wizard and reports how it ended through a
 * PublishSubject. A page listener swaps the indicator and next button for the done and later
 * buttons on the last page. Done emits true; later and the back key emit false; a dismiss follows
 * each. Because a PublishSubject keeps no past values, a caller must subscribe to observableFinish
 * before the user acts.
 */
package com.zalvono.dsdrive.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.DriveV3WizardPagerAdapter
import com.zalvono.dsdrive.databinding.FragmentDriveV3WizardBinding
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.sylibx.ui.style.InsetsHelper
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * The first-run wizard of the Drive server: its pages one by one (next), then done; "later" or back
 * skips it. observableFinish gives true for done, false for skipped.
 */
class DriveV3WizardFragment : BaseBindingDialogFragment<FragmentDriveV3WizardBinding>() {

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    private lateinit var mPager: ViewPager
    private lateinit var mPagerAdapter: DriveV3WizardPagerAdapter
    /**
     * Created with the fragment rather than with its view, so a subscription made right after
     * newInstance sees the result. The shown code only calls onNext, never onComplete.
     */
    private val mSubjectFinish: Subject<Boolean> = PublishSubject.create()

    val observableFinish: Observable<Boolean>
        get() = mSubjectFinish

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDriveV3WizardBinding {
        return FragmentDriveV3WizardBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected field is set before the view is
        // built.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created. The theme chosen here is what
        // onCreateDialog reads through the theme property.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Wizard)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A Dialog subclass so the back key emits false first; super.onBackPressed then does the
        // default cancel.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                mSubjectFinish.onNext(false)
                super.onBackPressed()
            }
        }
    }

    private fun initView() {
        // A missing Bundle or key falls back to true, the same default newInstance uses.
        mPagerAdapter = DriveV3WizardPagerAdapter(requireContext(), arguments?.getBoolean(ARG_IS_DRIVE_V3, true) ?: true)
        mPager = binding.pager.apply {
            adapter = mPagerAdapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    showLayoutFor(position)
                }
            })
        }
        binding.indicator.setViewPager(mPager)
        binding.indicator.setCount(mPagerAdapter.count)
        // Moves one page forward with animation. Because the next button is hidden on the last
        // page, this never has to go past the end.
        binding.buttonNext.setOnClickListener { mPager.setCurrentItem(mPager.currentItem + 1, true) }
        binding.buttonDone.setText(R.string.button_enter_home)
        binding.buttonDone.setOnClickListener { finish(true) }
        binding.buttonLater.setOnClickListener { finish(false) }
        // The page listener fires only on a page change, so the first page's layout is applied
        // here by hand.
        showLayoutFor(0)
    }

    private fun finish(done: Boolean) {
        // PublishSubject.onNext runs subscribers synchronously, so they react before dismiss
        // removes the dialog.
        mSubjectFinish.onNext(done)
        dismiss()
    }

    /** On the last page the done button replaces the page indicator and the next button. */
    private fun showLayoutFor(position: Int) {
        // For an adapter with 3 pages, only position 2 counts as last. With a single page,
        // position 0 is last at once, and done shows immediately.
        val isLast = position == mPagerAdapter.count - 1
        binding.buttonLayout.visibility = if (isLast) View.VISIBLE else View.GONE
        binding.buttonDone.visibility = if (isLast) View.VISIBLE else View.GONE
        binding.indicatorLayout.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.buttonNext.visibility = if (isLast) View.GONE else View.VISIBLE
    }

    override fun applyInsetsToContentView(view: View) {
        // The direction flags combine with a bitwise or, and the top is not among them.
        InsetsHelper.applyWindowInsets(
            binding.root,
            InsetsHelper.Direction.HORIZONTAL or InsetsHelper.Direction.BOTTOM
        )
    }

    override fun getFullScreenInTablet(): Boolean {
        return true
    }

    companion object {
        private const val ARG_IS_DRIVE_V3 = "is_drive_v3"

        /** isDriveV3: the Drive 3 server, whose wizard leaves out the last page. */
        fun newInstance(isDriveV3: Boolean = true): DriveV3WizardFragment {
            return DriveV3WizardFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_IS_DRIVE_V3, isDriveV3) }
            }
        }
    }
}
