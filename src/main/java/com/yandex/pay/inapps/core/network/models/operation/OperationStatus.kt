/*
 * Lists the known operation states and maps raw status strings onto them.
 */
package com.yandex.pay.inapps.core.network.models.operation

internal enum class OperationStatus {
    PENDING,
    FINISHED,
    FAILED,
    SKIPPED;

    companion object {

        /**
         * Matches lowercase names only: "finished" gives FINISHED, while "FINISHED" or an unknown
         * value gives null.
         */
        fun from(value: String): OperationStatus? =
            OperationStatus.values().find { it.name.lowercase() == value }
    }
}
