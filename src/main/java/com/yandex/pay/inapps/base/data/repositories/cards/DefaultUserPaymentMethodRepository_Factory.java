/*
 * Supplies DefaultUserPaymentMethodRepository objects to Dagger. The repository needs no
 * dependencies, so the factory is stateless and create() hands out one shared factory instead of
 * allocating a new one.
 */
package com.yandex.pay.inapps.base.data.repositories.cards;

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
    "cast"
})
public final class DefaultUserPaymentMethodRepository_Factory implements Factory<DefaultUserPaymentMethodRepository> {
  // Each call constructs a new repository. The session-scope metadata is not enforced here, so any
  // per-session reuse depends on the caller wrapping this factory.
  @Override
  public DefaultUserPaymentMethodRepository get() {
    return newInstance();
  }

  public static DefaultUserPaymentMethodRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultUserPaymentMethodRepository newInstance() {
    return new DefaultUserPaymentMethodRepository();
  }

  private static final class InstanceHolder {
    private static final DefaultUserPaymentMethodRepository_Factory INSTANCE = new DefaultUserPaymentMethodRepository_Factory();
  }
}
