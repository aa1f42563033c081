/*
 * Dagger factory for NetworkDrawableLoader, which needs an application-qualified Context and a
 * CoroutineDispatchers. Both providers are stored as fields and resolved inside get(), the context
 * first and then the dispatchers. That order matches the parameters of newInstance and of the
 * loader constructor.
 */
package com.yandex.pay.inapps.core.network.tools;

import android.content.Context;

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata binds the Context parameter to the ApplicationContext qualifier; it does
 * not apply to the dispatchers.
 */
@ScopeMetadata
@QualifierMetadata("com.yandex.pay.inapps.core.di.context.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkDrawableLoader_Factory implements Factory<NetworkDrawableLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public NetworkDrawableLoader_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NetworkDrawableLoader get() {
    // Resolves both providers on each call and constructs a new loader every time.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static NetworkDrawableLoader_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new NetworkDrawableLoader_Factory(contextProvider, dispatchersProvider);
  }

  // Static path for callers that already hold both the context and the dispatchers.
  public static NetworkDrawableLoader newInstance(Context context,
      CoroutineDispatchers dispatchers) {
    return new NetworkDrawableLoader(context, dispatchers);
  }
}
