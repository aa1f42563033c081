/*
 * Supplies BankLogosConverter objects, which take no dependencies, through Dagger's Factory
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
public final class BankLogosConverter_Factory implements Factory<BankLogosConverter> {
  @Override
  public BankLogosConverter get() {
    // Each get() returns a new BankLogosConverter rather than a cached one.
    return newInstance();
  }

  public static BankLogosConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankLogosConverter newInstance() {
    return new BankLogosConverter();
  }

  // INSTANCE is created lazily the first time create() loads this holder class, and the JVM runs
  // that initialisation once.
  private static final class InstanceHolder {
    private static final BankLogosConverter_Factory INSTANCE = new BankLogosConverter_Factory();
  }
}
