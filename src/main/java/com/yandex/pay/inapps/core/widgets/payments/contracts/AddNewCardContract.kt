/*
 * Carousel item for adding a new card, carrying its selection state and cashback.
 */
package com.yandex.pay.inapps.core.widgets.payments.contracts

data class AddNewCardContract(
    val isSelected: Boolean,
    val cashback: CashbackInfo,
) : CarouselContract
