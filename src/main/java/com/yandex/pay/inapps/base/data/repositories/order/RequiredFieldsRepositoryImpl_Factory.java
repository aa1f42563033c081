/*
 * Provides RequiredFieldsRepositoryImpl without dependencies. create() returns the holder's single
 * factory, and each get() call builds a separate repository through newInstance().
 */
package com.yandex.pay.inapps.base.data.repositories.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
public final class RequiredFieldsRepositoryImpl_Factory implements Factory<RequiredFieldsRepositoryImpl> {
  @Override
  public RequiredFieldsRepositoryImpl get() {
    return newInstance();
  }

  public static RequiredFieldsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequiredFieldsRepositoryImpl newInstance() {
    return new RequiredFieldsRepositoryImpl();
  }

  /**
   * INSTANCE is built lazily, only when create() first references this holder, and class
   * initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final RequiredFieldsRepositoryImpl_Factory INSTANCE = new RequiredFieldsRepositoryImpl_Factory();
  }
}
