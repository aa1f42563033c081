/*
 * Supplies LuhnValidator objects that have no dependencies; create returns one shared factory, and
 * each get constructs a new validator.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class LuhnValidator_Factory implements Factory<LuhnValidator> {
  /**
   * Returns a distinct object on each call, since no instance is cached in this class.
   */
  @Override
  public LuhnValidator get() {
    return newInstance();
  }

  public static LuhnValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LuhnValidator newInstance() {
    return new LuhnValidator();
  }

  private static final class InstanceHolder {
    private static final LuhnValidator_Factory INSTANCE = new LuhnValidator_Factory();
  }
}
