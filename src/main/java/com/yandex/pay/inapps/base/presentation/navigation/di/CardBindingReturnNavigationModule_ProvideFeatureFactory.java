/*
 * Dagger factory for CardBindingReturnNavigationModule's FeaturesGraph. get passes the held module
 * to the static provideFeature, which calls the module and rejects a null graph.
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
public final class CardBindingReturnNavigationModule_ProvideFeatureFactory implements Factory<FeaturesGraph> {
  private final CardBindingReturnNavigationModule module;

  public CardBindingReturnNavigationModule_ProvideFeatureFactory(CardBindingReturnNavigationModule module) {
    this.module = module;
  }

  @Override
  public FeaturesGraph get() {
    // Holds no result between calls; each get asks the module anew.
    return provideFeature(module);
  }

  public static CardBindingReturnNavigationModule_ProvideFeatureFactory create(CardBindingReturnNavigationModule module) {
    return new CardBindingReturnNavigationModule_ProvideFeatureFactory(module);
  }

  public static FeaturesGraph provideFeature(CardBindingReturnNavigationModule instance) {
    // A null from the module throws NullPointerException here rather than being injected. The
    // static form needs no factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature());
  }
}
