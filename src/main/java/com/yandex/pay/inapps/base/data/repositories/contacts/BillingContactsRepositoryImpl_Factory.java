/*
 * Provides BillingContactsRepositoryImpl, which has no dependencies. create() always returns one
 * shared factory, while get() and newInstance() each construct a new repository on every call.
 */
package com.yandex.pay.inapps.base.data.repositories.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
public final class BillingContactsRepositoryImpl_Factory implements Factory<BillingContactsRepositoryImpl> {
  @Override
  public BillingContactsRepositoryImpl get() {
    return newInstance();
  }

  public static BillingContactsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingContactsRepositoryImpl newInstance() {
    return new BillingContactsRepositoryImpl();
  }

  /**
   * This nested holder defers building the shared factory until create() first reads INSTANCE, and
   * class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final BillingContactsRepositoryImpl_Factory INSTANCE = new BillingContactsRepositoryImpl_Factory();
  }
}
