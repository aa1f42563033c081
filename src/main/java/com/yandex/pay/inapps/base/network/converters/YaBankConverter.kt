/*
 * Maps the bank-related flags between the domain model and a nullable DTO. convert copies the five
 * flags straight into a DTO. reverse reads them back and turns a missing DTO, or any missing flag,
 * into false, so the domain side always gets five plain booleans.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.cards.YaBankData
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.YaBankDto
import javax.inject.Inject

/**
 * The target type is nullable so that reverse can accept an absent block, yet convert still always
 * returns a non-null DTO.
 */
internal class YaBankConverter @Inject constructor(): Converter<YaBankData, YaBankDto?> {

    override fun convert(from: YaBankData): YaBankDto {
        return YaBankDto(
            isYaBank = from.isYaBank,
            isSplit = from.isSplit,
            isPlus = from.isPlus,
            isOwner = from.isOwner,
            isPro = from.isPro
        )
    }

    /**
     * Accepts a null DTO, so callers get flags even when the response lacks this block.
     */
    override fun reverse(from: YaBankDto?): YaBankData {
        // A missing DTO yields the all-false defaults instead of failing.
        from ?: return getDefaultData()

        // Each flag falls back on its own: a DTO with isPlus = null and isPro = true gives isPlus
        // false and isPro true.
        return YaBankData(
            isYaBank = from.isYaBank ?: false,
            isSplit = from.isSplit ?: false,
            isPlus = from.isPlus ?: false,
            isOwner = from.isOwner ?: false,
            isPro = from.isPro ?: false
        )
    }

    /**
     * Returns fresh all-false flags, used by reverse when the DTO itself is null. These match the
     * per-flag fallbacks in reverse.
     */
    private fun getDefaultData(): YaBankData {
        return YaBankData(
            isYaBank = false,
            isSplit = false,
            isPlus = false,
            isOwner = false,
            isPro = false
        )
    }
}
