/*
 * Supplies a credit split legal text string on demand; being a fun interface, a single lambda can
 * implement it.
 */
package com.yandex.pay.inapps.base.presentation.features.creditsplit

public fun interface CreditSplitLegalProvider {
    public fun getCreditSplitLegalText(): String
}
