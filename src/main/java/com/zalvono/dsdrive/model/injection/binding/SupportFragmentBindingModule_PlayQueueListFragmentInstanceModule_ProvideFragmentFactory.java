/*
 * Supplies a Fragment through PlayQueueListFragmentInstanceModule. get fetches a
 * PlayQueueListFragment from the provider and returns what the module's provideFragment returns,
 * after a non-null check. The same module is installed in PlayQueueListFragmentSubcomponent.
 */
package com.zalvono.dsdrive.model.injection.binding;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.media.fragment.PlayQueueListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentBindingModule_PlayQueueListFragmentInstanceModule_ProvideFragmentFactory implements Factory<Fragment> {
    private final SupportFragmentBindingModule.PlayQueueListFragmentInstanceModule module;
    private final Provider<PlayQueueListFragment> playQueueListFragmentProvider;

    public SupportFragmentBindingModule_PlayQueueListFragmentInstanceModule_ProvideFragmentFactory(SupportFragmentBindingModule.PlayQueueListFragmentInstanceModule module, Provider<PlayQueueListFragment> playQueueListFragmentProvider) {
        this.module = module;
        this.playQueueListFragmentProvider = playQueueListFragmentProvider;
    }

    @Override
    public Fragment get() {
        // Each call repeats the provider lookup and the module call; no result is stored.
        return provideFragment(module, playQueueListFragmentProvider.get());
    }

    /**
     * Returns a new factory each time; it does not reuse instances.
     */
    public static SupportFragmentBindingModule_PlayQueueListFragmentInstanceModule_ProvideFragmentFactory create(SupportFragmentBindingModule.PlayQueueListFragmentInstanceModule module, Provider<PlayQueueListFragment> playQueueListFragmentProvider) {
        return new SupportFragmentBindingModule_PlayQueueListFragmentInstanceModule_ProvideFragmentFactory(module, playQueueListFragmentProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static Fragment provideFragment(SupportFragmentBindingModule.PlayQueueListFragmentInstanceModule instance, PlayQueueListFragment playQueueListFragment) {
        return Preconditions.checkNotNull(instance.provideFragment(playQueueListFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
