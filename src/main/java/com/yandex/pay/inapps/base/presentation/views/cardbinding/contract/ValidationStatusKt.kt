/*
 * Returns true only for the Success status, so every Error instance yields false.
 */
@file:JvmName("ValidationStatusKt")

package com.yandex.pay.inapps.base.presentation.views.cardbinding.contract

internal fun ValidationStatus.isSuccess(): Boolean = this is ValidationStatus.Success
