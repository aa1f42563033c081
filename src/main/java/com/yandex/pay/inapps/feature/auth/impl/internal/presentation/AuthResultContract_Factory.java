/*
 * Builds AuthResultContract objects by handing each one a stored provider of YandexAuthSdk, so the
 * SDK itself is not resolved here.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.presentation;

import com.yandex.authsdk.YandexAuthSdk;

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
    "rawtypes"
})
public final class AuthResultContract_Factory implements Factory<AuthResultContract> {
  private final Provider<YandexAuthSdk> authSdkProvider;

  public AuthResultContract_Factory(Provider<YandexAuthSdk> authSdkProvider) {
    this.authSdkProvider = authSdkProvider;
  }

  @Override
  public AuthResultContract get() {
    // Passes the provider itself, not a resolved SDK, so no SDK is fetched at construction time;
    // each call makes a new contract.
    return newInstance(authSdkProvider);
  }

  public static AuthResultContract_Factory create(Provider<YandexAuthSdk> authSdkProvider) {
    // Makes a new factory on each call, since each instance keeps its own provider.
    return new AuthResultContract_Factory(authSdkProvider);
  }

  public static AuthResultContract newInstance(Provider<YandexAuthSdk> authSdkProvider) {
    return new AuthResultContract(authSdkProvider);
  }
}
