/*
 * Supplies a FragmentManager to Dagger by resolving the Fragment and passing it to
 * FragmentModule.provideFragmentManager. That method returns the fragment's parent
 * FragmentManager, the one the fragment was added to, not its child manager.
 */
package com.zalvono.dsdrive.model.injection.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    private final FragmentModule module;
    private final Provider<Fragment> fragmentProvider;

    public FragmentModule_ProvideFragmentManagerFactory(FragmentModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(module, fragmentProvider.get());
    }

    public static FragmentModule_ProvideFragmentManagerFactory create(FragmentModule module, Provider<Fragment> fragmentProvider) {
        return new FragmentModule_ProvideFragmentManagerFactory(module, fragmentProvider);
    }

    public static FragmentManager provideFragmentManager(FragmentModule instance, Fragment fragment) {
        // getParentFragmentManager() itself throws IllegalStateException when the fragment has no
        // manager, so this null check is a second guard.
        return Preconditions.checkNotNull(instance.provideFragmentManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
