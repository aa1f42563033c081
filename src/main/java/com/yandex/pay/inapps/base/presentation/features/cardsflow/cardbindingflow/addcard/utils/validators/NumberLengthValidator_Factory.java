/*
 * Supplies NumberLengthValidator objects that need no arguments; create gives out a single lazily
 * built factory, and get delegates to newInstance for a new validator.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class NumberLengthValidator_Factory implements Factory<NumberLengthValidator> {
  @Override
  public NumberLengthValidator get() {
    return newInstance();
  }

  public static NumberLengthValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberLengthValidator newInstance() {
    return new NumberLengthValidator();
  }

  /**
   * Built the first time create touches this class, then reused for all later calls.
   */
  private static final class InstanceHolder {
    private static final NumberLengthValidator_Factory INSTANCE = new NumberLengthValidator_Factory();
  }
}
