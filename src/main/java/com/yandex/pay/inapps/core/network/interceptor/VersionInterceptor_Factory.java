/*
 * Dagger factory that builds VersionInterceptor instances from an Android Context. The context
 * provider is resolved lazily in get() and handed to newInstance. The qualifier metadata ties the
 * dependency to the ApplicationContext binding.
 */
package com.yandex.pay.inapps.core.network.interceptor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that the Context must come from the ApplicationContext qualifier rather than from any
 * unqualified Context binding.
 */
@ScopeMetadata
@QualifierMetadata("com.yandex.pay.inapps.core.di.context.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VersionInterceptor_Factory implements Factory<VersionInterceptor> {
  private final Provider<Context> contextProvider;

  public VersionInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionInterceptor get() {
    // Resolves the context and constructs a new interceptor on every call.
    return newInstance(contextProvider.get());
  }

  public static VersionInterceptor_Factory create(Provider<Context> contextProvider) {
    return new VersionInterceptor_Factory(contextProvider);
  }

  public static VersionInterceptor newInstance(Context context) {
    return new VersionInterceptor(context);
  }
}
