package com.zalvono.dsdrive.sync.watch.strategy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Debounce is a special run-strategy that prevent excess jobs.
 * Accept task request every requested, start task X ms after requested on the IO dispatcher
 */
class DebounceStrategy(private val intervalMs: Long = ACTION_THRESHOLD_MS) : IRunStrategy {

    private val mLock = Mutex()
    private val debounceMap = mutableMapOf<Long, Job>()

    override suspend fun runWithStrategy(scope: CoroutineScope, taskId: Long, run: (taskId: Long) -> Unit) {
        mLock.withLock {
            // A repeat request for the same taskId cancels the pending job and restarts the wait.
            // With the default 15 s, requests at 0 s and 10 s run once, at 25 s.
            debounceMap.remove(taskId)?.cancel()
            val job = scope.launch(Dispatchers.IO) {
                delay(intervalMs)
                run(taskId)
                mLock.withLock {
                    if (debounceMap[taskId] === coroutineContext[Job]) debounceMap.remove(taskId)
                }
            }
            debounceMap[taskId] = job
        }
    }

    companion object {
        private const val ACTION_THRESHOLD_MS = 15_000L
    }
}
