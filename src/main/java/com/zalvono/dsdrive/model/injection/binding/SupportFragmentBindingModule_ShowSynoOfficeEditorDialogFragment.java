/*
 * Registers the editor dialog fragment class named in the ClassKey for class-keyed injection. The
 * subcomponent's factory binds the dialog instance when injection starts. Its instance module,
 * through the matching ProvideFragmentFactory class, turns that instance into a non-null Fragment
 * binding. The sharing-token, error-handling, exception, context and work-environment modules and
 * the parent component provide the remaining dependencies.
 */
package com.zalvono.dsdrive.model.injection.binding;

import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment;
import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.sharing.SupportFragmentSharingTokenModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment.SynoOfficeEditorDialogFragmentSubcomponent.class
)
public abstract class SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment {
  private SupportFragmentBindingModule_ShowSynoOfficeEditorDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SynoOfficeEditorDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SynoOfficeEditorDialogFragmentSubcomponent.Factory factory);

  /**
   * The first module's provider takes the dialog fragment as its argument. That argument is
   * satisfied only by the instance the Factory binds when create is called for that fragment.
   */
  @Subcomponent(
      modules = {
          SupportFragmentBindingModule.SynoOfficeEditorDialogFragmentInstanceModule.class,
          SupportFragmentSharingTokenModule.class,
          SupportFragmentBindingModule.SupportFragmentInstanceModule.class,
          ManagerModule.class,
          ErrorHandlingModule.class,
          ExceptionInterpreterModule.class,
          ContextBasedModule.class,
          SharingTokenWorkEnvironmentModule.class
      }
  )
  public interface SynoOfficeEditorDialogFragmentSubcomponent extends AndroidInjector<SynoOfficeEditorDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SynoOfficeEditorDialogFragment> {
    }
  }
}
