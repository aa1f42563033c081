/*
 * Base for bottom sheet dialogs driven by a store-hosting view model: once the view exists, each
 * state goes to render and each side effect to sideEffect, and both do nothing until a subclass
 * overrides them.
 */
package com.yandex.pay.inapps.core.mvi

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yandex.pay.inapps.core.mvi.components.observe

internal abstract class BaseBottomSheetDialogFragment<STATE : Any, SIDE_EFFECT : Any> :
    BottomSheetDialogFragment {

    protected abstract val viewModel: BaseStoreHostViewModel<STATE, SIDE_EFFECT>

    protected open fun render(state: STATE) {}

    protected open fun sideEffect(sideEffect: SIDE_EFFECT) {}

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewLifecycleOwner ends with the view rather than with the dialog instance.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }
}
