/*
 * Binds MyViewModelFactory as the ViewModelProvider.Factory and adds SharingViewModel to the
 * class-keyed provider map that the factory reads.
 */
package com.zalvono.dsdrive.model.injection.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: MyViewModelFactory): ViewModelProvider.Factory

    /**
     * Adding another view model needs another method like this with its own key.
     */
    @ViewModelKey(SharingViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun sharingViewModel(viewModel: SharingViewModel): ViewModel
}
