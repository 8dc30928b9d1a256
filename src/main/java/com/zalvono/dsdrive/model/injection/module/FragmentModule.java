/*
 * Derives a FragmentManager, a Context and an Activity from the injected Fragment.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.Provides;

@dagger.Module
public class FragmentModule {

    @Provides
    FragmentManager provideFragmentManager(Fragment fragment) {
        return fragment.getParentFragmentManager();
    }

    @Provides
    Context provideContext(Fragment fragment) {
        // getActivity() returns null while the fragment is detached, and the provision's null
        // check then throws.
        return fragment.getActivity();
    }

    @Provides
    Activity provideActivity(Fragment fragment) {
        return fragment.getActivity();
    }
}
