/*
 * Fills the single DriveWorkEnvironment field of an EditSharedUserPermissionSheet through Dagger's
 * MembersInjector contract: the provider given to create or the constructor is kept, and each
 * injectMembers call pulls one value from it and writes it through the static setter.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.DriveWorkEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSharedUserPermissionSheet_MembersInjector implements MembersInjector<EditSharedUserPermissionSheet> {
    private final Provider<DriveWorkEnvironment> workEnvironmentProvider;

    public EditSharedUserPermissionSheet_MembersInjector(Provider<DriveWorkEnvironment> workEnvironmentProvider) {
        this.workEnvironmentProvider = workEnvironmentProvider;
    }

    public static MembersInjector<EditSharedUserPermissionSheet> create(Provider<DriveWorkEnvironment> workEnvironmentProvider) {
        return new EditSharedUserPermissionSheet_MembersInjector(workEnvironmentProvider);
    }

    @Override
    public void injectMembers(EditSharedUserPermissionSheet instance) {
        // get() runs on every injection, and nothing is cached in this class.
        injectWorkEnvironment(instance, workEnvironmentProvider.get());
    }

    public static void injectWorkEnvironment(EditSharedUserPermissionSheet instance, DriveWorkEnvironment workEnvironment) {
        instance.workEnvironment = workEnvironment;
    }
}
