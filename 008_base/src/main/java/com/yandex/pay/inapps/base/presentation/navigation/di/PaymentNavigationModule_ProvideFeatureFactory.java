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
public final class PaymentNavigationModule_ProvideFeatureFactory implements Factory<FeaturesGraph> {
  private final PaymentNavigationModule module;

  public PaymentNavigationModule_ProvideFeatureFactory(PaymentNavigationModule module) {
    this.module = module;
  }

  @Override
  public FeaturesGraph get() {
    return provideFeature(module);
  }

  public static PaymentNavigationModule_ProvideFeatureFactory create(PaymentNavigationModule module) {
    return new PaymentNavigationModule_ProvideFeatureFactory(module);
  }

  public static FeaturesGraph provideFeature(PaymentNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeature());
  }
}
