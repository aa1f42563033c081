/*
 * Base fragment that links a view model to its view and to the window's system bars. On attach it
 * sends back presses to the view model. Once the view exists, it listens for window insets,
 * colours the status bar for the current theme and connects render and sideEffect to the view
 * model. Insets become margins on the root view, and the top one is dropped when addStatusBarInset
 * returns false.
 */
package com.yandex.pay.inapps.core.mvi

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.isDarkMode
import com.yandex.pay.inapps.core.mvi.components.observe

abstract class BaseFragment<STATE : Any, SIDE_EFFECT : Any> : Fragment,
    OnApplyWindowInsetsListener {

    @ColorRes
    private val statusBarColor: Int = R.color.ypay_surface_elevated_0

    private var isFullscreenMode = false

    protected abstract val viewModel: BaseViewModel<STATE, SIDE_EFFECT>

    protected open fun render(state: STATE) {}

    protected open fun sideEffect(sideEffect: SIDE_EFFECT) {}

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, so it is enabled only while the
        // fragment is started and is removed when the fragment is destroyed. While enabled, it
        // takes each back press in place of the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this@BaseFragment,
            onBackPressed = {
                viewModel.onBackPressed()
            }
        )
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends inset dispatch for the root view to onApplyWindowInsets below.
        ViewCompat.setOnApplyWindowInsetsListener(view, this)

        val isDarkMode = requireContext().resources.isDarkMode
        // A light theme gives isDarkText true, and a dark theme gives false.
        setupStatusBarColors(
            statusBarColor = statusBarColor,
            isDarkText = !isDarkMode
        )

        // viewLifecycleOwner ends with the view rather than with the fragment, which can outlive
        // it.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    protected open fun setupSystemBarColors(
        @ColorRes systemBarColor: Int,
        isDarkSystemNavigation: Boolean
    ) {
        requireActivity().window.navigationBarColor = requireContext().getColor(systemBarColor)
        WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        ).apply {
            // A light navigation bar appearance draws dark icons.
            isAppearanceLightNavigationBars = isDarkSystemNavigation
        }
    }

    protected open fun setupStatusBarColors(
        @ColorRes statusBarColor: Int,
        isDarkText: Boolean
    ) {
        requireActivity().window.statusBarColor = requireContext().getColor(statusBarColor)
        WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        ).apply {
            isAppearanceLightStatusBars = isDarkText
        }
    }

    /**
     * Subclasses return false to let content sit under the status bar, and then the top margin and
     * the top system-bar inset both become 0.
     */
    protected open fun addStatusBarInset(): Boolean {
        return true
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // For example, system bars (0, 63, 0, 126) with this returning false give topInset 0 and
        // margins (0, 0, 0, 126).
        val topInset = if (addStatusBarInset()) systemInset.top else 0
        val bottomInset = systemInset.bottom
        val rightInset = systemInset.right
        val leftInset = systemInset.left

        // The root view's layout params must be MarginLayoutParams, because updateLayoutParams
        // casts to that type.
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // setMargins takes left, top, right, bottom. For example, system bars of left 0,
            // top 63, right 0, bottom 126 give margins (0, 63, 0, 126).
            setMargins(leftInset, topInset, rightInset, bottomInset)
        }

        // Returns a copy of the incoming insets with systemBars set to the values just applied, so
        // the top is 0 whenever the status bar inset was skipped.
        return WindowInsetsCompat.Builder(insets)
            .setInsets(
                WindowInsetsCompat.Type.systemBars(),
                Insets.of(leftInset, topInset, rightInset, bottomInset)
            )
            .build()
    }
}
