/*
 * Models nested analytics parameters as a tree; unWrapArgs recursively turns it into plain lists,
 * maps and leaf values.
 */
package com.yandex.pay.inapps.core.analytics.api

sealed interface ComplexValue {
    fun unWrapArgs(): Any

    data class StringParam(val value: String): ComplexValue {
        override fun unWrapArgs(): Any = value
    }

    data class AnyParam(val value: Any): ComplexValue {
        override fun unWrapArgs(): Any = value
    }

    data class Array(val items: List<ComplexValue>): ComplexValue {
        override fun unWrapArgs(): Any = items.map { item -> item.unWrapArgs() }
    }

    data class Object(val map: Map<String, ComplexValue>): ComplexValue {
        /**
         * Keys stay unchanged; each value is unwrapped recursively, keeping entry order.
         */
        override fun unWrapArgs(): Any = map.mapValues { it.value.unWrapArgs() }
    }
}
