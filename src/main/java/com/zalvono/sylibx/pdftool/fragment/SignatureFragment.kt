/*
 * Shows a titleless dialog with a two-tab pager whose tab strip follows the pager. The dialog
 * shares the activity's PdfViewModel. On creation it clears the replay of mAddSignDoneFlow. It
 * then collects addSignDoneFlow for as long as its view lives and dismisses itself on a true
 * value.
 */
package com.zalvono.sylibx.pdftool.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.viewModel.PdfViewModel
import kotlinx.coroutines.launch

/**
 * The signature picker: one tab to draw a new signature, one with the kept ones. It closes once
 * the viewer reports that the picked signature was placed.
 */
class SignatureFragment : DialogFragment() {

    private lateinit var pdfViewModel: PdfViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PdfTool_SignatureDialog)
        // Scoping the model to the activity, not this fragment, gives the dialog the same
        // PdfViewModel instance as the activity's other fragments.
        pdfViewModel = ViewModelProvider(requireActivity())[PdfViewModel::class.java]
        // A placement reported before this picker opened must not close it.
        pdfViewModel.mAddSignDoneFlow.resetReplayCache()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pdf_tool__fragment_signature, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.pager)
        val titles = listOf(R.string.str_draw_it, R.string.str_saved)
        // With this behavior only the page on screen is resumed; the other tab's fragment stays
        // merely started.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size

            // Positions must match the order of titles: position 0 is the drawing tab, and any
            // other position is the saved list.
            override fun getItem(position: Int): Fragment =
                if (position == 0) DrawSignatureFragment.newInstance() else ShowSignatureFragment.newInstance()

            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        view.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(pager)

        // Collecting in the view's lifecycle scope ends when the view is destroyed. A false value
        // is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            pdfViewModel.addSignDoneFlow.collect { done ->
                if (done) dismiss()
            }
        }
    }

    companion object {
        fun newInstance() = SignatureFragment()
    }
}
