/*
 * Creates CartInfoRepositoryImpl objects through Dagger's Factory interface. The repository takes
 * no dependencies, so one shared factory object serves all callers.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.realization.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CartInfoRepositoryImpl_Factory implements Factory<CartInfoRepositoryImpl> {
  // Builds a new repository on every call; the SessionScope named in the scope metadata is not
  // enforced inside this class.
  @Override
  public CartInfoRepositoryImpl get() {
    return newInstance();
  }

  public static CartInfoRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartInfoRepositoryImpl newInstance() {
    return new CartInfoRepositoryImpl();
  }

  // The JVM initialises this holder on first access, so INSTANCE is created once, lazily, on the
  // first create call.
  private static final class InstanceHolder {
    private static final CartInfoRepositoryImpl_Factory INSTANCE = new CartInfoRepositoryImpl_Factory();
  }
}
