/*
 * Supplies the Activity to Dagger by resolving the Fragment from its provider and asking
 * FragmentModule.provideActivity for that fragment's host activity. The result is null-checked, so
 * injecting this into a fragment not attached to an activity throws a NullPointerException rather
 * than leaving a null field.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
    private final FragmentModule module;
    private final Provider<Fragment> fragmentProvider;

    public FragmentModule_ProvideActivityFactory(FragmentModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Activity get() {
        return provideActivity(module, fragmentProvider.get());
    }

    public static FragmentModule_ProvideActivityFactory create(FragmentModule module, Provider<Fragment> fragmentProvider) {
        return new FragmentModule_ProvideActivityFactory(module, fragmentProvider);
    }

    public static Activity provideActivity(FragmentModule instance, Fragment fragment) {
        return Preconditions.checkNotNull(instance.provideActivity(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
