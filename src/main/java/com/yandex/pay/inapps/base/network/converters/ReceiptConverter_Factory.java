/*
 * Builds ReceiptConverter objects from three collaborators: a supplier converter, an agent
 * converter and a mark-quantity converter. Each collaborator comes from its own Provider, queried
 * again on every get(), and newInstance() performs the actual construction. create() returns a new
 * factory each time instead of a shared one.
 */
package com.yandex.pay.inapps.base.network.converters;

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
public final class ReceiptConverter_Factory implements Factory<ReceiptConverter> {
  // Held as providers so each get() fetches its collaborators at that moment.
  private final Provider<SupplierConverter> supplierConverterProvider;

  private final Provider<AgentConverter> agentConverterProvider;

  private final Provider<MarkQuantityConverter> markQuantityConverterProvider;

  public ReceiptConverter_Factory(Provider<SupplierConverter> supplierConverterProvider,
      Provider<AgentConverter> agentConverterProvider,
      Provider<MarkQuantityConverter> markQuantityConverterProvider) {
    // No null checks; a missing provider fails with a NullPointerException only when get() is
    // called.
    this.supplierConverterProvider = supplierConverterProvider;
    this.agentConverterProvider = agentConverterProvider;
    this.markQuantityConverterProvider = markQuantityConverterProvider;
  }

  @Override
  public ReceiptConverter get() {
    // Providers are queried left to right: supplier, agent, then mark quantity; whether the
    // results are shared is decided by those providers.
    return newInstance(supplierConverterProvider.get(), agentConverterProvider.get(), markQuantityConverterProvider.get());
  }

  public static ReceiptConverter_Factory create(
      Provider<SupplierConverter> supplierConverterProvider,
      Provider<AgentConverter> agentConverterProvider,
      Provider<MarkQuantityConverter> markQuantityConverterProvider) {
    return new ReceiptConverter_Factory(supplierConverterProvider, agentConverterProvider, markQuantityConverterProvider);
  }

  // Direct construction path, usable with hand-made collaborators instead of providers.
  public static ReceiptConverter newInstance(SupplierConverter supplierConverter,
      AgentConverter agentConverter, MarkQuantityConverter markQuantityConverter) {
    return new ReceiptConverter(supplierConverter, agentConverter, markQuantityConverter);
  }
}
