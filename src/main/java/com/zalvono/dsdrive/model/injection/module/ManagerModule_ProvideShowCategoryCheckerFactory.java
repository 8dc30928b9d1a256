/*
 * Produces ShowCategoryManager objects for Dagger from the module method
 * provideShowCategoryChecker; the method name and the returned type differ. get() pulls a
 * LoginUserManager from the provider and passes it with the stored module to the static helper.
 * The helper calls the module and null-checks the result.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideShowCategoryCheckerFactory implements Factory<ShowCategoryManager> {
    private final ManagerModule module;
    private final Provider<LoginUserManager> loginUserManagerProvider;

    public ManagerModule_ProvideShowCategoryCheckerFactory(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        this.module = module;
        this.loginUserManagerProvider = loginUserManagerProvider;
    }

    @Override
    public ShowCategoryManager get() {
        // Each invocation repeats the provider lookup and the module call, with no caching here.
        return provideShowCategoryChecker(module, loginUserManagerProvider.get());
    }

    public static ManagerModule_ProvideShowCategoryCheckerFactory create(ManagerModule module, Provider<LoginUserManager> loginUserManagerProvider) {
        // Static form of the constructor, taking the same two arguments.
        return new ManagerModule_ProvideShowCategoryCheckerFactory(module, loginUserManagerProvider);
    }

    public static ShowCategoryManager provideShowCategoryChecker(ManagerModule instance, LoginUserManager loginUserManager) {
        // If the module returns null, a NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(instance.provideShowCategoryChecker(loginUserManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
