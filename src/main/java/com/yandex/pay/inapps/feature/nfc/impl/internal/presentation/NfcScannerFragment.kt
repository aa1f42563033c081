/*
 * Shows the NFC card-scanning screen. The reader session on the view model's controller is started
 * once per fragment instance, and each scanned card is sent to the caller as a fragment result.
 * The screen switches between the disabled and enabled layouts as the controller's state flow
 * changes. User actions (back, opening settings, manual entry, scan completion) go to the view
 * model, whose router is first told whether the screen sits in a bottom sheet.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.yandex.pay.inapps.core.design.R as CoreDesignSystem
import com.yandex.pay.inapps.core.di.feature.featureViewModel
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.navigation.extensions.BottomSheetFragment
import com.yandex.pay.inapps.core.strings.R as StringsR
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView
import com.yandex.pay.inapps.feature.nfc.impl.R
import com.yandex.pay.inapps.feature.nfc.impl.databinding.YpayFragmentNfcScanBinding
import com.yandex.pay.inapps.feature.nfc.impl.internal.di.NfcFeatureComponent
import com.yandex.pay.inapps.feature.nfc.impl.internal.di.NfcFeatureComponentFactory
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.NfcController
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.NfcScanState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NfcScannerFragment : Fragment(), BottomSheetFragment {
    private val binding by viewBinding(YpayFragmentNfcScanBinding::bind)
    /**
     * Kept on the fragment instance rather than the view, so recreating the view does not start a
     * second reader session or a second card collector.
     */
    private var readerSessionStarted = false
    private val viewModel: NfcScannerViewModel by featureViewModel(
        NfcFeatureComponentFactory,
        NfcFeatureComponent::getViewModelFactory
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it intercepts back only while the
        // fragment is started and hands the decision to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.ypay_fragment_nfc_scan, container, false)
        if (isFragmentShownInBottomSheet()) maximizeBottomSheetFragmentHeight(view)
        return view
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called first, so the router is configured before any listener set up below can call into
        // the view model.
        viewModel.configureRouter(isFragmentShownInBottomSheet())
        if (!readerSessionStarted) {
            readerSessionStarted = true
            requestController().startNfcReaderSession()

            // Launched in the fragment's scope, not the view's, so collection survives view
            // recreation, matching the once-per-instance session.
            lifecycleScope.launch(Dispatchers.Default) {
                requestController().newCardIncome.collect { nfcResult ->
                    withContext(Dispatchers.Main) {
                        // A listener must register these exact request and bundle keys to receive
                        // the scanned card.
                        setFragmentResult(
                            "nfc_fragment_request_key",
                            bundleOf(
                                "nfc_fragment_bundle_key" to nfcResult
                            )
                        )

                        viewModel.onScanComplete()
                    }
                }
            }
        }

        binding.ypayBackButton.setOnClickListener {
            viewModel.onBackPressed()
        }

        // The enable button is forced to ENABLED here because nothing else in this screen changes
        // its state.
        binding.ypayDisabledLayout.ypayEnableButton.updateState(MainButtonStateView.State.ENABLED)
        val nfcScanIconDrawable = AnimatedVectorDrawableCompat.create(
            requireContext(),
            CoreDesignSystem.drawable.ypay_ic_nfc_spinner
        )
        binding.ypayEnabledLayout.ypayProgressImage.setImageDrawable(nfcScanIconDrawable)
        // Started only if create returned a drawable; a null result leaves the image empty instead
        // of crashing.
        nfcScanIconDrawable?.start()
        binding.ypayDisabledLayout.ypayEnableButton.setOnClickListener {
            viewModel.onOpenNfcSettings()

            val intent = Intent(Settings.ACTION_NFC_SETTINGS)
            // If no activity handles the NFC settings intent, the failure is discarded, so the tap
            // only notifies the view model.
            @Suppress("SwallowedException")
            runCatching {
                startActivity(intent)
            }
        }

        binding.ypayEnterManually.setOnClickListener {
            viewModel.onEnterManuallyRequest()
        }

        listenNfcState()

        if (isFragmentShownInBottomSheet()) {
            setAnimationSharedElement()
        }
    }

    private fun listenNfcState() {
        // Tied to viewLifecycleOwner, so collection stops with the view and restarts on each
        // onViewCreated, never touching a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            requestController().state.collect { state ->
                if (state == NfcScanState.Disabled) {
                    binding.ypayDisabledLayout.root.isVisible = true
                    binding.ypayEnabledLayout.root.isInvisible = true
                    viewModel.onUpdateEnableState(false)
                } else if (state == NfcScanState.Enabled) {
                    binding.ypayDisabledLayout.root.isInvisible = true
                    binding.ypayEnabledLayout.let {
                        it.root.isVisible = true
                        it.ypayProgressTitle.setText(StringsR.string.ypay_addcard_nfc_enable_title)
                        it.ypayProgressImage.isInvisible = true
                    }
                    viewModel.onUpdateEnableState(true)
                } else if (state == NfcScanState.Idle) {
                    binding.ypayDisabledLayout.root.isInvisible = true
                    binding.ypayEnabledLayout.root.isInvisible = true
                } else if (state == NfcScanState.ScanInProgress) {
                    binding.ypayDisabledLayout.root.isInvisible = true
                    binding.ypayEnabledLayout.let {
                        it.root.isVisible = true
                        it.ypayProgressTitle.setText(StringsR.string.ypay_addcard_nfc_scan_in_progress_title)
                        it.ypayProgressImage.isVisible = true
                    }
                    viewModel.onScanInProgressState()
                }
            }
        }
    }

    /**
     * Read through the view model each time, so the controller shares the view model's lifetime
     * rather than the view's.
     */
    private fun requestController(): NfcController = viewModel.nfcController
}
