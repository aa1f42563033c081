/*
 * Provides CashbackBatchRepositoryImpl, which needs no dependencies, so one shared factory serves
 * every request and get() just constructs a new repository through newInstance().
 */
package com.yandex.pay.inapps.base.data.repositories.cashback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
public final class CashbackBatchRepositoryImpl_Factory implements Factory<CashbackBatchRepositoryImpl> {
  @Override
  public CashbackBatchRepositoryImpl get() {
    return newInstance();
  }

  public static CashbackBatchRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashbackBatchRepositoryImpl newInstance() {
    return new CashbackBatchRepositoryImpl();
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder class, so every caller
   * of create() gets the same factory.
   */
  private static final class InstanceHolder {
    private static final CashbackBatchRepositoryImpl_Factory INSTANCE = new CashbackBatchRepositoryImpl_Factory();
  }
}
