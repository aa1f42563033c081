/*
 * Supplies UserDetailsMiddleware objects to Dagger from four injected providers: a uid provider,
 * an IAuthFacade, a RumReporter and a UserDetailsRepository. The constructor stores the providers.
 * get() resolves each one and passes the results to newInstance, which calls the middleware
 * constructor in that same order. create() builds the factory for a component, and no middleware
 * is cached here.
 */
package com.yandex.pay.inapps.base.data.middleware.authtoken;

import com.yandex.pay.inapps.base.data.repositories.user.UserDetailsRepository;
import com.yandex.pay.inapps.core.analytics.api.MetricaUidProvider;
import com.yandex.pay.inapps.core.analytics.api.RumReporter;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserDetailsMiddleware_Factory implements Factory<UserDetailsMiddleware> {
  private final Provider<MetricaUidProvider> uidProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  private final Provider<RumReporter> rumReporterProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  public UserDetailsMiddleware_Factory(Provider<MetricaUidProvider> uidProvider,
      Provider<IAuthFacade> iAuthFacadeProvider, Provider<RumReporter> rumReporterProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    this.uidProvider = uidProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
    this.rumReporterProvider = rumReporterProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  @Override
  public UserDetailsMiddleware get() {
    // The providers are resolved left to right on each call, so every get() asks all four
    // providers again and yields a fresh middleware. If any provider throws, the exception
    // propagates before the constructor runs.
    return newInstance(uidProvider.get(), iAuthFacadeProvider.get(), rumReporterProvider.get(), userDetailsRepositoryProvider.get());
  }

  public static UserDetailsMiddleware_Factory create(Provider<MetricaUidProvider> uidProvider,
      Provider<IAuthFacade> iAuthFacadeProvider, Provider<RumReporter> rumReporterProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    return new UserDetailsMiddleware_Factory(uidProvider, iAuthFacadeProvider, rumReporterProvider, userDetailsRepositoryProvider);
  }

  // Parameter order must match the UserDetailsMiddleware constructor, because the four arguments
  // are passed through by position.
  public static UserDetailsMiddleware newInstance(MetricaUidProvider uid,
      IAuthFacade iAuthFacade, RumReporter rumReporter, UserDetailsRepository userDetailsRepository) {
    return new UserDetailsMiddleware(uid, iAuthFacade, rumReporter, userDetailsRepository);
  }
}
