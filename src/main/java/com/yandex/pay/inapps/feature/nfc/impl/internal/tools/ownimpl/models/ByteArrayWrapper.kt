package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.models

/**
 * Wrap a byte array to be used as a key in a Map.
 */
internal class ByteArrayWrapper private constructor(
    private val data: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (other !is ByteArrayWrapper) return false
        return data.contentEquals(other.data)
    }

    /**
     * The hash is computed once, so the wrapped array must not change while it is used as a map
     * key.
     */
    private val hashcode: Int = data.contentHashCode()

    override fun hashCode() = hashcode

    companion object {

        /**
         * A null array throws NullPointerException instead of returning null.
         */
        fun wrapperAround(data: ByteArray?) = data?.let { ByteArrayWrapper(it) }
            ?: throw NullPointerException()
    }
}
