/*
 * Provides a shared RxJava Consumer that accepts any value, including null, and ignores it.
 */
package com.zalvono.dsdrive.util

import io.reactivex.functions.Consumer

/**
 * A Consumer which does nothing.
 */
class EmptyConsumer : Consumer<Any?> {

    override fun toString(): String {
        return "EmptyConsumer"
    }

    override fun accept(t: Any?) {
        // Do nothing
    }

    companion object {
        /**
         * get() always returns this one instance, but the constructor is public, so other
         * instances can still be made.
         */
        private val instance = EmptyConsumer()

        @JvmStatic
        fun get(): EmptyConsumer {
            return instance
        }
    }
}
