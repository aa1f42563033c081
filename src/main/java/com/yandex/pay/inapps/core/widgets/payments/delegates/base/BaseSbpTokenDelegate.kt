/*
 * Builds a list-adapter delegate that draws one bank SBP token row in a mixed payment-method list
 * and reports taps to the caller by token id. It matches UserSbpTokenContract items among
 * BasePaymentContract entries and inflates the bank payment token binding. Each bind rewrites the
 * title, cashback badge, logo, subtitle and radio icon from the item. Selection state is only read
 * here, never changed, so the handler is the row's only output.
 */
package com.yandex.pay.inapps.core.widgets.payments.delegates.base

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.core.design.R.drawable
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.design.extensions.loadImage
import com.yandex.pay.inapps.core.design.extensions.visible
import com.yandex.pay.inapps.core.strings.R.string
import com.yandex.pay.inapps.core.widgets.databinding.YpayBaseBankPaymentTokenDelegateBinding
import com.yandex.pay.inapps.core.widgets.payments.contracts.BasePaymentContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserPaymentMethodInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenInfo

internal fun baseSbpTokenDelegate(
    sbpTokenSelectionHandler: (UserSbpTokenInfo.Id) -> Unit
): AdapterDelegate<List<BasePaymentContract>> {
    return adapterDelegateViewBinding<UserSbpTokenContract, BasePaymentContract, YpayBaseBankPaymentTokenDelegateBinding>(
        { layoutInflater, root -> YpayBaseBankPaymentTokenDelegateBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // The lambda reads item when the tap happens, so a recycled row reports the id of the
            // token it shows at that moment.
            binding.root.setOnClickListener {
                sbpTokenSelectionHandler(item.viewState.id)
            }

            val stateView = item.viewState

            binding.ypaySbpTokenTitle.text = getString(string.ypay_account_in, item.viewState.bankName)

            // Visibility and text are both set on every bind, so a reused view cannot keep a badge
            // from an earlier item.
            binding.ypaySbpTokenBadgeCashback.visible = item.cashback.isBadgeVisible
            binding.ypaySbpTokenBadgeCashback.text = item.cashback.formattedCashback

            // Only the light logo URL is used; if loading fails, the gray circle drawable is shown
            // instead.
            binding.ypaySbpTokenLogo.loadImage(
                data = stateView.bankLogo?.lightLogoUrl,
                onError = drawable.ypay_ic_bank_gray_circle
            )

            // The when covers all three selections. A LOCKED row swaps the SBP subtitle for the
            // unavailable text and shows the locked radio, but its click listener stays set, so
            // taps on it still reach the handler.
            when (item.selection) {
                UserPaymentMethodInfo.Selection.SELECTED -> {
                    binding.ypaySbpTokenSubtitle.text = getString(string.ypay_sbp)
                    binding.ypaySbpTokenRadioAccessory.setImageDrawable(
                        context.getCompatDrawable(
                            drawable.ypay_ic_card_item_radio_checked
                        )
                    )
                }

                UserPaymentMethodInfo.Selection.UNSELECTED -> {
                    binding.ypaySbpTokenSubtitle.text = getString(string.ypay_sbp)
                    binding.ypaySbpTokenRadioAccessory.setImageDrawable(
                        context.getCompatDrawable(
                            drawable.ypay_ic_card_item_radio_not_checked
                        )
                    )
                }

                UserPaymentMethodInfo.Selection.LOCKED -> {
                    binding.ypaySbpTokenSubtitle.text = getString(string.ypay_unavailable)
                    binding.ypaySbpTokenRadioAccessory.setImageDrawable(
                        context.getCompatDrawable(
                            drawable.ypay_ic_card_item_radio_locked
                        )
                    )
                }
            }
        }
    }
}
