/*
 * Supplies VarioqubManager to Dagger, building each one from a Context taken from the held
 * provider.
 */
package com.yandex.pay.inapps.data.remoteconfig.varioqub;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.yandex.pay.inapps.core.di.context.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VarioqubManager_Factory implements Factory<VarioqubManager> {
  // The class-level qualifier metadata ties this Context to the ApplicationContext qualifier, so
  // only a Context bound under that qualifier reaches the manager.
  private final Provider<Context> contextProvider;

  public VarioqubManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VarioqubManager get() {
    // Asks the provider for the Context on every call and constructs a new manager each time.
    return newInstance(contextProvider.get());
  }

  public static VarioqubManager_Factory create(Provider<Context> contextProvider) {
    return new VarioqubManager_Factory(contextProvider);
  }

  public static VarioqubManager newInstance(Context context) {
    return new VarioqubManager(context);
  }
}
