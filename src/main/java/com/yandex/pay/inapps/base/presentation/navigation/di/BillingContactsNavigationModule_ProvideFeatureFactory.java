/*
 * Dagger factory for BillingContactsNavigationModule's FeaturesGraph. get passes the stored module
 * to provideFeature, which asks the module for its graph and turns a null answer into an
 * exception.
 */
package com.yandex.pay.inapps.base.presentation.navigation.di;

import com.yandex.pay.inapps.core.navigation.FeaturesGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingContactsNavigationModule_ProvideFeatureFactory implements Factory<FeaturesGraph> {
  private final BillingContactsNavigationModule module;

  public BillingContactsNavigationModule_ProvideFeatureFactory(BillingContactsNavigationModule module) {
    this.module = module;
  }

  @Override
  public FeaturesGraph get() {
    // No caching: the module method runs again on every get.
    return provideFeature(module);
  }

  public static BillingContactsNavigationModule_ProvideFeatureFactory create(BillingContactsNavigationModule module) {
    return new BillingContactsNavigationModule_ProvideFeatureFactory(module);
  }

  public static FeaturesGraph provideFeature(BillingContactsNavigationModule instance) {
    // A null from the module throws NullPointerException here instead of being injected. The
    // static form lets a component call it without building this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature());
  }
}
