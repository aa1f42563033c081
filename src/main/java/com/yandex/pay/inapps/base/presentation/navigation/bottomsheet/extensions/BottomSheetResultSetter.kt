/*
 * Lets a fragment post a typed bottom sheet result through the fragment result API. The result
 * goes under request key "CHILD_REQUEST_KEY", stored as "BUNDLE_RESULT_KEY".
 */
package com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetResult

internal interface BottomSheetResultSetter<T : BottomSheetResult> {
    /**
     * Implementers supply this nullable result value.
     */
    val swipeOutResult: T?
    fun Fragment.setBottomSheetResult(result: T) {
        setFragmentResult(
            requestKey = "CHILD_REQUEST_KEY",
            result = bundleOf("BUNDLE_RESULT_KEY" to result)
        )
    }
}
