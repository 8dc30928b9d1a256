/*
 * Sets the work-environment provider of a ProfileRepositoryNet that already exists. injectMembers
 * uses the provider held here, and the static method takes one passed in by its caller, as the
 * factory does.
 */
package com.zalvono.dsdrive.model.repository;

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileRepositoryNet_MembersInjector implements MembersInjector<ProfileRepositoryNet> {
  private final Provider<WorkEnvironment> mWorkEnvironmentProviderProvider;

  public ProfileRepositoryNet_MembersInjector(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider) {
    this.mWorkEnvironmentProviderProvider = mWorkEnvironmentProviderProvider;
  }

  public static MembersInjector<ProfileRepositoryNet> create(
      Provider<WorkEnvironment> mWorkEnvironmentProviderProvider) {
    return new ProfileRepositoryNet_MembersInjector(mWorkEnvironmentProviderProvider);
  }

  @Override
  public void injectMembers(ProfileRepositoryNet instance) {
    injectMWorkEnvironmentProvider(instance, mWorkEnvironmentProviderProvider);
  }

  public static void injectMWorkEnvironmentProvider(ProfileRepositoryNet instance, Provider<WorkEnvironment> mWorkEnvironmentProvider) {
    // Writes the Kotlin lateinit property's backing field from Java. Reading the property before
    // this runs throws UninitializedPropertyAccessException, so every path that builds a
    // ProfileRepositoryNet must reach this call first.
    instance.mWorkEnvironmentProvider = mWorkEnvironmentProvider;
  }
}
