/*
 * Supplies NetworkFacade objects through Dagger's Factory interface: three providers are kept at
 * construction, and each get() call reads all three and hands the values to newInstance, which
 * builds a new NetworkFacade.
 */
package com.yandex.pay.inapps.core.network.common;

import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkFacade_Factory implements Factory<NetworkFacade> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Supplies the map from NetworkName to Network that the facade receives.
  private final Provider<Map<NetworkName, Network>> networksProvider;

  private final Provider<IAuthFacade> authFacadeProvider;

  public NetworkFacade_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Map<NetworkName, Network>> networksProvider,
      Provider<IAuthFacade> authFacadeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.networksProvider = networksProvider;
    this.authFacadeProvider = authFacadeProvider;
  }

  @Override
  public NetworkFacade get() {
    // Providers are read on every call rather than at construction, so each NetworkFacade gets
    // whatever the providers return at that moment.
    return newInstance(dispatchersProvider.get(), networksProvider.get(), authFacadeProvider.get());
  }

  // Only stores the providers; none are read until get() runs.
  public static NetworkFacade_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Map<NetworkName, Network>> networksProvider,
      Provider<IAuthFacade> authFacadeProvider) {
    return new NetworkFacade_Factory(dispatchersProvider, networksProvider, authFacadeProvider);
  }

  // Builds a NetworkFacade straight from ready values, with no providers involved.
  public static NetworkFacade newInstance(CoroutineDispatchers dispatchers,
      Map<NetworkName, Network> networks, IAuthFacade authFacade) {
    return new NetworkFacade(dispatchers, networks, authFacade);
  }
}
