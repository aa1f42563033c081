/*
 * Marker interface for split info side effects; it declares no members.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo

internal interface SplitInfoSideEffect
