/*
 * Dagger factory for CardListNavigationModule's FeaturesGraph. get routes the stored module
 * through the static provideFeature, which calls the module and fails on a null result.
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
public final class CardListNavigationModule_ProvideFeatureFactory implements Factory<FeaturesGraph> {
  private final CardListNavigationModule module;

  public CardListNavigationModule_ProvideFeatureFactory(CardListNavigationModule module) {
    this.module = module;
  }

  @Override
  public FeaturesGraph get() {
    // Each call asks the module again; nothing is kept.
    return provideFeature(module);
  }

  public static CardListNavigationModule_ProvideFeatureFactory create(CardListNavigationModule module) {
    return new CardListNavigationModule_ProvideFeatureFactory(module);
  }

  public static FeaturesGraph provideFeature(CardListNavigationModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // null graph is ever injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature());
  }
}
