/*
 * Wraps a lambda as an Observer whose equality and hash come from the wrapped lambda, so two
 * wrappers of one function count as the same observer.
 */
package com.zalvono.sylibx.pdftool.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (t: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) {
            return false
        }

        if (other !is FunctionAdapter) {
            return false
        }

        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal,
        // whatever its class.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
