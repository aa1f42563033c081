/*
 * Supplies GetUserDetailsUseCase objects built from coroutine dispatchers, the user-details
 * repository and the auth facade, each drawn from its own provider. The constructor or create
 * stores the three providers, and get pulls one value from each and passes them to newInstance.
 * newInstance is the only place here that calls the use case's constructor.
 */
package com.yandex.pay.inapps.base.core.usecases.user;

import com.yandex.pay.inapps.base.data.repositories.user.UserDetailsRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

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
public final class GetUserDetailsUseCase_Factory implements Factory<GetUserDetailsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  public GetUserDetailsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
  }

  @Override
  public GetUserDetailsUseCase get() {
    // Providers are read left to right in the constructor's parameter order. A new use case is
    // built on every call because nothing is cached in this factory.
    return newInstance(dispatchersProvider.get(), userDetailsRepositoryProvider.get(), iAuthFacadeProvider.get());
  }

  public static GetUserDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    return new GetUserDetailsUseCase_Factory(dispatchersProvider, userDetailsRepositoryProvider, iAuthFacadeProvider);
  }

  public static GetUserDetailsUseCase newInstance(CoroutineDispatchers dispatchers,
      UserDetailsRepository userDetailsRepository, IAuthFacade iAuthFacade) {
    // Argument order must match the use case's constructor: dispatchers, then repository, then
    // auth facade.
    return new GetUserDetailsUseCase(dispatchers, userDetailsRepository, iAuthFacade);
  }
}
