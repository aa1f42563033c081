/*
 * Connects each network use case that the rest of the code injects to its backend counterpart, for
 * Dagger. Each provider takes one Backend-prefixed use case, which Dagger resolves from the graph,
 * and passes it to the constructor of the matching core use case. Data flows one way: a consumer's
 * injection request goes through the provider, which wraps the backend instance it receives. The
 * module holds no state. No provider depends on another, so their order here has no effect.
 */
package com.yandex.pay.inapps.base.network.di

import com.yandex.pay.inapps.base.core.usecases.cardtokenization.CardTokenizationUseCase
import com.yandex.pay.inapps.base.core.usecases.network.banks.GetAvailablePaymentsBanksDataUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.CheckCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.EncryptCardDataUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.NewCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.SyncCardUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.VerifyCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cards.GetBankLogosUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cards.GetUserPaymentMethodsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cashback.GetButtonCashbackUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cashback.RequestBoltCashbackBatchUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cashback.RequestBoltCashbackUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cashback.RequestTokenCashbackUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.CreateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.DeleteContactUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.GetContactUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.GetContactsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.MapRemoteContactChangesErrorUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.UpdateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.network.merchant.GetSplitMerchantDataUseCase
import com.yandex.pay.inapps.base.core.usecases.network.order.GetOrderByUrlUseCase
import com.yandex.pay.inapps.base.core.usecases.network.paytoken.CheckoutUseCase
import com.yandex.pay.inapps.base.core.usecases.network.paytoken.ValidatePaymentSheetUseCase
import com.yandex.pay.inapps.base.core.usecases.network.sessionbinding.SessionBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.split.GetSplitPlansUseCase
import com.yandex.pay.inapps.base.core.usecases.network.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeUseCase
import com.yandex.pay.inapps.base.core.usecases.network.tfacodechallenge.prepayment.PrepaymentResendTfaCodeUseCase
import com.yandex.pay.inapps.base.core.usecases.network.tfacodechallenge.split.SplitCheckTfaCodeUseCase
import com.yandex.pay.inapps.base.core.usecases.network.tfacodechallenge.split.SplitResendTfaCodeUseCase
import com.yandex.pay.inapps.base.core.usecases.network.transaction.CheckTrxUseCase
import com.yandex.pay.inapps.base.core.usecases.network.transaction.InitVerificationUseCase
import com.yandex.pay.inapps.base.core.usecases.network.transaction.StartTrxUseCase
import com.yandex.pay.inapps.base.core.usecases.network.transaction.SupplyPaymentDataUseCase
import com.yandex.pay.inapps.base.core.usecases.network.url.GetMerchantIdByUrlUseCase
import com.yandex.pay.inapps.base.core.usecases.network.user.GetUserSettingsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.user.RequestUserDetailsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.user.UpdateUserSettingsUseCase
import com.yandex.pay.inapps.base.core.usecases.publicdata.GetPublicDataUseCase
import com.yandex.pay.inapps.base.network.usecases.banks.BackendGetAvailablePaymentsBanksUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendCheckCardBindingUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendEncryptCardDataUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendNewCardBindingUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendSyncCardUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendVerifyCardBindingUseCase
import com.yandex.pay.inapps.base.network.usecases.cards.BackendGetBankLogosUseCase
import com.yandex.pay.inapps.base.network.usecases.cards.BackendGetUserPaymentMethodsUseCase
import com.yandex.pay.inapps.base.network.usecases.cardtokenization.BackendCardTokenizationUseCase
import com.yandex.pay.inapps.base.network.usecases.cashback.BackendGetBoltCashbackBatchUseCase
import com.yandex.pay.inapps.base.network.usecases.cashback.BackendGetBoltCashbackUseCase
import com.yandex.pay.inapps.base.network.usecases.cashback.BackendGetButtonCashbackUseCase
import com.yandex.pay.inapps.base.network.usecases.cashback.BackendGetTokenCashbackUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendCreateContactUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendDeleteContactUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendGetContactUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendGetContactsUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendMapContactChangesErrorUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendUpdateContactUseCase
import com.yandex.pay.inapps.base.network.usecases.creditpayment.BackendGetSplitMerchantDataUseCase
import com.yandex.pay.inapps.base.network.usecases.order.BackendGetOrderByUrlUseCase
import com.yandex.pay.inapps.base.network.usecases.paytoken.BackendCheckoutUseCase
import com.yandex.pay.inapps.base.network.usecases.paytoken.BackendValidateUseCase
import com.yandex.pay.inapps.base.network.usecases.publicdata.BackendGetPublicDataUseCase
import com.yandex.pay.inapps.base.network.usecases.sessionbinding.BackendSessionBindingUseCase
import com.yandex.pay.inapps.base.network.usecases.split.BackendGetSplitPlansUseCase
import com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.prepayment.BackendPrepaymentCheckTfaCodeUseCase
import com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.prepayment.BackendPrepaymentResendTfaCodeUseCase
import com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.split.BackendSplitCheckTfaCodeUseCase
import com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.split.BackendSplitResendTfaCodeUseCase
import com.yandex.pay.inapps.base.network.usecases.transaction.BackendCheckTrxUseCase
import com.yandex.pay.inapps.base.network.usecases.transaction.BackendInitVerificationUseCase
import com.yandex.pay.inapps.base.network.usecases.transaction.BackendStartTrxUseCase
import com.yandex.pay.inapps.base.network.usecases.transaction.BackendSupplyPaymentDataUseCase
import com.yandex.pay.inapps.base.network.usecases.url.BackendGetMerchantIdByUrlUseCase
import com.yandex.pay.inapps.base.network.usecases.user.BackendGetUserDetailsUseCase
import com.yandex.pay.inapps.base.network.usecases.user.BackendGetUserSettingsUseCase
import com.yandex.pay.inapps.base.network.usecases.user.BackendUpdateUserSettingsUseCase
import dagger.Module
import dagger.Provides

/**
 * Declared as an interface so it is never instantiated. The component that includes this module
 * must also be able to supply every Backend-prefixed parameter type. Otherwise Dagger's graph
 * validation fails at build time rather than at run time.
 */
@Module
internal interface NetworkMediationModule {

    /**
     * Dagger treats providers in a module's companion object as static and calls them without
     * creating a module instance. Moved onto the interface itself, these bodies would stop being
     * abstract members the interface could hold for Dagger.
     */
    companion object {

        /**
         * The return type is inferred from the constructor call, and Dagger keys the binding on
         * that type. Changing this expression to build a subtype or a different class changes
         * which type consumers can inject.
         */
        @Provides
        internal fun providesNewCardBindingUseCase(backendUseCase: BackendNewCardBindingUseCase) =
            NewCardBindingUseCase(backendUseCase)

        /**
         * These providers carry no scope annotation, so Dagger calls them again for each injection
         * site and each consumer gets its own wrapper. Whether two wrappers share one
         * BackendSyncCardUseCase depends on how that backend type is bound.
         */
        @Provides
        internal fun providesSyncCardUseCase(backendUseCase: BackendSyncCardUseCase) =
            SyncCardUseCase(backendUseCase)

        @Provides
        internal fun providesVerifyCardBindingUseCase(backendUseCase: BackendVerifyCardBindingUseCase) =
            VerifyCardBindingUseCase(backendUseCase)

        /**
         * Like every provider here, this one adds no logic of its own. Any change in how bank
         * logos are fetched belongs in the core or backend class, not in this method.
         */
        @Provides
        internal fun providesGetBankLogosUseCase(backendUseCase: BackendGetBankLogosUseCase) =
            GetBankLogosUseCase(backendUseCase)

        /**
         * Dagger ignores method names and keys only on the return type, so this method binds
         * GetUserPaymentMethodsUseCase. To find the provider for an injected type, search for the
         * type rather than the method name.
         */
        @Provides
        internal fun providesGetUserCardsUseCase(backendUseCase: BackendGetUserPaymentMethodsUseCase) =
            GetUserPaymentMethodsUseCase(backendUseCase)

        @Provides
        internal fun providesEncryptCardDataUseCase(backendUseCase: BackendEncryptCardDataUseCase) =
            EncryptCardDataUseCase(backendUseCase)

        @Provides
        internal fun providesCheckCardBindingUseCase(backendUseCase: BackendCheckCardBindingUseCase) =
            CheckCardBindingUseCase(backendUseCase)

        /**
         * Each contact operation (create, delete, get one, get many, update, map errors) has its
         * own pair of types, and each core type receives only its matching backend instance.
         */
        @Provides
        internal fun providesCreateContactUseCase(backendUseCase: BackendCreateContactUseCase) =
            CreateContactUseCase(backendUseCase)

        /**
         * The binding key is GetAvailablePaymentsBanksDataUseCase, while the parameter is
         * BackendGetAvailablePaymentsBanksUseCase. The two names differ, so rename or move them
         * together with this signature.
         */
        @Provides
        internal fun provideAvailablePaymentsBanksUseCase(backendUseCase: BackendGetAvailablePaymentsBanksUseCase) =
            GetAvailablePaymentsBanksDataUseCase(backendUseCase)

        @Provides
        internal fun providesDeleteContactUseCase(backendUseCase: BackendDeleteContactUseCase) =
            DeleteContactUseCase(backendUseCase)

        @Provides
        internal fun providesGetContactsUseCase(backendUseCase: BackendGetContactsUseCase) =
            GetContactsUseCase(backendUseCase)

        @Provides
        internal fun providesGetContactUseCase(backendUseCase: BackendGetContactUseCase) =
            GetContactUseCase(backendUseCase)

        @Provides
        internal fun providesUpdateContactUseCase(backendUseCase: BackendUpdateContactUseCase) =
            UpdateContactUseCase(backendUseCase)

        /**
         * Pairs the core MapRemoteContactChangesErrorUseCase with
         * BackendMapContactChangesErrorUseCase, whose name has no Remote. A consumer injects the
         * core type.
         */
        @Provides
        internal fun providesMapRemoteContactChangesErrorUseCase(backendUseCase: BackendMapContactChangesErrorUseCase) =
            MapRemoteContactChangesErrorUseCase(backendUseCase)

        @Provides
        internal fun providesGetUserSettingsUseCase(backendUseCase: BackendGetUserSettingsUseCase) =
            GetUserSettingsUseCase(backendUseCase)

        @Provides
        internal fun providesUpdateUserSettingsUseCase(backendUseCase: BackendUpdateUserSettingsUseCase) =
            UpdateUserSettingsUseCase(backendUseCase)

        /**
         * Consumers inject RequestUserDetailsUseCase, the inferred return type, despite the
         * Get-style method and parameter names.
         */
        @Provides
        internal fun providesGetUserDetailsUseCase(backendUseCase: BackendGetUserDetailsUseCase) =
            RequestUserDetailsUseCase(backendUseCase)

        @Provides
        internal fun providesGetButtonCashbackUseCase(backendUseCase: BackendGetButtonCashbackUseCase) =
            GetButtonCashbackUseCase(backendUseCase)

        /**
         * Binds RequestBoltCashbackUseCase. The batch variant below is a separate key, so
         * injecting one type never yields the other.
         */
        @Provides
        internal fun providesGetCashbackUseCase(backendUseCase: BackendGetBoltCashbackUseCase) =
            RequestBoltCashbackUseCase(backendUseCase)

        @Provides
        internal fun providesGetBoltCashbackBatchUseCase(backendUseCase: BackendGetBoltCashbackBatchUseCase) =
            RequestBoltCashbackBatchUseCase(backendUseCase)

        @Provides
        internal fun providesGetTokenCashbackUseCase(backendUseCase: BackendGetTokenCashbackUseCase) =
            RequestTokenCashbackUseCase(backendUseCase)

        /**
         * Every return type in this module appears exactly once. A second provider of
         * StartTrxUseCase, or of any other type here, in the same component would make Dagger
         * report a duplicate binding unless a qualifier separates them.
         */
        @Provides
        internal fun providesStartTrxUseCase(backendUseCase: BackendStartTrxUseCase) =
            StartTrxUseCase(backendUseCase)

        @Provides
        internal fun providesCheckTrxUseCase(backendUseCase: BackendCheckTrxUseCase) =
            CheckTrxUseCase(backendUseCase)

        /**
         * The order and merchant lookups by URL are independent bindings. Neither provider
         * receives the other's backend instance.
         */
        @Provides
        internal fun provideGetOrderByUrlUseCase(backendUseCase: BackendGetOrderByUrlUseCase) =
            GetOrderByUrlUseCase(backendUseCase)

        @Provides
        internal fun provideGetMerchantIdByUrlUseCase(backendUseCase: BackendGetMerchantIdByUrlUseCase) =
            GetMerchantIdByUrlUseCase(backendUseCase)

        @Provides
        internal fun provideSessionBindingUseCase(backendUseCase: BackendSessionBindingUseCase) =
            SessionBindingUseCase(backendUseCase)

        /**
         * The core ValidatePaymentSheetUseCase is built from BackendValidateUseCase. If the
         * backend class gains a required constructor dependency, Dagger has to be able to supply
         * that as well for this provider to compile.
         */
        @Provides
        internal fun providesValidatePaymentSheetUseCase(backendUseCase: BackendValidateUseCase) =
            ValidatePaymentSheetUseCase(backendUseCase)

        @Provides
        internal fun providesCheckoutUseCase(backendUseCase: BackendCheckoutUseCase) =
            CheckoutUseCase(backendUseCase)

        /**
         * Split plans and split merchant data are bound separately. A consumer needing both
         * injects two types, each backed by its own backend instance.
         */
        @Provides
        internal fun provideGetSplitPlans(backendUseCase: BackendGetSplitPlansUseCase) =
            GetSplitPlansUseCase(backendUseCase)

        /**
         * GetPublicDataUseCase comes from the core publicdata package rather than
         * core.usecases.network, yet it is wired the same way as the network use cases.
         */
        @Provides
        internal fun provideGetPublicData(backendUseCase: BackendGetPublicDataUseCase) =
            GetPublicDataUseCase(backendUseCase)

        @Provides
        internal fun provideGetSplitMerchantDataUseCase(backendUseCase: BackendGetSplitMerchantDataUseCase) =
            GetSplitMerchantDataUseCase(backendUseCase)

        /**
         * Prepayment and split each have their own resend and check providers. Each of the four
         * core types receives only its own backend, so through this module a prepayment consumer
         * cannot reach split backend code, and the reverse holds too.
         */
        @Provides
        internal fun providePrepaymentResendTfaCodeUseCase(backendUseCase: BackendPrepaymentResendTfaCodeUseCase) =
            PrepaymentResendTfaCodeUseCase(backendUseCase)

        @Provides
        internal fun providePrepaymentCheckTfaCodeUseCase(backendUseCase: BackendPrepaymentCheckTfaCodeUseCase) =
            PrepaymentCheckTfaCodeUseCase(backendUseCase)

        @Provides
        internal fun provideSplitResendTfaCodeUseCase(backendUseCase: BackendSplitResendTfaCodeUseCase) =
            SplitResendTfaCodeUseCase(backendUseCase)

        /**
         * Completes the split pair with SplitResendTfaCodeUseCase. Both split types are unscoped,
         * so resend and check hold unrelated wrapper instances.
         */
        @Provides
        internal fun provideSplitCheckTfaCodeUseCase(backendUseCase: BackendSplitCheckTfaCodeUseCase) =
            SplitCheckTfaCodeUseCase(backendUseCase)

        /**
         * CardTokenizationUseCase lives in core.usecases.cardtokenization, outside the network
         * package, but it is bound to its backend in the same way.
         */
        @Provides
        internal fun provideTokenizationUseCase(backendUseCase: BackendCardTokenizationUseCase) =
            CardTokenizationUseCase(backendUseCase)

        @Provides
        internal fun provideSupplyPaymentDataUseCase(backendUseCase: BackendSupplyPaymentDataUseCase) =
            SupplyPaymentDataUseCase(backendUseCase)

        /**
         * Like the other transaction providers, this one builds a fresh InitVerificationUseCase
         * around whatever BackendInitVerificationUseCase the graph supplies. Its behaviour is
         * entirely that of those two classes.
         */
        @Provides
        internal fun provideInitVerificationUseCase(backendUseCase: BackendInitVerificationUseCase) =
            InitVerificationUseCase(backendUseCase)
    }
}
