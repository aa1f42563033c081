/*
 * Produces MetricaPerfomanceLogger objects that wrap a Metrica instance taken from a provider.
 * create stores the provider, get reads it and forwards the value to newInstance, and newInstance
 * calls the logger's constructor.
 */
package com.yandex.pay.inapps.base.data.contracts.perfomance;

import com.yandex.pay.inapps.core.network.metrica.Metrica;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MetricaPerfomanceLogger_Factory implements Factory<MetricaPerfomanceLogger> {
  private final Provider<Metrica> metricaProvider;

  public MetricaPerfomanceLogger_Factory(Provider<Metrica> metricaProvider) {
    this.metricaProvider = metricaProvider;
  }

  @Override
  public MetricaPerfomanceLogger get() {
    // Reads the provider on every call and builds a new logger, so two calls give two loggers even
    // when the Metrica value is shared.
    return newInstance(metricaProvider.get());
  }

  public static MetricaPerfomanceLogger_Factory create(Provider<Metrica> metricaProvider) {
    return new MetricaPerfomanceLogger_Factory(metricaProvider);
  }

  public static MetricaPerfomanceLogger newInstance(Metrica metrica) {
    return new MetricaPerfomanceLogger(metrica);
  }
}
