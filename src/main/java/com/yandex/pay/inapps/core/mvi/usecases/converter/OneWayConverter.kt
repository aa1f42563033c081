/*
 * One-way mapping from FROM to TO, with no reverse step.
 */
package com.yandex.pay.inapps.core.mvi.usecases.converter

interface OneWayConverter<FROM, TO> {
    fun convert(from: FROM): TO
}
