/*
 * Fills a cashback info block inflated through a view binding: a first header with accrued points,
 * a second header with a separator, and a limit line with its box. Callers toggle sections with
 * the visibility setters and fill text with the other setters. setLimitInfo and setLimitReached
 * show the limit section themselves and format numbers through PriceFormatter.formatPoints with
 * the current locale.
 */
package com.yandex.pay.inapps.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.yandex.pay.inapps.core.design.extensions.currentLocale
import com.yandex.pay.inapps.core.design.format.PriceFormatter
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemCashbackPaycardInfoBinding

public class YandexPlusPointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as the parent places the layout's views inside this LinearLayout.
     */
    private val binding: YpayItemCashbackPaycardInfoBinding =
        YpayItemCashbackPaycardInfoBinding.inflate(LayoutInflater.from(context), this)

    fun setSecondHeaderVisible(value: Boolean) = with(binding) {
        yPayCashbackLinearLayoutHeader2.isVisible = value
        ypaySeparator.isVisible = value
    }

    fun setLimitVisible(value: Boolean) = with(binding) {
        limitInfo.isVisible = value
        ypayCashbackLimitBox.isVisible = value
    }

    /**
     * Forces the title visible, then joins the number and the string with one space; point 5 gives
     * "5 " followed by the resource text.
     */
    fun setTextFirstHeader(point: Int) = with(binding) {
        yPayAccruedPointsTitle.isVisible = true
        @Suppress("SetTextI18n")
        yPayAccruedPointsTitle.text = "$point ${context.getString(R.string.ypay_cashback_plus_title_pay)}"
    }

    fun setTextSecondHeader(point: Int) = with(binding) {
        yPayAccruedPointsTitle2.text =
            context.getString(R.string.ypay_on_pay_card, point.toString())
    }

    fun setLimitInfo(receivedPoint: Int, maxPoint: Int) = with(binding) {
        setLimitVisible(true)
        val formattedPoints = formatNumberWithSpaces(receivedPoint)
        val formattedLimit = formatNumberWithSpaces(maxPoint)
        limitInfo.text = context.getString(
            R.string.ypay_info_limit_cashback,
            formattedPoints,
            formattedLimit
        )
    }

    /**
     * Overwrites the first header title, so a later setTextFirstHeader call replaces the
     * limit-reached message. Unlike setTextFirstHeader, it does not force the title visible.
     */
    fun setLimitReached(maxPoint: Int) = with(binding) {
        setLimitVisible(true)
        val formattedLimit = formatNumberWithSpaces(maxPoint)
        yPayAccruedPointsTitle.text = context.getString(R.string.ypay_payment_plus_points_limit_reached)
        limitInfo.text = context.getString(R.string.ypay_cashback_limit_reached,  formattedLimit)
    }

    /**
     * The number is passed as a plain decimal string, 12500 as "12500", with the locale of the
     * view's context.
     */
    private fun formatNumberWithSpaces(number: Int) = PriceFormatter.formatPoints(
        locale = context.currentLocale,
        number.toString()
    )
}
