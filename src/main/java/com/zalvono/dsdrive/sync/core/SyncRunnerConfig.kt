package com.zalvono.dsdrive.sync.core

/**
 * How folder sync makes the runner that does a run's work (the app gives its own).
 */
class SyncRunnerConfig(val runnerFactory: RunnerFactory) {
    fun interface RunnerFactory {
        fun create(): SyncRunner
    }
}
