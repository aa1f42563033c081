/*
 * Assembles a ValidationFacade from six collaborators: the card network checker plus validators
 * for number length, the Luhn check, a non-empty expiry date, a valid expiry date and CVV length.
 * The constructor or create stores one provider for each. get resolves all six in a fixed order
 * and passes them to newInstance, which calls the facade's constructor with them in the same
 * positions. No scope name is recorded here, while several of the supplied validators carry
 * fragment scope metadata in their own factories.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators;

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkWithPatternChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidationFacade_Factory implements Factory<ValidationFacade> {
  /**
   * The six provider fields stay unresolved, so building this factory creates no validator; each
   * provider is consulted only when get runs.
   */
  private final Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider;

  private final Provider<NumberLengthValidator> numberLengthValidatorProvider;

  private final Provider<LuhnValidator> luhnValidatorProvider;

  private final Provider<ExpiryDateNonEmptyValidator> expiryDateNonEmptyValidatorProvider;

  private final Provider<ExpiryDateValidator> expiryDateValidatorProvider;

  private final Provider<CvvLengthValidator> cvvLengthValidatorProvider;

  public ValidationFacade_Factory(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider,
      Provider<NumberLengthValidator> numberLengthValidatorProvider,
      Provider<LuhnValidator> luhnValidatorProvider,
      Provider<ExpiryDateNonEmptyValidator> expiryDateNonEmptyValidatorProvider,
      Provider<ExpiryDateValidator> expiryDateValidatorProvider,
      Provider<CvvLengthValidator> cvvLengthValidatorProvider) {
    this.cardNetworkCheckerProvider = cardNetworkCheckerProvider;
    this.numberLengthValidatorProvider = numberLengthValidatorProvider;
    this.luhnValidatorProvider = luhnValidatorProvider;
    this.expiryDateNonEmptyValidatorProvider = expiryDateNonEmptyValidatorProvider;
    this.expiryDateValidatorProvider = expiryDateValidatorProvider;
    this.cvvLengthValidatorProvider = cvvLengthValidatorProvider;
  }

  @Override
  public ValidationFacade get() {
    // Resolves the providers left to right in constructor order, so any side effects of the
    // providers happen with the checker first and the CVV validator last. Every call produces a
    // new facade whose dependencies are requested afresh.
    return newInstance(cardNetworkCheckerProvider.get(), numberLengthValidatorProvider.get(), luhnValidatorProvider.get(), expiryDateNonEmptyValidatorProvider.get(), expiryDateValidatorProvider.get(), cvvLengthValidatorProvider.get());
  }

  public static ValidationFacade_Factory create(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider,
      Provider<NumberLengthValidator> numberLengthValidatorProvider,
      Provider<LuhnValidator> luhnValidatorProvider,
      Provider<ExpiryDateNonEmptyValidator> expiryDateNonEmptyValidatorProvider,
      Provider<ExpiryDateValidator> expiryDateValidatorProvider,
      Provider<CvvLengthValidator> cvvLengthValidatorProvider) {
    return new ValidationFacade_Factory(cardNetworkCheckerProvider, numberLengthValidatorProvider, luhnValidatorProvider, expiryDateNonEmptyValidatorProvider, expiryDateValidatorProvider, cvvLengthValidatorProvider);
  }

  /**
   * The arguments map one to one onto the ValidationFacade constructor. Because each has a
   * distinct type, passing them in the wrong order fails to compile rather than wiring the wrong
   * validator.
   */
  public static ValidationFacade newInstance(CardNetworkWithPatternChecker cardNetworkChecker,
      NumberLengthValidator numberLengthValidator, LuhnValidator luhnValidator,
      ExpiryDateNonEmptyValidator expiryDateNonEmptyValidator,
      ExpiryDateValidator expiryDateValidator, CvvLengthValidator cvvLengthValidator) {
    return new ValidationFacade(cardNetworkChecker, numberLengthValidator, luhnValidator, expiryDateNonEmptyValidator, expiryDateValidator, cvvLengthValidator);
  }
}
