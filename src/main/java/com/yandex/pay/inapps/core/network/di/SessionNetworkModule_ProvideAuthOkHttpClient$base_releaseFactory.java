/*
 * Supplies the session's OkHttpClient that includes an AuthInterceptor. On each get() it pulls an
 * SSLContextCreator and five interceptors from their providers and hands them to the module's
 * provider method. get() and any direct caller both reach the module through the static method, so
 * both pass the null check on the module's result. The factory keeps no client of its own, so each
 * get() call asks the module for a new one unless something above this factory caches the result.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.interceptor.AuthInterceptor;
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

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionNetworkModule_ProvideAuthOkHttpClient$base_releaseFactory implements Factory<OkHttpClient> {
  // The module whose provider method produces the client. It is stored rather than created here,
  // so every get() call uses the same module instance.
  private final SessionNetworkModule module;

  // Each get() calls this provider again, so whether the SSL creator is shared between calls
  // depends on how this provider is bound.
  private final Provider<SSLContextCreator> sslContextCreatorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<SessionIdInterceptor> sessionIdInterceptorProvider;

  private final Provider<FormIdInterceptor> formIdInterceptorProvider;

  private final Provider<VersionInterceptor> versionInterceptorProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  // Stores the providers without calling any of them, so constructing the factory builds neither
  // the SSL creator nor any interceptor.
  public SessionNetworkModule_ProvideAuthOkHttpClient$base_releaseFactory(
      SessionNetworkModule module, Provider<SSLContextCreator> sslContextCreatorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SessionIdInterceptor> sessionIdInterceptorProvider,
      Provider<FormIdInterceptor> formIdInterceptorProvider,
      Provider<VersionInterceptor> versionInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.sslContextCreatorProvider = sslContextCreatorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.sessionIdInterceptorProvider = sessionIdInterceptorProvider;
    this.formIdInterceptorProvider = formIdInterceptorProvider;
    this.versionInterceptorProvider = versionInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the SSL creator is resolved first and the
    // network-connection interceptor last. A provider that throws stops the call before the module
    // method runs.
    return provideAuthOkHttpClient$base_release(module, sslContextCreatorProvider.get(), authInterceptorProvider.get(), sessionIdInterceptorProvider.get(), formIdInterceptorProvider.get(), versionInterceptorProvider.get(), networkConnectionInterceptorProvider.get());
  }

  // Static creation entry that only forwards to the constructor. No dependency is resolved until
  // get() is called.
  public static SessionNetworkModule_ProvideAuthOkHttpClient$base_releaseFactory create(
      SessionNetworkModule module, Provider<SSLContextCreator> sslContextCreatorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SessionIdInterceptor> sessionIdInterceptorProvider,
      Provider<FormIdInterceptor> formIdInterceptorProvider,
      Provider<VersionInterceptor> versionInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new SessionNetworkModule_ProvideAuthOkHttpClient$base_releaseFactory(module, sslContextCreatorProvider, authInterceptorProvider, sessionIdInterceptorProvider, formIdInterceptorProvider, versionInterceptorProvider, networkConnectionInterceptorProvider);
  }

  // Takes already-resolved values rather than providers, so a caller that has the parts can build
  // the client without going through get().
  public static OkHttpClient provideAuthOkHttpClient$base_release(
      SessionNetworkModule instance, SSLContextCreator sslContextCreator,
      AuthInterceptor authInterceptor, SessionIdInterceptor sessionIdInterceptor,
      FormIdInterceptor formIdInterceptor, VersionInterceptor versionInterceptor,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOkHttpClient$base_release(sslContextCreator, authInterceptor, sessionIdInterceptor, formIdInterceptor, versionInterceptor, networkConnectionInterceptor));
  }
}
