package com.zalvono.dsdrive.model.data

import androidx.annotation.IdRes
import com.zalvono.dsdrive.R

/**
 * The time scale type: day, month or year. Each type maps to the view id of its time unit, so that
 * the id can be used to change the displayed time unit.
 */
enum class TimeScale(val id: Int) {
    DAY(R.id.unit_day),
    MONTH(R.id.unit_month),
    YEAR(R.id.unit_year);

    companion object {
        fun fromViewId(@IdRes id: Int): TimeScale {
            for (scale: TimeScale in values()) {
                if (scale.id == id) return scale
            }
            return DAY // return day type for default
        }

        /**
         * Expects an enum constant name such as MONTH. A null or unknown name gives DAY instead of
         * throwing.
         */
        fun fromName(tag: String?): TimeScale =
            if (tag == null) DAY
            else runCatching { valueOf(tag) }.getOrDefault(DAY)
    }
}
