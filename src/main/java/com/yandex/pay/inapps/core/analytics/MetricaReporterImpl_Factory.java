/*
 * Supplies MetricaReporterImpl objects to the Dagger graph by taking an application-qualified
 * Context from a provider. Each get() call asks the provider for a Context at call time and builds
 * a new reporter, since no scope is declared.
 */
package com.yandex.pay.inapps.core.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.yandex.pay.inapps.core.di.context.ApplicationContext")
@DaggerGenerated
public final class MetricaReporterImpl_Factory implements Factory<MetricaReporterImpl> {
  private final Provider<Context> contextProvider;

  public MetricaReporterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MetricaReporterImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MetricaReporterImpl_Factory create(Provider<Context> contextProvider) {
    return new MetricaReporterImpl_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context, with no provider involved.
   */
  public static MetricaReporterImpl newInstance(Context context) {
    return new MetricaReporterImpl(context);
  }
}
