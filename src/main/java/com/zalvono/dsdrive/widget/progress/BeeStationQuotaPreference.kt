/*
 * Shows a BeeStation storage quota as a preference row: a text line of used and free device space,
 * plus a MultiProgressBar with one segment per kind of usage. setQuota and setError only store
 * state and call notifyChanged. The views are filled when the preference library rebinds, through
 * onBindViewHolder, setupWithHolder and then showValue. A stored error code wins over any quota,
 * and a null quota shows placeholders. Only a real quota makes the row clickable, opening a
 * breakdown dialog; a value of -1 marks a usage kind the quota does not include.
 */
package com.zalvono.dsdrive.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.api.response.BSQuotaVo
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.util.Utils

class  BeeStationQuotaPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        Preference(context, attrs, defStyle) {

    /**
     * Declaration order is the left-to-right order of the bar segments, because getProgressLayers
     * maps entries in order; DEVICE_USED reuses the personal color at 40% opacity.
     */
    enum class UsageType(val colorRes: Int, val alpha: Float) {
        PERSONAL_USED(R.color.AC4, 1f),
        PLEX_USED(R.color.AC211, 1f),
        BEE_CAMERA_USED(R.color.AC212, 1f),
        DEVICE_USED(R.color.AC4, 0.4f);
    }

    private lateinit var progress: MultiProgressBar
    private var ivIcon: ImageView? = null
    private var tvTitle: TextView? = null
    private lateinit var tvUsage: TextView

    /**
     * Copied onto the holder at every bind, so changing them takes effect only at the next rebind.
     */
    var isDividerAbove = false
    var isDividerBelow = true

    private var bsQuota: BSQuotaVo? = null
    /**
     * When non-null, showValue shows this code instead of the quota; setQuota resets it, while
     * setError leaves the stored quota in place.
     */
    private var errorCode: Int? = null

    init {
        layoutResource = R.layout.preference_beestation_usage
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        setupWithHolder(holder)
    }

    fun setQuota(quota: BSQuotaVo?) {
        errorCode = null
        bsQuota = quota
        updateView()
    }

    fun setError(code: Int) {
        errorCode = code
        updateView()
    }

    /**
     * Only requests a rebind; the stored quota and error are rendered in onBindViewHolder.
     */
    private fun updateView() {
        notifyChanged()
    }

    private fun setupWithHolder(holder: PreferenceViewHolder) {
        val itemView = holder.itemView
        holder.isDividerAllowedAbove = isDividerAbove
        holder.isDividerAllowedBelow = isDividerBelow
        // If any expected view is missing, binding stops and showValue is not reached, which also
        // keeps the lateinit tvUsage and progress from being read before they are set.
        ivIcon = itemView.findViewById(R.id.icon) ?: return
        tvTitle = itemView.findViewById(R.id.title) ?: return
        tvUsage = itemView.findViewById(R.id.usage) ?: return
        progress = itemView.findViewById(R.id.progressbar) ?: return
        showValue(bsQuota)
    }

    private fun showNotReadyValue() {
        val ctx = tvUsage.context ?: return
        tvUsage.text = ctx.getString(R.string.storage_usage_format_limited, "---", "---")
        progress.clearValues()
        // Clearing the listener keeps placeholder rows from opening the detail dialog.
        onPreferenceClickListener = null
    }

    private fun showValue(usage: BSQuotaVo?) {
        val ctx = progress.context ?: return
        // Checked before the quota, so an error hides a quota even when one is stored.
        errorCode?.let {
            progress.clearValues()
            tvUsage.text = ctx.getString(R.string.error_get_info, it)
            onPreferenceClickListener = null
            return
        }
        if (usage == null) {
            showNotReadyValue()
            return
        }
        progress.setValues(getProgressLayers(ctx, usage))
        tvUsage.text = ctx.getString(R.string.storage_usage_format_limited,
                Utils.getFileSizeStringWithThreeDigits(usage.deviceUsed),
                Utils.getFileSizeStringWithThreeDigits(usage.deviceFree))
        onPreferenceClickListener = Preference.OnPreferenceClickListener {
            showDetailDialog()
            true
        }
    }

    /**
     * Types whose percentage is null (Plex or BeeCamera at -1) are dropped here; zero or negative
     * values are dropped later by MultiProgressBar.setValues.
     */
    private fun getProgressLayers(ctx: Context, usage: BSQuotaVo): List<MultiProgressBar.Value> {
        return UsageType.entries.mapNotNull { type ->
            getUsedPercentage(type, usage)?.let {
                MultiProgressBar.Value(it, ctx.getColor(type.colorRes) , type.alpha)
            }
        }
    }

    private fun showDetailDialog() {
        // Reads the field, so the dialog shows the latest quota; views are looked up only after
        // show(), once the dialog layout exists.
        bsQuota?.let { usage ->
            val dialog = ObjectProvider.provideAlertDialogBuilder(context)
                    .setTitle(R.string.str_storage)
                    .setView(R.layout.dialog_storage_detail)
                    .setPositiveButton(com.zalvono.uiguideline.R.string.str_ok, null)
                    .show()
            dialog.findViewById<TextView>(R.id.total_storage)?.text = Utils.getFileSizeStringWithThreeDigits(usage.deviceStorage)
            dialog.findViewById<TextView>(R.id.used_by_me)?.text = Utils.getFileSizeStringWithThreeDigits(usage.personalUsed)
            dialog.findViewById<TextView>(R.id.total_used)?.text = Utils.getFileSizeStringWithThreeDigits(usage.deviceUsed)
            dialog.findViewById<TextView>(R.id.storage_available)?.text = Utils.getFileSizeStringWithThreeDigits(usage.deviceFree)

            // The Plex row is hidden when plexUsed is -1 and its value is filled only when shown;
            // the camera row below follows the same rule.
            dialog.findViewById<View>(R.id.col_plex)?.let { colPlex ->
                colPlex.visibility = when (getHasPlex(usage)) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
            if (getHasPlex(usage)) {
                dialog.findViewById<TextView>(R.id.used_by_plex)?.text = Utils.getFileSizeStringWithThreeDigits(usage.plexUsed)
            }

            dialog.findViewById<View>(R.id.col_beecam)?.let { colBeeCam ->
                colBeeCam.visibility = when (getHasBeeCamera(usage)) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
            if (getHasBeeCamera(usage)) {
                dialog.findViewById<TextView>(R.id.used_by_bee_camera)?.text = Utils.getFileSizeStringWithThreeDigits(usage.beeCameraUsed)
            }
        }
    }

    // -1 means the quota has no such usage
    private fun getHasPlex(bsQuota: BSQuotaVo): Boolean {
        return bsQuota.plexUsed != -1L
    }

    private fun getHasBeeCamera(bsQuota: BSQuotaVo): Boolean {
        return bsQuota.beeCameraUsed != -1L
    }

    /**
     * Example: deviceStorage 1000 and personalUsed 250 give 25f for PERSONAL_USED; PLEX_USED gives
     * null when plexUsed is -1, so no segment is built for it.
     */
    fun getUsedPercentage(type: UsageType, usage: BSQuotaVo): Float? {
        return when (type) {
            UsageType.PERSONAL_USED -> getPersonalUsedPercent(usage)
            UsageType.PLEX_USED -> if (getHasPlex(usage)) {
                getPlexUsedPercent(usage)
            } else {
                null
            }
            UsageType.BEE_CAMERA_USED -> if (getHasBeeCamera(usage)) {
                getBeeCameraUsedPercent(usage)
            } else {
                null
            }
            UsageType.DEVICE_USED -> getDeviceRestUsedPercent(usage)
        }
    }

    // Device usage that is not covered by the other usage types
    private fun getDeviceRestUsedPercent(usage: BSQuotaVo): Float {
        with(usage) {
            // Example: deviceUsed 600, personalUsed 250, plexUsed 100 and beeCameraUsed 50 leave
            // restUsed 200, which over deviceStorage 1000 gives 20f.
            val restUsed = deviceUsed - personalUsed - plexUsed - beeCameraUsed
            // A deviceStorage of 0 yields 0f here and in the other percent helpers instead of
            // dividing by zero.
            return if (deviceStorage == 0L) {
                0f
            } else {
                restUsed * 100f / deviceStorage
            }
        }
    }

    private fun getPersonalUsedPercent(usage: BSQuotaVo): Float {
        return if (usage.deviceStorage == 0L) {
            0f
        } else {
            usage.personalUsed * 100f / usage.deviceStorage
        }
    }

    private fun getPlexUsedPercent(usage: BSQuotaVo): Float {
        return if (usage.deviceStorage == 0L) {
            0f
        } else {
            usage.plexUsed * 100f / usage.deviceStorage
        }
    }

    private fun getBeeCameraUsedPercent(usage: BSQuotaVo): Float {
        return if (usage.deviceStorage == 0L) {
            0f
        } else {
            usage.beeCameraUsed * 100f / usage.deviceStorage
        }
    }
}
