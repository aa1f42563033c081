/*
 * Builds the adapter delegates for a payment screen's list, each tying one AdapterContract subtype
 * to its own view binding layout. Each delegate wires click callbacks once, when the row is
 * inflated in viewBinding, and its bind block then pushes the current item's data into the views
 * every time a row is bound or recycled. The handlers passed to a factory are captured by every
 * view holder it creates, so they must remain valid for as long as the adapter lives. Three of the
 * rows (unavailable split, phone not verified, shimmer) only inflate a static layout and read
 * nothing from their item.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.base.databinding.YpayItemPaymentDefaultAddMethodBinding
import com.yandex.pay.inapps.base.databinding.YpayItemPaymentDefaultMethodsBinding
import com.yandex.pay.inapps.base.databinding.YpayItemPaymentDefaultPhoneNotVerifiedBinding
import com.yandex.pay.inapps.base.databinding.YpayItemPaymentDefaultUnavailableSplitBinding
import com.yandex.pay.inapps.base.databinding.YpayItemPaymentExtraLoadingShimmerBinding
import com.yandex.pay.inapps.base.databinding.YpayItemPaymentSplitItemsBinding
import com.yandex.pay.inapps.base.databinding.YpayItemPaymentSplitSplitviewBinding
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.utils.ext.addIfNotNull
import com.yandex.pay.inapps.core.widgets.payments.contracts.NewSbpTokenContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenInfo
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan

/**
 * The four split-view handlers are attached once, at inflation, so a recycled holder keeps the
 * same handlers. Only render(item.state) runs on each bind, which means the split view must redraw
 * fully from that state, since a reused view still shows the previous item.
 */
internal fun splitViewDelegate(
    splitPlanChangingHandler: (SplitPlan) -> Unit,
    paymentIncreasedHintClickHandler: () -> Unit,
    enablingHandler: (Boolean) -> Unit,
    splitInfoHandler: () -> Unit,
    ) = adapterDelegateViewBinding<AdapterContract.SplitViewItem, AdapterContract,
        YpayItemPaymentSplitSplitviewBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        YpayItemPaymentSplitSplitviewBinding.inflate(inflater, parent, false).apply {
            ypaySplitView.setupPlanChangingHandler(splitPlanChangingHandler)
            ypaySplitView.setupPaymentIncreasedHintClickHandler(paymentIncreasedHintClickHandler)
            ypaySplitView.setupEnablingHandler(enablingHandler)
            ypaySplitView.setupSplitInfoHandler(splitInfoHandler)
        }
    },
    block = {
        bind {
            binding.ypaySplitView.render(item.state)
        }
    }
)

/**
 * Accepts click callbacks for existing cards, existing SBP tokens and a new card, plus an optional
 * new-SBP-token callback that defaults to null. All of them are handed to the carousel once, at
 * inflation.
 */
@Suppress("LongParameterList")
internal fun carouselPaymentsItemsDelegate(
    onNewCardClickAction: () -> Unit,
    onCardClickAction: (userCardId: UserCardInfo.Id) -> Unit,
    onSbpTokenSelected: (paymentTokenId: UserSbpTokenInfo.Id) -> Unit,
    onNewSbpTokenSelected: (() -> Unit)? = null,
) = adapterDelegateViewBinding<AdapterContract.VerticalRecyclerPaymentsItems, AdapterContract,
        YpayItemPaymentSplitItemsBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        YpayItemPaymentSplitItemsBinding.inflate(inflater, parent, false).apply {
            ypayCarouselItems.setup(
                onNewCardClickAction,
                onCardClickAction,
                onSbpTokenSelected,
                onNewSbpTokenSelected,
            )
        }
    },
    block = {
        bind {
            with(binding) {
                // The carousel order is the last-used method first when present, then SBP tokens,
                // then cards, then the add-new-token and add-new-card entries when present. For
                // example, a last method, two tokens, one card and no add entries give a list of
                // four in that order.
                val paymentItems = buildList {
                    addIfNotNull(item.lastPaymentMethodContract)
                    addAll(item.userSbpTokenContracts)
                    addAll(item.userCardContracts)
                    item.addNewSbpTokenContract?.let { add(it) }
                    item.addNewCardContract?.let { add(it) }
                }
                ypayCarouselItems.render(
                    paymentItems = paymentItems,
                )
            }
        }
    }
)

/**
 * The empty block registers no bind step, so the layout is shown as inflated and the item's fields
 * are never read.
 */
@Suppress("UNCHECKED_CAST")
internal fun unavailableSplitDelegate()
= adapterDelegateViewBinding<
        AdapterContract.UnavailableSplit,
        AdapterContract,
        YpayItemPaymentDefaultUnavailableSplitBinding
        >(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        YpayItemPaymentDefaultUnavailableSplitBinding.inflate(inflater, parent, false)
    }, block = { }
)

/**
 * Inflates a static layout only. Nothing from the PhoneNotVerified item is bound.
 */
@Suppress("UNCHECKED_CAST")
internal fun phoneNotVerifiedDelegate()
= adapterDelegateViewBinding<
        AdapterContract.PhoneNotVerified,
        AdapterContract,
        YpayItemPaymentDefaultPhoneNotVerifiedBinding
        >(
    viewBinding = {
            inflater: LayoutInflater, parent: ViewGroup ->
        YpayItemPaymentDefaultPhoneNotVerifiedBinding.inflate(inflater, parent, false)
    }, block = { }
)

/**
 * Like the carousel delegate, but it takes only card and SBP-token click actions and has no
 * add-new entries. The actions are set once, at inflation.
 */
internal fun paymentMethodsDelegate(
    onCardClickAction: (cardId: UserCardInfo.Id) -> Unit,
    onSbpTokenClickAction: (sbpTokenId: UserSbpTokenInfo.Id) -> Unit,
) = adapterDelegateViewBinding<AdapterContract.DefaultPaymentsItems, AdapterContract,
        YpayItemPaymentDefaultMethodsBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        YpayItemPaymentDefaultMethodsBinding.inflate(inflater, parent, false).apply {
            ypayBasePaymentMethods.setup(
                onCardClickAction = onCardClickAction,
                onSbpTokenClickAction = onSbpTokenClickAction,
            )
        }
    },
    block = {
        bind {
            with(binding) {
                // The order is the last-used method first when present, then SBP tokens, then
                // cards. A null lastPaymentMethod is simply skipped.
                val paymentItems = buildList {
                    addIfNotNull(item.lastPaymentMethod)
                    addAll(item.sbpTokens)
                    addAll(item.cardsList)
                }
                ypayBasePaymentMethods.render(
                    paymentItems = paymentItems,
                )
            }
        }
    }
)

/**
 * The add-card container gets its listener once, at inflation. The new-token container's listener
 * is instead reassigned on every bind, according to the token's accessory state.
 */
internal fun addPaymentMethodDelegate(
    addPaymentMethodClickHandler: () -> Unit,
    addNewPaymentTokenClickHandler: () -> Unit,
) = adapterDelegateViewBinding<AdapterContract.AddPaymentMethodList, AdapterContract,
        YpayItemPaymentDefaultAddMethodBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        YpayItemPaymentDefaultAddMethodBinding.inflate(inflater, parent, false).apply {
            ypayContainerAddCard.setOnClickListener { addPaymentMethodClickHandler() }
        }
    },
    block = {
        bind {
            with(binding) {

                val card = item.card
                // The radio icon comes only from card.isSelected, choosing the checked or the
                // not-checked drawable.
                ypayAddNewCardRadioState.setImageDrawable(
                    if (card.isSelected) context.getCompatDrawable(
                        resId = R.drawable.ypay_ic_card_item_radio_checked
                    )
                    else context.getCompatDrawable(
                        resId = R.drawable.ypay_ic_card_item_radio_not_checked
                    )
                )

                // The badge's visibility and text both come from the card's cashback, so a hidden
                // badge can still carry text.
                ypayAddNewCardBadgeCashback.isVisible = card.cashback.isBadgeVisible
                ypayAddNewCardBadgeCashback.text = card.cashback.formattedCashback

                // The run branch fires only when item.sbpToken is null, because the let block ends
                // in setImageDrawable and so never yields null itself.
                item.sbpToken?.let { newSbpTokenContract ->
                    ypayContainerNewPaymentToken.visibility = View.VISIBLE
                    ypayDividerAddPaymentMethod.visibility = View.VISIBLE
                    // A missing cashback object hides the badge and clears its text, rather than
                    // leaving the values from an earlier bind.
                    ypayNewPaymentTokenBadgeCashback.isVisible =
                        newSbpTokenContract.cashback?.isBadgeVisible ?: false
                    ypayNewPaymentTokenBadgeCashback.text =
                        newSbpTokenContract.cashback?.formattedCashback ?: ""
                    // SELECTED and UNSELECTED both attach the click handler and differ only in the
                    // icon. LOCKED and null both install a no-op listener with the locked icon,
                    // which replaces any handler a recycled view kept from an earlier bind.
                    val sbpItemAccessory = when (newSbpTokenContract.accessoryState) {
                        NewSbpTokenContract.AccessoryState.SELECTED -> {
                            ypayContainerNewPaymentToken.setOnClickListener { addNewPaymentTokenClickHandler() }
                            context.getCompatDrawable(
                                resId = R.drawable.ypay_ic_card_item_radio_checked,
                            )
                        }
                        NewSbpTokenContract.AccessoryState.UNSELECTED -> {
                            ypayContainerNewPaymentToken.setOnClickListener { addNewPaymentTokenClickHandler() }
                            context.getCompatDrawable(
                                resId = R.drawable.ypay_ic_card_item_radio_not_checked,
                            )
                        }
                        // A locked token ignores clicks
                        NewSbpTokenContract.AccessoryState.LOCKED -> {
                            ypayContainerNewPaymentToken.setOnClickListener {}
                            context.getCompatDrawable(
                                resId = R.drawable.ypay_ic_card_item_radio_locked,
                            )
                        }
                        // A missing accessory state is treated exactly like LOCKED.
                        null -> {
                            ypayContainerNewPaymentToken.setOnClickListener {}
                            context.getCompatDrawable(
                                resId = R.drawable.ypay_ic_card_item_radio_locked,
                            )
                        }
                    }
                    ypayNewPaymentTokenRadio.setImageDrawable(sbpItemAccessory)
                } ?: run {
                    // Both views are hidden explicitly because a recycled row may have been made
                    // visible by a previous item that had a token.
                    ypayContainerNewPaymentToken.visibility = View.GONE
                    ypayDividerAddPaymentMethod.visibility = View.GONE
                }
            }
        }
    }
)

/**
 * A placeholder row: the empty bind leaves the shimmer layout as inflated, whatever
 * LoadingContentShimmer item is bound.
 */
internal fun shimmerLoadingContent() = adapterDelegateViewBinding<AdapterContract.LoadingContentShimmer, AdapterContract,
        YpayItemPaymentExtraLoadingShimmerBinding>(
            viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
                YpayItemPaymentExtraLoadingShimmerBinding.inflate(inflater, parent, false)
            },
            block = {
                bind { }
            },
        )
