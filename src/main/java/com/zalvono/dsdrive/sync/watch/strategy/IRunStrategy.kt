package com.zalvono.dsdrive.sync.watch.strategy

import kotlinx.coroutines.CoroutineScope

/**
 * When a requested run of a task actually runs.
 */
interface IRunStrategy {
    suspend fun runWithStrategy(scope: CoroutineScope, taskId: Long, run: (taskId: Long) -> Unit)
}
