/*
 * Supplies adapterdelegates4 delegates for a cashback info list, one per subtype of
 * CashbackItemAdapterContract. The adapter asks each delegate's on predicate whether it handles an
 * item, and the first match inflates its view binding without attaching it to the parent. On each
 * bind, a delegate sets accessibility heading flags, a fixed subheader text, cashback amounts
 * chosen by view state, or a click handler. Most delegates read nothing from their item, so the
 * content for those rows comes from the layout.
 */
package com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.adapter

import android.os.Build
import android.widget.Button
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.base.databinding.YpayItemCashbackBottomTextBinding
import com.yandex.pay.inapps.base.databinding.YpayItemCashbackHeaderBinding
import com.yandex.pay.inapps.base.databinding.YpayItemCashbackInfoBinding
import com.yandex.pay.inapps.base.databinding.YpayItemCashbackLoyaltyConditionsBinding
import com.yandex.pay.inapps.base.databinding.YpayItemCashbackTextBinding
import com.yandex.pay.inapps.base.databinding.YpayItemMorePointsHeaderBinding
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.presentation.CashbackListContentState.StateView
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.strings.R

/**
 * Reads nothing from the item, so every HeaderItem looks the same; bind only marks the header text
 * as a heading.
 */
internal fun listHeaderItemDelegate(): AdapterDelegate<List<CashbackItemAdapterContract>> {
    return adapterDelegateViewBinding<CashbackItemAdapterContract.HeaderItem,
            CashbackItemAdapterContract,
            YpayItemCashbackHeaderBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemCashbackHeaderBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is CashbackItemAdapterContract.HeaderItem},
        block = {
            bind {
                // isAccessibilityHeading exists only from API 28, so older devices skip it and
                // screen readers announce the header as plain text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.ypayTextHeader.isAccessibilityHeading = true
                }
            }
        }
    )
}

internal fun listSubHeaderItemDelegate(): AdapterDelegate<List<CashbackItemAdapterContract>> {
    return adapterDelegateViewBinding<CashbackItemAdapterContract.SubHeaderItem,
            CashbackItemAdapterContract,
            YpayItemCashbackTextBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemCashbackTextBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is CashbackItemAdapterContract.SubHeaderItem},
        block = {
            bind {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.yPayTextHeader.isAccessibilityHeading = true
                }
                // The text is reset from a string resource on every bind, whatever the
                // SubHeaderItem holds.
                binding.yPayTextHeader.text = context.getString(R.string.ypay_item_cashback_subheader_only_with_plus)
            }
        }
    )
}

/**
 * Shows the cashback amounts for a CashbackItem, choosing which parts appear from item.viewState
 * and filling them from item.cashbackState.
 */
internal fun listCashbackInfoItemDelegate(): AdapterDelegate<List<CashbackItemAdapterContract>> {
    return adapterDelegateViewBinding<CashbackItemAdapterContract.CashbackItem,
            CashbackItemAdapterContract,
            YpayItemCashbackInfoBinding>(
        viewBinding = { layoutInflater, parent ->
            YpayItemCashbackInfoBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is CashbackItemAdapterContract.CashbackItem },
        block = {
            bind {
                val view = binding.yandexPlusPointsLayout
                // Reset on every bind because LOADING hides the layout; without this, a holder
                // recycled from a loading bind would stay invisible after its item changes state.
                view.isVisible = true
                // Each branch sets only the parts it uses. Any state that falls to else leaves the
                // recycled view's content as it was last bound.
                when(item.viewState) {
                    // Only the main amount is shown here: the limit block and the second header
                    // are hidden.
                    StateView.PAYMENT -> {
                        view.setLimitVisible(false)
                        view.setTextFirstHeader(item.cashbackState.amount)
                        view.setSecondHeaderVisible(false)
                    }
                    StateView.PAYMENT_AND_CARD -> {
                        view.setLimitVisible(false)
                        view.setTextFirstHeader(item.cashbackState.amount)
                        // The second amount comes from yaBankAmount, next to the main amount; the
                        // limit block is hidden as in PAYMENT.
                        view.setTextSecondHeader(item.cashbackState.yaBankAmount)
                    }
                    StateView.LIMIT_INFO -> {
                        view.setTextFirstHeader(item.cashbackState.amount)
                        // Progress goes in as the received points and limit as the maximum, so a
                        // state with progress 300 and limit 1000 passes 300 and 1000.
                        view.setLimitInfo(
                            receivedPoint = item.cashbackState.cashbackLimitState.progress,
                            maxPoint = item.cashbackState.cashbackLimitState.limit
                        )
                        view.setSecondHeaderVisible(false)
                    }
                    StateView.LIMIT_REACHED -> {
                        // Only the limit is passed; the first header is not set in this branch.
                        view.setLimitReached(item.cashbackState.cashbackLimitState.limit)
                        view.setSecondHeaderVisible(false)
                    }
                    StateView.LOADING -> {
                        // Hides the whole points layout; the layout is shown again on the next
                        // bind with any other state.
                        view.isVisible = false
                    }
                    else -> Unit
                }
            }
        }
    )
}

/**
 * Like the list header, this reads nothing from the item and only marks the title as a heading on
 * API 28 and above.
 */
internal fun listHeaderMorePointsItemDelegate(): AdapterDelegate<List<CashbackItemAdapterContract>> {
    return adapterDelegateViewBinding<CashbackItemAdapterContract.MorePointHeaderItem,
            CashbackItemAdapterContract,
            YpayItemMorePointsHeaderBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemMorePointsHeaderBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is CashbackItemAdapterContract.MorePointHeaderItem },
        block = {
            bind {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.yPayMorePointsHeader.isAccessibilityHeading = true
                }
            }
        }
    )
}

/**
 * The block is empty, so no bind runs and the row shows exactly what the inflated layout holds.
 */
internal fun listCashbackInfoBottomItemDelegate(): AdapterDelegate<List<CashbackItemAdapterContract>> {
    return adapterDelegateViewBinding<CashbackItemAdapterContract.BottomHeaderItem,
            CashbackItemAdapterContract,
            YpayItemCashbackBottomTextBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemCashbackBottomTextBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is CashbackItemAdapterContract.BottomHeaderItem},
        block = {
        }
    )
}

/**
 * Makes the loyalty conditions text act as a button that reports clicks through the item's own
 * callback.
 */
internal fun listLoyaltyConditionsItemDelegate(): AdapterDelegate<List<CashbackItemAdapterContract>> {
    return adapterDelegateViewBinding<CashbackItemAdapterContract.LoyaltyConditionsItemState,
            CashbackItemAdapterContract,
            YpayItemCashbackLoyaltyConditionsBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemCashbackLoyaltyConditionsBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ -> item is CashbackItemAdapterContract.LoyaltyConditionsItemState},
        block = {
            bind {
                // The listener is replaced on every bind, so a recycled view calls onItemClicked
                // of the item it now shows and not of an earlier one.
                binding.ypayTextLoyaltyConditions.setOnClickListener {
                    item.onItemClicked.invoke()
                }
                // Passes Button as the accessibility node class, so this clickable text is
                // described like a button and not as plain text.
                binding.ypayTextLoyaltyConditions.setAccessibilityNodeClass(Button::class.java)
            }
        }
    )
}
