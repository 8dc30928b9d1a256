package com.zalvono.dsdrive.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.AudioRecentListFragment
import com.zalvono.dsdrive.model.data.RecentItemSetClickInfo

/**
 * Shows one recent audio set: the audio files whose permanent links the intent carries (the bundle of
 * [RecentItemSetClickInfo.getFileIdListBundle]), in an [AudioRecentListFragment].
 */
class AudioRecentListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.main_content })
        if (savedInstanceState == null) {
            val filePermLinkList = RecentItemSetClickInfo.getFilePermLinkListFromBundle(intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_content, AudioRecentListFragment.newInstance(filePermLinkList))
                .commit()
        }
    }

    companion object {
        /** Opens the audio set that was tapped in the recent list. */
        @JvmStatic
        fun start(context: Context, clickInfo: RecentItemSetClickInfo) {
            context.startActivity(
                Intent(context, AudioRecentListActivity::class.java).putExtras(clickInfo.getFileIdListBundle())
            )
        }
    }
}
