/*
 * Listens for fragment results on "REQUEST_KEY" and reads a BottomSheetResult parcelable from
 * "BUNDLE_RESULT_KEY". Bundles without that entry are silently skipped.
 */
package com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetResult

fun Fragment.listenBottomSheetResult(processResult: (result: BottomSheetResult) -> Unit) {
    setFragmentResultListener("REQUEST_KEY") { _, bundle ->
        bundle.getParcelable<BottomSheetResult>("BUNDLE_RESULT_KEY")?.also { result ->
            processResult(result)
        }
    }
}
