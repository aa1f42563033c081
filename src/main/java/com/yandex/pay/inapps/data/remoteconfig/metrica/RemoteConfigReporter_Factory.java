/*
 * Lets Dagger build RemoteConfigReporter. The factory keeps a Provider of MetricaReporter, and
 * each get() asks that provider for one and constructs a new reporter with it.
 */
package com.yandex.pay.inapps.data.remoteconfig.metrica;

import com.yandex.pay.inapps.core.analytics.api.MetricaReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigReporter_Factory implements Factory<RemoteConfigReporter> {
  private final Provider<MetricaReporter> metricaReporterProvider;

  public RemoteConfigReporter_Factory(Provider<MetricaReporter> metricaReporterProvider) {
    this.metricaReporterProvider = metricaReporterProvider;
  }

  @Override
  public RemoteConfigReporter get() {
    // The provider is called here, not in the constructor, so the MetricaReporter is obtained only
    // when a reporter is built.
    return newInstance(metricaReporterProvider.get());
  }

  public static RemoteConfigReporter_Factory create(
      Provider<MetricaReporter> metricaReporterProvider) {
    return new RemoteConfigReporter_Factory(metricaReporterProvider);
  }

  // Builds a reporter straight from an instance already at hand, with no provider.
  public static RemoteConfigReporter newInstance(MetricaReporter metricaReporter) {
    return new RemoteConfigReporter(metricaReporter);
  }
}
