package com.yandex.pay.inapps.base

import android.content.Context
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.base.api.MerchantName
import com.yandex.pay.inapps.base.core.repositories.cards.BankLogosRepository
import com.yandex.pay.inapps.base.core.repositories.cards.UserPaymentMethodsRepository
import com.yandex.pay.inapps.base.core.usecases.network.cards.GetBankLogosUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cards.GetUserPaymentMethodsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.order.GetOrderByUrlUseCase
import com.yandex.pay.inapps.base.core.usecases.network.split.GetSplitPlansUseCase
import com.yandex.pay.inapps.base.core.usecases.network.transaction.CheckTrxUseCase
import com.yandex.pay.inapps.base.core.usecases.network.transaction.StartTrxUseCase
import com.yandex.pay.inapps.base.core.usecases.network.user.GetUserSettingsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.user.RequestUserDetailsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.user.UpdateUserSettingsUseCase
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository
import com.yandex.pay.inapps.base.data.repositories.operations.OperationsRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.settings.UserSettingsRepository
import com.yandex.pay.inapps.base.network.converters.AgentConverter
import com.yandex.pay.inapps.base.network.converters.AuthMethodConverter
import com.yandex.pay.inapps.base.network.converters.BankLogosConverter
import com.yandex.pay.inapps.base.network.converters.BnplSplitPlanConverter
import com.yandex.pay.inapps.base.network.converters.BrowserDataConverter
import com.yandex.pay.inapps.base.network.converters.CardConverter
import com.yandex.pay.inapps.base.network.converters.CartConverter
import com.yandex.pay.inapps.base.network.converters.CartItemQuantityConverter
import com.yandex.pay.inapps.base.network.converters.CartItemsConverter
import com.yandex.pay.inapps.base.network.converters.CartTotalConverter
import com.yandex.pay.inapps.base.network.converters.CouponsConverter
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter
import com.yandex.pay.inapps.base.network.converters.DiscountsConverter
import com.yandex.pay.inapps.base.network.converters.MarkQuantityConverter
import com.yandex.pay.inapps.base.network.converters.MeasurementsConverter
import com.yandex.pay.inapps.base.network.converters.MetadataConverter
import com.yandex.pay.inapps.base.network.converters.OrderRequiredFieldsConverter
import com.yandex.pay.inapps.base.network.converters.PaymentsOperatorConverter
import com.yandex.pay.inapps.base.network.converters.ReceiptConverter
import com.yandex.pay.inapps.base.network.converters.SupplierConverter
import com.yandex.pay.inapps.base.network.converters.TransferOperatorConverter
import com.yandex.pay.inapps.base.network.converters.UserSettingsConverter
import com.yandex.pay.inapps.base.network.converters.YaBankConverter
import com.yandex.pay.inapps.base.network.usecases.cards.BackendGetBankLogosUseCase
import com.yandex.pay.inapps.base.network.usecases.cards.BackendGetUserPaymentMethodsUseCase
import com.yandex.pay.inapps.base.network.usecases.order.BackendGetOrderByUrlUseCase
import com.yandex.pay.inapps.base.network.usecases.split.BackendGetSplitPlansUseCase
import com.yandex.pay.inapps.base.network.usecases.transaction.BackendCheckTrxUseCase
import com.yandex.pay.inapps.base.network.usecases.transaction.BackendStartTrxUseCase
import com.yandex.pay.inapps.base.network.usecases.user.BackendGetUserDetailsUseCase
import com.yandex.pay.inapps.base.network.usecases.user.BackendGetUserSettingsUseCase
import com.yandex.pay.inapps.base.network.usecases.user.BackendUpdateUserSettingsUseCase
import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.auth.repository.AuthFacadeImpl
import com.yandex.pay.inapps.core.auth.repository.AuthTokenFileCache
import com.yandex.pay.inapps.core.auth.repository.AuthTokenMemoryCache
import com.yandex.pay.inapps.core.auth.repository.AuthTokenRepositoryImpl
import com.yandex.pay.inapps.core.network.TestNetworkStack
import com.yandex.pay.inapps.core.network.di.SessionNetworkModule
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.tools.NetworkDrawableLoader
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineScopes
import com.yandex.pay.inapps.stubs.backend.BackendStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The session's network stack and the base repositories and use cases, joined by hand as the
 * session's modules join them, against the backend stand-in. Main work runs unconfined, so tests
 * may block the (Robolectric) main thread.
 */
internal class BaseGraph(val context: Context) {

    val backend = BackendStandIn().apply { start() }
    val events = mutableListOf<String>()
    val token = OAuthToken("token-1")
    val merchant = MerchantData(MerchantId("merchant-1"), MerchantName("Shop"), null)

    val metrica = object : Metrica() {
        override fun send(event: Event) { events += event.name }
        override fun sendError(rtmError: RtmError) { events += "error ${rtmError.errorTypeName}" }
    }
    val dispatchers = object : CoroutineDispatchers {
        override val main = Dispatchers.Unconfined
        override val mainImmediate = Dispatchers.Unconfined
        override val default = Dispatchers.Default
        override val io = Dispatchers.IO
    }
    val scopes = DefaultCoroutineScopes(dispatchers)
    val authFacade = AuthFacadeImpl(
        AuthTokenRepositoryImpl(AuthTokenMemoryCache(), AuthTokenFileCache(context.getSharedPreferences("auth", Context.MODE_PRIVATE))),
    )

    private val network = TestNetworkStack(context, authFacade, dispatchers, metrica, backend.url)
    val trust = network.trustEnvironment
    val payApi = network.payApi
    val trustApi = network.trustApi
    val mobileApi = network.mobileApi

    val cardConverter = CardConverter(AuthMethodConverter(), YaBankConverter())
    val defaultPaymentMethodRepository = DefaultUserPaymentMethodRepository()
    val bankLogosRepository = BankLogosRepository(
        scopes, GetBankLogosUseCase(BackendGetBankLogosUseCase(dispatchers, BankLogosConverter(), payApi)),
    )
    val paymentMethodsRepository = UserPaymentMethodsRepository(
        scopes, GetUserPaymentMethodsUseCase(BackendGetUserPaymentMethodsUseCase(dispatchers, cardConverter, payApi)), bankLogosRepository,
    )
    val userSettingsRepository = UserSettingsRepository(
        scopes, GetUserSettingsUseCase(BackendGetUserSettingsUseCase(dispatchers, UserSettingsConverter(), payApi)),
    )
    val updateUserSettings = UpdateUserSettingsUseCase(BackendUpdateUserSettingsUseCase(dispatchers, payApi, UserSettingsConverter()))
    val requestUserDetails = RequestUserDetailsUseCase(
        BackendGetUserDetailsUseCase(dispatchers, payApi, NetworkDrawableLoader(context, dispatchers)),
    )

    val getOrderByUrl = GetOrderByUrlUseCase(
        BackendGetOrderByUrlUseCase(
            dispatchers, payApi,
            CartConverter(
                CartItemsConverter(
                    CartItemQuantityConverter(), MeasurementsConverter(),
                    ReceiptConverter(SupplierConverter(), AgentConverter(TransferOperatorConverter(), PaymentsOperatorConverter()), MarkQuantityConverter()),
                ),
                CartTotalConverter(), MeasurementsConverter(), CouponsConverter(), DiscountsConverter(),
            ),
            MetadataConverter(), OrderRequiredFieldsConverter(), CurrencyCodeConverter(),
        ),
    )
    val getSplitPlans = GetSplitPlansUseCase(BackendGetSplitPlansUseCase(dispatchers, payApi, CurrencyCodeConverter(), BnplSplitPlanConverter()))
    val startTrx = StartTrxUseCase(BackendStartTrxUseCase(dispatchers, BrowserDataConverter(), payApi, authFacade))
    val checkTrx = CheckTrxUseCase(BackendCheckTrxUseCase(dispatchers, payApi, metrica, OperationsRepositoryImpl(), authFacade))

    /** A signed-in user known to the backend. */
    fun signIn(): BaseGraph = apply {
        backend.setUser(uid = 7, name = "Ann", email = "ann@example.com", hasPhone = true)
        runBlocking { authFacade.login(token) }
    }

    fun close() {
        System.clearProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY)
        backend.shutdown()
    }
}
