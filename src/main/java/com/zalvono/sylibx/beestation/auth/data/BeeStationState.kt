package com.zalvono.sylibx.beestation.auth.data

/**
 * How busy an appliance (by its serial number) is.
 */
class BeeStationState(val serialNumber: String, val state: State) {
    enum class State {
        BUSY,
        IDLE
    }
}
