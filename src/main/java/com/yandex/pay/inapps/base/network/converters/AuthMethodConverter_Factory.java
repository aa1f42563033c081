/*
 * Supplies AuthMethodConverter objects, which take no dependencies, through Dagger's Factory
 * interface, with create() returning one shared factory.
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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class AuthMethodConverter_Factory implements Factory<AuthMethodConverter> {
  @Override
  public AuthMethodConverter get() {
    // Each get() builds a fresh converter; only the factory object itself is shared.
    return newInstance();
  }

  public static AuthMethodConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthMethodConverter newInstance() {
    return new AuthMethodConverter();
  }

  // The holder class delays creating the factory until create() first reads INSTANCE, and JVM
  // class initialisation runs that creation once.
  private static final class InstanceHolder {
    private static final AuthMethodConverter_Factory INSTANCE = new AuthMethodConverter_Factory();
  }
}
