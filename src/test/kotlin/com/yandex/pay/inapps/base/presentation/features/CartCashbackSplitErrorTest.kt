/*
 * Tests the cart, cashback and split-error view models and the conversion of a token response into
 * a cart, each wired directly with minimal collaborators. The store config runs intents on
 * Dispatchers.Unconfined, so each test reads the store's state straight after constructing a view
 * model or calling it, with no looper to pump. Every view model shares one router with no
 * navigator and no destinations, and one Metrica that drops everything, since no test here checks
 * navigation or analytics.
 */
package com.yandex.pay.inapps.base.presentation.features

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.base.api.MerchantName
import com.yandex.pay.inapps.base.api.OrderId
import com.yandex.pay.inapps.base.api.token.Order
import com.yandex.pay.inapps.base.api.token.OrderItem
import com.yandex.pay.inapps.base.api.token.OrderItemQuantity
import com.yandex.pay.inapps.base.api.token.OrderItemType
import com.yandex.pay.inapps.base.api.token.TokenData
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatchItem
import com.yandex.pay.inapps.base.core.models.cashback.CashbackDomainData
import com.yandex.pay.inapps.base.core.models.cashback.CashbackDomainLimits
import com.yandex.pay.inapps.base.core.models.cashback.CashbackLimits
import com.yandex.pay.inapps.base.core.models.cashback.CashbackType
import com.yandex.pay.inapps.base.core.models.cashback.PlusUserSubscribeInfo
import com.yandex.pay.inapps.base.core.models.paytoken.TokenDetails
import com.yandex.pay.inapps.base.core.models.paytoken.TokenDetailsResponse
import com.yandex.pay.inapps.base.core.repositories.tfa.TfaCodeChallengeFailedCache
import com.yandex.pay.inapps.base.core.usecases.cashback.GetCashbackLimitsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataChannel
import com.yandex.pay.inapps.base.data.repositories.cards.SelectedPaymentMethodRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.cashback.CashbackBatchRepositoryImpl
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartInfo
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartItem
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.Discount
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.Merchant
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.Quantity
import com.yandex.pay.inapps.base.presentation.features.cart.impl.cases.GetCartInfoFlowUseCase
import com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation.CartUiState
import com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation.CartViewModel
import com.yandex.pay.inapps.base.presentation.features.cart.realization.repository.CartInfoRepositoryImpl
import com.yandex.pay.inapps.base.presentation.features.cart.realization.token.converters.toCartInfo
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.CashbackViewModel
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackContentState
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackListContentState.StateView
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.UserContentState
import com.yandex.pay.inapps.base.presentation.features.error.split.SplitErrorViewModel
import com.yandex.pay.inapps.base.presentation.features.error.split.model.SplitError
import com.yandex.pay.inapps.base.presentation.features.payment.SelectedPaymentMethod
import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmount
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartCashbackSplitErrorTest {

    /**
     * Unconfined runs each sent intent at once on the calling thread, so stateFlow.value already
     * holds the result when the next line reads it.
     */
    private val config = object : StoreConfig {
        override val sendIntentScope = CoroutineScope(Dispatchers.Unconfined)
        override val intentDispatcher = Dispatchers.Unconfined
    }
    /**
     * No navigator is ever set, and the destination map is empty.
     */
    private val router = FullscreenRouter(NavigatorHolder(), emptyMap())
    /**
     * Every event and error the view models report is discarded.
     */
    private val metrica = object : Metrica() {
        override fun send(event: Event) = Unit
        override fun sendError(rtmError: RtmError) = Unit
    }

    /**
     * Renders an item as one line: a type word, then its name, quantity and amount, with the
     * currency appended for every type. For example, Tea with quantity 2 and 900 USD becomes "item
     * Tea x2 900 USD", and a null quantity prints as "xnull". The when has no else branch, so an
     * added CartItem subtype stops this from compiling.
     */
    private fun CartItem.line() = when (this) {
        is CartItem.Item -> "item $name x${quantity?.value} $amount"
        is CartItem.Coupon -> "coupon $name $amount"
        is CartItem.Discount -> "discount $name $amount"
        is CartItem.Shipping -> "shipping $amount"
    } + " $currencyCode"

    @Test
    fun `an order becomes the cart's lines by item type, with the order's total`() {
        // The order's total of 1000 differs from the sum of its items (900+150+30+20+0 = 1100), so
        // the check below shows that the cart amount comes from the total, not from the lines.
        val order = Order(
            OrderId("o-1"), "1000".toFinancialAmount(),
            items = listOf(
                OrderItem("Tea", "900".toFinancialAmount(), quantity = OrderItemQuantity(2)),
                OrderItem("Post", "150".toFinancialAmount(), OrderItemType.Shipping),
                OrderItem("SALE", "30".toFinancialAmount(), OrderItemType.Promocode),
                OrderItem("Promo", "20".toFinancialAmount(), OrderItemType.Discount),
                OrderItem("Shop desk", "0".toFinancialAmount(), OrderItemType.Pickup, OrderItemQuantity(1)),
            ),
        )
        // The currency is given once, on the token data, yet every cart line is expected to carry
        // it.
        val cart = TokenDetailsResponse.Success(
            TokenDetails(
                TokenData(order, emptyList(), currencyCode = CurrencyCode.USD), null, null,
                MerchantData(MerchantId("m-1"), MerchantName("Shop"), null),
            ),
        ).toCartInfo()

        // The merchant comes from the merchant data's name, and the amount from the order total.
        assertEquals(Merchant("Shop") to "1000".toFinancialAmount(), cart.merchant to cart.amount)
        // Lines keep the order's item order: an untyped item and a Pickup become items, Promocode
        // becomes a coupon, Discount becomes a discount, and Shipping becomes shipping.
        assertEquals(
            listOf("item Tea x2 900 USD", "shipping 150 USD", "coupon SALE 30 USD", "discount Promo 20 USD", "item Shop desk x1 0 USD"),
            cart.items.map { it.line() },
        )
    }

    @Test
    fun `the cart lists items before coupons, discounts and shipping, and takes the split discount off only for split payment`() {
        // With every dispatcher Unconfined, the cart flow emits synchronously, so the view model
        // has content as soon as it is built.
        val dispatchers = object : CoroutineDispatchers {
            override val main = Dispatchers.Unconfined
            override val mainImmediate = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val io = Dispatchers.Unconfined
        }
        val repository = CartInfoRepositoryImpl()
        // The items are seeded in reverse of the expected display order (shipping, discount,
        // coupon, item), so the assertion shows the view model sorts them.
        repository.reduce {
            val rub = CurrencyCode.RUB
            CartInfo(
                Merchant("Shop"), "1000".toFinancialAmount(), rub,
                listOf(
                    CartItem.Shipping("100".toFinancialAmount(), rub), CartItem.Discount("Promo", "50".toFinancialAmount(), rub),
                    CartItem.Coupon("SALE", "50".toFinancialAmount(), rub), CartItem.Item("Tea", "1000".toFinancialAmount(), rub, Quantity("1")),
                ),
                Discount("200".toFinancialAmount()),
            )
        }
        // The split flag reaches the view model through its saved state key. The cast throws if
        // the state is not yet Content.
        fun cart(isSplit: Boolean) = CartViewModel(
            router, config, SavedStateHandle(mapOf(CartViewModel.IS_SPLIT_PAYMENT_BUNDLE to isSplit)),
            GetCartInfoFlowUseCase(dispatchers, repository), metrica,
        ).store.stateFlow.value as CartUiState.Content

        // With split payment, the split discount comes off the amount: 1000 − 200 = 800.
        val split = cart(isSplit = true)
        assertEquals("800".toFinancialAmount(), split.totalAmount)
        // substringBefore(' ') keeps only the type word of each rendered line.
        assertEquals(listOf("item", "coupon", "discount", "shipping"), split.orderList.map { it.line().substringBefore(' ') })
        // Without split payment the 200 discount is ignored, and the amount stays 1000.
        assertEquals("1000".toFinancialAmount(), cart(isSplit = false).totalAmount)
    }

    @Test
    fun `the cashback list is built from the selected card's limits, with the header the limit calls for`() {
        // The limit is 500 with 450 spent, so it is not yet reached. These become the whole
        // numbers 450 and 500 in the expected limit state.
        val limits = CashbackLimits("2030-01-01", "2030-02-01", spendingLimit = 500.0, spent = 450.0, CurrencyCode.RUB)
        val batches = CashbackBatchRepositoryImpl()
        // The batch has three entries: the card c-1 with 100 and the limits, NewCard with 7, and
        // YaBank with 20. The expected list holds 100 and 20, while 7 appears nowhere.
        batches.saveCashbackBatch(
            CashbackBatch(
                mapOf(
                    CashbackBatchItem.Id.Card("c-1") to CashbackBatchItem(CashbackBatchItem.Id.Card("c-1"), "100", false, limits),
                    CashbackBatchItem.Id.NewCard to CashbackBatchItem(CashbackBatchItem.Id.NewCard, "7", false, null),
                    CashbackBatchItem.Id.YaBank to CashbackBatchItem(CashbackBatchItem.Id.YaBank, "20", false, null),
                ),
                PlusUserSubscribeInfo(hasPlus = true, trialAccepted = false, editable = false),
                CashbackBatch.Version.V2,
            ),
        )
        // The selected card's id matches the batch key c-1, which is how its entry and limits are
        // picked.
        val card = SelectedPaymentMethod.Card(UserCardInfo.Id("c-1"))
        val selected = SelectedPaymentMethodRepositoryImpl().apply { reduce { card } }
        // The currency is passed as "USD" in the saved state while the limits are in RUB. The
        // asserted currency is USD, so it comes from the saved state.
        val viewModel = CashbackViewModel(
            config, SavedStateHandle(mapOf(CashbackViewModel.CURRENCY_CODE_KEY to "USD")), router, selected,
            GetCashbackLimitsUseCase(batches), metrica, SnackbarDataChannel(),
        )

        // In this test, content is built only after this call, not on construction.
        viewModel.initContentState()

        val state = viewModel.store.stateFlow.value
        // Limits that are present and not reached (450 of 500) call for the LIMIT_INFO header.
        assertEquals(StateView.LIMIT_INFO, state.stateView)
        assertEquals(listOf(CashbackContentState(100, 20, CashbackContentState.CashbackLimitState(450, 500))), state.listCashbackContentState)
        assertEquals(UserContentState(hasPlus = true, trialAccepted = false, paymentMethod = card), state.userState)
        assertEquals(CurrencyCode.USD, state.currencyCode)
    }

    @Test
    fun `the cashback header shows the limit reached without new cashback, and plain payment without a limit`() {
        // Empty saved state and repositories are enough here, because setupPaymentState receives
        // all its data as an argument.
        val viewModel = CashbackViewModel(
            config, SavedStateHandle(), router, SelectedPaymentMethodRepositoryImpl(),
            GetCashbackLimitsUseCase(CashbackBatchRepositoryImpl()), metrica, SnackbarDataChannel(),
        )
        // Builds PAY-type cashback data with the given amount and progress toward the limit, and
        // returns the header state chosen for it.
        fun header(amount: Int, progress: Int, limit: Int) = viewModel.setupPaymentState(
            CashbackDomainData(amount, CashbackDomainLimits(progress, limit), CashbackType.PAY, 0, PlusUserSubscribeInfo(true, null, false)),
        )

        // No new cashback with progress equal to the limit (500 of 500) gives LIMIT_REACHED.
        assertEquals(StateView.LIMIT_REACHED, header(amount = 0, progress = 500, limit = 500))
        // A limit of 0 counts as no limit, so 10 of cashback gives the plain PAYMENT header.
        assertEquals(StateView.PAYMENT, header(amount = 10, progress = 0, limit = 0))
    }

    @Test
    fun `the split error names the unverified phone after a failed code challenge, else split is unavailable`() {
        // The flag is saved in the cache before the view model is built, and the state is read at
        // once thanks to the Unconfined config.
        fun error(challengeFailed: Boolean) =
            SplitErrorViewModel(config, router, TfaCodeChallengeFailedCache().apply { save(challengeFailed) }).store.stateFlow.value

        // A failed code challenge turns the error into the unverified phone.
        assertEquals(SplitError.PhoneNumberNotVerified, error(challengeFailed = true))
        // Without a failed challenge, the error is that split is unavailable.
        assertEquals(SplitError.SplitNotAvailable, error(challengeFailed = false))
    }
}
