/*
 * Connects each session repository interface to its implementation for Dagger: cards, selected
 * payment method, cashback, billing contacts, required fields, cart info, SBP tokens and
 * operations. Every method is an abstract @Binds, so it creates nothing itself; the instance and
 * its lifetime come from how Dagger builds the implementation class.
 */
package com.yandex.pay.inapps.base.data.di

import com.yandex.pay.inapps.base.core.repositories.cards.SelectedPaymentMethodRepository
import com.yandex.pay.inapps.base.core.repositories.cards.UserCardsRepository
import com.yandex.pay.inapps.base.core.repositories.cards.UserSbpTokensRepository
import com.yandex.pay.inapps.base.core.repositories.cashback.CashbackBatchRepository
import com.yandex.pay.inapps.base.core.repositories.cashback.IButtonCashbackRepository
import com.yandex.pay.inapps.base.core.repositories.contacts.BillingContactsRepository
import com.yandex.pay.inapps.base.core.repositories.operations.OperationsRepository
import com.yandex.pay.inapps.base.core.repositories.order.RequiredFieldsRepository
import com.yandex.pay.inapps.base.data.repositories.cards.SelectedPaymentMethodRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.cards.UserCardsRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.cards.UserSbpTokensRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.cashback.ButtonCashbackRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.cashback.CashbackBatchRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.contacts.BillingContactsRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.operations.OperationsRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.order.RequiredFieldsRepositoryImpl
import com.yandex.pay.inapps.base.presentation.features.cart.api.repository.CartInfoRepository
import com.yandex.pay.inapps.base.presentation.features.cart.realization.repository.CartInfoRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface SessionRepositoryModule {

    @Binds
    fun bindsUserCardsRepository(
        impl: UserCardsRepositoryImpl
    ): UserCardsRepository

    @Binds
    fun bindsSelectedPaymentMethodRepository(
        impl: SelectedPaymentMethodRepositoryImpl
    ): SelectedPaymentMethodRepository

    @Binds
    fun bindsCashbackBatchRepository(
        impl: CashbackBatchRepositoryImpl
    ): CashbackBatchRepository

    @Binds
    fun bindsButtonCashbackRepository(
        impl: ButtonCashbackRepositoryImpl
    ): IButtonCashbackRepository

    @Binds
    fun bindsBillingContactsRepository(
        impl: BillingContactsRepositoryImpl
    ): BillingContactsRepository

    @Binds
    fun bindsRequiredFieldsRepository(
        impl: RequiredFieldsRepositoryImpl
    ): RequiredFieldsRepository

    /**
     * The implementation bound here comes from the presentation feature package, so this data
     * module depends on that package at compile time.
     */
    @Binds
    fun bindCartRepository(
        impl: CartInfoRepositoryImpl
    ): CartInfoRepository

    @Binds
    fun bindSbpTokensRepository(
        impl: UserSbpTokensRepositoryImpl
    ): UserSbpTokensRepository

    /**
     * Like the others, this binding has no scope annotation of its own; whether operations state
     * is shared within a session is decided by OperationsRepositoryImpl.
     */
    @Binds
    fun bindOperationsRepository(
        impl: OperationsRepositoryImpl
    ): OperationsRepository
}
