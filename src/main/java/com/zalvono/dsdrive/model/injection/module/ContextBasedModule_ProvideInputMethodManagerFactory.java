/*
 * Factory for InputMethodManager: get() takes a Context from the provider on each call and hands
 * it to ContextBasedModule.provideInputMethodManager, which performs the system-service lookup.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextBasedModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
    private final ContextBasedModule module;
    private final Provider<Context> contextProvider;

    public ContextBasedModule_ProvideInputMethodManagerFactory(ContextBasedModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public InputMethodManager get() {
        // The Context is fetched per call, so a provider that yields different Contexts gives
        // lookups against different Contexts, with no result kept here.
        return provideInputMethodManager(module, contextProvider.get());
    }

    public static ContextBasedModule_ProvideInputMethodManagerFactory create(ContextBasedModule module, Provider<Context> contextProvider) {
        return new ContextBasedModule_ProvideInputMethodManagerFactory(module, contextProvider);
    }

    /**
     * Static path for code that already holds a Context; a null service from the lookup becomes a
     * NullPointerException with the message below.
     */
    public static InputMethodManager provideInputMethodManager(ContextBasedModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideInputMethodManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
