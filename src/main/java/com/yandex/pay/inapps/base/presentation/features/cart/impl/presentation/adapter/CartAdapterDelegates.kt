/*
 * Builds the two delegates that render cart rows. One binds a CartItemAdapterContract.Item into
 * the cart-item layout. The other inflates the shimmer layout for ShimmerItem placeholders. For a
 * real item, the bind block formats the amount using the item's currency and the context locale.
 * It then chooses the sum color, sign and label by CartItem subtype.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.base.databinding.YpayItemCartItemBinding
import com.yandex.pay.inapps.base.databinding.YpayItemCartShimmerBinding
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartItem
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.currentLocale
import com.yandex.pay.inapps.core.strings.R as StringsR
import com.yandex.pay.inapps.core.utils.ext.appendSymbolIfNeed
import java.util.Currency

internal fun listItemDelegate(): AdapterDelegate<List<CartItemAdapterContract>> {
    // The type argument and the on predicate both name Item, so inside bind the item property is
    // already typed as Item.
    return adapterDelegateViewBinding<CartItemAdapterContract.Item, CartItemAdapterContract, YpayItemCartItemBinding>(
        viewBinding = { inflater, root ->
            YpayItemCartItemBinding.inflate(
                inflater,
                root,
                false
            )
        },
        on = { item, _, _ -> item is CartItemAdapterContract.Item },
        block = {
            bind {
                val cartItem = item.item
                // Currency.getInstance throws IllegalArgumentException when the code string is not
                // a known currency code.
                val currency = Currency.getInstance(cartItem.currencyCode.toString())

                val formattedAmount = cartItem.amount.toFormatted(
                    locale = context.currentLocale, currency = currency
                )

                // Each bind first clears and hides the quantity, because views are recycled and a
                // previous Item row may have left its text here.
                binding.ypayQuantity.text = null
                binding.ypayQuantity.visibility = View.GONE
                // The when is used as a value, so it must cover every CartItem subtype; each
                // branch sets both the sum text and the sum color.
                val label: String? = when (cartItem) {
                    is CartItem.Coupon -> {
                        binding.ypaySum.setTextColor(getColor(R.color.ypay_text_negative))
                        // Coupon and Discount amounts are shown as deductions: '-' at position 0
                        // is handed to appendSymbolIfNeed and the text turns negative-colored.
                        binding.ypaySum.text = formattedAmount.appendSymbolIfNeed('-', 0)
                        // Without a name, the row falls back to the generic promo label.
                        cartItem.name ?: getString(StringsR.string.ypay_cart_promo)
                    }

                    is CartItem.Discount -> {
                        binding.ypaySum.setTextColor(getColor(R.color.ypay_text_negative))
                        binding.ypaySum.text = formattedAmount.appendSymbolIfNeed('-', 0)

                        cartItem.name ?: getString(StringsR.string.ypay_cart_discount)
                    }

                    is CartItem.Item -> {
                        // With no quantity, the quantity text stays empty.
                        cartItem.quantity?.let {
                            binding.ypayQuantity.text = getString(
                                StringsR.string.ypay_cart_quantity, it.value
                            )
                        }
                        // The quantity view is shown even when quantity is null, in which case it
                        // stays empty.
                        binding.ypayQuantity.visibility = View.VISIBLE

                        // The primary color is set again here because a recycled view may still
                        // carry the negative color.
                        binding.ypaySum.setTextColor(getColor(R.color.ypay_text_primary))
                        binding.ypaySum.text = formattedAmount

                        cartItem.name
                    }

                    is CartItem.Shipping -> {
                        binding.ypaySum.setTextColor(getColor(R.color.ypay_text_primary))
                        binding.ypaySum.text = formattedAmount

                        getString(StringsR.string.ypay_cart_shipping)
                    }
                }

                // The label can be null for an unnamed Item, which leaves the label empty.
                binding.ypayLabel.text = label
            }
        }
    )
}

internal fun listShimmerDelegate(): AdapterDelegate<List<CartItemAdapterContract>> {
    return adapterDelegateViewBinding<CartItemAdapterContract.ShimmerItem, CartItemAdapterContract, YpayItemCartShimmerBinding>(
        viewBinding = { inflater, root ->
            YpayItemCartShimmerBinding.inflate(
                inflater,
                root,
                false
            )
        },
        on = { item, _, _ -> item is CartItemAdapterContract.ShimmerItem },
        block = { bind { } }
    )
}
