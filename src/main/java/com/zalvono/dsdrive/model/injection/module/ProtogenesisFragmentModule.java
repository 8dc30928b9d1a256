/*
 * Derives a FragmentManager, a Context and an Activity from the injected platform Fragment.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import dagger.Provides;

@dagger.Module
public class ProtogenesisFragmentModule {
    @Provides
    FragmentManager provideFragmentManager(Fragment fragment) {
        return fragment.getFragmentManager();
    }

    @Provides
    Context provideContext(Fragment fragment) {
        // The Context and the Activity are the same hosting activity, and both are null while the
        // fragment is not attached.
        return fragment.getActivity();
    }

    @Provides
    Activity provideActivity(Fragment fragment) {
        return fragment.getActivity();
    }
}
