package com.yandex.pay.inapps.base.presentation.features.payment.adapter

import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IPaymentContentActionsHandler
import com.yandex.pay.inapps.core.widgets.recycler.DiffUtilDelegationAdapter

/**
 * Routes every delegate's clicks to one handler. Card clicks from the carousel and from the
 * vertical list both reach onCardClick. The carousel stub and the add-method list both reach
 * onAddCardClick. So these handlers cannot tell which view was tapped.
 */
class PaymentAdapter(
    contentActionsHandler: IPaymentContentActionsHandler,
) : DiffUtilDelegationAdapter<AdapterContract>(
    splitViewDelegate(
        splitClickListener = contentActionsHandler::onSplitClick,
        linkClickListener = contentActionsHandler::onPaymentIncreasedHintClick,
        onSplitEnableToggle = contentActionsHandler::onSplitEnableClick,
        onSplitInfoClicked = contentActionsHandler::onSplitInfoClick
    ),
    carouselPaymentsItemsDelegate(
        defaultStubClickListener = contentActionsHandler::onAddCardClick,
        cardClickListener = contentActionsHandler::onCardClick,
        onSbpTokenLongClick = contentActionsHandler::onSbpTokenSelected,
        newSbpTokenClick = contentActionsHandler::onNewSbpTokenSelected
    ),
    paymentMethodsDelegate(
        cardClickListener = contentActionsHandler::onCardClick,
        sbpTokenLongClick = contentActionsHandler::onSbpTokenSelected
    ),
    addPaymentMethodDelegate(
        addNewCardClickListener = contentActionsHandler::onAddCardClick,
        newSbpTokenClickListener = contentActionsHandler::onNewSbpTokenSelected
    ),
    unavailableSplitDelegate(),
    phoneNotVerifiedDelegate(),
    shimmerLoadingContent(),
    callback = PaymentAdapterCallback()
)
