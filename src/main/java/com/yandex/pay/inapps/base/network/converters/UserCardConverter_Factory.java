/*
 * Creates UserCardConverter objects for Dagger; it takes no dependencies, and one shared factory
 * from create() serves all callers.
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
public final class UserCardConverter_Factory implements Factory<UserCardConverter> {
  @Override
  public UserCardConverter get() {
    // No reuse: every call constructs a fresh converter.
    return newInstance();
  }

  public static UserCardConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCardConverter newInstance() {
    return new UserCardConverter();
  }

  // Initialised on first access by create(); the JVM runs this only once.
  private static final class InstanceHolder {
    private static final UserCardConverter_Factory INSTANCE = new UserCardConverter_Factory();
  }
}
