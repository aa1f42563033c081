/*
 * Supplies UserCardsRepositoryImpl objects to Dagger. The factory has no fields, so every create()
 * call returns the one static instance from InstanceHolder, while each get() still yields a
 * separate repository.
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
public final class UserCardsRepositoryImpl_Factory implements Factory<UserCardsRepositoryImpl> {
  @Override
  public UserCardsRepositoryImpl get() {
    return newInstance();
  }

  public static UserCardsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCardsRepositoryImpl newInstance() {
    return new UserCardsRepositoryImpl();
  }

  // The factory is allocated on the first create() call, and the JVM guarantees a single
  // initialization even when calls run concurrently.
  private static final class InstanceHolder {
    private static final UserCardsRepositoryImpl_Factory INSTANCE = new UserCardsRepositoryImpl_Factory();
  }
}
