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
 * Base of the app's screens: injected on creation, keeps its content clear of the system bars
 * and shows app statuses while it is in front.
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
    }

    protected open fun applyInsetsToContentView(view: View) {
        InsetsHelper.applyWindowInsets(view, InsetsHelper.Direction.ALL)
    }

    /** The view app statuses are shown in while this screen is in front. */
    protected open fun appStatusDefaultAnchorView(): View? = findViewById(android.R.id.content)

    override fun onResume() {
        super.onResume()
        appStatusDefaultAnchorView()?.let { mLazyAppStatusManager.get().pushStatusContainerView(this, it) }
    }

    override fun onPause() {
        mLazyAppStatusManager.get().dropStatusContainerView(this)
        super.onPause()
    }
}
