/*
 * Builds a display title for an RtmError from its type name and details.
 */
package com.yandex.pay.inapps.core.analytics.mappers

import com.yandex.pay.inapps.core.analytics.api.errors.RtmError

/**
 * For example, errorTypeName "Net" and titleDetails "timeout" give "[Net] - timeout".
 */
internal fun RtmError.getErrorTitle(): String = "[$errorTypeName] - $titleDetails"
