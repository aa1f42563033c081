package com.yandex.pay.inapps.base.presentation.navigation

/**
 * Settings shared by the screens of several flows.
 */
internal interface ISharedScreensSetup {

    /**
     * Whether the 3DS screen shows which step of the flow it is.
     */
    fun is3DSSStepsIndicationEnable(): Boolean
}
