/*
 * Supplies UserSbpTokensRepositoryImpl objects to Dagger through a factory with no dependencies.
 * get() forwards to newInstance, and create() returns one shared factory that is built lazily.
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
public final class UserSbpTokensRepositoryImpl_Factory implements Factory<UserSbpTokensRepositoryImpl> {
  // No repository is cached here despite the session-scope metadata above, so any reuse within a
  // session must come from the code wrapping this factory.
  @Override
  public UserSbpTokensRepositoryImpl get() {
    return newInstance();
  }

  public static UserSbpTokensRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSbpTokensRepositoryImpl newInstance() {
    return new UserSbpTokensRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final UserSbpTokensRepositoryImpl_Factory INSTANCE = new UserSbpTokensRepositoryImpl_Factory();
  }
}
