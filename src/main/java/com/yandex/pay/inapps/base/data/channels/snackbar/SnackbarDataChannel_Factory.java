/*
 * Creates SnackbarDataChannel objects, which need no dependencies, so one factory object is shared
 * instead of a new one being allocated for each request.
 */
package com.yandex.pay.inapps.base.data.channels.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SnackbarDataChannel_Factory implements Factory<SnackbarDataChannel> {
  @Override
  public SnackbarDataChannel get() {
    return newInstance();
  }

  public static SnackbarDataChannel_Factory create() {
    // Returns the shared factory held by InstanceHolder rather than a new one, since the factory
    // holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarDataChannel newInstance() {
    return new SnackbarDataChannel();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this field on first access to InstanceHolder, so the factory is created
     * lazily and only once.
     */
    private static final SnackbarDataChannel_Factory INSTANCE = new SnackbarDataChannel_Factory();
  }
}
