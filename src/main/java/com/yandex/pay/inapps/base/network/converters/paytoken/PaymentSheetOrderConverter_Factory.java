/*
 * Dagger factory for PaymentSheetOrderConverter, which needs no dependencies. create() always
 * returns the same factory object, while get() and newInstance() build a new converter each time
 * they are called, since nothing here stores a converter between calls.
 */
package com.yandex.pay.inapps.base.network.converters.paytoken;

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
public final class PaymentSheetOrderConverter_Factory implements Factory<PaymentSheetOrderConverter> {
  @Override
  public PaymentSheetOrderConverter get() {
    return newInstance();
  }

  public static PaymentSheetOrderConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentSheetOrderConverter newInstance() {
    return new PaymentSheetOrderConverter();
  }

  // INSTANCE is created when this nested class is first loaded, which happens only on the first
  // create() call rather than when the outer factory loads.
  private static final class InstanceHolder {
    private static final PaymentSheetOrderConverter_Factory INSTANCE = new PaymentSheetOrderConverter_Factory();
  }
}
