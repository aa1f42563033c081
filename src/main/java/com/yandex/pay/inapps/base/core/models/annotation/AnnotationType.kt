/*
 * Pairs each annotation key string with a link, and fromString turns a key string back into its
 * constant.
 */
package com.yandex.pay.inapps.base.core.models.annotation

public enum class AnnotationType(
    public val value: String,
    public val link: String
) {
    TERMS_OF_USE("terms_of_use_link", "https://yandex.ru/legal/token_pay_termsofuse/"),
    CONTRACT("contract_link", "https://yandex.ru/legal/yandexpay_b2c/"),
    USER_AGREEMENT("user_agreement_link", "https://yandex.ru/legal/yandex_split/"),
    THIRD_PARTY("third_party_link", "https://yandex.ru/legal/yandex_split/#index__7"),
    CONDITION("condition_link", "https://yandex.ru/legal/yandex_split/"),
    TERMS("terms_link", "https://yandex.ru/legal/bank_sbp_token/"),
    BANK_APP("bank_app_link", "https://bank.yandex.ru"),
    SPLIT_DISCOUNT_TERMS_OF_PROMOTION("terms_of_the_promotion", "https://yandex.ru/legal/split_discount/");

    public companion object {
        /**
         * Scans the constants in declaration order and returns the first whose value equals the
         * input exactly, case included; an unknown key gives null rather than an exception, unlike
         * valueOf.
         */
        public fun fromString(value: String): AnnotationType? = values().firstOrNull { it.value == value }
    }
}
