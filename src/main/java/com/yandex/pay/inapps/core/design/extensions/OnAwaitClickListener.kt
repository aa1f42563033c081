/*
 * Throttles view clicks: the listener stores the time of the last accepted click and forwards a
 * click to onSingleClick only when more than the interval has passed since then.
 */
package com.yandex.pay.inapps.core.design.extensions

import android.view.View

/**
 * Click listener that ignores clicks arriving within [minClickIntervalInMillis] of the last accepted one.
 */
abstract class OnAwaitClickListener(private val minClickIntervalInMillis: Long) : View.OnClickListener {
    private var lastClickTimeMillis: Long? = null

    abstract fun onSingleClick(view: View?)

    override fun onClick(v: View?) {
        val currentClickTimeMillis = System.currentTimeMillis()
        val lastClick = lastClickTimeMillis
        if (lastClick != null) {
            val durationInMillis = currentClickTimeMillis - lastClick
            // Rejected clicks leave the stored time unchanged, so with a 500 ms interval clicks at
            // 1000, 1500 and 1600 are accepted, dropped and accepted.
            if (durationInMillis <= minClickIntervalInMillis) {
                return
            }
        }
        lastClickTimeMillis = currentClickTimeMillis
        onSingleClick(v)
    }
}
