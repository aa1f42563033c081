/*
 * A sealed error hierarchy for amount validation, where NegativeAmount carries a fixed message.
 */
package com.yandex.pay.inapps.core.finances.exceptions

sealed class AmountException(override val message: String) : Exception(message) {
    class NegativeAmount :
        AmountException("All financial amounts should be bigger than zero")
}
