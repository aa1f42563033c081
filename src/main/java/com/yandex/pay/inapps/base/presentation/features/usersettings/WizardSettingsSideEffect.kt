package com.yandex.pay.inapps.base.presentation.features.usersettings

/**
 * The one-time payload (side) effects of the wizard settings screen.
 */
internal interface WizardSettingsSideEffect
