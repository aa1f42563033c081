/*
 * Supplies CashbackBatchRequestConverter objects, which take no dependencies, through Dagger's
 * Factory interface, with create() returning one shared factory.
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
public final class CashbackBatchRequestConverter_Factory implements Factory<CashbackBatchRequestConverter> {
  @Override
  public CashbackBatchRequestConverter get() {
    // get() constructs a new converter each time; only the stateless factory object is reused.
    return newInstance();
  }

  public static CashbackBatchRequestConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashbackBatchRequestConverter newInstance() {
    return new CashbackBatchRequestConverter();
  }

  // INSTANCE is built lazily when create() first reads this holder class, and JVM class
  // initialisation ensures that happens once.
  private static final class InstanceHolder {
    private static final CashbackBatchRequestConverter_Factory INSTANCE = new CashbackBatchRequestConverter_Factory();
  }
}
