/*
 * Supplies a second session OkHttpClient built from the same parts as the authenticated one,
 * except that it asks for no AuthInterceptor. Its inputs are an SSLContextCreator plus the
 * session, form, version and network-connection interceptors. get() resolves these five providers
 * and passes them to the module's no-auth method, and the result then goes through the null check.
 * The factory keeps no client, so every get() call asks the module to produce one.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.interceptor.FormIdInterceptor;
import com.yandex.pay.inapps.core.network.interceptor.NetworkConnectionInterceptor;
import com.yandex.pay.inapps.core.network.interceptor.SessionIdInterceptor;
import com.yandex.pay.inapps.core.network.interceptor.VersionInterceptor;
import com.yandex.pay.inapps.core.network.ssl.SSLContextCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
public final class SessionNetworkModule_ProvideNoAuthOkHttpClient$base_releaseFactory implements Factory<OkHttpClient> {
  private final SessionNetworkModule module;

  // Same creator type the auth client factory depends on; each get() fetches it again from this
  // provider.
  private final Provider<SSLContextCreator> sslContextCreatorProvider;

  private final Provider<SessionIdInterceptor> sessionIdInterceptorProvider;

  private final Provider<FormIdInterceptor> formIdInterceptorProvider;

  private final Provider<VersionInterceptor> versionInterceptorProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  // Stores the providers without calling them, so constructing the factory builds none of the
  // interceptors.
  public SessionNetworkModule_ProvideNoAuthOkHttpClient$base_releaseFactory(
      SessionNetworkModule module, Provider<SSLContextCreator> sslContextCreatorProvider,
      Provider<SessionIdInterceptor> sessionIdInterceptorProvider,
      Provider<FormIdInterceptor> formIdInterceptorProvider,
      Provider<VersionInterceptor> versionInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.sslContextCreatorProvider = sslContextCreatorProvider;
    this.sessionIdInterceptorProvider = sessionIdInterceptorProvider;
    this.formIdInterceptorProvider = formIdInterceptorProvider;
    this.versionInterceptorProvider = versionInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are called left to right. If any of them throws, the call ends before the module
    // method runs.
    return provideNoAuthOkHttpClient$base_release(module, sslContextCreatorProvider.get(), sessionIdInterceptorProvider.get(), formIdInterceptorProvider.get(), versionInterceptorProvider.get(), networkConnectionInterceptorProvider.get());
  }

  // Only forwards to the constructor; no dependency is resolved at creation time.
  public static SessionNetworkModule_ProvideNoAuthOkHttpClient$base_releaseFactory create(
      SessionNetworkModule module, Provider<SSLContextCreator> sslContextCreatorProvider,
      Provider<SessionIdInterceptor> sessionIdInterceptorProvider,
      Provider<FormIdInterceptor> formIdInterceptorProvider,
      Provider<VersionInterceptor> versionInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new SessionNetworkModule_ProvideNoAuthOkHttpClient$base_releaseFactory(module, sslContextCreatorProvider, sessionIdInterceptorProvider, formIdInterceptorProvider, versionInterceptorProvider, networkConnectionInterceptorProvider);
  }

  // Shared by get() and direct callers, so both go through the same null check.
  public static OkHttpClient provideNoAuthOkHttpClient$base_release(
      SessionNetworkModule instance, SSLContextCreator sslContextCreator,
      SessionIdInterceptor sessionIdInterceptor, FormIdInterceptor formIdInterceptor,
      VersionInterceptor versionInterceptor,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // checkNotNullFromProvides turns a null client from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNoAuthOkHttpClient$base_release(sslContextCreator, sessionIdInterceptor, formIdInterceptor, versionInterceptor, networkConnectionInterceptor));
  }
}
