package com.yandex.pay.inapps.stubs.backend

/**
 * Stand-in of the payment backend, for tests and local runs: how a request reaches its handler, and
 * how a handler refuses one.
 */

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * One endpoint: "{name}" in the path matches one path segment, handed to the handler in
 * [Call.vars]. The handler answers with the response data, or throws [Refusal].
 */
internal class Route(method: String, path: String, val handle: (Call) -> JsonObject) {

    private val pattern = Regex("$method " + path.replace(Regex("\\{\\w+}"), "([^/]+)"))

    fun match(methodAndPath: String): List<String>? = pattern.matchEntire(methodAndPath)?.groupValues?.drop(1)
}

/** One request: its path variables and its params (the JSON body's fields and the query's). */
internal class Call(val vars: List<String>, val params: JsonObject) {

    fun str(name: String): String? = params.str(name)

    fun need(name: String): String = str(name) ?: badRequest("$name is missing")
}

/** An error answer: the HTTP code, the error message and its params. */
internal class Refusal(val code: Int, override val message: String, val params: JsonObject? = null) :
    RuntimeException(message)

internal fun refuse(code: Int, message: String, params: JsonObject? = null): Nothing =
    throw Refusal(code, message, params)

internal fun badRequest(description: String): Nothing =
    refuse(400, "BAD_REQUEST", buildJsonObject { put("description", description) })

internal fun JsonObject.str(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

internal fun JsonObject.obj(name: String): JsonObject? = this[name] as? JsonObject

internal val EMPTY = JsonObject(emptyMap())

internal fun jsonStrings(values: List<String>) = JsonArray(values.map(::JsonPrimitive))
