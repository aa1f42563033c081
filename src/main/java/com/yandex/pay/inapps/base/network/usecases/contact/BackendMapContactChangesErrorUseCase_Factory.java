/*
 * Provides BackendMapContactChangesErrorUseCase, which has no dependencies. The factory therefore
 * has no fields, and create() hands out one shared factory instead of allocating a new one.
 */
package com.yandex.pay.inapps.base.network.usecases.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendMapContactChangesErrorUseCase_Factory implements Factory<BackendMapContactChangesErrorUseCase> {
  @Override
  public BackendMapContactChangesErrorUseCase get() {
    // Returns a new use case on every call; only the factory itself is shared.
    return newInstance();
  }

  public static BackendMapContactChangesErrorUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackendMapContactChangesErrorUseCase newInstance() {
    return new BackendMapContactChangesErrorUseCase();
  }

  /**
   * The JVM initializes INSTANCE once, on first use of create(), without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BackendMapContactChangesErrorUseCase_Factory INSTANCE = new BackendMapContactChangesErrorUseCase_Factory();
  }
}
