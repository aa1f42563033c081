/*
 * Supplies UserContactConverter instances to Dagger; the converter has no constructor arguments,
 * so the factory is stateless and handed out as one shared object.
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
public final class UserContactConverter_Factory implements Factory<UserContactConverter> {
  @Override
  public UserContactConverter get() {
    // Returns a newly built converter each time, via newInstance().
    return newInstance();
  }

  public static UserContactConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserContactConverter newInstance() {
    return new UserContactConverter();
  }

  // Created lazily when create() first loads this class; class initialisation is single and
  // thread-safe.
  private static final class InstanceHolder {
    private static final UserContactConverter_Factory INSTANCE = new UserContactConverter_Factory();
  }
}
