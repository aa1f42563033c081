/*
 * Supplies DefaultCoroutineDispatchers for dependency injection: one shared factory object,
 * reached through create(), makes a new dispatchers object on each get() call by delegating to
 * newInstance().
 */
package com.yandex.pay.inapps.core.utils.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultCoroutineDispatchers_Factory implements Factory<DefaultCoroutineDispatchers> {
  @Override
  public DefaultCoroutineDispatchers get() {
    // Nothing is cached here, so each call returns a distinct DefaultCoroutineDispatchers.
    return newInstance();
  }

  public static DefaultCoroutineDispatchers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultCoroutineDispatchers newInstance() {
    return new DefaultCoroutineDispatchers();
  }

  // The nested holder delays building the shared factory until create() first reads INSTANCE, and
  // JVM class initialization runs that setup once.
  private static final class InstanceHolder {
    private static final DefaultCoroutineDispatchers_Factory INSTANCE = new DefaultCoroutineDispatchers_Factory();
  }
}
