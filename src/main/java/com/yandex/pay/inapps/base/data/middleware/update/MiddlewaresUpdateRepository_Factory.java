/*
 * Supplies MiddlewaresUpdateRepository objects to Dagger. The repository takes no dependencies, so
 * the factory holds no fields and a single shared factory object serves every caller.
 */
package com.yandex.pay.inapps.base.data.middleware.update;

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
public final class MiddlewaresUpdateRepository_Factory implements Factory<MiddlewaresUpdateRepository> {
  @Override
  public MiddlewaresUpdateRepository get() {
    return newInstance();
  }

  public static MiddlewaresUpdateRepository_Factory create() {
    // create() returns the same factory object each time, while get() still builds a new
    // repository on every call.
    return InstanceHolder.INSTANCE;
  }

  public static MiddlewaresUpdateRepository newInstance() {
    return new MiddlewaresUpdateRepository();
  }

  private static final class InstanceHolder {
    private static final MiddlewaresUpdateRepository_Factory INSTANCE = new MiddlewaresUpdateRepository_Factory();
  }
}
