/*
 * Forwards the is_unpair_all_failed flag from each Preferences snapshot and treats a missing entry
 * as false, so downstream always receives a non-null Boolean.
 */
package com.zalvono.sylibx.beestation.push.data.local.preference

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class UnpairAllFailedFlagCollector<T>(private val collector: FlowCollector<Boolean>) :
  FlowCollector<T> {
  override suspend fun emit(value: T) {
    collector.emit((value as Preferences)[booleanPreferencesKey("is_unpair_all_failed")] ?: false)
  }
}
