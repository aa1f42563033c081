/*
 * Hands Dagger TransferOperatorConverter instances; with no constructor arguments, the factory
 * holds no state and is shared through create().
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
public final class TransferOperatorConverter_Factory implements Factory<TransferOperatorConverter> {
  @Override
  public TransferOperatorConverter get() {
    // Each invocation returns a separate converter built by newInstance().
    return newInstance();
  }

  public static TransferOperatorConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferOperatorConverter newInstance() {
    return new TransferOperatorConverter();
  }

  // Lazy holder: the JVM initialises INSTANCE once, on the first create(), even under concurrent
  // calls.
  private static final class InstanceHolder {
    private static final TransferOperatorConverter_Factory INSTANCE = new TransferOperatorConverter_Factory();
  }
}
