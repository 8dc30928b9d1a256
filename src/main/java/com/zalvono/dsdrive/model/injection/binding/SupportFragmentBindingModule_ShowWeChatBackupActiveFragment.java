/*
 * Gives the backup-active fragment class named in the ClassKey an injector. The factory of a
 * subcomponent without modules is contributed to the class-keyed map, so that fragment is injected
 * only from the parent's bindings and its own instance.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.backup.WeChatBackupActiveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowWeChatBackupActiveFragment.WeChatBackupActiveFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowWeChatBackupActiveFragment {
  private SupportFragmentBindingModule_ShowWeChatBackupActiveFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(WeChatBackupActiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeChatBackupActiveFragmentSubcomponent.Factory factory);

  /**
   * No modules: only the parent component's bindings and the bound fragment instance are visible
   * here.
   */
  @Subcomponent
  public interface WeChatBackupActiveFragmentSubcomponent extends AndroidInjector<WeChatBackupActiveFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WeChatBackupActiveFragment> {
    }
  }
}
