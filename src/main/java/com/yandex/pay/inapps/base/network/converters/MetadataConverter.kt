/*
 * One-way mapping from the network Metadata to the API Metadata, copying its value. No reverse
 * mapping is provided.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.metadata.Metadata
import javax.inject.Inject

internal class MetadataConverter @Inject constructor() :
    OneWayConverter<Metadata, com.yandex.pay.inapps.base.api.Metadata> {
    /**
     * The API type is written fully qualified because the imported simple name Metadata refers to
     * the network model.
     */
    override fun convert(from: Metadata): com.yandex.pay.inapps.base.api.Metadata =
        com.yandex.pay.inapps.base.api.Metadata(from.value)
}
