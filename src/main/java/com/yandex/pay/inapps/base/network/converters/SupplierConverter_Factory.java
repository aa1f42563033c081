/*
 * Provides SupplierConverter objects with no dependencies; this converter is one input that the
 * ReceiptConverter factory obtains from a provider.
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
public final class SupplierConverter_Factory implements Factory<SupplierConverter> {
  @Override
  public SupplierConverter get() {
    // A new converter on every call; this factory caches nothing.
    return newInstance();
  }

  public static SupplierConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupplierConverter newInstance() {
    return new SupplierConverter();
  }

  // Built once by the JVM, when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final SupplierConverter_Factory INSTANCE = new SupplierConverter_Factory();
  }
}
