/*
 * For each true value, retries manager.unpairAllInternal while pushUseCase reports the
 * unpair-all-failed flag, waiting 60 seconds between attempts; false values do nothing.
 */
package com.zalvono.sylibx.beestation.push

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class UnpairAllFailedCollector(private val manager: BSPushManager, private val scope: CoroutineScope) :
  FlowCollector<Boolean> {

  /**
   * emit suspends through the whole retry loop, so the upstream flow's next value waits until the
   * flag clears.
   */
  override suspend fun emit(value: Boolean) {
    if (!value) return

    while (manager.pushUseCase.isUnpairAllFailed().first()) {
      try {
        manager.unpairAllInternal()
      } catch (e: Throwable) {
        // the failed flag is checked again below and retried after a delay
      }

      if (manager.pushUseCase.isUnpairAllFailed().first()) {
        delay(60000L)
      } else {
        return
      }
    }

  }
}
