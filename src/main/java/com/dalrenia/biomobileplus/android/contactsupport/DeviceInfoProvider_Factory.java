/*
 * Creates DeviceInfoProvider with no arguments. The factory holds no state, so create() returns
 * one shared factory, made lazily the first time InstanceHolder loads. Each get() still builds a
 * new DeviceInfoProvider.
 */
package com.dalrenia.biomobileplus.android.contactsupport;

import dagger.internal.Factory;

public final class DeviceInfoProvider_Factory implements Factory<DeviceInfoProvider> {
  @Override
  public DeviceInfoProvider get() {
    return newInstance();
  }

  public static DeviceInfoProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInfoProvider newInstance() {
    return new DeviceInfoProvider();
  }

  private static final class InstanceHolder {
    private static final DeviceInfoProvider_Factory INSTANCE = new DeviceInfoProvider_Factory();
  }
}
