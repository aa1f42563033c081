/*
 * Holds date patterns: a standalone full month name and a zoneless seconds timestamp.
 */
package com.yandex.pay.inapps.base.core.models.common

internal object DateConstants {
    const val MONTH_IN_YEAR_STANDALONE_FORM = "LLLL"
    const val BACKEND_FULL_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
}
