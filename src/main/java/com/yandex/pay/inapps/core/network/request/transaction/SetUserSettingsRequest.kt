/*
 * Describes a PUT request that stores the user's settings through the user_settings endpoint,
 * sending them as the JSON body. The base Request reads the name, method, path and encoding, and
 * params serializes the settings.
 */
package com.yandex.pay.inapps.core.network.request.transaction

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.UserSettingsDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class SetUserSettingsRequest(private val userSettings: UserSettingsDto) : Request() {

    override val requestName = "set_user_settings"

    override val method = RestMethod.PUT

    override val requestPath = "api/mobile/v1/user_settings"

    override val requestEncoding = RequestEncoding.Body

    /**
     * jsonObject throws IllegalArgumentException if the settings do not encode to a JSON object.
     */
    override fun params(): JsonObject = Json.encodeToJsonElement(userSettings).jsonObject
}
