/*
 * Supplies OrderRequiredFieldsConverter objects, which take no constructor arguments; this same
 * converter type is one of the inputs the OrderDetailsConverter factory pulls from a provider.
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
public final class OrderRequiredFieldsConverter_Factory implements Factory<OrderRequiredFieldsConverter> {
  @Override
  public OrderRequiredFieldsConverter get() {
    // Constructs a new converter on each call; nothing is retained.
    return newInstance();
  }

  public static OrderRequiredFieldsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRequiredFieldsConverter newInstance() {
    return new OrderRequiredFieldsConverter();
  }

  // One shared factory, created by the JVM when create() first touches this holder.
  private static final class InstanceHolder {
    private static final OrderRequiredFieldsConverter_Factory INSTANCE = new OrderRequiredFieldsConverter_Factory();
  }
}
