/*
 * Bridges the public launcher to the activity-result API. launch passes the params to a launcher
 * registered with the caller; Contract turns them into an Intent for YPayActivity carrying the
 * session's BoltConfig, payment data and key, and turns the returned Intent back into a YPayResult
 * for the callback.
 */
package com.yandex.pay.inapps

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.yandex.pay.inapps.base.presentation.activity.YPayActivity
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.core.models.constants.RedirectConstants

/**
 * Registers with [caller] when made, so it must be made before the caller is started.
 */
internal class YPayActionLauncherImpl(
    caller: ActivityResultCaller,
    private val callback: YPayLauncherCallback,
) : YPayActionLauncher {

    /**
     * The result of each launch comes back through onResult, which passes it to the callback.
     */
    private val launcher = caller.registerForActivityResult(Contract, ::onResult)

    override fun launch(parameters: YPayContractParams) {
        launcher.launch(parameters)
    }

    override fun onResult(yPayResult: YPayResult) {
        callback.onResult(yPayResult)
    }

    private object Contract : ActivityResultContract<YPayContractParams, YPayResult>() {

        override fun createIntent(context: Context, input: YPayContractParams): Intent {
            // Only sessions made by PaymentSessionImpl.create work here; any other PaymentSession
            // throws ClassCastException.
            val session = input.paymentSession as PaymentSessionImpl
            // The key and config travel together, so the component can be found by its key or
            // built again from the config.
            return Intent(context, YPayActivity::class.java)
                .putExtra(RedirectConstants.CONFIG_EXTRA_KEY, session.config)
                .putExtra(RedirectConstants.PAYMENT_DATA_EXTRA_KEY, input.paymentData)
                .putExtra(RedirectConstants.SESSION_KEY_EXTRA_KEY, session.key)
        }

        /**
         * An activity closed without a result (back at its first screen) counts as cancelled.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): YPayResult =
            intent?.takeIf { resultCode == Activity.RESULT_OK }
                ?.let { IntentCompat.getParcelableExtra(it, PaymentFragment.RESULT_KEY, YPayResult::class.java) }
                ?: YPayResult.Cancelled
    }
}
