/*
 * Serves as the ViewModelProvider factory, creating each view model from an injected map of
 * providers keyed by view model class.
 */
package com.zalvono.dsdrive.model.injection.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class MyViewModelFactory @Inject
constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup needs the exact requested class as key; a subclass of a registered class does
        // not match.
        val creator = viewModels[modelClass]
        return creator?.get() as T
    }
}
