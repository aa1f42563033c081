package com.yandex.pay.inapps.core.utils.haptic

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Plays vibration patterns. Nothing is played below Android O, without a vibrator, or when the app
 * does not hold the VIBRATE permission.
 */
class HapticFeedbackHelper(private val context: Context) {

    private val vibrator: Vibrator? = context.getSystemService(Vibrator::class.java)

    /**
     * [timings] and [amplitudes] pair by index: each timing (ms) is played at its amplitude (0-255).
     */
    fun playPatternWithAmplitude(timings: LongArray, amplitudes: IntArray) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || vibrator?.hasVibrator() != true) return
        if (context.checkSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) return
        vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, NO_REPEAT))
    }

    private companion object {
        const val NO_REPEAT = -1
    }
}
