package com.yandex.pay.inapps.core.mvi.usecases.converter

/**
 * A [OneWayConverter] that also maps back.
 */
interface Converter<FROM, TO> : OneWayConverter<FROM, TO> {
    fun reverse(from: TO): FROM
}
