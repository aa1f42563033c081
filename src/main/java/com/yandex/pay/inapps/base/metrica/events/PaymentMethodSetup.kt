/*
 * Defines the analytics events sent while a payment method is being set up, each with a fixed
 * event name and description. Every event turns its constructor arguments into either flat string
 * parameters or a nested complex parameter. Payment method selection builds a nested object from
 * `Method.wrapArgs`. Every `Method` subtype starts its map with the shared id and list-position
 * pair from `mainArgs`, and `Card` adds card and bank flags after it.
 */
package com.yandex.pay.inapps.base.metrica.events

import com.yandex.pay.inapps.core.analytics.api.ComplexObjectParam
import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.buildParam
import com.yandex.pay.inapps.core.analytics.api.string

/**
 * Subclasses fill `additionalParams`, `additionalParamsComplex` or neither; the defaults are an
 * empty map and null.
 */
sealed class PaymentMethodSetup(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    override val description: String,
    override val additionalParamsComplex: ComplexObjectParam? = null
) : Event() {

    class PaymentMethodSelected(
        method: Method,
        selectedByUser: Boolean,
    ) : PaymentMethodSetup(
        name = "payment_methods_selected",
        description = "Выбранный способ оплаты",
        additionalParamsComplex = buildParam {
            /**
             * The flag is sent as the string "true" or "false", not as a boolean.
             */
            string("selected_by_user", selectedByUser.toString())
            /**
             * The nested object holds whatever `wrapArgs` returns. For example,
             * `NewCard(numberInList = 2)` yields {"id": "NEW_CARD", "number": "2"}.
             */
            appendObject("payment_method") {
                toObject(method.wrapArgs())
            }
        }
    )

    class SelectSplitPlan(
        selectType: SelectType,
    ) : PaymentMethodSetup(
        name = "payment_methods_select_split",
        additionalParams = mutableMapOf("type" to selectType.selectTypeKey),
        description = "План сплита выбран пользователем / по дефолту"
    ) {
        // `selectTypeKey`, not the enum constant name, is the value sent under "type".
        enum class SelectType(val selectTypeKey: String) {
            DEFAULT("default"),
            USER_SELECTED("user_selected")
        }
    }

    class ToggleSplit(
        isEnabled: Boolean? = null,
        isEnabledByDefault: Boolean? = null
    ) : PaymentMethodSetup(
        name = "payment_methods_toggle_split",
        additionalParams = mutableMapOf<String, String>().apply {
            /**
             * A key is written only when its argument is non-null. `ToggleSplit()` sends an empty
             * map, and `ToggleSplit(isEnabled = false)` sends only {"is_enabled": "false"}.
             */
            isEnabled?.let {
                put("is_enabled", it.toString())
            }
            isEnabledByDefault?.let {
                put("default", it.toString())
            }
        },
        description = "Cобытие включения/выключания тоггла сплита"
    )

    sealed class Method {

        protected abstract val type: MethodType
        protected abstract val numberInList: Int


        // Implementations return string-only maps because the result is passed to `toObject` when
        // building the complex parameter.
        abstract fun wrapArgs(): Map<String, String>

        // The id is the `MethodType` constant name, so renaming a constant changes the value sent.
        protected fun mainArgs() = arrayOf(
            ID to type.name,
            NUMBER_IN_LIST to numberInList.toString()
        )


        data class NewCard(
            override val numberInList: Int
        ) : Method() {

            override val type = MethodType.NEW_CARD

            override fun wrapArgs() = mapOf(
                *mainArgs()
            )
        }

        data class NewSbp(
            override val numberInList: Int
        ) : Method() {

            override val type = MethodType.NEW_SBP

            override fun wrapArgs() = mapOf(
                *mainArgs()
            )
        }

        data class Sbp(
            override val numberInList: Int
        ) : Method() {

            override val type = MethodType.SBP

            override fun wrapArgs() = mapOf(
                *mainArgs()
            )
        }

        data class Card(
            override val numberInList: Int,
            private val issuer: String,
            private val system: String,
            private val isDisabled: Boolean,
            private val yaBankInfo: YaBankInfo = YaBankInfo()
        ) : Method() {

            override val type = MethodType.CARD_ID

            /**
             * `mapOf` keeps the last value for a repeated key; all ten keys here are distinct.
             * With the default `YaBankInfo`, all five bank flags are sent as "false".
             */
            override fun wrapArgs() = mapOf(
                *mainArgs(), *yabankArgs(yaBankInfo),
                CARD_ISSUER to issuer,
                CARD_SYSTEM to system,
                IS_DISABLED to isDisabled.toString()
            )

            private fun yabankArgs(yaBankInfo: YaBankInfo): Array<Pair<String, String>> {
                return with(yaBankInfo) {
                    arrayOf(
                        IS_YA_BANK to isYaBank.toString(),
                        IS_PLUS to isPlus.toString(),
                        IS_SPLIT to isSplit.toString(),
                        IS_PRO to isPro.toString(),
                        IS_OWNER to isOwner.toString()
                    )
                }
            }
        }

        protected enum class MethodType {
            CARD_ID, SBP, NEW_CARD, NEW_SBP
        }

        // Every flag defaults to false, so a `Card` built without this argument still reports all
        // five flags.
        data class YaBankInfo(
            val isPlus: Boolean = false,
            val isPro: Boolean = false,
            val isSplit: Boolean = false,
            val isYaBank: Boolean = false,
            val isOwner: Boolean = false,
        )

        // These strings are the keys in the sent payload; changing one changes what analytics
        // receives.
        private companion object {
            const val ID = "id"
            const val NUMBER_IN_LIST = "number"
            const val CARD_ISSUER = "issuer"
            const val CARD_SYSTEM = "system"
            const val IS_DISABLED = "disable"
            const val IS_YA_BANK = "isYabank"
            const val IS_PLUS = "isPlus"
            const val IS_PRO = "isPro"
            const val IS_SPLIT = "isSplit"
            const val IS_OWNER = "isOwner"
        }
    }
}
