package com.zalvono.dsdrive.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.AudioRecentListFragment
import com.zalvono.dsdrive.model.data.RecentItemSetClickInfo
import com.zalvono.dsdrive.util.addHandleBackFragmentOnBackPressed

/**
 * A set of songs of the recent list, on its own screen: the set's files (the links in the intent's
 * extras, as RecentItemSetClickInfo puts them) in an AudioRecentListFragment.
 */
class AudioRecentListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.activity_recent_item_set, null))
        addHandleBackFragmentOnBackPressed()
        if (savedInstanceState == null) {
            val links = RecentItemSetClickInfo.getFilePermLinkListFromBundle(intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, AudioRecentListFragment.newInstance(links))
                .commitNow()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, clickInfo: RecentItemSetClickInfo) {
            context.startActivity(Intent(context, AudioRecentListActivity::class.java).putExtras(clickInfo.getFileIdListBundle()))
        }
    }
}
