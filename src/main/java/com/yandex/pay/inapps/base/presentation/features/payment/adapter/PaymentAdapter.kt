/*
 * Builds a list adapter from seven view delegates that all forward their taps to one content
 * actions handler, so every row's click ends in one of that handler's methods. List updates are
 * diffed with PaymentAdapterCallback.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.adapter

import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IPaymentContentActionsHandler
import com.yandex.pay.inapps.core.widgets.recycler.DiffUtilDelegationAdapter

/**
 * Several delegates share a handler method. onCardClick serves both the carousel and the vertical
 * list, and onAddCardClick serves both the carousel and the add-method row. The two
 * token-selection lambdas unwrap it.value before forwarding, so the handler receives the inner
 * value rather than the wrapper.
 */
internal class PaymentAdapter(
    contentActionsHandler: IPaymentContentActionsHandler,
) : DiffUtilDelegationAdapter<AdapterContract>(
    arrayOf(
        splitViewDelegate(
            splitPlanChangingHandler = contentActionsHandler::onSplitClick,
            paymentIncreasedHintClickHandler = contentActionsHandler::onPaymentIncreasedHintClick,
            enablingHandler = contentActionsHandler::onSplitEnableClick,
            splitInfoHandler = contentActionsHandler::onSplitInfoClick
        ),
        carouselPaymentsItemsDelegate(
            onNewCardClickAction = contentActionsHandler::onAddCardClick,
            onCardClickAction = contentActionsHandler::onCardClick,
            onSbpTokenSelected = { contentActionsHandler.onSbpTokenSelected(it.value) },
            onNewSbpTokenSelected = contentActionsHandler::onNewSbpTokenSelected
        ),
        paymentMethodsDelegate(
            onCardClickAction = contentActionsHandler::onCardClick,
            onSbpTokenClickAction = { contentActionsHandler.onSbpTokenSelected(it.value) }
        ),
        addPaymentMethodDelegate(
            addPaymentMethodClickHandler = contentActionsHandler::onAddCardClick,
            addNewPaymentTokenClickHandler = contentActionsHandler::onNewSbpTokenSelected
        ),
        unavailableSplitDelegate(),
        phoneNotVerifiedDelegate(),
        shimmerLoadingContent(),
    ),
    callback = PaymentAdapterCallback()
)
