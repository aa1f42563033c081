/*
 * Raised by Polling once its timeout has passed; poll hands it back inside a failed Result.
 */
package com.yandex.pay.inapps.core.network.polling

internal class PollingException(msg: String) : Throwable(msg)
