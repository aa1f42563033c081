/*
 * Finds the bottom sheet behavior attached to the Material design_bottom_sheet view in the
 * activity a view belongs to, unwrapping ContextWrapper layers until an Activity is reached.
 */
package com.yandex.pay.inapps.feature.webview.impl.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.pay.inapps.feature.webview.impl.bottomsheet.WebViewBottomSheetBehavior

internal fun Activity.findRootBottomSheetBehavior(): BottomSheetBehavior<*>? =
    window.findViewById<View>(R.id.design_bottom_sheet)?.let { BottomSheetBehavior.from(it) }

internal fun View.findWebViewBottomSheetBehavior(): WebViewBottomSheetBehavior<*>? =
    context.getActivity().findRootBottomSheetBehavior() as? WebViewBottomSheetBehavior<*>

private fun Context.getActivity(): Activity =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> error("Can't take Activity from Context")
    }
