/*
 * Dagger factory for the FeaturesGraph that AddCardNavigationModule provides. get hands the module
 * it holds to the static provideFeature, which calls the module and refuses a null result.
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
public final class AddCardNavigationModule_ProvideFeatureFactory implements Factory<FeaturesGraph> {
  private final AddCardNavigationModule module;

  public AddCardNavigationModule_ProvideFeatureFactory(AddCardNavigationModule module) {
    this.module = module;
  }

  @Override
  public FeaturesGraph get() {
    // Nothing is cached, so each get asks the module again.
    return provideFeature(module);
  }

  public static AddCardNavigationModule_ProvideFeatureFactory create(AddCardNavigationModule module) {
    return new AddCardNavigationModule_ProvideFeatureFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
  // never receive a null graph.
  public static FeaturesGraph provideFeature(AddCardNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeature());
  }
}
