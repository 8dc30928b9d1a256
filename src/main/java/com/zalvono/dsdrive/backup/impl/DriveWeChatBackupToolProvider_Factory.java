/*
 * Hands out one shared, stateless factory through InstanceHolder, which the JVM initialises only
 * on first access. get() and newInstance() both return a new DriveWeChatBackupToolProvider whose
 * fields are not yet injected.
 */
package com.zalvono.dsdrive.backup.impl;

import dagger.internal.Factory;

/**
 * Builds a DriveWeChatBackupToolProvider with the no-argument constructor; its four providers are
 * set by DriveWeChatBackupToolProvider_MembersInjector afterwards.
 */
public final class DriveWeChatBackupToolProvider_Factory implements Factory<DriveWeChatBackupToolProvider> {
  @Override
  public DriveWeChatBackupToolProvider get() {
    return newInstance();
  }

  public static DriveWeChatBackupToolProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriveWeChatBackupToolProvider newInstance() {
    return new DriveWeChatBackupToolProvider();
  }

  private static final class InstanceHolder {
    private static final DriveWeChatBackupToolProvider_Factory INSTANCE = new DriveWeChatBackupToolProvider_Factory();
  }
}
