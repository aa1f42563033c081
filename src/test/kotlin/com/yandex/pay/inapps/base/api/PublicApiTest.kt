/*
 * Checks the library's public types. Results, payment data, token data and amounts, written to an
 * Android Parcel and read back, must keep their values. Country and currency codes and card
 * networks must resolve from strings, and every card network must have a drawable. Library
 * strings, plurals and dimensions must resolve through the application context under Robolectric.
 */
package com.yandex.pay.inapps.base.api

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.inapps.PaymentData
import com.yandex.pay.inapps.SessionListenerArgs
import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.api.token.Gateway
import com.yandex.pay.inapps.base.api.token.GatewayMerchantId
import com.yandex.pay.inapps.base.api.token.Order
import com.yandex.pay.inapps.base.api.token.PaymentMethod
import com.yandex.pay.inapps.base.api.token.PaymentMethodType
import com.yandex.pay.inapps.base.api.token.TokenData
import com.yandex.pay.inapps.base.core.models.cards.AuthMethod
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import com.yandex.pay.inapps.base.network.converters.paytoken.PaymentMethodConverter
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmount
import com.yandex.pay.inapps.core.network.models.paytoken.CardNetworkDto
import com.yandex.pay.inapps.core.strings.R as StringsR
import com.yandex.pay.inapps.core.typography.R as TypographyR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PublicApiTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Writes the value, rewinds and reads it back as the reified class T. The !! fails the test if
     * the read yields null, and recycle runs in finally even when a read throws.
     */
    private inline fun <reified T : Parcelable> T.throughParcel(): T {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(this, 0)
            // Without rewinding, the read would start after the data just written.
            parcel.setDataPosition(0)
            return parcel.readParcelable(T::class.java.classLoader, T::class.java)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `results, payment data, token data and amounts survive a parcel`() {
        val success = YPayResult.Success(OrderId("order-1"), Metadata("meta")).throughParcel()
        assertEquals("order-1", success.orderId.value)
        assertEquals("meta", success.metadata?.value)

        val failure = YPayResult.Failure("declined", null).throughParcel()
        assertEquals(YPayResult.Failure("declined", null), failure)
        // assertSame requires Cancelled to come back as the very same object, not an equal copy.
        assertSame(YPayResult.Cancelled, YPayResult.Cancelled.throughParcel())

        val data = PaymentData.PaymentUrlFlowData("https://pay.example/order/1", Metadata("m")).throughParcel()
        assertEquals("https://pay.example/order/1", data.paymentUrl)
        assertEquals("m", data.metadata?.value)

        // The explicit type argument fixes which class the read asks for.
        assertEquals("12.34".toFinancialAmount(), "12.34".toFinancialAmount().throughParcel<FinancialAmount>())

        val method = PaymentMethod(
            listOf(AuthMethod.PanOnly), PaymentMethodType.Card, Gateway("gateway"), listOf(CardNetwork.MIR), GatewayMerchantId("merchant-1"),
        )
        val tokenData = TokenData(Order(OrderId("order-1"), "10".toFinancialAmount()), listOf(method)).throughParcel()
        // The parceled payment method is converted to its request form, so the checks see the card
        // networks and gateway merchant id as the converter emits them.
        val request = PaymentMethodConverter().convert(tokenData.paymentMethods.single())
        assertEquals(listOf(CardNetworkDto.MIR), request.allowedCardNetworks)
        assertEquals("merchant-1", request.gatewayMerchantId.value)
    }

    @Test
    fun `codes and card networks resolve, with their drawables`() {
        assertEquals("ru", CountryCode.RU.toString())
        assertEquals(CurrencyCode.RUB, CurrencyCode.valueOf("RUB"))
        assertEquals(listOf(PaymentMethodType.Card), SessionListenerArgs().selectedPaymentMethods)

        assertSame(CardNetwork.VISA, CardNetwork.fromString("VISA"))
        // Lowercase "visa" is expected to give UNKNOWN, so the lookup is case-sensitive.
        assertSame(CardNetwork.UNKNOWN, CardNetwork.fromString("visa"))
        // The network's name is the assert message, naming any network whose drawable fails to
        // load.
        CardNetwork.values().forEach { assertNotNull(it.name, context.getDrawable(it.logoImageRes)) }
    }

    @Test
    fun `library resources are read through a context`() {
        assertEquals("Back", context.getString(StringsR.string.ypay_back))
        // The first 3 picks the plural form and the second fills the format argument, giving "3
        // items".
        assertEquals("3 items", context.resources.getQuantityString(StringsR.plurals.ypay_products, 3, 3))
        val density = context.resources.displayMetrics.density
        // getDimension returns pixels, so 8 dp is 8 × density; at density 1.0 that is 8.0, within
        // a tolerance of 0.01.
        assertEquals(8 * density, context.resources.getDimension(TypographyR.dimen.ypay_grid_8), 0.01f)
    }
}
