/*
 * Builds nested analytics parameters as ComplexValue trees. buildParam runs a block on a fresh
 * builder whose string, appendObject and appendArray calls fill an insertion-ordered map, and
 * wraps that map as an Object.
 */
package com.yandex.pay.inapps.core.analytics.api

/**
 * Nested event parameters, built with [buildParam].
 */
typealias ComplexObjectParam = ComplexValue.Object

class ComplexObjectParamBuilder internal constructor() {

    /**
     * linkedMapOf keeps insertion order. A repeated key replaces the old value but keeps its first
     * position.
     */
    internal val params = linkedMapOf<String, ComplexValue>()

    fun appendObject(key: String, block: ComplexObjectParamBuilder.() -> ComplexValue.Object) {
        params[key] = block()
    }

    fun appendArray(key: String, block: ComplexObjectParamBuilder.() -> List<ComplexValue>) {
        params[key] = ComplexValue.Array(block())
    }

    /**
     * Does not write to params. The caller must return the result from an appendObject block for
     * it to be stored.
     */
    fun toObject(map: Map<String, String>): ComplexValue.Object =
        ComplexValue.Object(map.mapValues { ComplexValue.StringParam(it.value) })
}

fun buildParam(block: ComplexObjectParamBuilder.() -> Unit): ComplexObjectParam =
    ComplexValue.Object(ComplexObjectParamBuilder().apply(block).params)

fun ComplexObjectParamBuilder.string(key: String, value: String) {
    params[key] = ComplexValue.StringParam(value)
}
