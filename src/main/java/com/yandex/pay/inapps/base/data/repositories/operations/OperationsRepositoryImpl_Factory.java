/*
 * Provides OperationsRepositoryImpl, which takes no constructor arguments. create() hands back a
 * single cached factory, and get() delegates to newInstance() for a new repository.
 */
package com.yandex.pay.inapps.base.data.repositories.operations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
public final class OperationsRepositoryImpl_Factory implements Factory<OperationsRepositoryImpl> {
  @Override
  public OperationsRepositoryImpl get() {
    return newInstance();
  }

  public static OperationsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperationsRepositoryImpl newInstance() {
    return new OperationsRepositoryImpl();
  }

  /**
   * The JVM initializes this holder on first access from create(), so all callers share one
   * factory.
   */
  private static final class InstanceHolder {
    private static final OperationsRepositoryImpl_Factory INSTANCE = new OperationsRepositoryImpl_Factory();
  }
}
