/*
 * Shows and clears the app's local cache through LocalCacheManager. onStart launches a read of the
 * cache size into the current_cache row's summary. Tapping clear_cache asks for confirmation;
 * clearCache then empties the cache, toasts the freed amount and reads the size again. Both run on
 * mScope, a main-thread scope owned by the fragment and cancelled in onDestroy.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.preference.Preference
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.manager.LocalCacheManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.util.Utils
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The cache page: the size the app's caches take, and clearing them on demand. */
class PrefsCacheFragment : BasePreferenceFragment() {
    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mLocalCacheManager: LocalCacheManager

    /**
     * SupervisorJob keeps one failed launch from cancelling the others; the scope outlives the
     * view until onDestroy.
     */
    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override val preferenceRes: Int
        get() = R.xml.pref_cache_management

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // Returning true marks the tap handled; the clear itself waits for OK.
        findPreference<Preference>(KEY_CLEAR_CACHE)?.setOnPreferenceClickListener {
            ObjectProvider.provideAlertDialogBuilder(requireContext())
                .setMessage(R.string.clear_cache_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ -> clearCache() }
                .show()
            true
        }
    }

    override fun onStart() {
        super.onStart()
        showCacheSize()
    }

    override fun onDestroy() {
        mScope.cancel()
        super.onDestroy()
    }

    private fun showCacheSize() {
        mScope.launch {
            // The summary is written after getCacheSize returns; a missing row is skipped.
            findPreference<Preference>(KEY_CURRENT_CACHE)?.summary = sizeText(mLocalCacheManager.getCacheSize())
        }
    }

    private fun clearCache() {
        mScope.launch {
            val cleared = mLocalCacheManager.clearCache()
            // context is null once the fragment is detached, and then the toast is skipped.
            context?.let { Toast.makeText(it, getString(R.string.cache_cleared, sizeText(cleared)), Toast.LENGTH_SHORT).show() }
            showCacheSize()
        }
    }

    /**
     * A size of zero or less, and a null result from Utils, both show "0 B". For example, 0 gives
     * "0 B", and 2048 gives Utils' text for 2048 bytes.
     */
    private fun sizeText(size: Long): String = if (size > 0) Utils.getFileSizeStringByBytes(size) ?: "0 B" else "0 B"

    companion object {
        /**
         * These keys must match those in pref_cache_management.
         */
        const val KEY_CURRENT_CACHE = "current_cache"
        const val KEY_CLEAR_CACHE = "clear_cache"

        @JvmStatic
        fun newInstance(): PrefsCacheFragment = PrefsCacheFragment()
    }
}
