/*
 * Injects a BaseBindingActivity for any ViewBinding type VB. VB only carries through to the
 * MembersInjector type, and the three fields filled are the ones inherited from BaseActivity,
 * written through BaseActivity_MembersInjector's static setters.
 */
package com.zalvono.dsdrive.activity;

import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseBindingActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseBindingActivity<VB>> {
  private final Provider<AppStatusManager> mLazyAppStatusManagerProvider;

  private final Provider<WorkEnvironment> mWorkEnvironmentProvider;

  private final Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider;

  public BaseBindingActivity_MembersInjector(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider) {
    this.mLazyAppStatusManagerProvider = mLazyAppStatusManagerProvider;
    this.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
    this.mLazyShowCategoryManagerProvider = mLazyShowCategoryManagerProvider;
  }

  /**
   * VB is inferred from the call site, and the returned injector behaves the same for every
   * binding type.
   */
  public static <VB extends ViewBinding> MembersInjector<BaseBindingActivity<VB>> create(Provider<AppStatusManager> mLazyAppStatusManagerProvider, Provider<WorkEnvironment> mWorkEnvironmentProvider, Provider<ShowCategoryManager> mLazyShowCategoryManagerProvider) {
    return new BaseBindingActivity_MembersInjector<VB>(mLazyAppStatusManagerProvider, mWorkEnvironmentProvider, mLazyShowCategoryManagerProvider);
  }

  @Override
  public void injectMembers(BaseBindingActivity<VB> instance) {
    // The lazy wrappers delay creating the app status and category managers until the activity
    // first calls get() on them. After that, the same Lazy returns the cached instance.
    BaseActivity_MembersInjector.injectMLazyAppStatusManager(instance, DoubleCheck.lazy(mLazyAppStatusManagerProvider));
    // Resolved on every injection, between the two lazy assignments, so a failure here stops the
    // category manager from being set.
    BaseActivity_MembersInjector.injectMWorkEnvironment(instance, mWorkEnvironmentProvider.get());
    BaseActivity_MembersInjector.injectMLazyShowCategoryManager(instance, DoubleCheck.lazy(mLazyShowCategoryManagerProvider));
  }
}
