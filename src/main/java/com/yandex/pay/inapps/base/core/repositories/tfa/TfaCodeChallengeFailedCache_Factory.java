/*
 * Supplies TfaCodeChallengeFailedCache objects, which take no dependencies, so create() hands out
 * one shared factory instead of building a new one per call.
 */
package com.yandex.pay.inapps.base.core.repositories.tfa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class TfaCodeChallengeFailedCache_Factory implements Factory<TfaCodeChallengeFailedCache> {
  @Override
  public TfaCodeChallengeFailedCache get() {
    return newInstance();
  }

  public static TfaCodeChallengeFailedCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TfaCodeChallengeFailedCache newInstance() {
    return new TfaCodeChallengeFailedCache();
  }

  /**
   * The JVM initializes this holder class on first access from create(), so INSTANCE is built once
   * and only when first needed.
   */
  private static final class InstanceHolder {
    private static final TfaCodeChallengeFailedCache_Factory INSTANCE = new TfaCodeChallengeFailedCache_Factory();
  }
}
