/*
 * Holds an Espresso counting idling resource under the given key, and adds it to or removes it
 * from the global IdlingRegistry when asked.
 */
package com.zalvono.dsdrive.util.idleResource

import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.idling.CountingIdlingResource

class DriveIdleResource(key: String) {

    val resource = CountingIdlingResource(key)

    fun register() {
        IdlingRegistry.getInstance().register(resource)
    }

    fun unregister() {
        IdlingRegistry.getInstance().unregister(resource)
    }

    // Intentionally a no-op
    fun increment() {
    }

    // Intentionally a no-op
    fun decrement() {
    }
}
