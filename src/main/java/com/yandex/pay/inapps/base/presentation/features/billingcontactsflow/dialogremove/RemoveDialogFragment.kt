package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.dialogremove

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.yandex.pay.inapps.base.databinding.YpayDialogRemoveContactBinding
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView

/**
 * Dialog which show warning message before removing billing contact
 *
 * (NOTE: Remove button NOT perform removing, this fragment only transmit result)
 *
 * Result definitions:
 * [REMOVE_DIALOG_RESULT_KEY] - key which indicate dialog result
 * [REMOVE_ACCEPTING_KEY] - boolean value which indicate whether user accept removing or not
 */
internal class RemoveDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = YpayDialogRemoveContactBinding.inflate(inflater, container, false)

        // setAccessibilityHeading exists only from API 28, so older devices do not mark the title
        // as a heading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.ypayDialogTitle.setAccessibilityHeading(true)
        }

        binding.ypayAcceptButton.apply {
            updateState(MainButtonStateView.State.ENABLED)
            setOnClickListener { onAccept() }
            // Screen readers announce these views as buttons through the reported class name.
            setAccessibilityNodeClass(Button::class.java)
        }

        binding.ypayCancelButton.apply {
            // Cancel dismisses without setting any fragment result, so a listener hears only
            // acceptance.
            setOnClickListener { dismiss() }
            setAccessibilityNodeClass(Button::class.java)
        }

        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ResourcesCompat.getColor(
                    /* res = */ resources,
                    /* id = */ android.R.color.transparent,
                    /* theme = */ requireContext().theme,
                )
            ),
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Applied in onResume, once the dialog window is shown, so the full width and content
        // height are kept.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    private fun onAccept() {
        // The result goes to parentFragmentManager, so the listener must be registered on the
        // manager that showed this dialog. The value is always true.
        parentFragmentManager.setFragmentResult(
            REMOVE_DIALOG_RESULT_KEY,
            bundleOf(REMOVE_ACCEPTING_KEY to true),
        )
        dismiss()
    }

    companion object {

        /**
         * The key which indicate result of dialog
         */
        const val REMOVE_DIALOG_RESULT_KEY: String =
            "remove_accepting_key"

        /**
         * The key which indicate whether user accept removing or not
         */
        const val REMOVE_ACCEPTING_KEY: String =
            "remove_accepting_key"
    }
}
