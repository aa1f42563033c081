package com.yandex.pay.inapps.base.core.models.contacts

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 *  This class is used to configure the flow to receive the selected email
 *
 *  @param billingEmailFlow [Flow] one shot buffer to save email where you can put new value and read that
 */
data class BillingEmailBridge(val billingEmailFlow: MutableSharedFlow<String> = MutableSharedFlow(replay = 1))
