package com.yandex.pay.inapps.core.navigation.extensions

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetContainerHolder

/**
 * A fragment that can be shown inside the bottom sheet; the helpers reach the sheet through the
 * nearest parent fragment that is a [BottomSheetContainerHolder].
 */
interface BottomSheetFragment {

    fun isFragmentShownInBottomSheet(): Boolean = (this as Fragment).bottomSheetContainerHolder() != null

    fun setAnimationSharedElement() = setAnimationSharedElement(this as Fragment)

    /**
     * Animates the sheet's container to the size this screen gives it.
     */
    fun setAnimationSharedElement(fragment: Fragment) {
        TransitionManager.beginDelayedTransition(
            fragment.requireBottomSheetContainerHolder().bottomSheetContainer as ViewGroup
        )
    }

    fun maximizeBottomSheetFragmentHeight(view: View) = maximizeBottomSheetFragmentHeight(this as Fragment, view)

    /**
     * Gives [view] the whole screen height below the status bar.
     */
    fun maximizeBottomSheetFragmentHeight(fragment: Fragment, view: View) {
        val holder = fragment.requireBottomSheetContainerHolder()
        val statusBarHeight = holder.decorView?.let(ViewCompat::getRootWindowInsets)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        view.updateLayoutParams { height = holder.res.displayMetrics.heightPixels - statusBarHeight }
    }
}

private fun Fragment.bottomSheetContainerHolder(): BottomSheetContainerHolder? =
    generateSequence(parentFragment) { it.parentFragment }
        .filterIsInstance<BottomSheetContainerHolder>()
        .firstOrNull()

private fun Fragment.requireBottomSheetContainerHolder(): BottomSheetContainerHolder =
    checkNotNull(bottomSheetContainerHolder()) { "$this is not shown in a bottom sheet" }
