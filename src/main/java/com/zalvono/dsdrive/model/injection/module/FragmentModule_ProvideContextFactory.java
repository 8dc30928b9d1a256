/*
 * Supplies a Context to Dagger that is the fragment's host Activity, because
 * FragmentModule.provideContext returns getActivity(). Consumers therefore get the Activity as
 * their Context, not the application one. Since the value is null-checked, resolving it for a
 * detached fragment throws a NullPointerException.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;
import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideContextFactory implements Factory<Context> {
    private final FragmentModule module;
    private final Provider<Fragment> fragmentProvider;

    public FragmentModule_ProvideContextFactory(FragmentModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, fragmentProvider.get());
    }

    public static FragmentModule_ProvideContextFactory create(FragmentModule module, Provider<Fragment> fragmentProvider) {
        return new FragmentModule_ProvideContextFactory(module, fragmentProvider);
    }

    public static Context provideContext(FragmentModule instance, Fragment fragment) {
        return Preconditions.checkNotNull(instance.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
