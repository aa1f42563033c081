package com.yandex.pay.inapps.base.presentation.navigation

import javax.inject.Inject

/**
 * In the flows that go on to the payment, confirming the card is the first of two steps.
 */
internal class SharedScreensSetup @Inject constructor() : ISharedScreensSetup {

    override fun is3DSSStepsIndicationEnable(): Boolean = true
}
