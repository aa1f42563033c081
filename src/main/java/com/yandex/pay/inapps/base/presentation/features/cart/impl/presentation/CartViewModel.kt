/*
 * Drives the cart screen, which starts as a shimmer placeholder sized from saved state. It then
 * collects cart info and replaces the state with Content each time a non-null value arrives. A
 * saved-state flag decides whether the split discount is taken off the total. It sends show and
 * close events to metrics on creation and on back press, and the terms annotation opens an
 * external link.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation

import androidx.lifecycle.SavedStateHandle

import com.yandex.pay.inapps.base.core.models.annotation.AnnotationType
import com.yandex.pay.inapps.base.metrica.events.EventCart
import com.yandex.pay.inapps.base.presentation.features.cart.impl.cases.GetCartInfoFlowUseCase
import com.yandex.pay.inapps.base.presentation.features.cart.impl.converters.toCartUiState
import com.yandex.pay.inapps.base.presentation.navigation.api.ExternalLinkFeature
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.navigation.arguments.toNavArg
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.network.metrica.Metrica

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.filterNotNull

internal class CartViewModel @AssistedInject constructor(
    router: FullscreenRouter,
    storeConfig: StoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getCartInfoFlowUseCase: GetCartInfoFlowUseCase,
    private val metrica: Metrica,
) : BaseViewModel<CartUiState, CartSideEffect>(
    initialState = CartUiState.ShimmerContent(
        itemCount = savedStateHandle
            .get<Int>(PRELOAD_ITEMS_COUNT_BUNDLE) ?: DEFAULT_PRELOAD_ITEMS_COUNT,
    ),
    storeConfig = storeConfig,
    router = router,
) {

    /**
     * Sends the show event first, then starts collecting cart updates; each update rebuilds the
     * whole Content state.
     */
    init {
        metrica.send(EventCart.ShowScreen)
        observeCartInfoRepository()
    }

    override fun onBackPressed() {
        metrica.send(EventCart.CloseScreen)
        super.onBackPressed()
    }

    /**
     * Null values, such as the repository's starting value, are dropped, so the shimmer stays
     * until real cart info arrives.
     */
    private fun observeCartInfoRepository() = intent {
        getCartInfoFlowUseCase.execute()
            .filterNotNull()
            .collect { cartState ->
                reducer {
                    val uiState = cartState.toCartUiState()
                    // Items are sorted by sortIndex on every update, so the order shown does not
                    // depend on the order the repository holds.
                    uiState.copy(
                        totalAmount = uiState.calculateSumWithDiscount(),
                        orderList = uiState.orderList.sortedBy { it.sortIndex },
                    )
                }
            }
    }

    // The split discount is subtracted only for split payments; otherwise the full amount is shown
    private fun CartUiState.Content.calculateSumWithDiscount(): FinancialAmount {
        // A missing flag counts as false, so the discount applies only when the flag is set to
        // true.
        val isSplitPayment = savedStateHandle.get<Boolean>(IS_SPLIT_PAYMENT_BUNDLE) == true
        val sumWithDiscount = when {
            // For example, a total of 1000 with a split discount of 100 on a split payment gives
            // 900; if minusOrNull returns null, the full total is used.
            splitDiscountSum != null && isSplitPayment -> totalAmount.minusOrNull(splitDiscountSum)
            else -> null
        }
        return sumWithDiscount ?: totalAmount
    }

    /**
     * Only the split discount terms annotation is handled; any other string is ignored.
     */
    internal fun onAnnotationClicked(annotation: String) {
        when (annotation) {
            AnnotationType.SPLIT_DISCOUNT_TERMS_OF_PROMOTION.value -> {
                router.navToFlow(ExternalLinkFeature::class.java, args = mapOf("url" to AnnotationType.SPLIT_DISCOUNT_TERMS_OF_PROMOTION.link.toNavArg()))
            }
        }
    }

    companion object {
        /**
         * Keys read from the saved state handle for the split payment flag and the placeholder
         * count.
         */
        const val IS_SPLIT_PAYMENT_BUNDLE = "is_split_payment"
        const val PRELOAD_ITEMS_COUNT_BUNDLE = "preload_items_count"
        const val DEFAULT_PRELOAD_ITEMS_COUNT = 5
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<CartViewModel>
}
