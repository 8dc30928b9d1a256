/*
 * Feeds the onboarding wizard pager from three parallel resource lists filled in `init`, where the
 * same index describes one page. Each page is inflated on demand, added to the container and
 * returned as its own key, and `destroyItem` removes it again. When `isDriveV3` is true, the count
 * is one less, so the last page is never reached.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.PageItemWizardV3Binding

class DriveV3WizardPagerAdapter(
    private val mContext: Context,
    private val isDriveV3: Boolean
) : PagerAdapter() {
    /**
     * These lists are indexed together, so they must keep the same length and order.
     */
    private val imageResIds: MutableList<Int> = ArrayList()
    private val titleResIds: MutableList<Int> = ArrayList()
    private val messageResIds: MutableList<Int?> = ArrayList()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated without a parent and then attached to the container by hand below.
        val binding = PageItemWizardV3Binding.inflate(LayoutInflater.from(mContext))
        binding.wizardImage.setImageResource(imageResIds[position])
        binding.wizardTitle.setText(titleResIds[position])
        // A 0 entry marks a page with no message. Here that is the fourth page, which shows empty
        // text.
        if (messageResIds[position] == 0) {
            binding.wizardMessage.text = ""
        } else {
            binding.wizardMessage.setText(messageResIds[position]!!)
        }
        val view = binding.root
        container.addView(view)
        return view
    }


    override fun getCount(): Int {
        return if (isDriveV3)
            // With four images, the v3 wizard shows three pages (indices 0 to 2), leaving out the
            // page whose message is 0.
            imageResIds.size - 1
        else
            imageResIds.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page view itself serves as the key object returned by `instantiateItem`.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    init {
        imageResIds.add(R.drawable.wizard_v3_01)
        imageResIds.add(R.drawable.wizard_v3_02)
        imageResIds.add(R.drawable.wizard_v3_03)
        imageResIds.add(R.drawable.wizard_v3_04)

        titleResIds.add(R.string.wizard_title_1)
        titleResIds.add(R.string.wizard_title_2)
        titleResIds.add(R.string.wizard_title_3)
        titleResIds.add(R.string.wizard_title_4)

        messageResIds.add(R.string.wizard_message_1)
        messageResIds.add(R.string.wizard_message_2)
        messageResIds.add(R.string.wizard_message_3)
        messageResIds.add(0)
    }
}
