/*
 * Implements ExternalLinkViewModel.Factory by forwarding the caller's SavedStateHandle to
 * ExternalLinkViewModel_Factory.get, which supplies the other dependencies from its providers. The
 * static create and createFactoryProvider both wrap one new adapter in a Dagger InstanceFactory.
 * They differ only in the provider interface they return.
 */
package com.yandex.pay.inapps.base.presentation.features.externallink;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExternalLinkViewModel_Factory_Impl implements ExternalLinkViewModel.Factory {
  private final ExternalLinkViewModel_Factory delegateFactory;

  ExternalLinkViewModel_Factory_Impl(ExternalLinkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes the handle through unchanged. The adapter keeps no state besides the delegate, so
   * repeated calls yield separate view models built from fresh provider lookups.
   */
  @Override
  public ExternalLinkViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ExternalLinkViewModel.Factory> create(
      ExternalLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalLinkViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExternalLinkViewModel.Factory> createFactoryProvider(
      ExternalLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalLinkViewModel_Factory_Impl(delegateFactory));
  }
}
