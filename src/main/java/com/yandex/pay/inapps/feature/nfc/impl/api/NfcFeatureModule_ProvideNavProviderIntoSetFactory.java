/*
 * Supplies a FeatureNavigationProvider to a Dagger graph by calling provideNavProviderIntoSet on
 * the held NfcFeatureModule. get() and outside callers that hold only a module both go through the
 * static helper, which rejects a null result.
 */
package com.yandex.pay.inapps.feature.nfc.impl.api;

import com.yandex.pay.inapps.core.di.feature.FeatureNavigationProvider;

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
    "KotlinInternalInJava",
    "cast"
})
public final class NfcFeatureModule_ProvideNavProviderIntoSetFactory implements Factory<FeatureNavigationProvider> {
  private final NfcFeatureModule module;

  public NfcFeatureModule_ProvideNavProviderIntoSetFactory(NfcFeatureModule module) {
    this.module = module;
  }

  @Override
  public FeatureNavigationProvider get() {
    // Nothing is cached here, so each call asks the module again, and whether the same provider
    // object comes back is up to the module.
    return provideNavProviderIntoSet(module);
  }

  public static NfcFeatureModule_ProvideNavProviderIntoSetFactory create(NfcFeatureModule module) {
    return new NfcFeatureModule_ProvideNavProviderIntoSetFactory(module);
  }

  public static FeatureNavigationProvider provideNavProviderIntoSet(NfcFeatureModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideNavProviderIntoSet());
  }
}
