/*
 * Builds a RecyclerView adapter delegate that picks out the UserSbpTokenContract items in a
 * CarouselContract list and draws each one with a view-binding layout. Each bind fills in the
 * logo, bank name and cashback badge. It then sets the click handling, label and background from
 * the item's selection state. Clicks on items that can be picked pass the token id to the supplied
 * callback.
 */
package com.yandex.pay.inapps.core.widgets.payments.delegates.carousel

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.design.extensions.loadImage
import com.yandex.pay.inapps.core.design.extensions.visible
import com.yandex.pay.inapps.core.strings.R as StringsR
import com.yandex.pay.inapps.core.widgets.databinding.YpayCarouselBankPaymentTokenDelegateBinding
import com.yandex.pay.inapps.core.widgets.payments.contracts.CarouselContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserPaymentMethodInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenInfo

fun carouselSbpTokenDelegate(
    sbpTokenSelectionAction: (UserSbpTokenInfo.Id) -> Unit
): AdapterDelegate<List<CarouselContract>> {

    // The view is inflated with attachToParent false because RecyclerView attaches it itself. The
    // on predicate is a plain type check, so this delegate handles every item of this type
    // whatever its selection.
    return adapterDelegateViewBinding<UserSbpTokenContract, CarouselContract, YpayCarouselBankPaymentTokenDelegateBinding>(
        viewBinding = { layoutInflater, root -> YpayCarouselBankPaymentTokenDelegateBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is UserSbpTokenContract }
    ) {
        bind {
            // If bankLogo is null, a null URL is passed, together with the gray circle drawable.
            binding.ypayCarouselSbpLogo.loadImage(
                item.viewState.bankLogo?.lightLogoUrl,
                R.drawable.ypay_ic_bank_gray_circle
            )
            binding.ypayCarouselSbpBankName.text = item.viewState.bankName

            binding.ypayCarouselSbpCashback.visible = item.cashback.isBadgeVisible
            binding.ypayCarouselSbpCashback.text = item.cashback.formattedCashback

            // Every branch sets the click listener, label and background, so a recycled view never
            // keeps these from an earlier item.
            when (item.selection) {
                UserPaymentMethodInfo.Selection.SELECTED,
                UserPaymentMethodInfo.Selection.UNSELECTED -> {
                    // An item that is already selected still reports its id when clicked.
                    binding.ypayCarouselSbpContainerMain.setOnClickListener {
                        sbpTokenSelectionAction.invoke(item.viewState.id)
                    }
                    binding.ypayCarouselSbpTokenData.background = context.getCompatDrawable(
                        if (item.selection == UserPaymentMethodInfo.Selection.SELECTED) {
                            R.drawable.ypay_box_main_container_selected
                        } else {
                            R.drawable.ypay_box_main_container
                        }
                    )
                    binding.ypayCarouselSbp.text = getString(StringsR.string.ypay_sbp)
                }
                UserPaymentMethodInfo.Selection.LOCKED -> {
                    // Locked tokens consume clicks without selecting anything
                    binding.ypayCarouselSbpContainerMain.setOnClickListener { }
                    binding.ypayCarouselSbp.text = getString(StringsR.string.ypay_unavailable)
                    binding.ypayCarouselSbpTokenData.background = context.getCompatDrawable(
                        R.drawable.ypay_box_main_container_locked
                    )
                }
            }
        }
    }
}
