/*
 * Dagger factory for CardBindingContinuousNavigationModule's FeaturesGraph. get hands the stored
 * module to the static provideFeature, which calls the module's provideFeature and checks the
 * result for null.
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
public final class CardBindingContinuousNavigationModule_ProvideFeatureFactory implements Factory<FeaturesGraph> {
  private final CardBindingContinuousNavigationModule module;

  public CardBindingContinuousNavigationModule_ProvideFeatureFactory(CardBindingContinuousNavigationModule module) {
    this.module = module;
  }

  @Override
  public FeaturesGraph get() {
    // The result is not remembered, so every call reaches the module once more.
    return provideFeature(module);
  }

  public static CardBindingContinuousNavigationModule_ProvideFeatureFactory create(CardBindingContinuousNavigationModule module) {
    return new CardBindingContinuousNavigationModule_ProvideFeatureFactory(module);
  }

  public static FeaturesGraph provideFeature(CardBindingContinuousNavigationModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException. A
    // component can also call this static method directly, without creating the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature());
  }
}
