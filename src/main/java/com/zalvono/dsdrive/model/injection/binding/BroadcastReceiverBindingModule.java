/*
 * Makes Dagger build an injector subcomponent for ConnectivityReceiver and register its factory
 * under that class.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.receiver.ConnectivityReceiver;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BroadcastReceiverBindingModule {

    @ContributesAndroidInjector
    abstract ConnectivityReceiver connectivityReceiver();
}
