/*
 * Passes the uuid string from each Preferences snapshot to the wrapped collector, or null when no
 * uuid has been stored.
 */
package com.zalvono.sylibx.beestation.push.data.local.preference

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class UuidCollector<T>(private val collector: FlowCollector<String?>) :
  FlowCollector<T> {
  override suspend fun emit(value: T) {
    collector.emit((value as Preferences)[stringPreferencesKey("uuid")])
  }
}
