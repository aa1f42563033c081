/*
 * Hosts a navigation graph inside an expanded, swipeable bottom-sheet dialog and passes the
 * sheet's results to its parent fragment manager under REQUEST_KEY. Results come from four places:
 * an OpenedBottomSheetResult sent when the dialog is created, bundles that children send under
 * CHILD_REQUEST_KEY, the swipeOutResult of the current child when the sheet is cancelled, and the
 * navigator's onDismiss callback. While the dialog exists, the activity's insets controller is
 * released; it is set up again in onDestroy. Meanwhile this fragment's own insets controller
 * follows the fragment lifecycle.
 */
package com.yandex.pay.inapps.base.presentation.navigation.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.databinding.YpayFragmentBottomSheetNavBinding
import com.yandex.pay.inapps.base.presentation.activity.insets.BottomSheetInsetsController
import com.yandex.pay.inapps.base.presentation.activity.insets.InsetsController
import com.yandex.pay.inapps.base.presentation.activity.insets.InsetsOwner
import com.yandex.pay.inapps.base.presentation.features.payment.OpenedBottomSheetResult
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.di.BottomSheetNavComponent
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.extensions.BottomSheetResultSetter
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetContainerHolder
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetNavigatorImpl
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetNavigatorSettings
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetResult

internal class BottomSheetNavFragment :
    BottomSheetDialogFragment(R.layout.ypay_fragment_bottom_sheet_nav),
    BottomSheetContainerHolder,
    InsetsOwner,
    BottomSheetResultSetter<OpenedBottomSheetResult> {

    /**
     * Null only describes this host; onCancel reads the swipe-out result from the primary child
     * fragment, not from this property.
     */
    override val swipeOutResult: OpenedBottomSheetResult? = null

    private val viewModel: BottomSheetNavViewModel by injectedViewModel(
        { component: BaseActivityComponent -> component.bottomSheetNavComponentFactory() },
        { component: BottomSheetNavComponent -> component.bottomSheetNavViewModelFactory }
    )

    private val binding by viewBinding(YpayFragmentBottomSheetNavBinding::bind)

    /**
     * From API 30 (R) the dialog's window is used, falling back to the activity's window if the
     * dialog has none; below that the activity's window is always used. Being lazy, its first read
     * must come after the dialog exists, or requireDialog throws.
     */
    private val window: Window by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireDialog().window ?: requireActivity().window
        } else {
            requireActivity().window
        }
    }

    /**
     * Looked up again on every access, so it works only while the view binding is available; the
     * cast throws if the container holds another fragment type.
     */
    private val navHostFragment get() = childFragmentManager
        .findFragmentById(binding.ypayBottomsheetFragmentContainer.id) as NavHostFragment

    private val navController get() = navHostFragment.navController

    /**
     * The Material bottom-sheet container inside the dialog; !! throws if the dialog layout lacks
     * it.
     */
    private val container
        get() = requireDialog().findViewById<View>(
            com.google.android.material.R.id.container
        )!!

    /**
     * First built when onViewCreated registers it as a lifecycle observer, by which point the
     * dialog and its window exist.
     */
    override val insetsController: InsetsController by lazy {
        BottomSheetInsetsController(
            window = window,
            view = container,
            lifecycleScope = lifecycleScope
        )
    }

    override val bottomSheetContainer: View
        get() = requireDialog().findViewById<View>(
            com.yandex.pay.inapps.core.navigation.R.id.ypay_bottomsheet_container
        )!!

    override val coordinatorLayout: View
        get() = requireDialog().findViewById<View>(
            com.google.android.material.R.id.coordinator
        )!!

    override val res: Resources
        get() = resources

    override val decorView: View?
        get() = requireDialog().window?.decorView

    /**
     * Passing dispatchBottomSheetResult as onDismiss makes navigator dismissals reach the parent
     * under the same REQUEST_KEY as every other result.
     */
    private val bottomSheetNavigator by lazy {
        BottomSheetNavigatorImpl(
            BottomSheetNavigatorSettings(
                containerId = com.yandex.pay.inapps.core.navigation.R.id.ypay_bottomsheet_container,
                navController = navController,
                navHostFragmentProvider = { this },
                onDismiss = ::dispatchBottomSheetResult,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireDialog().window?.apply {
            setWindowAnimations(com.yandex.pay.inapps.core.design.R.style.ypay_BottomSheetDialogAnimation)
            // Inside apply, lifecycle is the fragment's, since Window has none, so the insets
            // controller follows the fragment lifecycle; Window has an insetsController of its own.
            lifecycle.addObserver(this@BottomSheetNavFragment.insetsController)
        }

        // The graph is built on navController before the navigator, which wraps the same
        // controller, is given to the view model.
        viewModel.createGraph(navController)
        viewModel.setNavigator(bottomSheetNavigator)

        setUpBottomSheet()
        setChildrenResultListener()
    }

    /**
     * Runs before onViewCreated. Releasing the activity's insets controller here is undone by
     * setupController in onDestroy.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (requireActivity() as InsetsOwner).insetsController.releaseController()
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(dialog) {
            requireActivity().onBackPressed()
        }

        // Sent at once, before any child exists, so the parent learns the sheet opened.
        dispatchBottomSheetResult(OpenedBottomSheetResult)

        return dialog
    }

    /**
     * If the current child is not a BottomSheetResultSetter, or its swipeOutResult is null,
     * cancelling sends no result.
     */
    override fun onCancel(dialog: DialogInterface) {
        val setter = navHostFragment
            .childFragmentManager
            .primaryNavigationFragment as? BottomSheetResultSetter<*>

        setter?.swipeOutResult?.let {
            dispatchBottomSheetResult(it)
        }

        super.onCancel(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as InsetsOwner).insetsController.setupController()
    }

    // Shows the sheet fully expanded and lets it be swiped away
    private fun setUpBottomSheet() {
        // Does nothing when there is no dialog; the cast throws if the dialog is not a
        // BottomSheetDialog. skipCollapsed lets a swipe go straight from expanded to hidden.
        dialog?.let {
            (it as BottomSheetDialog).behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isFitToContents = true
                isHideable = true
            }
        }
    }

    private fun dispatchBottomSheetResult(result: BottomSheetResult) {
        setBottomSheetResultBundle(bundleOf(BUNDLE_RESULT_KEY to result))
    }

    /**
     * Bound to this fragment's lifecycle, so bundles are delivered only while it is at least
     * started. Each bundle is passed on unchanged, keys included.
     */
    private fun setChildrenResultListener() {
        navHostFragment
            .childFragmentManager
            .setFragmentResultListener(CHILD_REQUEST_KEY, this) { _, bundle ->
                setBottomSheetResultBundle(bundle)
            }
    }

    /**
     * A later result under REQUEST_KEY replaces an earlier one that no listener has consumed yet.
     */
    private fun setBottomSheetResultBundle(bundle: Bundle) {
        setFragmentResult(REQUEST_KEY, bundle)
    }

    companion object {
        const val BUNDLE_RESULT_KEY = "BUNDLE_RESULT_KEY"
        const val CHILD_REQUEST_KEY = "CHILD_REQUEST_KEY"
        const val REQUEST_KEY = "REQUEST_KEY"
    }
}
