/*
 * Defines the card list screen's side effect type as a sealed interface with no members.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist

internal sealed interface CardListSideEffect
