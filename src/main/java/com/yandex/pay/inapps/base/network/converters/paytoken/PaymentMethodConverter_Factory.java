/*
 * Dagger factory that supplies PaymentMethodConverter through its no-argument constructor. get()
 * delegates to newInstance(), so each request yields a new converter because the class carries no
 * scope to cache one.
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
public final class PaymentMethodConverter_Factory implements Factory<PaymentMethodConverter> {
  @Override
  public PaymentMethodConverter get() {
    return newInstance();
  }

  public static PaymentMethodConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodConverter newInstance() {
    return new PaymentMethodConverter();
  }

  // The JVM initializes this holder only when INSTANCE is first read, so create() builds the one
  // shared factory lazily and at most once.
  private static final class InstanceHolder {
    private static final PaymentMethodConverter_Factory INSTANCE = new PaymentMethodConverter_Factory();
  }
}
