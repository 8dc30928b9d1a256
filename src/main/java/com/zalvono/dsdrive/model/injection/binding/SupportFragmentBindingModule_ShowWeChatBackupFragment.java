/*
 * Registers the backup fragment class named in the ClassKey for class-keyed injection. The
 * subcomponent declared here resolves that fragment's dependencies from the manager and
 * work-environment modules and from the parent component. Its factory is reached through the map
 * entry below.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.backup.WeChatBackupFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowWeChatBackupFragment.WeChatBackupFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowWeChatBackupFragment {
  /**
   * Private constructor: Dagger implements the abstract binding and never needs an instance.
   */
  private SupportFragmentBindingModule_ShowWeChatBackupFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(WeChatBackupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeChatBackupFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface WeChatBackupFragmentSubcomponent extends AndroidInjector<WeChatBackupFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WeChatBackupFragment> {
    }
  }
}
