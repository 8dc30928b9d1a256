/*
 * Registers the backup-settings fragment class named in the ClassKey. Its subcomponent includes a
 * per-fragment instance module and the generic support-fragment module together with the manager
 * and work-environment modules. The subcomponent's factory is contributed to the class-keyed map
 * that the dispatching injector reads when the fragment is injected.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.backup.WeChatBackupSettingsFragment;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowWeChatBackupSettingsFragment.WeChatBackupSettingsFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowWeChatBackupSettingsFragment {
  private SupportFragmentBindingModule_ShowWeChatBackupSettingsFragment() {
  }

  /**
   * The key is the exact class. A duplicate key in the same map stops the build, and a subclass
   * instance does not match.
   */
  @Binds
  @IntoMap
  @ClassKey(WeChatBackupSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeChatBackupSettingsFragmentSubcomponent.Factory factory);

  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.WeChatBackupSettingsFragmentInstanceModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          WorkEnvironmentModule.class
      }
  )
  public interface WeChatBackupSettingsFragmentSubcomponent extends AndroidInjector<WeChatBackupSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WeChatBackupSettingsFragment> {
    }
  }
}
