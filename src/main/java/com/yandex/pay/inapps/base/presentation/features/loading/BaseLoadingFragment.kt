package com.yandex.pay.inapps.base.presentation.features.loading

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentLoadingBinding
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding

/**
 * Abstract loading screen that inflates a shared layout, sends back-button clicks to the view
 * model a subclass provides, and redraws the avatar, title, subtitle and back-button visibility
 * from each LoadingState. The view binding is used only after onCreateView has inflated the
 * layout.
 */
internal abstract class BaseLoadingFragment :
    BaseFragment<LoadingState, LoadingSideEffect>() {

    private val binding by viewBinding(YpayFragmentLoadingBinding::bind)

    abstract override val viewModel: BaseLoadingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ypay_fragment_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is attached before super.onViewCreated runs.
        binding.ypayLoadingBackButton.setOnClickListener { viewModel.onBackPressed() }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun render(state: LoadingState) {
        super.render(state)

        // Every render resets all three parts from the current state, so no value from an earlier
        // state is kept.
        updateAvatar(state.avatarDrawable)
        updateMessages(state.titleId, state.subTitleId)
        updateBackPressed(state.isBackButtonEnabled)
    }

    private fun updateBackPressed(isBackButtonEnabled: Boolean) {
        // isVisible = false makes the button GONE, so it takes up no layout space.
        binding.ypayLoadingBackButton.isVisible = isBackButtonEnabled
    }

    private fun updateAvatar(avatarDrawable: Drawable?) {
        // A null avatar falls back to the placeholder drawable, resolved against the fragment
        // context's theme.
        val userAvatar = avatarDrawable ?: ResourcesCompat.getDrawable(
            resources,
            com.yandex.pay.inapps.core.design.R.drawable.ypay_ic_avatar_placeholder,
            requireContext().theme
        )
        binding.ypayAvatar.setImageDrawable(userAvatar)
        // The image is clipped to the view's outline, so its shape comes from that outline.
        binding.ypayAvatar.clipToOutline = true
    }

    private fun updateMessages(@StringRes titleId: Int?, @StringRes subTitleId: Int?) {
        // A null id sets empty text, which clears any title left by an earlier state.
        binding.ypayLoadingTitle.text = if (titleId != null) {
            requireContext().getString(titleId)
        } else {
            ""
        }
        binding.ypayLoadingSubtitle.text = if (subTitleId != null) {
            requireContext().getString(subTitleId)
        } else {
            ""
        }
    }
}
