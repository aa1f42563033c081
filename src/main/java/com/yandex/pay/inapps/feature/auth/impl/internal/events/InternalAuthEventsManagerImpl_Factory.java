/*
 * Supplies InternalAuthEventsManagerImpl instances for dependency injection through one shared,
 * stateless factory object.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.feature.auth.impl.internal.di.AuthFeatureScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalAuthEventsManagerImpl_Factory implements Factory<InternalAuthEventsManagerImpl> {
  @Override
  public InternalAuthEventsManagerImpl get() {
    // The factory keeps no instance, so each call yields a distinct manager.
    return newInstance();
  }

  // Returns the same factory on every call; the holder class defers building it until first use,
  // relying on the JVM's lazy class initialization.
  public static InternalAuthEventsManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InternalAuthEventsManagerImpl newInstance() {
    return new InternalAuthEventsManagerImpl();
  }

  private static final class InstanceHolder {
    private static final InternalAuthEventsManagerImpl_Factory INSTANCE = new InternalAuthEventsManagerImpl_Factory();
  }
}
