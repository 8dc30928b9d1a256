/*
 * Backs a ViewPager with pages built from three parallel resource lists, one entry per position.
 * The pager asks instantiateItem for a page, which inflates it, fills it and adds it to the
 * container. The pager removes it again through destroyItem when it drops that position.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.PageItemBsdriveWizardV1Binding

/**
 * The appliance's first-run wizard: one page (image, title, message) a step.
 */
class BSDriveV1WizardPagerAdapter(private val mContext: Context) : PagerAdapter() {
    /**
     * The three lists are read by the same position, so they must stay the same length; the count
     * comes from the image list alone, so a shorter title or message list would throw
     * IndexOutOfBoundsException on its last pages.
     */
    private val imageResIds = listOf(R.drawable.wizard_bsdrive_v1_01)
    private val titleResIds = listOf(R.string.wizard_bsdrive_v1_title_1)
    private val messageResIds = listOf(R.string.wizard_bsdrive_v1_message_1)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflates with no parent, then adds the root to the container by hand.
        val binding = PageItemBsdriveWizardV1Binding.inflate(LayoutInflater.from(mContext))
        binding.wizardImage.setImageResource(imageResIds[position])
        binding.wizardTitle.setText(titleResIds[position])
        binding.wizardMessage.setText(messageResIds[position])
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int = imageResIds.size

    /**
     * The key object instantiateItem returns is the page's root view, so identity comparison
     * matches a page to its view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
