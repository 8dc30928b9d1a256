/*
 * Reads provider_token from each emitted Preferences snapshot and passes it on to the wrapped
 * collector; a missing entry is passed on as null.
 */
package com.zalvono.sylibx.beestation.push.data.local.preference

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class ProviderTokenCollector<T>(private val collector: FlowCollector<String?>) :
  FlowCollector<T> {
  override suspend fun emit(value: T) {
    val value = (value as Preferences)[stringPreferencesKey("provider_token")]
    collector.emit(value)
  }
}
