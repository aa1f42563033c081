package com.yandex.pay.inapps.base.presentation.views.extentions

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarEvent
import com.yandex.pay.inapps.core.design.R.drawable
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.design.extensions.getDimension
import com.yandex.pay.inapps.core.typography.R.dimen

/**
 * Creates a snackbar for the current view using the provided data.
 *
 * This method constructs a [Snackbar] with a custom layout that includes a title, subtitle, and
 * optional icon. The snackbar's position is updated to be displayed at the top of the screen.
 *
 * @receiver [View] The view on which the snackbar will be shown.
 * @param data [SnackbarEvent.Show] The event containing data for the snackbar, including
 * title and icon resources.
 * @return [Snackbar?] The created snackbar instance, or null if creation fails.
 */
internal fun View.createSnackbar(data: SnackbarEvent.Show): Snackbar? {
    // The title arguments are spread as format arguments for the string resource.
    val title = resources.getString(data.titleRes, *data.titleArgs.toTypedArray())
    val snackbarIcon = data.iconRes

    val snackbar = try {
        // Empty text because the custom layout supplies all content; make throws when no suitable
        // parent is found above this view, and null is returned then.
        Snackbar.make(this, "", data.duration)
    } catch (e: IllegalArgumentException) {
        return null
    }

    // Inflated without a parent, so the root's XML layout params are not applied here.
    val snackView = LayoutInflater.from(context).inflate(R.layout.ypay_view_snackbar, null)

    val snackbarView = (snackbar.view as FrameLayout).apply {
        background = getCompatDrawable(drawable.ypay_bg_snackbar)
    }

    val icon = snackbarIcon?.let { snackbarView.getCompatDrawable(it) }
    fillSnackbar(snackView, title, data.subtitleRes, icon)
    // Index 0 places the custom layout before the snackbar's built-in content view, which stays
    // with empty text.
    snackbarView.addView(snackView, 0)
    updateSnackbarHolderLayoutParams(snackbarView)
    return snackbar
}

private fun fillSnackbar(
    snackView: View,
    title: String,
    subtitle: Int?,
    icon: Drawable?
) {
    val titleTextView = ViewCompat.requireViewById<TextView>(snackView, R.id.ypay_snackbar_title)
    val subtitleTextView = ViewCompat.requireViewById<TextView>(snackView, R.id.ypay_snackbar_subtitle)
    val iconImageView = ViewCompat.requireViewById<ImageView>(snackView, R.id.ypay_snackbar_icon)

    titleTextView.text = title
    if (subtitle == null) {
        subtitleTextView.visibility = View.GONE
    } else {
        subtitleTextView.visibility = View.VISIBLE
        subtitleTextView.text = snackView.context.getString(subtitle)
    }
    // With no icon, the image view keeps whatever the layout defines.
    if (icon != null) iconImageView.setImageDrawable(icon)
}

/**
 * Updates the layout parameters of the snackbar to position it at the top of the screen.
 *
 * This private method adjusts the margins and gravity of the snackbar's layout so that it
 * appears at the top of the screen.
 *
 * @param snackbarLayout [View] The layout of the snackbar.
 */
private fun updateSnackbarHolderLayoutParams(snackbarLayout: View) {
    snackbarLayout.apply {
        val context = snackbarLayout.context
        // The holder's layout params depend on its parent; anything other than a FrameLayout is
        // treated as a CoordinatorLayout.
        if (snackbarLayout.layoutParams is FrameLayout.LayoutParams) {
            val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            params.topMargin = context.getDimension(dimen.ypay_snackbar_margin_top).toInt()
            params.rightMargin =
                context.getDimension(dimen.ypay_snackbar_margin_horizontal).toInt()
            params.leftMargin =
                context.getDimension(dimen.ypay_snackbar_margin_horizontal).toInt()
            // Reassigning the params makes the view apply the new gravity and margins.
            snackbarLayout.layoutParams = params
        } else {
            val params = snackbarLayout.layoutParams as CoordinatorLayout.LayoutParams
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            params.topMargin = context.getDimension(dimen.ypay_snackbar_margin_top).toInt()
            params.rightMargin =
                context.getDimension(dimen.ypay_snackbar_margin_horizontal).toInt()
            params.leftMargin =
                context.getDimension(dimen.ypay_snackbar_margin_horizontal).toInt()
            snackbarLayout.layoutParams = params
        }
    }
}
