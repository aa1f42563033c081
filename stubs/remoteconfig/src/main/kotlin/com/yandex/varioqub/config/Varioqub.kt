/**
 * Stand-in for the remote-config SDK, which is not part of this library: it reads its values from
 * the local source [Varioqub.SOURCE] instead of a server.
 */
package com.yandex.varioqub.config

import android.content.Context
import com.yandex.varioqub.analyticadapter.VarioqubConfigAdapter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Client features, fetch, activate and values, read from a JSON classpath resource:
 *
 * ```
 * {
 *   "values": { "key": "value", ... },
 *   "client_features": { "feature key": { "feature value": { "key": "value", ... } } }
 * }
 * ```
 *
 * A fetch takes "values", then, for each client feature in the order they were put, the values
 * listed under its key and value, each overriding the ones before. Values may be JSON strings,
 * numbers or booleans.
 */
object Varioqub {

    const val SOURCE = "remoteconfig/remote_config.json"

    private var settings: VarioqubSettings? = null
    private var context: Context? = null
    private val clientFeatures = linkedMapOf<String, String>()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var lastFetchFeatures: Map<String, String>? = null
    private var lastFetchTime = 0L

    /**
     * The source is read through the context's class loader.
     */
    fun init(settings: VarioqubSettings, adapter: VarioqubConfigAdapter, context: Context) {
        this.settings = settings
        this.context = context
        lastFetchFeatures = null
    }

    fun putClientFeature(key: String, value: String) {
        clientFeatures[key] = value
    }

    fun clearClientFeatures() {
        clientFeatures.clear()
    }

    /**
     * Reads the source again, unless the last successful fetch had the same client features and
     * is younger than the throttle interval (milliseconds). A missing or malformed source is an
     * error and keeps what was fetched before.
     */
    fun fetchConfig(listener: OnFetchCompleteListener) {
        val now = System.currentTimeMillis()
        if (clientFeatures == lastFetchFeatures && now - lastFetchTime < (settings?.throttleInterval ?: 0L)) {
            listener.onSuccess()
            return
        }
        val text = context?.classLoader?.getResourceAsStream(SOURCE)?.use { it.readBytes().decodeToString() }
            ?: return listener.onError("$SOURCE not found", FetchError.SOURCE_NOT_FOUND)
        fetched = runCatching { read(Json.parseToJsonElement(text).jsonObject) }
            .getOrElse { return listener.onError("$SOURCE: ${it.message}", FetchError.SOURCE_MALFORMED) }
        lastFetchFeatures = clientFeatures.toMap()
        lastFetchTime = now
        listener.onSuccess()
    }

    private fun read(source: JsonObject): Map<String, String> {
        val byFeature = source["client_features"]?.jsonObject
        val layers = listOfNotNull(source["values"]) +
            clientFeatures.mapNotNull { (key, value) -> byFeature?.get(key)?.jsonObject?.get(value) }
        return layers.flatMap { it.jsonObject.entries }
            .mapNotNull { (key, value) -> value.jsonPrimitive.contentOrNull?.let { key to it } }
            .toMap()
    }

    /**
     * The values of the last successful fetch become the ones [getValue] reads.
     */
    fun activateConfig() {
        fetched?.let { active = it }
    }

    fun getValue(key: String): ConfigValue? = active[key]?.let(::ConfigValue)
}

class ConfigValue(val value: String)
