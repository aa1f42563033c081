/*
 * Builds MiddlewareBinderImpl objects from coroutine scopes and a set of Middleware instances,
 * each supplied by a provider. get resolves both and passes them to newInstance, which calls the
 * binder's constructor.
 */
package com.yandex.pay.inapps.base.data.middleware;

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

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
public final class MiddlewareBinderImpl_Factory implements Factory<MiddlewareBinderImpl> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  // Supplies the whole set of middlewares in one call, so the binder receives the set as a single
  // argument rather than one provider per middleware.
  private final Provider<Set<Middleware>> middlewaresProvider;

  public MiddlewareBinderImpl_Factory(Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<Set<Middleware>> middlewaresProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.middlewaresProvider = middlewaresProvider;
  }

  @Override
  public MiddlewareBinderImpl get() {
    // A new binder is constructed on each call, with whatever set the provider returns at that
    // moment.
    return newInstance(coroutineScopesProvider.get(), middlewaresProvider.get());
  }

  public static MiddlewareBinderImpl_Factory create(
      Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<Set<Middleware>> middlewaresProvider) {
    return new MiddlewareBinderImpl_Factory(coroutineScopesProvider, middlewaresProvider);
  }

  public static MiddlewareBinderImpl newInstance(CoroutineScopes coroutineScopes,
      Set<Middleware> middlewares) {
    return new MiddlewareBinderImpl(coroutineScopes, middlewares);
  }
}
