/*
 * Supplies AvailablePaymentsBanksRepository objects to Dagger with no injected dependencies. get()
 * simply delegates to newInstance, which calls the no-argument constructor.
 */
package com.yandex.pay.inapps.base.data.repositories.banks;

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
public final class AvailablePaymentsBanksRepository_Factory implements Factory<AvailablePaymentsBanksRepository> {
  @Override
  public AvailablePaymentsBanksRepository get() {
    return newInstance();
  }

  public static AvailablePaymentsBanksRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailablePaymentsBanksRepository newInstance() {
    return new AvailablePaymentsBanksRepository();
  }

  // INSTANCE is created when InstanceHolder is first touched, on the first create() call, and JVM
  // class initialization makes that one-time creation thread-safe. Sharing it works because the
  // factory has no state.
  private static final class InstanceHolder {
    private static final AvailablePaymentsBanksRepository_Factory INSTANCE = new AvailablePaymentsBanksRepository_Factory();
  }
}
