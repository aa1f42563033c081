/*
 * Supplies CardConverter objects through Dagger's Factory interface. It holds providers for an
 * AuthMethodConverter and a YaBankConverter, and each get() asks both providers for an instance
 * and passes them to newInstance. create only stores the providers, so nothing is built before the
 * first get().
 */
package com.yandex.pay.inapps.base.network.converters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class CardConverter_Factory implements Factory<CardConverter> {
  private final Provider<AuthMethodConverter> authMethodConverterProvider;

  private final Provider<YaBankConverter> yaBankConverterProvider;

  public CardConverter_Factory(Provider<AuthMethodConverter> authMethodConverterProvider,
      Provider<YaBankConverter> yaBankConverterProvider) {
    this.authMethodConverterProvider = authMethodConverterProvider;
    this.yaBankConverterProvider = yaBankConverterProvider;
  }

  @Override
  public CardConverter get() {
    // The authMethodConverterProvider is read before the yaBankConverterProvider, matching the
    // constructor's parameter order; each call yields a new CardConverter.
    return newInstance(authMethodConverterProvider.get(), yaBankConverterProvider.get());
  }

  public static CardConverter_Factory create(
      Provider<AuthMethodConverter> authMethodConverterProvider,
      Provider<YaBankConverter> yaBankConverterProvider) {
    return new CardConverter_Factory(authMethodConverterProvider, yaBankConverterProvider);
  }

  public static CardConverter newInstance(AuthMethodConverter authMethodConverter,
      YaBankConverter yaBankConverter) {
    // Builds the converter from ready-made dependencies, bypassing the providers.
    return new CardConverter(authMethodConverter, yaBankConverter);
  }
}
