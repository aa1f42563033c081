/*
 * Creates PublicDataInteractor objects by combining the merchant data and a GetPublicDataUseCase,
 * each taken from its own provider when get() is called. The ButtonScope name in the scope
 * metadata is only recorded on the class. The factory body itself keeps no instance and builds a
 * fresh interactor on every get().
 */
package com.yandex.pay.inapps.base.core.usecases.publicdata;

import com.yandex.pay.inapps.base.api.MerchantData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.ButtonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PublicDataInteractor_Factory implements Factory<PublicDataInteractor> {
  private final Provider<MerchantData> merchantDataProvider;

  private final Provider<GetPublicDataUseCase> getPublicDataUseCaseProvider;

  public PublicDataInteractor_Factory(Provider<MerchantData> merchantDataProvider,
      Provider<GetPublicDataUseCase> getPublicDataUseCaseProvider) {
    this.merchantDataProvider = merchantDataProvider;
    this.getPublicDataUseCaseProvider = getPublicDataUseCaseProvider;
  }

  @Override
  public PublicDataInteractor get() {
    // Merchant data is requested before the public data use case, matching the constructor's
    // parameter order; a failure in either provider stops construction.
    return newInstance(merchantDataProvider.get(), getPublicDataUseCaseProvider.get());
  }

  public static PublicDataInteractor_Factory create(Provider<MerchantData> merchantDataProvider,
      Provider<GetPublicDataUseCase> getPublicDataUseCaseProvider) {
    return new PublicDataInteractor_Factory(merchantDataProvider, getPublicDataUseCaseProvider);
  }

  public static PublicDataInteractor newInstance(MerchantData merchantData,
      GetPublicDataUseCase getPublicDataUseCase) {
    return new PublicDataInteractor(merchantData, getPublicDataUseCase);
  }
}
