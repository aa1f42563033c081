/*
 * Lists the supported languages, each paired with its lowercase two-letter code string.
 */
package com.yandex.pay.inapps.core.strings

enum class LanguageCode(val code: String) {

    RU("ru"),

    EN("en")
}
