/*
 * Produces UserSettingsConverter objects without dependencies; create() exposes one shared
 * factory, and get() builds a new converter per call.
 */
package com.yandex.pay.inapps.base.network.converters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsConverter_Factory implements Factory<UserSettingsConverter> {
  @Override
  public UserSettingsConverter get() {
    // Same path as newInstance(), so both ways of obtaining a converter behave the same.
    return newInstance();
  }

  public static UserSettingsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSettingsConverter newInstance() {
    return new UserSettingsConverter();
  }

  // The JVM builds this once, on the first create() call, so every caller receives the same
  // factory.
  private static final class InstanceHolder {
    private static final UserSettingsConverter_Factory INSTANCE = new UserSettingsConverter_Factory();
  }
}
