/*
 * Merges six handler interfaces into one type, so one object can serve wherever any is expected.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers

internal interface IPaymentContentActionsHandler :
    ICartActionsHandler,
    ICardActionsHandler,
    ISplitActionsHandler,
    ISbpActionsHandler,
    IBottomSheetActionsHandler,
    IBillingActionsHandler
