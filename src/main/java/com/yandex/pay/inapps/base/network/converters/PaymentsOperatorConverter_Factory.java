/*
 * Gives Dagger PaymentsOperatorConverter instances without dependencies; the factory is stateless,
 * so create() always returns the same lazily built object.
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
public final class PaymentsOperatorConverter_Factory implements Factory<PaymentsOperatorConverter> {
  @Override
  public PaymentsOperatorConverter get() {
    // Each get() produces a distinct converter via newInstance().
    return newInstance();
  }

  public static PaymentsOperatorConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsOperatorConverter newInstance() {
    return new PaymentsOperatorConverter();
  }

  // Class initialisation happens once, at the first create() call, so concurrent callers still
  // share one factory.
  private static final class InstanceHolder {
    private static final PaymentsOperatorConverter_Factory INSTANCE = new PaymentsOperatorConverter_Factory();
  }
}
