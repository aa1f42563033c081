/*
 * Supplies a FeatureFactory built by provideNfcFeatureFactoryIntoMap on the held NfcFeatureModule.
 * The module receives a Provider of NfcFeatureDependencies rather than a resolved instance. get()
 * forwards the module and that provider to the static helper, which rejects a null result.
 */
package com.yandex.pay.inapps.feature.nfc.impl.api;

import com.yandex.pay.inapps.core.di.feature.FeatureFactory;
import com.yandex.pay.inapps.feature.nfc.api.NfcFeatureDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class NfcFeatureModule_ProvideNfcFeatureFactoryIntoMapFactory implements Factory<FeatureFactory> {
  private final NfcFeatureModule module;

  // The Provider itself, not its value, is handed to the module, so when the dependencies get
  // resolved is left to the module code rather than done in this class.
  private final Provider<NfcFeatureDependencies> dependenciesProvider;

  public NfcFeatureModule_ProvideNfcFeatureFactoryIntoMapFactory(NfcFeatureModule module,
      Provider<NfcFeatureDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public FeatureFactory get() {
    // Each call runs the module method again with the same provider, so any reuse of a
    // FeatureFactory instance depends on the module or the surrounding scope.
    return provideNfcFeatureFactoryIntoMap(module, dependenciesProvider);
  }

  public static NfcFeatureModule_ProvideNfcFeatureFactoryIntoMapFactory create(NfcFeatureModule module,
      Provider<NfcFeatureDependencies> dependenciesProvider) {
    return new NfcFeatureModule_ProvideNfcFeatureFactoryIntoMapFactory(module, dependenciesProvider);
  }

  public static FeatureFactory provideNfcFeatureFactoryIntoMap(NfcFeatureModule instance,
      Provider<NfcFeatureDependencies> dependenciesProvider) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcFeatureFactoryIntoMap(dependenciesProvider));
  }
}
