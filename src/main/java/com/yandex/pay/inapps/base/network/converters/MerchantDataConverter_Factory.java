/*
 * Serves MerchantDataConverter instances to Dagger; there are no constructor arguments, so the
 * factory is stateless and shared through create().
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
public final class MerchantDataConverter_Factory implements Factory<MerchantDataConverter> {
  @Override
  public MerchantDataConverter get() {
    // Every call constructs a separate converter rather than returning a stored one.
    return newInstance();
  }

  public static MerchantDataConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MerchantDataConverter newInstance() {
    return new MerchantDataConverter();
  }

  // Loaded only when create() first reads INSTANCE; class initialisation runs once, so all callers
  // get the same factory object.
  private static final class InstanceHolder {
    private static final MerchantDataConverter_Factory INSTANCE = new MerchantDataConverter_Factory();
  }
}
