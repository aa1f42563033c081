package com.yandex.pay.inapps.base.core.repositories.metadata

import com.yandex.pay.inapps.base.api.Metadata

/**
 * This is a suspend call; a null result means no metadata is available.
 */
interface IMetadataRepository {

    /**
     * Returns the current metadata value, or null if no value is available.
     * @return The current metadata value, or null if no value is available.
     */
    suspend fun getMetadata(): Metadata?
}
