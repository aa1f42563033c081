/*
 * Models the entries a carousel can show as a sealed hierarchy, so a `when` over CarouselItem can
 * be exhaustive without an else branch.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.model

sealed interface CarouselItem {

    object LoginItem : CarouselItem

    sealed interface PaymentMethod : CarouselItem {

        /**
         * This and the next two types implement CarouselItem directly, so `is PaymentMethod` is
         * false for them.
         */
        object NewCard : CarouselItem

        object NewSbp : CarouselItem

        data class UserSbpToken(
            val id: String,
            val logoUrl: String?,
            val bankName: String,
            val background: Background?
        ) : CarouselItem

        /**
         * Lets callers read id from either card kind without matching on which one it is.
         */
        sealed interface Card : CarouselItem {
            val id: String

            data class UserCard(
                override val id: String,
                val logoUrl: String?,
                val cardInfo: String,
                val bankName: String,
                val background: Background?
            ) : Card

            /**
             * Unlike UserCard, background is required here, and there is no logo or bank name.
             */
            data class PayCard(
                override val id: String,
                val cardInfo: String,
                val background: Background
            ) : Card
        }
    }
}
