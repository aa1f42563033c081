/*
 * Shows a full-screen error page for the split flow, choosing its title, subtitle and image from
 * the SplitError state held by SplitErrorViewModel. The view model is built when first used,
 * through a factory from an ErrorComponent scoped to this fragment, which is obtained from the
 * host activity's BaseActivityComponent. render maps each state to string and drawable resources.
 * The main button and the back control both forward to the view model's onBackPressed. The status
 * bar gets one fixed color whatever the caller passes.
 */
package com.yandex.pay.inapps.base.presentation.features.error.split

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentErrorBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.error.split.di.ErrorComponent
import com.yandex.pay.inapps.base.presentation.features.error.split.model.SplitError
import com.yandex.pay.inapps.core.design.extensions.isDarkMode
import com.yandex.pay.inapps.core.di.components.ComponentFinder
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.components.scopedComponent
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.design.R as DesignR
import com.yandex.pay.inapps.core.strings.R as StringsR

/**
 * The layout goes to BaseFragment, and the Unit second type argument matches the view model's
 * BaseViewModel<SplitError, Unit>.
 */
internal class SplitErrorFragment : BaseFragment<SplitError, Unit>(
    R.layout.ypay_fragment_error
) {
    // The view model factory comes from the error component scoped to this fragment.
    override val viewModel: SplitErrorViewModel by viewModels(
        factoryProducer = {
            val component: ErrorComponent by scopedComponent {
                (ComponentFinder.find(IActivityComponentHost::class.java, this).component as BaseActivityComponent)
                    .errorComponentFactory()
                    .create()
            }
            val viewModelFactory: IViewModelFactory<*> = component.splitErrorViewModelFactory
            ViewModelSavedStateFactory(
                this,
                arguments,
                findNavController().currentBackStackEntry?.savedStateHandle,
            ) { savedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    /**
     * Gives typed access to the error layout's views, which the click listeners, setText and
     * setImage use.
     */
    private val binding: YpayFragmentErrorBinding by viewBinding(YpayFragmentErrorBinding::bind)

    override fun render(state: SplitError) {
        // Each branch sets both texts and the image, so no view keeps content from an earlier
        // state.
        when (state) {
            SplitError.SplitNotAvailable -> {
                setText(
                    StringsR.string.ypay_split_is_not_available_for_this_order,
                    StringsR.string.ypay_split_unavailable_return_to_the_store
                )
                setImage(DesignR.drawable.ypay_img_split_unavailable)
            }
            // This is the state the view model starts in when its TFA cache reports a failed code
            // challenge.
            SplitError.PhoneNumberNotVerified -> {
                setText(
                    StringsR.string.ypay_phone_number_failed_to_verify,
                    StringsR.string.ypay_phone_number_limit_reached
                )
                setImage(DesignR.drawable.ypay_img_face_sad)
            }
        }
    }

    /**
     * Both parameters are ignored, so the bar always uses ypay_default_50 and gets dark text only
     * when the resources are not in dark mode; a light theme, for example, gives dark text.
     */
    override fun setupStatusBarColors(
        statusBarColor: Int,
        isDarkText: Boolean,
    ) {
        super.setupStatusBarColors(
            statusBarColor = DesignR.color.ypay_default_50,
            isDarkText = !requireContext().resources.isDarkMode,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The main button and the back control do the same thing, leaving the navigation decision
        // to the view model.
        binding.ypayErrorMainButton.setOnClickListener {
            viewModel.onBackPressed()
        }
        binding.ypayErrorBack.setOnClickListener {
            viewModel.onBackPressed()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Both ids are resolved through getString, so this may only be called while the fragment is
     * attached.
     */
    private fun setText(@StringRes title: Int, @StringRes subtitle: Int) {
        binding.ypayErrorTitle.text = getString(title)
        binding.ypayErrorSubtitle.text = getString(subtitle)
    }

    /**
     * Passing null as the theme loads the drawable without applying the current theme's
     * attributes.
     */
    private fun setImage(@DrawableRes image: Int) {
        binding.ypayErrorImageView.setImageDrawable(
            ResourcesCompat.getDrawable(resources, image, null)
        )
    }
}
