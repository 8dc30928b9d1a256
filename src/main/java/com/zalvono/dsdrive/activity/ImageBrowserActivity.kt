package com.zalvono.dsdrive.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.ImageBrowserFragment
import com.zalvono.dsdrive.model.data.RecentItemSetClickInfo

/**
 * Shows one recent image set: the images whose permanent links the intent carries (the bundle of
 * [RecentItemSetClickInfo.getFileIdListBundle]), in an [ImageBrowserFragment].
 */
class ImageBrowserActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.main_content })
        if (savedInstanceState == null) {
            val filePermLinkList = RecentItemSetClickInfo.getFilePermLinkListFromBundle(intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_content, ImageBrowserFragment.newInstance(filePermLinkList))
                .commit()
        }
    }

    companion object {
        /** Opens the image set that was tapped in the recent list. */
        @JvmStatic
        fun start(context: Context, clickInfo: RecentItemSetClickInfo) {
            context.startActivity(
                Intent(context, ImageBrowserActivity::class.java).putExtras(clickInfo.getFileIdListBundle())
            )
        }
    }
}
