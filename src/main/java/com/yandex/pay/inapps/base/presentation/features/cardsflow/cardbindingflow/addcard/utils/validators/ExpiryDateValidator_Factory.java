/*
 * Supplies ExpiryDateValidator objects that are unscoped and have no dependencies; create always
 * returns the same factory, while get builds a fresh validator on each call.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpiryDateValidator_Factory implements Factory<ExpiryDateValidator> {
  @Override
  public ExpiryDateValidator get() {
    return newInstance();
  }

  public static ExpiryDateValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpiryDateValidator newInstance() {
    return new ExpiryDateValidator();
  }

  /**
   * Initialized lazily and only once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final ExpiryDateValidator_Factory INSTANCE = new ExpiryDateValidator_Factory();
  }
}
