/*
 * Copies the screen, window, timezone, colour depth, language and Java flag values field by field
 * into the network DTO; there is no reverse mapping.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.transaction.BrowserData
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.BrowserDataDto
import javax.inject.Inject

internal class BrowserDataConverter @Inject constructor() : OneWayConverter<BrowserData, BrowserDataDto> {

    override fun convert(from: BrowserData): BrowserDataDto = BrowserDataDto(
        screenWidth = from.screenWidth,
        screenHeight = from.screenHeight,
        windowWidth = from.windowWidth,
        windowHeight = from.windowHeight,
        timezone = from.timezone,
        screenColorDepth = from.screenColorDepth,
        language = from.language,
        javaEnabled = from.javaEnabled
    )
}
