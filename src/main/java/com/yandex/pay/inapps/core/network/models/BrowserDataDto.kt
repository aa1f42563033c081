/*
 * Holds screen, window, timezone, colour-depth, language and Java flag values as a
 * kotlinx.serialization model, with each JSON key given by its SerialName annotation.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties are private, so outside code can set them only through the constructor and cannot
 * read them directly.
 */
@Serializable
internal data class BrowserDataDto(
    @SerialName("screen_width") private val screenWidth: Int,
    @SerialName("screen_height") private val screenHeight: Int,
    @SerialName("window_width") private val windowWidth: Int,
    @SerialName("window_height") private val windowHeight: Int,
    @SerialName("timezone") private val timezone: Int,
    @SerialName("screen_color_depth") private val screenColorDepth: Int,
    @SerialName("language") private val language: String,
    @SerialName("java_enabled") private val javaEnabled: Boolean,
)
