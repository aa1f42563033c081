/*
 * Converts a bank logo DTO into the domain logo, keeping only the light variant of both the short
 * and the circle logo.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.cards.BankLogo
import com.yandex.pay.inapps.base.core.models.cards.BankLogoItem
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.BankLogoDto
import com.yandex.pay.inapps.core.network.models.BankLogoItemDto
import javax.inject.Inject

internal class BankLogosConverter @Inject constructor() : OneWayConverter<BankLogoDto, BankLogo> {
    override fun convert(from: BankLogoDto): BankLogo =
        BankLogo(
            shortLogo = toDomain(from.shortLogo),
            circleLogo = toDomain(from.circleLogo)
        )

    /**
     * A missing logo item stays null rather than failing, so either logo can be absent on its own.
     */
    private fun toDomain(item: BankLogoItemDto?): BankLogoItem? = item?.let { BankLogoItem(light = it.light) }
}
