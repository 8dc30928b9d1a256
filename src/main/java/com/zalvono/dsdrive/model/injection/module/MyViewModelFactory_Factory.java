/*
 * Builds MyViewModelFactory objects from a map keyed by ViewModel class whose values are providers
 * of ViewModel. get() fetches the map from its provider, and newInstance passes it to the
 * constructor.
 */
package com.zalvono.dsdrive.model.injection.module;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MyViewModelFactory_Factory implements Factory<MyViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

    public MyViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        this.viewModelsProvider = viewModelsProvider;
    }

    @Override
    public MyViewModelFactory get() {
        return newInstance(viewModelsProvider.get());
    }

    public static MyViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        return new MyViewModelFactory_Factory(viewModelsProvider);
    }

    public static MyViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // There is no null check here, unlike the module-backed factories: this is a plain
        // constructor call, which cannot yield null.
        return new MyViewModelFactory(viewModels);
    }
}
