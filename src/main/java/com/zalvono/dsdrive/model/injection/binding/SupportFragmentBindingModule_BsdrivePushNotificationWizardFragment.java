/*
 * Lets dagger-android inject BSDrivePushNotificationWizardFragment. The nested subcomponent's
 * factory is placed in the class-keyed injector map, and a dispatching injector picks that factory
 * by the fragment's runtime class.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.BSDrivePushNotificationWizardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment.BSDrivePushNotificationWizardFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment {
  private SupportFragmentBindingModule_BsdrivePushNotificationWizardFragment() {
  }

  /**
   * A second map entry with this same class key anywhere in the graph fails the build as a
   * duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(BSDrivePushNotificationWizardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BSDrivePushNotificationWizardFragmentSubcomponent.Factory factory);

  /**
   * No modules are installed, so only bindings inherited from the parent component are reachable
   * during this injection.
   */
  @Subcomponent
  public interface BSDrivePushNotificationWizardFragmentSubcomponent extends AndroidInjector<BSDrivePushNotificationWizardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BSDrivePushNotificationWizardFragment> {
    }
  }
}
