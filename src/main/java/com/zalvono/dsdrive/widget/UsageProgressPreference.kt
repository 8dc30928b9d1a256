/*
 * Renders one storage-quota row (icon, title, usage text, progress bar) and picks a hidden,
 * unlimited, limit-reached or normal state from a QuotaVo. setValue stores the quota and updates
 * any views already found, while each bind looks the views up again and redraws from the stored
 * quota, so a value set before the first bind still appears. Only the first bind animates the bar
 * from zero.
 */
package com.zalvono.dsdrive.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.api.response.QuotaVo
import java.util.Locale

class UsageProgressPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : Preference(context, attrs, defStyle) {

    companion object {
        private const val SCALE_100 = 100
        private const val SCALE_10 = 10
        private const val UNIT_K = 1024
        private const val USAGE_THRESHOLD = 15
        private const val ANIMATE_DURATION_LONG = 500L
        private const val ANIMATE_DURATION_SHORT = 150L
        /**
         * Both checks must hold to count as near the limit, e.g. 203000 used of 204800 gives 0.991
         * and 1800 left, so it counts.
         */
        private const val mReachPercent = 0.99
        private const val mReachRemainingMB = 2048
    }

    private var ivIcon: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvUsage: TextView? = null
    private var progress: ProgressBar? = null

    private var bound = false

    private var quota: QuotaVo = QuotaVo()

    var isDividerAbove: Boolean = false

    var isDividerBelow: Boolean = true

    init {
        layoutResource = R.layout.preference_progress_usage
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        setupWithHolder(holder)
    }

    fun setupWithHolder(holder: PreferenceViewHolder) {
        val v = holder.itemView
        holder.setDividerAllowedAbove(isDividerAbove)
        holder.setDividerAllowedBelow(isDividerBelow)
        ivIcon = v.findViewById(R.id.icon)
        tvTitle = v.findViewById(R.id.title)
        tvUsage = v.findViewById(R.id.usage)
        // The default colors are saved only once per view; a later draw may have turned the text
        // red and would otherwise save red as the default.
        if (tvUsage?.getTag(R.id.usage) == null) tvUsage?.setTag(R.id.usage, tvUsage?.textColors)
        progress = v.findViewById(R.id.progressbar)
        // !bound is true only on the first bind, so re-binds set the progress without animating.
        showValue(quota, !bound)
        bound = true
    }

    fun setAllowDividerAbove(allow: Boolean): UsageProgressPreference {
        isDividerAbove = allow
        return this
    }

    fun setAllowDividerBelow(allow: Boolean): UsageProgressPreference {
        isDividerBelow = allow
        return this
    }

    /**
     * notifyChanged asks the preference list to rebind this row, which redraws it from the stored
     * quota.
     */
    fun updateView() {
        notifyChanged()
    }

    fun setValue(quota: QuotaVo): UsageProgressPreference {
        this.quota = quota
        // Views are null before the first bind, so until then this only stores the value; it never
        // animates.
        showValue(quota, false)
        return this
    }

    private fun showValue(usage: QuotaVo, animate: Boolean) {
        val icon = if (usage.isHome) R.drawable.icon_grey_folder else R.drawable.ic_storage
        ivIcon?.setImageResource(icon)

        tvTitle?.text = if (usage.isHome) context.getString(R.string.category_mydrive) else usage.name

        // The positive-quota checks come first, so a zero quota never counts as reached.
        val reachPersonalQuotaLimit = usage.shareQuota > 0 && usage.shareUsed / usage.shareQuota >= mReachPercent && usage.shareQuota - usage.shareUsed < mReachRemainingMB
        val reachSharedQuotaLimit = usage.quota > 0 && usage.used / usage.quota >= mReachPercent && usage.quota - usage.used < mReachRemainingMB

        tvUsage?.visibility = View.VISIBLE
        (tvUsage?.getTag(R.id.usage) as? ColorStateList)?.let { tvUsage?.setTextColor(it) }

        when {
            usage.isExt4() -> {
                tvUsage?.visibility = View.GONE
                progress?.visibility = View.GONE
            }

            // With a zero quota only the warning or the used amount is shown, without a bar, and
            // the percentage division below is never reached.
            usage.quota == 0F -> {
                if (reachPersonalQuotaLimit) {
                    tvUsage?.setText(R.string.storage_reach_shared_quota_limit)
                    tvUsage?.setTextColor(ContextCompat.getColor(context, R.color.font_red))
                    progress?.visibility = View.GONE
                } else {
                    val str = context.getString(R.string.storage_usage_format_unlimited)
                    tvUsage?.text = String.format(str, getFileSizeWithThreeDigits(usage.used))
                    progress?.visibility = View.GONE
                }
            }

            reachSharedQuotaLimit -> {
                tvUsage?.setText(R.string.storage_reach_personal_quota_limit)
                tvUsage?.setTextColor(ContextCompat.getColor(context, R.color.font_red))
                progress?.visibility = View.GONE
            }

            reachPersonalQuotaLimit -> {
                tvUsage?.setText(R.string.storage_reach_shared_quota_limit)
                tvUsage?.setTextColor(ContextCompat.getColor(context, R.color.font_red))
                progress?.visibility = View.GONE
            }

            else -> {
                tvUsage?.visibility = View.VISIBLE
                progress?.visibility = View.VISIBLE
                val str = context.getString(R.string.storage_usage_format_limited)
                tvUsage?.text = String.format(str, getFileSizeWithThreeDigits(usage.used), getFileSizeWithThreeDigits(usage.quota))
                // Percentage truncated toward zero, e.g. 30 used of 200 gives 15.
                val progressValue = (usage.used * SCALE_100 / usage.quota).toInt()
                if (animate) {
                    // 15 exactly still gets the short duration; 16 and above get the long one.
                    val duration = if (progressValue > USAGE_THRESHOLD) ANIMATE_DURATION_LONG else ANIMATE_DURATION_SHORT
                    ValueAnimator.ofInt(0, progressValue).setDuration(duration).apply {
                        addUpdateListener {
                            val value = it.animatedValue as? Int
                            progress?.progress = value ?: -1
                        }
                        start()
                    }
                } else {
                    progress?.progress = progressValue
                }
            }
        }
    }

    /**
     * Converts megabytes to KB, then divides by 1024 until under 1024 or at YB; e.g. 1536 MB
     * becomes 1572864 KB, then 1536 MB, then 1.5 GB, printed as "1.50 GB".
     */
    private fun getFileSizeWithThreeDigits(sizeInMB: Float): String {
        var byteKB = sizeInMB * UNIT_K
        val units = arrayOf("KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
        var unitIndex = 0

        while (byteKB >= UNIT_K && units.size > unitIndex + 1) {
            ++unitIndex
            byteKB /= UNIT_K
        }
        // No decimals from 100 up or at zero, one from 10, two below, so zero prints "0 KB".
        val format = if (byteKB >= SCALE_100 || 0f == byteKB) {
            "%.0f %s"
        } else if (byteKB >= SCALE_10) {
            "%.1f %s"
        } else {
            "%.2f %s"
        }
        return String.format(Locale.getDefault(), format, byteKB, units[unitIndex])
    }
}
