package com.zalvono.dsdrive.widget

import com.zalvono.dsdrive.api.response.BSQuotaVo
import com.zalvono.dsdrive.widget.progress.BeeStationQuotaPreference
import com.zalvono.dsdrive.widget.progress.BeeStationQuotaPreference.UsageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The appliance's storage bar: each use's share of the whole storage, and the rest of what
 * is used; uses the appliance lacks draw no layer.
 */
@RunWith(RobolectricTestRunner::class)
class QuotaRulesTest {
    @Test
    fun eachUseIsItsShareOfTheStorage() {
        val preference = BeeStationQuotaPreference(RuntimeEnvironment.getApplication())
        val quota = BSQuotaVo().apply {
            deviceStorage = 1000; deviceUsed = 600; deviceFree = 400; personalUsed = 300; plexUsed = 100; beeCameraUsed = 50
        }
        assertEquals(30f, preference.getUsedPercentage(UsageType.PERSONAL_USED, quota))
        assertEquals(10f, preference.getUsedPercentage(UsageType.PLEX_USED, quota))
        assertEquals(5f, preference.getUsedPercentage(UsageType.BEE_CAMERA_USED, quota))
        assertEquals(15f, preference.getUsedPercentage(UsageType.DEVICE_USED, quota))

        // no media library or camera (the -1 the server's absent values read as)
        val plain = BSQuotaVo().apply { deviceStorage = 1000; deviceUsed = 600; personalUsed = 300 }
        assertNull(preference.getUsedPercentage(UsageType.PLEX_USED, plain))
        assertNull(preference.getUsedPercentage(UsageType.BEE_CAMERA_USED, plain))
        // an empty storage draws nothing rather than dividing by zero
        assertEquals(0f, preference.getUsedPercentage(UsageType.PERSONAL_USED, BSQuotaVo()))
    }
}
