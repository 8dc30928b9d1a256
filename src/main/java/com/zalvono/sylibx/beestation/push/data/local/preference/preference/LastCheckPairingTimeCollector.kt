/*
 * For each Preferences snapshot, forwards its last_check_pairing_all_stations_time value to the
 * wrapped collector, or null when the key is absent.
 */
package com.zalvono.sylibx.beestation.push.data.local.preference

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class LastCheckPairingTimeCollector<T>(private val collector: FlowCollector<Long?>) :
  FlowCollector<T> {
  override suspend fun emit(value: T) {
    collector.emit((value as Preferences)[longPreferencesKey("last_check_pairing_all_stations_time")])
  }
}
