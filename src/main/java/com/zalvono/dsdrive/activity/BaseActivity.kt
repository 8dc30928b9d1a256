package com.zalvono.dsdrive.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylibx.ui.style.InsetsHelper
import dagger.Lazy
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Base of the app's screens: injected on creation, keeps its content clear of the system bars,
 * and holds the app's status messages in its own view while a session is logged in.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var mLazyAppStatusManager: Lazy<AppStatusManager>

    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment

    @Inject
    lateinit var mLazyShowCategoryManager: Lazy<ShowCategoryManager>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        applyInsetsToContentView(view)
        // Pushed with the content, before the fragments build their views (from onStart on): a
        // fragment's view pushed later holds the messages while it shows.
        val anchor = appStatusDefaultAnchorView()
        if (anchor != null && mWorkEnvironment.isLogin) {
            mLazyAppStatusManager.get().pushStatusContainerView(this, anchor)
        }
    }

    protected open fun applyInsetsToContentView(view: View) {
        InsetsHelper.applyWindowInsets(view, InsetsHelper.Direction.ALL)
    }

    /** The view that shows status messages while no fragment's view holds them. */
    protected open fun appStatusDefaultAnchorView(): View? = findViewById(android.R.id.content)

    override fun onDestroy() {
        mLazyAppStatusManager.get().dropStatusContainerView(this)
        super.onDestroy()
    }
}
