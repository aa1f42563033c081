/*
 * Shows the cart screen. The fragment gets its CartViewModel from a cart DI component and sets up
 * the list adapter and both buttons in onViewCreated. It then redraws on every CartUiState passed
 * to render. A ShimmerContent state fills the list with placeholder rows. A Content state sets the
 * header, the totals summary and the real order rows. Both buttons call the view model's
 * onBackPressed, and taps on the discount annotation go to onAnnotationClicked.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentCartBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.cart.impl.di.CartComponent
import com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation.adapter.CartItemAdapter
import com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation.adapter.CartItemAdapterContract
import com.yandex.pay.inapps.core.design.R as DesignR
import com.yandex.pay.inapps.core.design.extensions.currentLocale
import com.yandex.pay.inapps.core.design.extensions.dpToPx
import com.yandex.pay.inapps.core.design.extensions.setAnnotationText
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.strings.R as StringsR
import com.yandex.pay.inapps.core.utils.ext.appendSymbolIfNeed
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView
import com.yandex.pay.inapps.core.widgets.view.BoxItemDividerDecoration
import com.yandex.pay.inapps.core.di.components.ComponentFinder
import com.yandex.pay.inapps.core.di.components.scopedComponent
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory
import java.util.Currency

internal class CartFragment : BaseFragment<CartUiState, CartSideEffect>(
    contentLayoutId = R.layout.ypay_fragment_cart,
) {

    // The factory comes from the cart component, scoped to this fragment and built from the activity component.
    override val viewModel: CartViewModel by viewModels {
        // The component comes from the activity component host and is created by its cart factory.
        // The cast throws ClassCastException if the host's component is not a
        // BaseActivityComponent.
        val component: CartComponent by scopedComponent {
            (ComponentFinder.find(IActivityComponentHost::class.java, this@CartFragment).component as BaseActivityComponent)
                .cartComponentFactory()
                .create()
        }
        val viewModelFactory: IViewModelFactory<*> = component.cartViewModelFactory
        // The saved-state handle is read from the current back stack entry and is null when there
        // is none. The when calls create() or create(savedStateHandle), depending on which factory
        // interface the component supplied.
        ViewModelSavedStateFactory(
            this@CartFragment,
            arguments,
            findNavController().currentBackStackEntry?.savedStateHandle,
        ) { savedStateHandle ->
            when (viewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
            }
        }
    }

    /**
     * Binds to the already inflated content layout, so it is only usable between view creation and
     * view destruction.
     */
    private val binding: YpayFragmentCartBinding by viewBinding { YpayFragmentCartBinding.bind(it) }

    private val adapter: CartItemAdapter by lazy { CartItemAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ypayCartRecyclerData.adapter = adapter
        binding.ypayCartRecyclerData.addItemDecoration(
            BoxItemDividerDecoration(
                requireContext(),
                DIVIDER_LEFT_PADDING,
                DIVIDER_RIGHT_PADDING,
            )
        )
        // The main button is always enabled here and does the same as the back button, so pressing
        // either leaves the cart through the view model.
        binding.ypayCartMainButton.updateState(MainButtonStateView.State.ENABLED)
        binding.ypayCartMainButton.setOnClickListener { viewModel.onBackPressed() }
        binding.ypayCartBackButton.setOnClickListener { viewModel.onBackPressed() }
    }

    override fun render(state: CartUiState) {
        super.render(state)
        // ShimmerContent only swaps the list rows, so the header and summary keep whatever they
        // last showed or their layout defaults.
        when (state) {
            is CartUiState.ShimmerContent -> adapter.submitItems(state.buildShimmer())
            is CartUiState.Content -> {
                setInfoForHeader(state)
                setInfoForSummary(state)
                adapter.submitItems(state.buildContent())
            }
        }
    }

    private fun setInfoForHeader(state: CartUiState.Content) = binding.ypayTextviewMerchantInfo.run {
        // Falls back to the generic cart title when the state has no merchant name.
        text = state.merchantName?.name ?: getString(StringsR.string.ypay_cart_cart)
        isVisible = true
    }

    /**
     * For example, an itemCount of 3 yields three identical ShimmerItem placeholder rows.
     */
    private fun CartUiState.ShimmerContent.buildShimmer() = List(itemCount) {
        CartItemAdapterContract.ShimmerItem
    }

    private fun CartUiState.Content.buildContent() = orderList.map { item ->
        CartItemAdapterContract.Item(item)
    }

    private fun setInfoForSummary(state: CartUiState.Content) = with(binding.ypayCartSummary) {
        ypayCartSummaryTextTotal.text = getString(StringsR.string.ypay_cart_total_amount)

        // The divider and discount row are shown only when a discount sum exists. The else branch
        // hides them, so a later state without a discount does not leave a stale row visible.
        state.splitDiscountSum?.let { splitDiscountSum ->
            ypayCartSummaryDivider.isVisible = true
            ypayCartSummaryContainerSplitDiscount.isVisible = true
            // Currency.getInstance throws IllegalArgumentException if the code string is not a
            // valid ISO 4217 currency code. The formatted text is passed to appendSymbolIfNeed
            // with the minus sign and position 0.
            ypayCartSummaryTextSumDiscount.text = splitDiscountSum.toFormatted(
                locale = requireContext().currentLocale,
                currency = Currency.getInstance(state.currencyCode.toString()),
            ).appendSymbolIfNeed(DISCOUNT_MINUS_SIGN, 0)
            ypayCartSummaryAnnotationDiscount.apply {
                // LinkMovementMethod is needed so that the clickable annotation spans in the
                // TextView receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                setAnnotationText(
                    annotationText = getText(
                        StringsR.string
                            .ypay_discount_on_the_terms_of_promotion_annotation
                    ),
                    annotationColor = DesignR.color.ypay_text_secondary,
                ) { annotation ->
                    viewModel.onAnnotationClicked(annotation.value)
                }
            }
        } ?: run {
            ypayCartSummaryDivider.isVisible = false
            ypayCartSummaryContainerSplitDiscount.isVisible = false
        }

        // The total is formatted with the same locale and currency as the discount, so both
        // amounts read alike.
        ypayCartSummaryTextSum.text = state.totalAmount.toFormatted(
            locale = requireContext().currentLocale,
            currency = Currency.getInstance(state.currencyCode.toString()),
        )
    }

    companion object {

        /**
         * Evaluated once, when the companion object is initialized.
         */
        val DIVIDER_LEFT_PADDING = 16.dpToPx
        val DIVIDER_RIGHT_PADDING = 16.dpToPx
        /**
         * U+2212 is the Unicode minus sign, which is distinct from the ASCII hyphen-minus; 8722 is
         * its decimal code point.
         */
        const val DISCOUNT_MINUS_SIGN = '\u2212' // 8722
    }
}
