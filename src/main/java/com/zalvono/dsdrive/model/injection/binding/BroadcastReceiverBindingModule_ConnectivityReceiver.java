/*
 * Registers the injector for ConnectivityReceiver. Its subcomponent lists no modules, so the
 * receiver gets only bindings already present in the parent graph.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.receiver.ConnectivityReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BroadcastReceiverBindingModule_ConnectivityReceiver.ConnectivityReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBindingModule_ConnectivityReceiver {
  private BroadcastReceiverBindingModule_ConnectivityReceiver() {
  }

  @Binds
  @IntoMap
  @ClassKey(ConnectivityReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectivityReceiverSubcomponent.Factory factory);

  @Subcomponent
  public interface ConnectivityReceiverSubcomponent extends AndroidInjector<ConnectivityReceiver> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConnectivityReceiver> {
    }
  }
}
