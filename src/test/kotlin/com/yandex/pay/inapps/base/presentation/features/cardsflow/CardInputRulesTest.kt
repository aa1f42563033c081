/*
 * Checks the card-input rules on their own: network detection, card-number validity, expiry
 * parsing and bounds, CVV length, and the number and date formatters. They are wired the same way
 * the view model tests wire them. Each test maps a list of inputs through one call and compares
 * the entire result list, so each input is paired with the expected value at the same position.
 * The Robolectric runner is needed for SpannableStringBuilder.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow

import android.text.SpannableStringBuilder
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkPatternDictionary
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkWithPatternChecker
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNumberFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateParser
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.CvvLengthValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ExpiryDateNonEmptyValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ExpiryDateValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.LuhnValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.NumberLengthValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ValidationFacade
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.Cvv
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardInputRulesTest {

    /**
     * Shared by the facade and the number formatter, so validation and grouping use the same
     * network.
     */
    private val checker = CardNetworkWithPatternChecker(CardNetworkPatternDictionary())
    private val facade = ValidationFacade(
        checker, NumberLengthValidator(), LuhnValidator(), ExpiryDateNonEmptyValidator(), ExpiryDateValidator(), CvvLengthValidator(),
    )
    private val parser = ExpirationDateParser()

    @Test
    fun `the network is the one with the longest matching prefix`() {
        // Both 4111 and 402600 start with 4. The expected VISAELECTRON for the longer prefix shows
        // that the longest match wins, and spaces in the input are ignored. 1234 matches no
        // network and gives UNKNOWN.
        assertEquals(
            listOf(CardNetwork.VISA, CardNetwork.VISAELECTRON, CardNetwork.MASTERCARD, CardNetwork.MIR, CardNetwork.AMEX, CardNetwork.UNKNOWN),
            listOf("4111", "4026 00", "2221", "2204", "37", "1234").map { checker.lookup(CardNumber(it)).cardNetwork },
        )
    }

    @Test
    fun `a number needs a length of its network and a right Luhn sum`() {
        // The expected results show that 13 and 16 digits are both accepted Visa lengths and 15 is
        // the Amex length. A number must pass both the length rule and the Luhn rule; passing only
        // one gives false.
        assertEquals(
            listOf(true, true, true, false, false, false),
            listOf(
                "4111 1111 1111 1111", "4222 2222 2222 2", "3782 822463 10005",
                "4111 1111 1111 1112", // Luhn
                "4111 1111 1111 116", // Luhn-valid, but 15 digits is no Visa length
                "3782 8224 6310 0052", // Luhn-valid, but 16 digits is no Amex length
            ).map { facade.validateCardNumber(CardNumber(it)) },
        )
    }

    @Test
    fun `the expiry date is read as MM-YY and refused before 03-22, after 72 or with no such month`() {
        // The parser needs a two-digit month and year. A single-digit month such as 3/22 parses to
        // Empty instead of throwing.
        assertEquals(ExpiryDate.NonEmpty(month = 3, year = 22), parser.parseExpiryDate("03/22"))
        assertEquals(ExpiryDate.Empty, parser.parseExpiryDate("3/22"))
        // 03/22 and 12/72 are accepted, so both bounds are inclusive, while 02/22 and 01/73 fall
        // just outside them. 13 and 00 are not months. 3/30 parses to Empty, which the facade
        // refuses.
        assertEquals(
            listOf(true, true, false, false, false, false, false),
            listOf("03/22", "12/72", "02/22", "01/73", "13/30", "00/30", "3/30")
                .map { facade.validateExpiryDate(parser.parseExpiryDate(it)) },
        )
    }

    @Test
    fun `the CVV has the length of the number's network`() {
        // The CVV rule takes the card number, because the network sets the length: Amex needs 4
        // digits and Visa needs 3, and neither accepts the other's length.
        val amex = CardNumber("3782 822463 10005")
        val visa = CardNumber("4111 1111 1111 1111")
        assertEquals(
            listOf(true, false, true, false),
            listOf(Cvv("1234") to amex, Cvv("123") to amex, Cvv("123") to visa, Cvv("1234") to visa)
                .map { (cvv, number) -> facade.validateCvv(cvv, number) },
        )
    }

    @Test
    fun `the number is grouped by its network as typed, and refused past its longest length or with other characters`() {
        val formatter = CardNumberFormatter(checker)
        // Digits are regrouped as they are typed: nine Visa digits become 4-4-1, and the 15-digit
        // Amex number becomes 4-6-5. A 16-digit Amex number and an input containing a letter both
        // give null.
        assertEquals(
            listOf("4111 1111 1", "3782 822463 10005", null, null),
            listOf("4111 11111", "378282246310005", "3782822463100052", "4111a").map { formatter.format(it) },
        )
    }

    @Test
    fun `the expiry date gets its slash while typed and keeps it deleted`() {
        // formatContent edits the builder in place, and the resulting text is returned. The typed
        // flag matches the test's "while typed" versus "deleted" cases.
        fun format(text: String, typed: Boolean) =
            SpannableStringBuilder(text).also { ExpirationDateFormatter().formatContent(it, typed) }.toString()
        // Typing after 12 adds a slash, while the same text after a deletion stays without one.
        // 1225 gains the slash after the month, and 12/251 is cut back to five characters.
        assertEquals(
            listOf("12/", "12", "12/25", "12/25"),
            listOf(format("12", typed = true), format("12", typed = false), format("1225", typed = true), format("12/251", typed = true)),
        )
    }
}
